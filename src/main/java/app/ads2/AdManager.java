package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import handlers.UpdateCallback;
import strings.StringDecoder;

/**
 * Binds an activity to the shared in-app update manager and a snackbar helper.
 */
public final class AdManager {

    public final Activity activity;
    public final AppUpdateManager sdkClient;
    public final RestartSnackbarHelper bridge;
    public UpdateCallback callback;

    public AdManager(Activity activity) {
        StringDecoder.decode(-8743779537759013616L);

        Context context = activity;
        this.activity = activity;

        // The application context is preferred, so the shared manager keeps no reference to this
        // activity. The activity is used only when that context is null.
        Context applicationContext = activity.getApplicationContext();
        AppUpdateManager controller = AppUpdateManagerFactory.create(applicationContext != null ? applicationContext : context);

        StringDecoder.decode(-8743779576413719280L);

        controller.getClass();
        this.sdkClient = controller;
        // The helper receives this before the constructor ends. activity and sdkClient are already
        // set, but callback is still null.
        this.bridge = new RestartSnackbarHelper(this);
    }


    static {
        StringDecoder.decode(-8743780087514827504L);
    }
}
