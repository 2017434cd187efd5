/*
 * Bundles unrelated small actions behind one Function0, with the integer kind choosing the action
 * and the two payload fields supplying its inputs. invoke switches on kind and casts first and
 * second to the types that branch expects, so a caller must pair each kind with matching payloads
 * or the cast fails. The actions are: gating and scheduling an interstitial ad load, loading a
 * capture thumbnail with Glide, syncing the camera tab strip with its pager, and chaining or
 * guarding other callbacks. Others unregister a receiver, build a name-to-index map with conflict
 * detection, check camera stream use-case support, and handle preview taps in two camera screens.
 * Most branches return Unit.INSTANCE; kind 10 returns a Map and kind 11 a Boolean.
 */
package app.flow2;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.R;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivityCameraMainBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdCollageBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdSlowMotionBinding;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraMainActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.HdCameraNonScrollableRcView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.camera.camera2.internal.StreamUseCaseUtil;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SurfaceConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Unit;

import app.support.BackgroundTask;

import controller.CameraSettings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.ads.AdDisplayController;

import app.ads2.AdState;
import app.ads2.AdSlot;
import app.ads2.ConsentManager;
import companions.CompanionInstance;
import app.ads2.InterstitialAdManager;
import app.ads2.OnceWhenReady;
import app.ads2.SettingsStore;

import app.adapter.CameraMenuAdapter;

import app.ui4.CenterSnapHelper;
import app.ui4.CountdownDialog;

import descriptors.ClassKind;
import descriptors.TrackingItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import config.ConfigHolder;
import config.MetaName;

import validation.Checker;

import app.camera.ui.HdCollageFragment;
import app.camera.ui.SlowMotionFragment;

import app.helpers.AdsHelper;
import org.greenrobot.eventbus.EventBus;
import events.FocusEvent;
import strings.StringDecoder;
import app.camera.CameraController;
import app.camera.CameraController2;
import app.window.WindowUtils;
import errors.ConflictException;

/* Task whose behaviour is selected by kind and which works on the two stored payloads. */
public final class FlowTask implements Function0 {

    /**
     * Selects the branch in invoke; values 0 to 12 have their own case, and any other value runs
     * the slow-motion tap handler in the default branch.
     */
    public final int kind;

    /**
     * First input of the chosen action; its required type depends on kind, and a mismatch surfaces
     * as a ClassCastException only when invoke runs.
     */
    public final Object first;

    /**
     * Second input of the chosen action, typed per kind like first.
     */
    public final Object second;

