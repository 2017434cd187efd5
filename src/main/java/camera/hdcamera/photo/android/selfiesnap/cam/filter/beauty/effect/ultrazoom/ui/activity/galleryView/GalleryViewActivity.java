/*
 * Shows stored media full-screen on a Hilt-managed activity. It shows a banner ad when ads are
 * allowed, loads media with coroutine tasks and pages through it with a MediaAdapter on the
 * viewpager, using a lazily created CameraViewModel. The constructor creates the view-model
 * delegate and registers four result launchers. setupViews wires the action buttons, registers one
 * more launcher and starts the first load, and each onResume starts another load on the IO
 * dispatcher. onPause pauses and releases playback; onStop and onDestroy also cancel pending plays
 * and clear the adapter's handler.
 */
package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.galleryView;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.HdCameraApplication;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityGalleryViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import coroutines.CoroutineLauncher;

import app.contract.PermissionsContract;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.support.ContextAvailableListener;

import app.runnable.ActivityRunnable;

import app.gallery.GalleryResultHandler;
import app.gallery.GalleryStoreProvider;

import app.ads2.AppOpenState;

import app.adapter.MediaAdapter;

import app.activity.BaseActivity;

import app.listeners.BackPressCallback;

import plugin.adsdk.R;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import app.util.AnalyticsLogger;

import app.gallery.GalleryClickListener;
import app.gallery.GalleryLoadTask;

import media.GalleryItem;

import binding.RootProvider;

import app.logging.Logger2;

import strings.StringDecoder;

import app.helpers.AdsHelper;

