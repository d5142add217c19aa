package app.analytics;

import android.app.Activity;
import android.content.IntentSender;

import app.vendor.google.play.core.appupdate.AppUpdateManagerFactory;
import app.vendor.google.play.core.appupdate.AppUpdateManager;

public class AppUpdateHelper {
    public static void checkForUpdate(Activity ctx) {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(ctx.getApplicationContext());
        // The result arrives asynchronously. The flow starts only when updateAvailability() is 2,
        // and the activity's result handler receives request code 0x10. A failure to send the
        // intent is only printed.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == 2) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, ctx, 0x10);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
