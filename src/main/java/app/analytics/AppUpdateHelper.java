package app.analytics;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateManager;

import util.log.Logger;

public class AppUpdateHelper {
    private final Activity activity;

    public AppUpdateHelper(Activity activity) {
        this.activity = activity;
    }

    // Results of the update flow started by checkForUpdate (request code 0x10); a cancelled or
    // failed flow is logged.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0x10 && resultCode != Activity.RESULT_OK) {
            Logger.w("App update flow failed in " + activity.getClass().getSimpleName() + ", result code " + resultCode);
        }
    }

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
