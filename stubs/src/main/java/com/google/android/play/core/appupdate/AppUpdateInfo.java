// Stand-in for Play Core (com.google.android.play:core), which no registry serves here.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final String packageName;
    private final int availableVersionCode;
    private final int updateAvailability;

    public AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
    }

    public String packageName() {
        return packageName;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    /** One of {@link com.google.android.play.core.install.model.UpdateAvailability}. */
    public int updateAvailability() {
        return updateAvailability;
    }
}