    /**
     * Keeps the payloads in argument order, so obj becomes first and obj2 becomes second.
     */
    public FlowTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // Each case reads its payloads afresh, so one FlowTask can be invoked repeatedly; the
        // return value is Unit.INSTANCE except in cases 10 and 11.
        switch (this.kind) {
            case 0: {
                // Kind 0: first is the wait controller whose activity must still be alive, second
                // is any Context used only to reach the application context.
                AdWaitController adWaitController = (AdWaitController) this.first;
                Context context = (Context) this.second;
                // A finishing or destroyed activity ends the call before the manager's static
                // context or slot state is touched.
                if (adWaitController.activity.isFinishing() || adWaitController.activity.isDestroyed()) {
                    return Unit.INSTANCE;
                }
                InterstitialAdManager interstitialAdManager = InterstitialAdManager.INSTANCE;
                StringDecoder.decode(-8743943511020440304L);
                Context applicationContext = context.getApplicationContext();
                // The application context is stored globally before any gate is checked, so it is
                // updated even when the load is refused below.
                InterstitialAdManager.appContext = applicationContext;
                // All checks and the move to LOADING happen under one lock, so two callers cannot
                // both pass the checks and claim the slot. Every early return leaves the slot
                // state unchanged.
                synchronized (InterstitialAdManager.lock) {
                    CompanionInstance<ConsentManager> consentHelper = ConsentManager.cache;
                    // First gate: ads are requested only when the consent information reports that
                    // ad requests are allowed.
                    if (!consentHelper.get(applicationContext).consentInfo.consentInfo.canRequestAds()) {
                        StringDecoder.decode(-8743943545380178672L);
                        StringDecoder.decode(-8743943622689590000L);
                        return Unit.INSTANCE;
                    }
                    // Second gate: a boolean kept in a separate preferences file; when it is true
                    // the load is skipped.
                    if (applicationContext.getSharedPreferences(StringDecoder.decode(-8743951890501634800L), 0).getBoolean(StringDecoder.decode(-8743951946336209648L), false)) {
                        StringDecoder.decode(-8743943841732922096L);
                        StringDecoder.decode(-8743943919042333424L);
                        return Unit.INSTANCE;
                    }
                    Lazy settings = InterstitialAdManager.prefsLazy;
                    // Third gate: a flag in the shared settings store must be true, with false
                    // assumed when it was never written.
                    if (!((SettingsStore) settings.getValue()).prefs.getBoolean(StringDecoder.decode(-8743747097871026928L), false)) {
                        StringDecoder.decode(-8743944172445403888L);
                        StringDecoder.decode(-8743944249754815216L);
                        return Unit.INSTANCE;
                    }
                    String storedValue = ((SettingsStore) settings.getValue()).prefs.getString(StringDecoder.decode(-8743746780043447024L), StringDecoder.decode(-8743746904597498608L));
                    // A null stored value is replaced by a fallback before the emptiness test, so
                    // only an empty result stops the load here.
                    if (TextUtils.isEmpty(storedValue == null ? StringDecoder.decode(-8743746908892465904L) : storedValue)) {
                        StringDecoder.decode(-8743944421553507056L);
                        StringDecoder.decode(-8743944498862918384L);
                        return Unit.INSTANCE;
                    }
                    // Fourth gate delegated to AdsHelper with the application context.
                    if (!AdsHelper.canLoadAds(applicationContext)) {
                        StringDecoder.decode(-8743944627711937264L);
                        StringDecoder.decode(-8743944705021348592L);
                        return Unit.INSTANCE;
                    }
                    AdSlot adSlot = InterstitialAdManager.primarySlot;
                    // The primary slot must be in a loadable state; a slot already marked LOADING
                    // by an earlier call fails this check, which keeps concurrent callers from
                    // starting two loads.
                    if (!InterstitialAdManager.isLoadable(adSlot)) {
                        StringDecoder.decode(-8743944842460302064L);
                        StringDecoder.decode(-8743944919769713392L);
                        Objects.toString(adSlot.state);
                        StringDecoder.decode(-8743945040028797680L);
                        return Unit.INSTANCE;
                    }
                    AdState adState = AdState.LOADING;
                    StringDecoder.decode(-8743983265237732080L);
                    // The slot is marked LOADING before the lock is released; the posted task below
                    // runs later on the main handler, after this invoke has returned.
                    adSlot.state = adState;
                }
                StringDecoder.decode(-8743945087273437936L);
                StringDecoder.decode(-8743945164582849264L);
                // The load itself is posted outside the lock as BackgroundTask kind 3 with the
                // application context, so the lock is held only for the checks and the state
                // change.
                InterstitialAdManager.mainHandler.post(new BackgroundTask(applicationContext, 3));
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1: first is the camera activity, second the Uri of the newest capture whose
                // thumbnail is shown in the round preview image.
                CameraMainActivity activity = (CameraMainActivity) this.first;
                Uri uri = (Uri) this.second;
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return Unit.INSTANCE;
                }
                // Shared options for all three branches: default decode format plus a center crop
                // that fills the circular view.
                BaseRequestOptions baseOptions = (RequestOptions) new RequestOptions().format(DecodeFormat.DEFAULT);
                DownsampleStrategy scaleStrategy = DownsampleStrategy.DEFAULT;
                BaseRequestOptions transformed = baseOptions.transform(new CenterCrop());
                RequestOptions options = (RequestOptions) transformed;
                // The MIME type from the content resolver chooses the branch; a null type skips
                // the video branch and falls through to the extension check.
                String type = activity.getContentResolver().getType(uri);
                // Example: a Uri whose type is video/mp4 is loaded as a bitmap with no transition.
                if (type != null && type.startsWith("video/")) {
                    RequestManager requestManager = Glide.with(activity);
                    RequestBuilder request = requestManager.asBitmap().load(uri).apply(options);
                    ActivityCameraMainBinding binding = activity.binding;
                    if (binding == null) {
                        return Unit.INSTANCE;
                    }
                    CircleImageView cameraImagePhotoVideoThumbnail = binding.cameraImagePhotoVideoThumbnail;
                    if (cameraImagePhotoVideoThumbnail == null) {
                        return Unit.INSTANCE;
                    }
                    request.into(cameraImagePhotoVideoThumbnail);
                } else if (StringsKt.endsWith(uri.toString(), ".jpg", true)) {
                    RequestManager requestManager = Glide.with(activity);
                    RequestBuilder request = requestManager.asDrawable().load(uri).apply(options);
                    DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
                    transitionOptions.crossFade();
                    RequestBuilder fadingRequest = request.transition(transitionOptions);
                    // A missing binding or thumbnail view returns early, which also skips the
                    // container visibility update further down.
                    ActivityCameraMainBinding binding = activity.binding;
                    if (binding == null) {
                        return Unit.INSTANCE;
                    }
                    CircleImageView cameraImagePhotoVideoThumbnail = binding.cameraImagePhotoVideoThumbnail;
                    if (cameraImagePhotoVideoThumbnail == null) {
                        return Unit.INSTANCE;
                    }
                    fadingRequest.into(cameraImagePhotoVideoThumbnail);
                } else {
                    // Any other Uri, such as a .png, is loaded as a drawable without a transition.
                    RequestManager requestManager = Glide.with(activity);
                    RequestBuilder request = requestManager.asDrawable().load(uri).apply(options);
                    ActivityCameraMainBinding binding = activity.binding;
                    if (binding == null) {
                        return Unit.INSTANCE;
                    }
                    CircleImageView cameraImagePhotoVideoThumbnail = binding.cameraImagePhotoVideoThumbnail;
                    if (cameraImagePhotoVideoThumbnail == null) {
                        return Unit.INSTANCE;
                    }
                    request.into(cameraImagePhotoVideoThumbnail);
                }
                ActivityCameraMainBinding binding = activity.binding;
                View cameraPhotoSnapShot;
                // The thumbnail container is made visible unless the snapshot view exists and is
                // currently VISIBLE (0); a missing binding or snapshot view also leads to the
                // container being shown.
                if (binding == null || (cameraPhotoSnapShot = binding.cameraPhotoSnapShot) == null || cameraPhotoSnapShot.getVisibility() != 0) {
                    ActivityCameraMainBinding binding1 = activity.binding;
                    if (binding1 != null) {
                        View layCameraPhotoVideoThumbnail = binding1.layCameraPhotoVideoThumbnail;
                        if (layCameraPhotoVideoThumbnail != null) {
                            layCameraPhotoVideoThumbnail.setVisibility(0);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2: first is the camera activity, second a shared IntRef holding the last
                // tab position this task acted on; nothing happens while a capture is in progress.
                CameraMainActivity cameraMainActivity = (CameraMainActivity) this.first;
                Ref.IntRef intHolder = (Ref.IntRef) this.second;
                if (!cameraMainActivity.isCapturing) {
                    ActivityCameraMainBinding activityCameraMainBinding = cameraMainActivity.binding;
                    if (activityCameraMainBinding != null) {
                        HdCameraNonScrollableRcView hdCameraNonScrollableRcView = activityCameraMainBinding.tabRecyclerView;
                        if (hdCameraNonScrollableRcView != null) {
                            // Scrolling of the tab strip is re-enabled before the snapped item is
                            // looked up.
                            hdCameraNonScrollableRcView.setCommonScrollingEnabled(true);
                        }
                    }
                    CenterSnapHelper tabHelper = cameraMainActivity.tabHelper;
                    ActivityCameraMainBinding activityCameraMainBinding1 = cameraMainActivity.binding;
                    RecyclerView.LayoutManager layoutManager;
                    RecyclerView tabRecyclerView;
                    if (activityCameraMainBinding1 != null && (tabRecyclerView = activityCameraMainBinding1.tabRecyclerView) != null) {
                        layoutManager = tabRecyclerView.getLayoutManager();
                    } else {
                        layoutManager = null;
                    }
                    // The snap helper locates the tab view nearest the center; with a null layout
                    // manager the result depends on the helper.
                    View snapView = tabHelper.findSnapView(layoutManager);
                    // Position 1 is the fallback when no view is snapped or the recycler or its
                    // layout manager is missing.
                    int i = 1;
                    if (snapView != null) {
                        Integer num = null;
                        ActivityCameraMainBinding activityCameraMainBinding2 = cameraMainActivity.binding;
                        if (activityCameraMainBinding2 != null) {
                            RecyclerView tabRecyclerView1 = activityCameraMainBinding2.tabRecyclerView;
                            if (tabRecyclerView1 != null && tabRecyclerView1.getLayoutManager() != null) {
                                num = tabRecyclerView1.getLayoutManager().getPosition(snapView);
                            }
                        }
                        i = num != null ? num.intValue() : 1;
                    }
                    // Only a change of position does work, so repeated calls while the strip rests
                    // on the same tab are no-ops. Example: IntRef holds 1 and the snapped view is
                    // at 3, so the IntRef becomes 3 and, after the first run, the pager scrolls to
                    // page 3.
                    if (i != intHolder.element) {
                        intHolder.element = i;
                        cameraMainActivity.tabItems.get(i);
                        // On the first detected change the pager and controls are left alone; only
                        // the adapter selection and the tab event are updated.
                        if (!cameraMainActivity.firstRun) {
                            ActivityCameraMainBinding activityCameraMainBinding3 = cameraMainActivity.binding;
                            if (activityCameraMainBinding3 != null) {
                                ViewPager2 cameraViewPager = activityCameraMainBinding3.cameraViewPager;
                                if (cameraViewPager != null) {
                                    cameraViewPager.setCurrentItem(intHolder.element, true);
                                }
                            }
                            cameraMainActivity.updateControlsForTab(intHolder.element);
                        }
                        // Cleared after the first change so every later change also moves the
                        // pager and refreshes the controls.
                        cameraMainActivity.firstRun = false;
                        CameraMenuAdapter cameraMenuAdapter = cameraMainActivity.tabAdapter;
                        if (cameraMenuAdapter != null) {
                            cameraMenuAdapter.setSelectedPosition(intHolder.element);
                        }
                        // The tab-changing event is posted after the adapter selection, once per
                        // position change.
                        CameraMainActivity.postTabChangingEvent();
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 3: the second payload shows its language ad using the wait controller in first.
            case 3:
                ((AdDisplayController) this.second).showLanguageAd((AdWaitController) this.first);
                return Unit.INSTANCE;
            case 4: {
                Dialog dialog = (Dialog) this.first;
                // Kind 4: the dialog is dismissed before the callback runs, so the callback sees
                // it already closed.
                dialog.dismiss();
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            }
            case 5:
                ((Function0) this.first).invoke();
                ((FlowTask) this.second).invoke();
                return Unit.INSTANCE;
            case 6: {
                Ref.BooleanRef boolHolder = (Ref.BooleanRef) this.first;
                // Kind 6: the shared flag is set before the ready callback runs, so code reading
                // the flag from inside that callback already sees true.
                boolHolder.element = true;
                ((OnceWhenReady) this.second).invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                PreloadCallback preloadCallback = (PreloadCallback) this.second;
                // Kind 7: compareAndSet lets the callback run at most once for all tasks sharing
                // this AtomicBoolean, even when invoked from several threads at the same moment.
                if (atomicBoolean.compareAndSet(false, true)) {
                    preloadCallback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CountdownDialog countdownDialog = (CountdownDialog) this.first;
                AlphaAnimation alphaAnimation = (AlphaAnimation) this.second;
                // Kind 8: starts the given alpha animation on the countdown dialog's timer text.
                countdownDialog.timerText.startAnimation(alphaAnimation);
                return Unit.INSTANCE;
            }
            case 9:
                ((Context) this.second).unregisterReceiver((BroadcastReceiver) this.first);
                return Unit.INSTANCE;
            case 10: {
                // Kind 10: maps every suggested name to the index of the element that declares it;
                // the Checker runs before any annotation is read.
                TrackingItem trackingItem = (TrackingItem) this.first;
                ConfigHolder configHolder = (ConfigHolder) this.second;
                // A LinkedHashMap keeps names in the order elements and their names are visited.
                Map linkedHashMap = new LinkedHashMap<>();
                Checker.check(trackingItem, configHolder);
                int count = trackingItem.count();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = trackingItem.annotationsAt(i);
                    ArrayList arrayList = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof MetaName) {
                            arrayList.add(annotation);
                        }
                    }
                    // singleOrNull yields null both when an element has no MetaName and when it
                    // has more than one, so such elements contribute no names.
                    MetaName metaName = (MetaName) CollectionsKt.singleOrNull(arrayList);
                    if (metaName != null) {
                        String[] names = metaName.names();
                        if (names != null) {
                            for (String str : names) {
                                // The message wording follows the kind: "enum value" for enum
                                // classes, "property" for everything else.
                                String entity = Intrinsics.areEqual(trackingItem.getKind(), ClassKind.ENUM_CLASS) ? "enum value" : "property";
                                // A repeated name throws and aborts the whole map. Example:
                                // element 0 names a and b, element 2 names b, so b fails while
                                // element 2 is read and the message cites element 2 and element 0.
                                // A name repeated inside one element's own list throws too, citing
                                // that element twice.
                                if (linkedHashMap.containsKey(str)) {
                                    throw new ConflictException("The suggested name '" + str + "' for " + entity + " " + trackingItem.nameAt(i)
                                            + " is already one of the names for " + entity + " "
                                            + trackingItem.nameAt(((Number) MapsKt.getValue(linkedHashMap, str)).intValue()) + " in " + trackingItem);
                                }
                                linkedHashMap.put(str, i);
                            }
                        }
                    }
                }
                // An empty result is returned as the library's empty map rather than the built
                // LinkedHashMap.
                return linkedHashMap.isEmpty() ? MapsKt.emptyMap() : linkedHashMap;
            }
            case 11: {
                // Kind 11: first is the camera info, second the list of SurfaceConfig entries
                // whose stream use cases are checked.
                Camera2CameraInfoImpl cameraInfoImpl = (Camera2CameraInfoImpl) this.first;
                List list = (List) this.second;
                CameraCharacteristicsCompat cameraCharacteristicsWrapper = cameraInfoImpl.getCameraCharacteristicsCompat();
                Config.Option streamOption = StreamUseCaseUtil.STREAM_USE_CASE_STREAM_SPEC_OPTION;
                // The stream use-case characteristic is read only from API 33 on; older devices
                // always get false.
                if (Build.VERSION.SDK_INT >= 33) {
                    long[] availableUseCases = (long[]) cameraCharacteristicsWrapper.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    // A missing or empty array of use cases also yields false, even for an empty
                    // list of streams.
                    if (availableUseCases != null && availableUseCases.length != 0) {
                        HashSet hashSet = new HashSet<>();
                        for (long useCase : availableUseCases) {
                            // Each long is boxed into the set so membership can be tested with
                            // each stream's use-case value.
                            hashSet.add(useCase);
                        }
                        Iterator it = list.iterator();
                        // true only when every stream's use case is supported
                        do {
                            // Example: supported cases 0, 1 and 2 with streams using 1 and 2
                            // return true; streams using 1 and 5 stop at 5 and fall through to
                            // false. An empty stream list returns true when the array is
                            // non-empty.
                            if (!it.hasNext()) {
                                return true;
                            }
                        } while (hashSet.contains(((SurfaceConfig) it.next()).getStreamUseCase().getValue()));
                    }
                }
                return false;
            }
            case 12: {
                // Kind 12: handles a tap on the collage preview; first is the fragment, second the
                // touch event whose coordinates choose the focus point.
                HdCollageFragment hdCollageFragment = (HdCollageFragment) this.first;
                MotionEvent motionEvent = (MotionEvent) this.second;
                CameraSettings cameraSettings = hdCollageFragment.cameraSettings;
                // A running countdown is cancelled before focusing, so a tap always stops a
                // pending timed shot.
                if (cameraSettings != null && cameraSettings.isTimerRunning()) {
                    CameraSettings cameraSettings2 = hdCollageFragment.cameraSettings;
                    if (cameraSettings2 != null) {
                        cameraSettings2.cancelTimer();
                    }
                }
                CameraController cameraController = hdCollageFragment.cameraController;
                if (cameraController != null) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    FragmentHdCollageBinding fragmentHdCollageBinding = hdCollageFragment.binding;
                    // The binding is read here without null checks, so it must be set whenever
                    // this case runs.
                    PreviewView previewView = fragmentHdCollageBinding.cameraPreviewView;
                    cameraController.focusOnPoint(x, y, previewView);
                }
                CameraSettings cameraSettings3 = hdCollageFragment.cameraSettings;
                if (cameraSettings3 != null && cameraSettings3.isFocusSoundEnabled()) {
                    // A FocusEvent goes onto the default EventBus only when the focus sound
                    // setting is on.
                    EventBus.getDefault().post(new FocusEvent());
                }
                FragmentHdCollageBinding fragmentHdCollageBinding2 = hdCollageFragment.binding;
                // Panel toggle: a VISIBLE (0) brightness panel becomes INVISIBLE (4).
                if (fragmentHdCollageBinding2.cameraLayBrightnesses.getVisibility() == 0) {
                    FragmentHdCollageBinding fragmentHdCollageBinding3 = hdCollageFragment.binding;
                    fragmentHdCollageBinding3.cameraLayBrightnesses.setVisibility(4);
                } else {
                    FragmentHdCollageBinding fragmentHdCollageBinding4 = hdCollageFragment.binding;
                    // The brightness panel is shown only when it is INVISIBLE and both the
                    // more-options panel and the focus view are GONE (8); otherwise an open
                    // more-options panel is closed and its icon tinted to the unselected color.
                    if (fragmentHdCollageBinding4.cameraLayBrightnesses.getVisibility() != 4 || hdCollageFragment.binding.layMoreOption.getVisibility() != 8 || hdCollageFragment.binding.cameraFocusView.getVisibility() != 8) {
                        ConstraintLayout constraintLayout = hdCollageFragment.binding.layMoreOption;
                        if (constraintLayout.getVisibility() == 0) {
                            ConstraintLayout constraintLayout2 = hdCollageFragment.binding.layMoreOption;
                            constraintLayout2.setVisibility(8);
                            ImageView imageView = hdCollageFragment.binding.imgPhotoMore;
                            WindowUtils.tint(hdCollageFragment.requireContext(), R.color.textUnSelect, imageView);
                        }
                    } else {
                        FragmentHdCollageBinding fragmentHdCollageBinding5 = hdCollageFragment.binding;
                        View view = fragmentHdCollageBinding5.cameraLayBrightnesses;
                        view.setVisibility(0);
                    }
                }
                // Filter visibility is refreshed after every tap, whichever panel changed.
                hdCollageFragment.updateFilterVisibility();
                return Unit.INSTANCE;
            }
            default: {
                // Default kind: handles a tap on the slow-motion preview; first is the fragment,
                // second the touch event.
                SlowMotionFragment slowMotionFragment = (SlowMotionFragment) this.first;
                MotionEvent motionEvent2 = (MotionEvent) this.second;
                CameraSettings cameraSettings4 = slowMotionFragment.cameraHelper;
                if (cameraSettings4 != null && cameraSettings4.isTimerRunning()) {
                    CameraSettings cameraSettings5 = slowMotionFragment.cameraHelper;
                    if (cameraSettings5 != null) {
                        cameraSettings5.cancelTimer();
                    }
                }
                CameraController2 cameraController2 = slowMotionFragment.controller;
                if (cameraController2 != null) {
                    FragmentHdSlowMotionBinding fragmentHdSlowMotionBinding = slowMotionFragment.binding;
                    PreviewView previewView2 = fragmentHdSlowMotionBinding.cameraPreviewView;
                    float x = motionEvent2.getX();
                    float y = motionEvent2.getY();
                    // The metering point comes from the preview's own factory, so the tap
                    // coordinates are converted from view space to the camera's space.
                    MeteringPointFactory meteringPointFactory = previewView2.getMeteringPointFactory();
                    MeteringPoint meteringPoint = meteringPointFactory.createPoint(x, y);
                    FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(meteringPoint);
                    // Focus and metering are released automatically after 3000 ms, that is 3
                    // seconds.
                    builder.setAutoCancelDuration(3000L, TimeUnit.MILLISECONDS);
                    FocusMeteringAction build = builder.build();
                    CameraControl cameraControlRef = cameraController2.cameraControl;
                    // The action is started only when the controller already holds a camera
                    // control; otherwise the tap does not focus but the rest still runs.
                    if (cameraControlRef != null) {
                        cameraControlRef.startFocusAndMetering(build);
                    }
                }
                CameraSettings cameraSettings6 = slowMotionFragment.cameraHelper;
                if (cameraSettings6 != null && cameraSettings6.isFocusSoundEnabled()) {
                    EventBus.getDefault().post(new FocusEvent());
                }
                Context safeContext = slowMotionFragment.getSafeContext();
                // Without a context the panel changes below are skipped, but the timer cancel,
                // focus and sound steps above have already happened.
                if (safeContext == null) {
                    return Unit.INSTANCE;
                }
                FragmentHdSlowMotionBinding fragmentHdSlowMotionBinding2 = slowMotionFragment.binding;
                View cameraLayBrightnesses;
                // A VISIBLE brightness panel is hidden with INVISIBLE (4), keeping its layout
                // space.
                if (fragmentHdSlowMotionBinding2 != null && (cameraLayBrightnesses = fragmentHdSlowMotionBinding2.cameraLayBrightnesses) != null && cameraLayBrightnesses.getVisibility() == 0) {
                    FragmentHdSlowMotionBinding fragmentHdSlowMotionBinding3 = slowMotionFragment.binding;
                    if (fragmentHdSlowMotionBinding3 != null) {
                        View cameraLayBrightnesses1 = fragmentHdSlowMotionBinding3.cameraLayBrightnesses;
                        if (cameraLayBrightnesses1 != null) {
                            cameraLayBrightnesses1.setVisibility(4);
                        }
                    }
                } else {
                    FragmentHdSlowMotionBinding fragmentHdSlowMotionBinding4 = slowMotionFragment.binding;
                    View layMoreOption;
                    FragmentHdSlowMotionBinding fragmentHdSlowMotionBinding5;
                    View lnrSlowMotionVideoZoom;
                    // The brightness panel is shown only when more options are GONE and the zoom
                    // row is INVISIBLE; this reads the zoom row before the step below makes it
                    // visible.
                    if (fragmentHdSlowMotionBinding4 != null && (layMoreOption = fragmentHdSlowMotionBinding4.layMoreOption) != null
                            && layMoreOption.getVisibility() == 8 && (fragmentHdSlowMotionBinding5 = slowMotionFragment.binding) != null
                            && (lnrSlowMotionVideoZoom = fragmentHdSlowMotionBinding5.lnrSlowMotionVideoZoom) != null
                            && lnrSlowMotionVideoZoom.getVisibility() == 4) {
                        FragmentHdSlowMotionBinding fragmentHdSlowMotionBinding6 = slowMotionFragment.binding;
                        if (fragmentHdSlowMotionBinding6 != null) {
                            View cameraLayBrightnesses1 = fragmentHdSlowMotionBinding6.cameraLayBrightnesses;
                            if (cameraLayBrightnesses1 != null) {
                                cameraLayBrightnesses1.setVisibility(0);
                            }
                        }
                    } else {
                        FragmentHdSlowMotionBinding fragmentHdSlowMotionBinding6 = slowMotionFragment.binding;
                        if (fragmentHdSlowMotionBinding6 != null) {
                            View layMoreOption1 = fragmentHdSlowMotionBinding6.layMoreOption;
                            // Otherwise an open more-options panel is closed and its icon is
                            // tinted with the unselected color through the context obtained above.
                            if (layMoreOption1 != null && layMoreOption1.getVisibility() == 0) {
                                FragmentHdSlowMotionBinding fragmentHdSlowMotionBinding7 = slowMotionFragment.binding;
                                if (fragmentHdSlowMotionBinding7 != null) {
                                    View layMoreOption2 = fragmentHdSlowMotionBinding7.layMoreOption;
                                    if (layMoreOption2 != null) {
                                        layMoreOption2.setVisibility(8);
                                    }
                                }
                                FragmentHdSlowMotionBinding fragmentHdSlowMotionBinding8 = slowMotionFragment.binding;
                                if (fragmentHdSlowMotionBinding8 != null) {
                                    ImageView imageView2 = fragmentHdSlowMotionBinding8.imgPhotoMore;
                                    if (imageView2 != null) {
                                        WindowUtils.tint(safeContext, R.color.textUnSelect, imageView2);
                                    }
                                }
                            }
                        }
                    }
                }
                FragmentHdSlowMotionBinding fragmentHdSlowMotionBinding10 = slowMotionFragment.binding;
                View lnrSlowMotionVideoZoom;
                // The zoom row reaches the show step only when it is INVISIBLE (4) or GONE (8); a
                // VISIBLE row or a missing binding or view returns here unchanged.
                if (fragmentHdSlowMotionBinding10 == null || (lnrSlowMotionVideoZoom = fragmentHdSlowMotionBinding10.lnrSlowMotionVideoZoom) == null
                        || lnrSlowMotionVideoZoom.getVisibility() != 4) {
                    FragmentHdSlowMotionBinding fragmentHdSlowMotionBinding11 = slowMotionFragment.binding;
                    if (fragmentHdSlowMotionBinding11 == null) {
                        return Unit.INSTANCE;
                    }
                    View lnrSlowMotionVideoZoom1 = fragmentHdSlowMotionBinding11.lnrSlowMotionVideoZoom;
                    if (lnrSlowMotionVideoZoom1 == null || lnrSlowMotionVideoZoom1.getVisibility() != 8) {
                        return Unit.INSTANCE;
                    }
                }
                FragmentHdSlowMotionBinding fragmentHdSlowMotionBinding12 = slowMotionFragment.binding;
                if (fragmentHdSlowMotionBinding12 != null) {
                    View lnrSlowMotionVideoZoom1 = fragmentHdSlowMotionBinding12.lnrSlowMotionVideoZoom;
                    if (lnrSlowMotionVideoZoom1 != null) {
                        // After this, any tap leaves an existing zoom row visible.
                        lnrSlowMotionVideoZoom1.setVisibility(0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /* Stores the two payloads in reverse order; the flag is not used. */
    public FlowTask(int i, Object obj, Object obj2, boolean swapped) {
        // Example: FlowTask(5, a, b, true) gives first == b and second == a, so case 5 invokes b
        // before running a as the chained task.
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }
}
