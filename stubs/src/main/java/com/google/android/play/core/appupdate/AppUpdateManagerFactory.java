// Stand-in for Play Core (com.google.android.play:core), which no registry serves here.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

/**
 * Without a Play Store there is never a newer build to offer: the info reports the installed
 * version with UPDATE_NOT_AVAILABLE, and no update flow is started.
 */
public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                int versionCode = 0;
                try {
                    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                    versionCode = info.versionCode;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                return new Task<>(new AppUpdateInfo(app.getPackageName(), versionCode,
                        UpdateAvailability.UPDATE_NOT_AVAILABLE));
            }

            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
                                                    Activity activity, int requestCode) {
                // No store to hand the update to.
                return false;
            }
        };
    }
}
