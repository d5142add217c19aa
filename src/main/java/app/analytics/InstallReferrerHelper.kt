/*
 * Reads the install referrer once and saves it to AppPreferences. The client connects
 * asynchronously, and the listener does the work when setup finishes. On an OK response code it
 * reads the referrer string, stores it and ends the connection. Other response codes are only
 * logged and leave the connection open. Exceptions while building or connecting the client are
 * swallowed.
 */
package app.analytics

import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import app.prefs.AppPreferences
import util.log.Logger

object InstallReferrerHelper {

    fun fetchInstallReferrer(context: Context) {
        try {
            val referrerClient = InstallReferrerClient.newBuilder(context).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {

                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    Logger.info("onInstallReferrerSetupFinished:%s", responseCode)
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                val response = referrerClient.installReferrer
                                val installReferrer = response.installReferrer
                                AppPreferences.obtainInstance().saveInstallReferer(installReferrer)
                                // The connection is ended only after a successful read and save.
                                // If a RemoteException is thrown, this step is skipped.
                                referrerClient.endConnection()
                            } catch (e: RemoteException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                // A disconnect is only logged, and no reconnection is attempted.
                override fun onInstallReferrerServiceDisconnected() {
                    Logger.info("onInstallReferrerServiceDisconnected:")
                }
            })
        } catch (e: Exception) {
            // ignored
        }
    }
}
