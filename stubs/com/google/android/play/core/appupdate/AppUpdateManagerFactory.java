// Stand-in for Play In-App Update: com.google.android.play.core.appupdate.AppUpdateManagerFactory.
// There is no Play Store here: the installed version is always the newest one, so no update is
// available, none is downloaded and no flow starts. Listeners are kept but never told anything.
// As with the real factory, one manager serves the whole process.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AppUpdateManagerFactory {
    private static volatile AppUpdateManager instance;

    private AppUpdateManagerFactory() {
    }

    /** The process-wide manager, created on first use. */
    public static AppUpdateManager create(Context context) {
        AppUpdateManager current = instance;
        if (current == null) {
            synchronized (AppUpdateManagerFactory.class) {
                current = instance;
                if (current == null) {
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    current = new NoUpdateManager(app);
                    instance = current;
                }
            }
        }
        return current;
    }

    private static final class NoUpdateManager implements AppUpdateManager {
        private final Context context;
        private final Set<InstallStateUpdatedListener> listeners = new LinkedHashSet<>();

        NoUpdateManager(Context context) {
            this.context = context;
        }

        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            String packageName = context.getPackageName();
            int versionCode = 0;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                versionCode = info.versionCode;
            } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
                // The version stays 0 when the package manager does not know this package.
            }
            return Tasks.forResult(new AppUpdateInfo(packageName, versionCode,
                    UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN));
        }

        @Override
        public Task<Void> completeUpdate() {
            return Tasks.forException(new InstallException(InstallErrorCode.ERROR_DOWNLOAD_NOT_PRESENT));
        }

        @Override
        public synchronized void registerListener(InstallStateUpdatedListener listener) {
            if (listener == null) {
                throw new NullPointerException("Registered Play Core listener should not be null.");
            }
            listeners.add(listener);
        }

        @Override
        public synchronized void unregisterListener(InstallStateUpdatedListener listener) {
            if (listener == null) {
                throw new NullPointerException("Unregistered Play Core listener should not be null.");
            }
            listeners.remove(listener);
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) {
            return false;
        }
    }
}
