package app.version;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.CloseGuard;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import accessibility.ViewCommand;

import app.webkit.compat.CallbackAdapter;

import analytics.AnalyticsEventRecorder;
import analytics.AnalyticsEventSink;

import audio.PlaybackSession;
import audio.PlaybackSessionImpl;
import audio.SessionFactory;
import audio.SessionFormat;
import audio.SessionListener;

import callbacks.EventReceiver;

import camerainfo.CameraInfoSource;

import camerautil.ConfigException;
import camerautil.UseCaseChecks;

import capture.SessionWrapper;

import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;

import common.Completer;
import common.CompleterAttacher;

import compatres.CompatColorIds;

import composite.CompositeHolder;

import crash.CrashController;
import crash.ReportSender;

import app.delegate.DelegateHolder;
import app.delegate.ValueHolder;

import encoder.MediaEncoder;
import encoder.PendingRequest;

import feature.Mode;

import featuregroup.FeatureSet;
import featuregroup.UseCaseKind;

import fetch.AssetPathFetch;
import fetch.ContentUriFetch;
import fetch.DataFetch;

import fonts.TypefaceCallback;

import future.CombinedFuture;
import future.FutureListener;
import future.FutureUtils;

import graphics.InsetValues;

import insets.InsetsBuilder;
import insets.InsetsBuilder34;
import insets.InsetsBuilderBase;
import insets.InsetsListener;
import insets.RootInsets;
import insets.ViewInsets;
import insets.ViewInsetsDispatch;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import app.loader.AssetModelFactory;
import loader.ContextModule;
import loader.DataLoader;
import app.loader.ModelLoaderRegistry;
import loader.MultiLoader;
import loader.PassThroughLoader;
import app.loader.ResourceProvider;
import loader.UriFetchFactory;

import logging.Logger2;

import menu.CascadingPopup;
import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenu;

import modules.ModuleComponent;

import playback.PlaybackConfig;

import provider.CachingProviders;
import provider.ValueProvider;

import queue.PostQueue;

import quirks.DeviceQuirkRegistry;

import resolution.CombinationError;
import resolution.ResolveResult;
import resolution.ResolvedGroup;
import resolution.Unresolved;

import runnables.HoverRunnable;

import camera.session.SessionHolder;

import settings.SettingsData;

import text.TextLayoutHelper;

import app.update.AppUpdateUtils;
import update.ContextBinding;

import usecase.CaptureCase;
import usecase.PreviewCase;
import usecase.UseCaseBase;
import usecase.UseCaseConfigSet;

import validation.FeatureValidator;

import widgetsupport.MenuHoverListener;
import widgetsupport.ViewBoundsUtils;

/**
 * kind records which role this holder plays. Each method casts value to the type its role expects,
 * so calling a method meant for another kind throws ClassCastException.
 */
