// Stand-in for Play In-App Update: com.google.android.play.core.install.InstallStateUpdatedListener.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
