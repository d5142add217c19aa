/*
 * Holds the main screen's UI state and runs a background loop that offers incoming calls.
 * fetchAibConfig stores the call configuration and then starts the loop. On each tick the loop
 * checks the user's do-not-disturb preference and the current screenId. It then either uses up a
 * pending skip in callCounter or asks findRobot for a stored video entity. When findRobot finds
 * none, it falls back to findAibAnchor, which applies a daily cap. Results reach the UI through
 * single-shot events, and update availability is published to updateInfo.
 */
package com.privoto.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.prefs.AppPreferences
import app.provider.RepositoryProvider

import com.privoto.R
import com.privoto.data.AppDatabase
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.api.ApiResponse
import com.privoto.data.model.config.AIBConfig
import com.privoto.data.model.config.UpdateInfo
import com.privoto.data.model.pay.VPBProp
import com.privoto.repository.AnchorRepository
import com.privoto.repository.CallRepository
import com.privoto.repository.ConfigRepository
import com.privoto.ui.ext.SingleLiveEvent

import common.logging.log

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MainActivityViewModel : ViewModel() {

    /**
     * Every offered call increments this value. While it is above zero, each eligible tick
     * decrements it instead of offering a call, so one offer suppresses the next eligible tick.
     */
    var callCounter = 0

    private val configRepository: ConfigRepository = RepositoryProvider.configRepository()
    private val callRepository: CallRepository = RepositoryProvider.callRepository()
    private val anchorRepository: AnchorRepository = RepositoryProvider.anchorRepository()

    val isLoading = MutableLiveData<Boolean>()
    val updateInfo = MediatorLiveData<UpdateInfo>()
    val anchorInfoEvent = SingleLiveEvent<AnchorInfo?>()
    val videoEntityEvent = SingleLiveEvent<VideoVirtualEntity?>()

    var aibConfig: AIBConfig? = null

    var screenId = 0
    var robotEnabled = false
    /**
     * fetchAibConfig calls loopFindAnchorId for every config emission, so this flag keeps only one
     * loop coroutine running.
     */
    private var loopStarted = false

    init {
        isLoading.value = false
    }

    // Periodically looks for a call, skipped while do-not-disturb is on or one of the listed screens is shown.
    private fun loopFindAnchorId() {
        if (loopStarted) return
        loopStarted = true
        viewModelScope.launch {
            // callInterval is in seconds. With no config the value is 60, so the wait is 60000 ms;
            // a value of 30 waits 30000 ms, and 0 or less falls back to 60000 ms.
            var interval: Long = aibConfig?.callInterval?.toLong() ?: 60L
            delay(if (interval < 1) 60_000 else interval * 1000)
            do {
                if (!AppPreferences.obtainInstance().getBoolean("do_not_disturb") &&
                    screenId != R.id.video_player_fragment &&
                    screenId != R.id.system_monitor_fragment &&
                    screenId != R.id.minify_wh_floating_fragment &&
                    screenId != R.id.big_floating_fragment &&
                    screenId != R.id.slide_hide_floating_fragment &&
                    screenId != R.id.bottom_floating_fragment
                ) {
                    if (callCounter > 0) {
                        callCounter--
                    } else {
                        findRobot(robotEnabled)
                    }
                }
                // The interval is re-read on every pass, so a replaced aibConfig changes the
                // pacing from the next wait onward.
                interval = aibConfig?.callInterval?.toLong() ?: 60L
                delay(if (interval < 1) 60_000 else interval * 1000)
            } while (true)
        }
    }

    private suspend fun findAibAnchor() {
        val c = aibConfig?.callIsOpen ?: return
        // Calls are offered only when callIsOpen is exactly 1; a null config or field also returns
        // early.
        if (c != 1) return
        var time = System.currentTimeMillis()
        var lastDayTime =
            AppPreferences.obtainInstance().getLong("aib_last_day_time")
        val callCount =
            AppPreferences.obtainInstance().getInt("aib_last_day_count")
        // On the very first run there is no stored start time, so the current time becomes the
        // start of the window.
        if (lastDayTime < 1) {
            lastDayTime = time
            AppPreferences.obtainInstance().putLong("aib_last_day_time", lastDayTime)
        }
        // A new day resets the stored count; otherwise the daily maximum applies.
        if (time - lastDayTime > (1000 * 60 * 60 * 24).toLong()) {
            AppPreferences.obtainInstance().putLong("aib_last_day_time", time)
            AppPreferences.obtainInstance().putInt("aib_last_day_count", 1)
        } else if (callCount > (aibConfig?.callMaxNum ?: 10)) {
            return
        }
        callCounter++
        anchorInfoEvent.value = callRepository.getAnchorInfo().data
    }

    fun updateSmiley(value: Long) {
        // No-op.
    }

    fun sendVpbProp(sessionId: String?, toUserId: String, vpbProp: VPBProp): Flow<ApiResponse<Any>> {
        return configRepository.consumeGift(sessionId, toUserId, vpbProp.id)
    }

    private suspend fun findRobot(enable: Boolean) {
        val entity = AppDatabase.getInstance().videoVirtualDao().getNextVideo()
        val id = entity?.userId
        // A stored video is used only when robotEnabled is false and the entity has a non-empty
        // userId; in every other case control falls through to findAibAnchor.
        if (entity != null && !enable && !id.isNullOrEmpty()) {
            callCounter++
            entity.anchorInfo = anchorRepository.getAnchorDetailSync(anchorId = id)
            videoEntityEvent.value = entity
            return
        }
        findAibAnchor()
    }

    fun fetchLatest() = viewModelScope.launch {
        configRepository.fetchLatest()
            .catch { log(it) }
            .collectLatest {
                // The elvis operator binds tighter than <=, so a null versionCode becomes 0 and is
                // skipped. An update is posted only when it has a URL and a versionCode of 14 or
                // more.
                if (it?.updateUrl.isNullOrEmpty() || it?.versionCode ?: 0 <= 13) {
                    return@collectLatest
                }
                updateInfo.value = it
            }
    }

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    fun fetchAibConfig() = viewModelScope.launch {
        // The config is fetched only while none is stored; once it is set, later calls do nothing.
        if (aibConfig == null) {
            configRepository.fetchAibConfig()
                .catch { log(it) }
                .collectLatest {
                    aibConfig = it.data
                    loopFindAnchorId()
                }
        }
    }
}