public final class TypedHolder implements EventReceiver, ResourceProvider, AssetModelFactory, UriFetchFactory, AdViewParentApi,
        OnSuccessListener, OnFailureListener, OnCanceledListener, SessionFactory, ValueProvider, InsetsListener,
        TypefaceCallback, ModuleComponent, SuccessContinuation, FutureListener, ViewCommand, MenuHoverListener,
        CompleterAttacher {
    public static volatile TypedHolder instance;
    public final int kind;
    public Object value;

    public TypedHolder(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    public TypedHolder(int kind) {
        this.kind = kind;
        Object initial;
        // Kind 9 leaves value null, and kinds not listed get an empty HashSet.
        switch (kind) {
            case 8:
                initial = (ExtraCroppingQuirk) DeviceQuirkRegistry.quirks.get(ExtraCroppingQuirk.class);
                break;
            case 9:
                return;
            case 10:
                initial = new SessionHolder(1);
                break;
            case 11:
                // With a count of 1, the first onSuccess (kind 11), onCanceled or
                // onFailure(Exception) releases waiters; later countDown calls have no effect.
                initial = new CountDownLatch(1);
                break;
            case 24:
                initial = new CloseGuard();
                break;
            default:
                initial = new HashSet();
                break;
        }
        this.value = initial;
    }

    public TypedHolder(Context context) {
        this.kind = 2;
        // "camera" is the value of Context.CAMERA_SERVICE.
        this.value = (CameraManager) context.getSystemService("camera");
    }

    /**
     * Returns null when the use cases satisfy the mode, or otherwise an error naming what the mode
     * needs. An empty list sets neither flag, so every known mode reports an error.
     */
    public static CombinationError buildCombinationError(Mode mode, List list) {
        boolean hasImageCapture = false;
        if (list == null || !list.isEmpty()) {
            for (UseCaseBase useCase : (List<UseCaseBase>) list) {
                if (useCase instanceof CaptureCase) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (list == null || !list.isEmpty()) {
            for (UseCaseBase useCase : (List<UseCaseBase>) list) {
                if (useCase instanceof PreviewCase || UseCaseChecks.isVideoCapture(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        // The mode is only an error when none of the use cases it needs is present.
        String description;
        // Mode types 0 to 2 need a preview or video capture, and type 3 needs image capture. Any
        // other type is reported as unreachable and yields no error.
        switch (mode.getType().ordinal()) {
            case 0:
            case 1:
            case 2:
                description = UseCaseKind.PREVIEW + " or " + UseCaseKind.VIDEO_CAPTURE;
                if (hasPreviewOrVideo) {
                    return null;
                }
                break;
            case 3:
                description = UseCaseKind.IMAGE_CAPTURE.toString();
                if (hasImageCapture) {
                    return null;
                }
                break;
            default:
                Logger2.reportUnreachable();
                return null;
        }
        return new CombinationError(description, mode);
    }

    @Override
    public final void onAnalyticsEvent(Bundle bundle) {
        ((AnalyticsEventRecorder) ((AnalyticsEventSink) this.value)).logEvent("clx", "_ae", bundle);
    }

    @Override
    public final DataFetch buildUriFetch(Uri uri) {
        return new ContentUriFetch((ContentResolver) this.value, uri, 0);
    }

    @Override
    public final PlaybackSession createSession(SessionFormat format, Looper looper, SessionListener listener) {
        return new PlaybackSessionImpl(format, listener, (PlaybackConfig) this.value);
    }

    @Override
    public final Object attachCompleter(Completer completer) {
        CombinedFuture combinedFuture = (CombinedFuture) this.value;
        // A completer may be attached only once. The returned string only labels the future.
        AppUpdateUtils.requireOrLog("The result can only set once!", combinedFuture.completer == null);
        combinedFuture.completer = completer;
        return "ListFuture[" + this + "]";
    }

    public final void updateFlag(int key, boolean enabled) {
        SessionHolder sessionHolder = (SessionHolder) this.value;
        if (enabled) {
            sessionHolder.addKey(key);
        } else {
            // Disabling removes no key; getClass only makes a null value fail with
            // NullPointerException.
            sessionHolder.getClass();
        }
    }

    @Override
    public final void applyFont(Typeface typeface) {
        TextLayoutHelper textLayoutHelper = (TextLayoutHelper) this.value;
        if (textLayoutHelper.applyTypeface(typeface)) {
            textLayoutHelper.recalculate(false);
        }
    }

    @Override
    public final void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.value).hoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * Searches the candidate features depth first, trying each candidate included before excluded,
     * and returns the first combination the camera supports.
     */
    public final ResolveResult resolveFeatureGroup(UseCaseConfigSet configSet, ArrayList candidates, int index, List selected) {
        // At a leaf of the search, the required features plus the chosen candidates must each be
        // supported, and then they must pass validation as a group.
        if (index >= candidates.size()) {
            Set features = SetsKt.plus(configSet.requiredFeatures, selected);
            Objects.toString(features);
            Objects.toString(configSet.preferredFeatures);
            AppUpdateUtils.isLoggable(3, "DefaultFeatureGroupResolver");
            CameraInfoSource cameraInfo = (CameraInfoSource) this.value;
            FeatureSet featureSet = new FeatureSet(features);
            Iterator it = features.iterator();
            while (true) {
                if (!it.hasNext()) {
                    try {
                        FeatureValidator.validate(cameraInfo, configSet, featureSet);
                    } catch (IllegalArgumentException | ConfigException e) {
                        AppUpdateUtils.isLoggable(3, "CameraInfoInternal");
                        break;
                    }
                    return new ResolvedGroup(new FeatureSet(features));
                }
                Mode mode = (Mode) it.next();
                // One unsupported feature rejects the whole combination without running the
                // validator.
                if (!mode.isSupportedBy(configSet, cameraInfo)) {
                    mode.toString();
                    AppUpdateUtils.isLoggable(3, "CameraInfoInternal");
                    break;
                }
            }
            return Unresolved.INSTANCE;
        }
        // Candidates [A, B] are tried as {A, B}, {A}, {B} and then {}, and the first supported set
        // wins. For n candidates this is at most 2^n leaves at recursion depth n.
        ResolveResult result = resolveFeatureGroup(configSet, candidates, index + 1, CollectionsKt.plus(selected, candidates.get(index)));
        return result instanceof ResolvedGroup ? result : resolveFeatureGroup(configSet, candidates, index + 1, selected);
    }

    @Override
    public final DataFetch loadAsset(AssetManager assetManager, String path) {
        return new AssetPathFetch(assetManager, path, 0);
    }

    @Override
    public final boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.value;
        // A view the behavior refuses to dismiss is left untouched, and false is returned.
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        // 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = view.getLayoutDirection() == 1;
        int direction = swipeDismissBehavior.swipeDirection;
        int offset;
        // The view moves one full width left for direction 0 in RTL or 1 in LTR, and otherwise
        // right. It is made transparent before the listener is told.
        if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
            offset = -view.getWidth();
        } else {
            offset = view.getWidth();
        }
        WeakHashMap weakHashMap = ViewInsetsDispatch.viewRegistry;
        view.offsetLeftAndRight(offset);
        view.setAlpha(0.0f);
        DelegateHolder delegateHolder = swipeDismissBehavior.listener;
        if (delegateHolder != null) {
            delegateHolder.hideView(view);
        }
        return true;
    }

    @Override
    public final ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        ViewInsets result = insets;
        // Kind 16 fits the action mode bar and the status guard to the insets. Every other kind
        // hands the insets to the CoordinatorLayout.
        switch (this.kind) {
            case 16:
                {
                    int top = insets.insetTop();
                    AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) this.value;
                    Context context = delegate.mContext;
                    int newTop = insets.insetTop();
                    View actionModeView = delegate.mActionModeView;
                    boolean showStatusGuard;
                    if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.mActionModeView.getLayoutParams();
                        boolean isShown = delegate.mActionModeView.isShown();
                        boolean layoutChanged;
                        if (isShown) {
                            // The two rects are allocated once and reused on later inset passes.
                            if (delegate.mTempRect1 == null) {
                                delegate.mTempRect1 = new Rect();
                                delegate.mTempRect2 = new Rect();
                            }
                            Rect insetRect = delegate.mTempRect1;
                            Rect localInsets = delegate.mTempRect2;
                            insetRect.set(insets.insetLeft(), insets.insetTop(), insets.insetRight(), insets.insetBottom());
                            // insetRect holds what remains after the sub-decor fits the system
                            // windows, and its top becomes the action mode bar's top margin.
                            ViewBoundsUtils.computeFitSystemWindows(delegate.mSubDecor, insetRect, localInsets);
                            int rectTop = insetRect.top;
                            int rectLeft = insetRect.left;
                            int rectRight = insetRect.right;
                            ViewGroup subDecor = delegate.mSubDecor;
                            WeakHashMap weakHashMap = ViewInsetsDispatch.viewRegistry;
                            ViewInsets rootInsets = RootInsets.get(subDecor);
                            int rootLeft = rootInsets == null ? 0 : rootInsets.insetLeft();
                            int rootRight = rootInsets == null ? 0 : rootInsets.insetRight();
                            boolean marginsChanged;
                            // Layout params are reapplied only when a margin actually changed.
                            if (marginLayoutParams.topMargin == rectTop && marginLayoutParams.leftMargin == rectLeft
                                    && marginLayoutParams.rightMargin == rectRight) {
                                marginsChanged = false;
                            } else {
                                marginLayoutParams.topMargin = rectTop;
                                marginLayoutParams.leftMargin = rectLeft;
                                marginLayoutParams.rightMargin = rectRight;
                                marginsChanged = true;
                            }
                            // The guard is created on the first positive top inset, hidden at
                            // first and as tall as the top margin. It uses full width at top-left
                            // gravity (51 is Gravity.TOP | Gravity.LEFT) and is inset by the
                            // root's side insets.
                            if (rectTop > 0 && delegate.mStatusGuard == null) {
                                delegate.mStatusGuard = new View(context);
                                delegate.mStatusGuard.setVisibility(8);
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                                params.leftMargin = rootLeft;
                                params.rightMargin = rootRight;
                                delegate.mSubDecor.addView(delegate.mStatusGuard, -1, params);
                            } else {
                                View existingGuard = delegate.mStatusGuard;
                                if (existingGuard != null) {
                                    ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                    int height = guardParams.height;
                                    int topMargin = marginLayoutParams.topMargin;
                                    if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                                        guardParams.height = topMargin;
                                        guardParams.leftMargin = rootLeft;
                                        guardParams.rightMargin = rootRight;
                                        delegate.mStatusGuard.setLayoutParams(guardParams);
                                    }
                                }
                            }
                            View statusGuard = delegate.mStatusGuard;
                            boolean hasStatusGuard = statusGuard != null;
                            // The color is picked while the guard is hidden. The light variant is
                            // used when the window requests a light status bar (0x2000 is
                            // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).
                            if (hasStatusGuard && statusGuard.getVisibility() != 0) {
                                View guard = delegate.mStatusGuard;
                                guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 0x2000) != 0
                                        ? context.getColor(CompatColorIds.abc_decor_view_status_guard_light)
                                        : context.getColor(CompatColorIds.abc_decor_view_status_guard));
                            }
                            // When the action mode does not overlay content, the guard fills the
                            // top inset, so 0 is passed on to keep it from being applied twice.
                            if (!delegate.mOverlayActionMode && hasStatusGuard) {
                                newTop = 0;
                            }
                            showStatusGuard = hasStatusGuard;
                            layoutChanged = marginsChanged;
                        } else if (marginLayoutParams.topMargin != 0) {
                            marginLayoutParams.topMargin = 0;
                            showStatusGuard = false;
                            layoutChanged = true;
                        } else {
                            showStatusGuard = false;
                            layoutChanged = false;
                        }
                        if (layoutChanged) {
                            delegate.mActionModeView.setLayoutParams(marginLayoutParams);
                        }
                    } else {
                        showStatusGuard = false;
                    }
                    View guardView = delegate.mStatusGuard;
                    if (guardView != null) {
                        // 0 is View.VISIBLE and 8 is View.GONE.
                        guardView.setVisibility(showStatusGuard ? 0 : 8);
                    }
                    // The insets are rebuilt only when the top changed; left, right and bottom
                    // pass through unchanged.
                    if (top != newTop) {
                        int left = insets.insetLeft();
                        int right = insets.insetRight();
                        int bottom = insets.insetBottom();
                        InsetsBuilder builder;
                        if (Build.VERSION.SDK_INT >= 34) {
                            builder = new InsetsBuilder34(insets);
                        } else {
                            builder = new InsetsBuilderBase(insets);
                        }
                        builder.setSystemWindowInsets(InsetValues.of(left, newTop, right, bottom));
                        result = builder.build();
                    }
                    return ViewInsetsDispatch.dispatchApplyInsets(view, result);
                }
            default:
                return ((CoordinatorLayout) this.value).setWindowInsets(insets);
        }
    }

    @Override
    public final void onItemHoverEnter(MenuModel menu, MenuEntry menuEntry) {
        CascadingPopup popup = (CascadingPopup) this.value;
        Handler handler = popup.hoverHandler;
        // A null token clears every pending hover runnable, including those for other menus.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((ShownMenu) showingMenus.get(index)).menu) {
                break;
            }
            index++;
        }
        // Hovering a menu that is not among the showing menus schedules nothing.
        if (index == -1) {
            return;
        }
        index++;
        // This is the menu shown after the hovered one, or null when the hovered one is last.
        ShownMenu nextMenu = index < showingMenus.size() ? (ShownMenu) showingMenus.get(index) : null;
        // Runs 200 ms from now with the menu as its token, so onItemHoverExit can cancel it.
        handler.postAtTime(new HoverRunnable(this, nextMenu, menuEntry, menu, 1), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) this.value, configuration);
    }

    @Override
    public final void onFailure(Throwable th) {
        ((MediaEncoder) this.value).reportError(0, "Unable to acquire InputBuffer.", th);
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 11:
                ((CountDownLatch) this.value).countDown();
                return;
            default:
                PendingRequest pendingRequest = (PendingRequest) obj;
                MediaEncoder mediaEncoder = (MediaEncoder) this.value;
                pendingRequest.setPresentationTimeUs(mediaEncoder.timeProvider.uptimeUs());
                // A terminated request is reported and not begun. Its presentation time has
                // already been stamped.
                if (pendingRequest.terminated.get()) {
                    Logger2.reportState("The buffer is submitted or canceled.");
                    return;
                }
                pendingRequest.inUse = true;
                pendingRequest.begin();
                // The termination callback runs on the encoder's executor.
                FutureUtils.addCallback(FutureUtils.nonCancellationPropagating(pendingRequest.terminationFuture), new CallbackAdapter(this, 28), mediaEncoder.encoderExecutor);
                return;
        }
    }

    @Override
    public final DataLoader buildLoader(ModelLoaderRegistry modelLoaderRegistry) {
        switch (this.kind) {
            // Kind 4 loads from the AssetManager, and kind 5 loads from Resources through the
            // registry's Uri-to-InputStream loader. Other kinds pass models through.
            case 4:
                return new MultiLoader(0, (AssetManager) this.value, this);
            case 5:
                return new MultiLoader((Resources) this.value, modelLoaderRegistry.build(Uri.class, InputStream.class));
            default:
                return new PassThroughLoader(this);
        }
    }

    @Override
    public final Object provide() {
        // value must be a ValueHolder around a ContextModule, as given to the kind-13 holder built
        // in the ContextModule constructor.
        Context context = ((ContextModule) ((ValueHolder) this.value).held).context;
        return new ContextBinding(context);
    }

    @Override
    public final Task then(Object obj) {
        SettingsData settingsData = (SettingsData) obj;
        CrashController crashController = ((ReportSender) this.value).controller;
        // Without settings, the task completes with null and nothing is sent.
        if (settingsData == null) {
            return Tasks.forResult(null);
        }
        // Completes only after pending events are logged and reports are sent on the background
        // executor.
        return Tasks.whenAll(CrashController.logPendingEvents(crashController), crashController.reportingCoordinator.sendReports(null, crashController.backgroundWorker.executor));
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * All providers built here share one ValueHolder for the module, including the kind-13 holder
     * whose provide reads its context.
     */
    public TypedHolder(ContextModule contextModule) {
        this.kind = 14;
        ValueHolder valueHolder = new ValueHolder(contextModule);
        ValueProvider provider = CachingProviders.of(new CallbackAdapter(valueHolder, 17));
        provider = CachingProviders.of(new PostQueue(25, valueHolder, provider));
        this.value = CachingProviders.of(new DelegateHolder(CachingProviders.of(new CompositeHolder(provider, CachingProviders.of(new TypedHolder(valueHolder, 13)), valueHolder, 23, false)), 18));
    }

    public TypedHolder(CameraCaptureSession session) {
        this.kind = 1;
        this.value = new SessionWrapper(session);
    }

    public TypedHolder(ReportSender reportSender, String label) {
        this.kind = 25;
        this.value = reportSender;
    }
}
