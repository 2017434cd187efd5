package app.ads2;

import android.app.Activity;
import android.content.Context;

import app.loader.ContextSource;
import app.update.AppUpdateController;
import app.update.AppUpdateUtils;
import app.version.TypedHolder;
import loaders.Loader;
import providers.InstanceProvider;
import strings.StringDecoder;

/**
 * Binds an activity to the shared update controller and a snackbar helper.
 */
public final class AdManager {

    public final Activity activity;
    public final AppUpdateController sdkClient;
    public final RestartSnackbarHelper bridge;
    public Loader loader;

    public AdManager(Activity activity) {
        StringDecoder.decode(-8743779537759013616L);

        Context context = activity;
        this.activity = activity;

        TypedHolder holder;
        // Creates the process-wide holder lazily under the class lock, so concurrent constructors
        // share one instance.
        synchronized (AppUpdateUtils.class) {
            if (AppUpdateUtils.cache == null) {
                Context applicationContext = activity.getApplicationContext();
                // The application context is preferred, so the shared holder keeps no reference to
                // this activity. The activity is used only when that context is null.
                ContextSource source = new ContextSource(applicationContext != null ? applicationContext : context, 2);
                AppUpdateUtils.cache = new TypedHolder(source);
            }
            holder = AppUpdateUtils.cache;
        }

        AppUpdateController controller = (AppUpdateController) ((InstanceProvider) holder.value).get();

        StringDecoder.decode(-8743779576413719280L);

        controller.getClass();
        this.sdkClient = controller;
        // The helper receives this before the constructor ends. activity and sdkClient are already
        // set, but loader is still null.
        this.bridge = new RestartSnackbarHelper(this);
    }


    static {
        StringDecoder.decode(-8743780087514827504L);
    }
}