public final class GalleryViewActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Not assigned in this class, so every use below checks it for null; onDestroy sets it back to
     * null.
     */
    public MediaAdapter viewPagerAdapter;
    /**
     * Guards the first creation of componentManagerInstance in componentManager().
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Volatile, so the double-checked lazy set-up in componentManager() makes a fully built
     * manager visible to other threads.
     */
    public volatile ActivityComponentManager componentManagerInstance;


    /**
     * Compared with the saved language length in showPhotoInfo, where 0 means no language is
     * stored.
     */
    public static final int DEFAULT_INT = 0;
    public ActivityResultLauncher intentLauncher;

    /**
     * Creates the CameraViewModel on the first getValue() and reuses it after that. Following
     * ViewModelLazy's (class, store, factory, extras) order, GalleryStoreProvider code 1 supplies
     * the store, code 0 the factory and code 2 the creation extras.
     */
    public final ViewModelLazy cameraViewModelDelegate;

    public final CameraViewModel getCameraViewModel() {
        return (CameraViewModel) this.cameraViewModelDelegate.getValue();
    }

    public List<GalleryItem> mediaList;

    public final ActivityResultLauncher photoLauncher;

    public final ActivityResultLauncher cameraLauncher;

    public final ActivityResultLauncher galleryLauncher;

    public final ActivityResultLauncher editLauncher;

    /**
     * Registering the launchers in the constructor meets the rule that registerForActivityResult
     * is called before the activity reaches STARTED.
     */
    public GalleryViewActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));
        GalleryStoreProvider factoryProducer = new GalleryStoreProvider(this, 0);
        cameraViewModelDelegate =
                new ViewModelLazy(Reflection.getOrCreateKotlinClass(CameraViewModel.class), new GalleryStoreProvider(this,1), factoryProducer, new GalleryStoreProvider(this,2));
        mediaList = new ArrayList<>();
        photoLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GalleryResultHandler(this, 0));
        cameraLauncher =
                registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new GalleryResultHandler(this, 1));
        galleryLauncher =
                registerForActivityResult(new PermissionsContract(2), new Logger2(21));
        editLauncher =
                registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new GalleryResultHandler(this, 2));
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate and hands Hilt's saved-state handle holder the default
        // creation extras; releaseResources clears them again on destroy.
        this.componentManager().getSavedStateHandleHolder().setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public final RootProvider inflateBinding() {
        return ActivityGalleryViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read keeps the usual path free of locking, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final void setupViews() {
        // Consent is set to the opposite of a stored boolean that defaults to true, so with no
        // stored value consent is false.
        getPrefHelper().setConsentGiven(
                !AppOpenState.getSettings().prefs.getBoolean(
                        StringDecoder.decode(-8743748592519645936L), true));
        // When ads are not shown, the container is set to GONE so it takes no layout space.
        if (AdsHelper.shouldShowAds(getPrefHelper().activity)) {
            ((ActivityGalleryViewBinding)getBinding()).adContainer.setVisibility(View.VISIBLE);
            // Load the banner only if it is not attached yet
            if (((ActivityGalleryViewBinding)getBinding()).adContainer.findViewById(R.id.adsdk_banner_ad) == null) {
                getPrefHelper().showSubBannerAd((ViewGroup) ((ActivityGalleryViewBinding)getBinding()).adContainer);
            }
        } else {
            ((ActivityGalleryViewBinding)getBinding()).adContainer.setVisibility(View.GONE);
        }
        AnalyticsLogger.logEvent("gallery_fragment_view");
        ((ActivityGalleryViewBinding)getBinding()).backBtn.setOnClickListener(new GalleryClickListener(this, 1));
        ((ActivityGalleryViewBinding)getBinding()).favView.setOnClickListener(new GalleryClickListener(this, 2));
        ((ActivityGalleryViewBinding)getBinding()).deleteView.setOnClickListener(new GalleryClickListener(this, 3));
        ((ActivityGalleryViewBinding)getBinding()).shareView.setOnClickListener(new GalleryClickListener(this, 4));
        ((ActivityGalleryViewBinding)getBinding()).editView.setOnClickListener(new GalleryClickListener(this, 0));

        // This launcher's callback ignores every result. Because it is registered in setupViews
        // rather than the constructor, setupViews must run before the activity reaches STARTED.
        ActivityResultLauncher result = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> { });
        this.intentLauncher = result;
        // The context is left at its default, so this first load (code 0) starts on
        // lifecycleScope's main dispatcher, unlike the IO load (code 1) in onResume.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new GalleryLoadTask(this, null, 0), 3);
        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        BackPressCallback backPressSimple = new BackPressCallback(this, 5);
        // Added without a lifecycle owner, so the callback stays in the dispatcher until it is
        // removed explicitly.
        dispatcher.addCallback(backPressSimple);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so @HiltViewModel classes such
        // as CameraViewModel receive their injected constructor arguments.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * releaseResources runs the framework onDestroy and clears the saved-state holder first.
     * Playback is then torn down and the adapter reference dropped.
     */
    @Override
    public final void onDestroy() {
        this.releaseResources();
        MediaAdapter mediaAdapter = this.viewPagerAdapter;
        if (mediaAdapter != null) {
            mediaAdapter.pausePlayback();
            mediaAdapter.releasePlayer();
            mediaAdapter.cancelPendingPlay();
            mediaAdapter.releasePlayer();
            // A null token removes every pending message and runnable on the adapter's handler, so
            // no delayed playback fires afterwards.
            mediaAdapter.handler.removeCallbacksAndMessages(null);
        }
        this.viewPagerAdapter = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        MediaAdapter mediaAdapter = this.viewPagerAdapter;
        if (mediaAdapter != null) {
            mediaAdapter.pausePlayback();
            mediaAdapter.releasePlayer();
        }
    }

    @Override
    public final void onResume() {
        // Starts a reload on the IO dispatcher in lifecycleScope, so it is cancelled when the
        // activity is destroyed. It runs before super.onResume.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), null, new GalleryLoadTask(this, null, 1), 2);
        super.onResume();
        // Restarts video at the pager's current page. Any exception from playVideoAt is swallowed,
        // so a failed restart leaves the page without playback instead of crashing.
        try {
            MediaAdapter mediaAdapter = this.viewPagerAdapter;
            if (mediaAdapter != null) {
                mediaAdapter.playVideoAt(((ActivityGalleryViewBinding)getBinding()).viewpager.getCurrentItem());
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Posts ActivityRunnable code 4 to the main thread 100 ms after onStart. It is not removed
        // in onStop, so it still runs if the activity stops within that delay.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new ActivityRunnable(this, 4);
        handler.postDelayed(runnable, 100L);
    }

    @Override
    public final void onStop() {
        super.onStop();
        MediaAdapter mediaAdapter = this.viewPagerAdapter;
        if (mediaAdapter != null) {
            mediaAdapter.pausePlayback();
            mediaAdapter.releasePlayer();
            mediaAdapter.cancelPendingPlay();
            mediaAdapter.releasePlayer();
            mediaAdapter.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs the framework onDestroy and then clears Hilt's saved-state holder; calling it anywhere
     * besides onDestroy would run super.onDestroy a second time.
     */
    public final void releaseResources() {
        super.onDestroy();
        this.componentManager().getSavedStateHandleHolder().clear();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Formats the item's time in the stored app language, falling back to "en" when the preference
     * is missing, null or empty, and mirrors the favorite flag on favIcon. Example: timestamp 90
     * becomes 90000 ms and is formatted in the device time zone.
     */
    public final void showPhotoInfo(GalleryItem item) {
        Context appContext = HdCameraApplication.app;
        // Mode 0 is MODE_PRIVATE; the file name and "language" key must match wherever the
        // language is saved.
        SharedPreferences prefs = appContext.getSharedPreferences("WaterReminderApp", 0);
        String savedLanguage = prefs.getString("language", "");
        // getString can return null if null was stored, so null is mapped to empty before the
        // length test.
        String prefLang = savedLanguage == null ? "" : savedLanguage;
        if (prefLang.length() == DEFAULT_INT) {
            prefLang = "en";
        }
        // Timestamp is stored in seconds
        Date date = new Date(item.timestamp * 1000);
        ((ActivityGalleryViewBinding)getBinding()).title.setText(new SimpleDateFormat("dd MMM yyyy, hh:mm aa", new Locale(prefLang)).format(date));
        ((ActivityGalleryViewBinding)getBinding()).favIcon.setSelected(item.isFavorite);
    }
}
