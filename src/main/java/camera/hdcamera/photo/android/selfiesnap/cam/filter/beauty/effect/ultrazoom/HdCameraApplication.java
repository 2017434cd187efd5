package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

import android.app.Application;
import android.content.Context;

import app.ads.AdConfigFetchCoroutine;
import app.ads.AppOpenController;
import app.ads2.AppOpenState;
import app.ads2.BillingManager;
import app.ads2.SettingsStore;

import androidx.startup.InitializationProvider;

import com.google.firebase.FirebaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import inject.HiltComponents;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import plugin.adsdk.service.AppOpenManager;

/**
 * The application named in the manifest and the root of the Hilt components. Before any screen starts it
 * publishes itself through app and appContext, opens the billing preferences, sets up the ad settings and the
 * app-open ad manager, switches the app-open code on and starts the remote ad configuration fetch.
 */
public final class HdCameraApplication extends Application implements GeneratedComponentManagerHolder {

    /** This application; set in onCreate, before any activity, receiver or service runs. */
    public static HdCameraApplication app;
    /** The application context, for code that only needs a Context. */
    public static Context appContext;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new HiltComponents.SingletonC(HdCameraApplication.this);
        }
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // As Hilt does, the application's component exists before the application's own start work.
        generatedComponent();
        super.onCreate();
        app = this;
        appContext = getApplicationContext();
        // The analytics, remote config and messaging calls need the default Firebase app; its init provider
        // makes it on a device, and a host that starts no content providers gets it here (initializeApp is
        // idempotent).
        FirebaseApp.initializeApp(this);
        // The process lifecycle that AppOpenManager watches is started by androidx.startup's provider on a device;
        // a host that starts no content providers starts it here (initialized components are skipped).
        new InitializationProvider().attachInfo(this, null);

        BillingManager.prefs = getSharedPreferences("billing", MODE_PRIVATE);
        AppOpenState.settings = new SettingsStore(this);
        // The manager registers itself for the activity callbacks and the process lifecycle.
        AppOpenState.appOpenManager = new AppOpenManager(this);
        AppOpenController.enabled = true;

        // Kind 0: the remote configuration fetch under its time limit, on the ad scope.
        BuildersKt.launch(AppOpenController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AdConfigFetchCoroutine(this, null, 0));
    }
}
