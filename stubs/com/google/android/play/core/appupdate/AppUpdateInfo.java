// Stand-in for Play In-App Update: com.google.android.play.core.appupdate.AppUpdateInfo.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    private final String packageName;
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int installStatus;

    public AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public String packageName() {
        return packageName;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** No update is offered here, so no update type is allowed. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }

    /**
     * This is always null here, whatever the availability. Play Core gives the days since the
     * store learned of an update when one is available.
     */
    public Integer clientVersionStalenessDays() {
        return null;
    }
}
