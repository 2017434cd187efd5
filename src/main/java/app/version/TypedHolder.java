/*
 * Packs many unrelated callback and factory roles into one holder: kind fixes which role an
 * instance plays, and value carries the object that role works on. Each method casts value to the
 * one type it needs, so an instance must only be used through the interfaces that match how it was
 * built; otherwise the cast fails. Methods that serve several roles, such as onApplyWindowInsets,
 * onSuccess and y, branch on kind. Two helpers check and search camera feature groups against the
 * camera info held in value.
 */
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

import androidx.appcompat.app.b_2;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import accessibility.ViewCommand;

import app.webkit.compat.CallbackAdapter;

import connector.AnalyticsConnectorImpl;
import connector.AnalyticsConnector;

import androidx.media3.transformer.AssetLoader;
import audio.PlaybackSessionImpl;
import audio.SessionFactory;
import androidx.media3.transformer.EditedMediaItem;
import androidx.media3.common.util.BitmapLoader;

import eventlog.EventLogger;

import androidx.camera.core.impl.CameraInfoInternal;

import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.camera.core.impl.UseCaseAdditionSimulator;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import androidx.appcompat.R;

import composite.CompositeHolder;

import crash.CrashController;
import crash.ReportSender;

import app.delegate.DelegateHolder;
import app.delegate.ValueHolder;

import encoder.MediaEncoder;
import encoder.PendingRequest;

import androidx.camera.core.featuregroup.GroupableFeature;

import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;
import androidx.camera.core.featuregroup.impl.UseCaseType;

import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;

import fonts.TypefaceCallback;

import app.future.CombinedFuture;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;
import androidx.core.view.OnApplyWindowInsetsListener;
import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.internal.CollapsingTextHelper;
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
import loader.ContextOwner;
import com.bumptech.glide.load.model.ModelLoader;
import app.loader.ModelLoaderRegistry;
import loader.MultiLoader;
import app.loader.k0_2;
import app.loader.x_2;
import app.loader.j0_2;

import logging.Logger2;

import menu.CascadingPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import menu.ShownMenu;

import modules.ModuleComponent;

import androidx.camera.core.SessionConfig;

import provider.CachingProviders;
import provider.ValueProvider;

import callbacks.PostQueue;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult;
import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult.Supported;
import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult.Unsupported;
import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult.UseCaseMissing;

import runnables.HoverRunnable;

import camera.session.SessionHolder;

import settings.SettingsData;

import androidx.camera.core.ImageCapture;

import app.update.AppUpdateUtils;
import update.ContextBinding;

import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;


import androidx.appcompat.widget.ViewUtils;

public final class TypedHolder implements EventLogger, x_2, AssetModelFactory, j0_2, AdViewParentApi,
        OnSuccessListener, OnFailureListener, OnCanceledListener, SessionFactory, ValueProvider, OnApplyWindowInsetsListener,
        TypefaceCallback, ModuleComponent, SuccessContinuation, FutureCallback, ViewCommand, MenuItemHoverListener,
        Resolver {
    public static volatile TypedHolder instance;
    /**
     * Set once by each constructor; the int constructor also uses it to pick the initial value,
     * and the multi-role methods switch on it.
     */
    public final int kind;
    /**
     * Payload whose concrete type depends on the constructor used; most methods cast it without
     * first checking kind.
     */
    public Object value;

    public TypedHolder(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    /**
     * Builds the default payload for a kind: 8 looks up the device's extra-cropping quirk, 10
     * makes a SessionHolder, 11 makes a one-count latch released by onSuccess, onCanceled or
     * onFailure, 24 makes a CloseGuard, and any other kind makes a new HashSet, which is the shape
     * LibraryVersionInfo.describe reads.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        Object initial;
        switch (kind) {
            case 8:
                initial = (ExtraCroppingQuirk) DeviceQuirks.get(ExtraCroppingQuirk.class);
                break;
            case 9:
                // Returning before the final assignment leaves value null for kind 9.
                return;
            case 10:
                initial = new SessionHolder(1);
                break;
            case 11:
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

    /**
     * Kind 2 holds the platform camera service, looked up by its service name.
     */
    public TypedHolder(Context context) {
        this.kind = 2;
        this.value = (CameraManager) context.getSystemService("camera");
    }

    /**
     * Returns the use case that a feature's type needs when the list lacks it, or null when the
     * need is met. For example, a type-3 feature with only a Preview yields UseCaseMissing naming
     * image capture, while types 0 to 2 pass with a Preview or a video capture. An empty list
     * skips both scans, so each known type then yields an error; unknown types are logged as
     * unreachable and return null.
     */
    public static UseCaseMissing buildCombinationError(GroupableFeature mode, List list) {
        boolean hasImageCapture = false;
        if (list == null || !list.isEmpty()) {
            for (UseCase useCase : (List<UseCase>) list) {
                if (useCase instanceof ImageCapture) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (list == null || !list.isEmpty()) {
            for (UseCase useCase : (List<UseCase>) list) {
                if (useCase instanceof Preview || CameraUseCaseAdapter.isVideoCapture(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        // The mode is only an error when none of the use cases it needs is present.
        String description;
        switch (mode.getFeatureType()) {
            case 0:
            case 1:
            case 2:
                description = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE;
                if (hasPreviewOrVideo) {
                    return null;
                }
                break;
            case 3:
                description = UseCaseType.IMAGE_CAPTURE.toString();
                if (hasImageCapture) {
                    return null;
                }
                break;
            default:
                Logger2.reportUnreachable();
                return null;
        }
        return new UseCaseMissing(description, mode);
    }

    /**
     * Forwards the bundle to the analytics connector in value under a fixed origin string and a
     * fixed event-name string.
     */
    @Override
    public final void logEvent(Bundle bundle) {
        ((AnalyticsConnectorImpl) ((AnalyticsConnector) this.value)).logEvent("clx", "_ae", bundle);
    }

    /**
     * Opens content URIs through the ContentResolver held in value.
     */
    @Override
    public final DataFetcher F(Uri uri) {
        return new StreamLocalUriFetcher((ContentResolver) this.value, uri);
    }

    /**
     * The looper argument is not passed on; the session gets the item, the listener and the
     * BitmapLoader from value.
     */
    @Override
    public final AssetLoader createSession(EditedMediaItem format, Looper looper, AssetLoader.Listener listener) {
        return new PlaybackSessionImpl(format, listener, (BitmapLoader) this.value);
    }

    /**
     * Links the CombinedFuture in value to its completer: the check flags a completer that was
     * already set, the new one is then stored, and the returned string is a debug label built from
     * this holder.
     */
    @Override
    public final Object attachCompleter(Completer completer) {
        CombinedFuture combinedFuture = (CombinedFuture) this.value;
        AppUpdateUtils.requireOrLog("The result can only set once!", combinedFuture.completer == null);
        combinedFuture.completer = completer;
        return "ListFuture[" + this + "]";
    }

    /**
     * Enabling adds the key to the SessionHolder; disabling leaves the holder's contents
     * untouched.
     */
    public final void updateFlag(int key, boolean enabled) {
        SessionHolder sessionHolder = (SessionHolder) this.value;
        if (enabled) {
            sessionHolder.add(key);
        } else {
            sessionHolder.getClass();
        }
    }

    @Override
    public final void applyFont(Typeface typeface) {
        CollapsingTextHelper textLayoutHelper = (CollapsingTextHelper) this.value;
        // Compares by reference and skips the setter when this typeface is already in place, so a
        // repeated call with the same typeface does nothing.
        if (textLayoutHelper.getCollapsedTypeface() != typeface) {
            textLayoutHelper.setCollapsedTypeface(typeface);
        }
    }

    /**
     * Cancels only the hover runnable that onItemHoverEnter posted for this menu, since that post
     * uses the menu as its token.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem menuItem) {
        ((CascadingPopup) this.value).hoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * Searches the candidate features depth first, trying each candidate included before excluded,
     * and returns the first combination the camera supports.
     */
    public final FeatureGroupResolutionResult resolveFeatureGroup(SessionConfig configSet, ArrayList candidates, int index, List selected) {
        // Base case, once every candidate has been decided. For candidates [A, B] the leaves are
        // reached in the order {A,B}, {A}, {B}, {}, so the first supported set keeps as many early
        // candidates as possible; n candidates can need up to 2^n leaf checks.
        if (index >= candidates.size()) {
            // The tested set is the config's required features plus the selected ones; the
            // Objects.toString and isLoggable calls discard their results.
            Set features = SetsKt.plus(configSet.getRequiredFeatureGroup(), selected);
            Objects.toString(features);
            Objects.toString(configSet.getPreferredFeatureGroup());
            AppUpdateUtils.isLoggable(3, "DefaultFeatureGroupResolver");
            CameraInfoInternal cameraInfo = (CameraInfoInternal) this.value;
            ResolvedFeatureGroup featureSet = new ResolvedFeatureGroup(features);
            Iterator it = features.iterator();
            while (true) {
                // The whole combination is tried against the camera only after each feature has
                // passed its own support check.
                if (!it.hasNext()) {
                    try {
                        // Simulating the use-case addition throws on an unsupported combination,
                        // and the break then falls through to Unsupported.
                        UseCaseAdditionSimulator.simulateAddUseCases(cameraInfo, configSet, false, featureSet);
                    } catch (IllegalArgumentException | CameraUseCaseAdapter.CameraException e) {
                        AppUpdateUtils.isLoggable(3, "CameraInfoInternal");
                        break;
                    }
                    return new Supported(new ResolvedFeatureGroup(features));
                }
                GroupableFeature mode = (GroupableFeature) it.next();
                // A single feature that is unsupported on its own rejects the whole set, with no
                // simulation.
                if (!mode.isSupportedIndividually(cameraInfo, configSet)) {
                    mode.toString();
                    AppUpdateUtils.isLoggable(3, "CameraInfoInternal");
                    break;
                }
            }
            return Unsupported.INSTANCE;
        }
        // CollectionsKt.plus returns a new list, so the include branch never changes selected,
        // which the exclude branch reuses; the exclude branch runs only when including the
        // candidate found nothing supported.
        FeatureGroupResolutionResult result = resolveFeatureGroup(configSet, candidates, index + 1, CollectionsKt.plus(selected, candidates.get(index)));
        return result instanceof Supported ? result : resolveFeatureGroup(configSet, candidates, index + 1, selected);
    }

    @Override
    public final DataFetcher loadAsset2(AssetManager assetManager, String path) {
        return new StreamAssetPathFetcher(assetManager, path);
    }

    /**
     * Dismisses the view as an accessibility action when the behavior allows it. Direction 0 in
     * right-to-left layout, or 1 in left-to-right, moves the view left by its width; anything else
     * moves it right, so a 300 px view with direction 0 in left-to-right layout is offset by +300.
     * The view is then made transparent and the listener, if any, is told.
     */
    @Override
    public final boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.value;
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        boolean isRtl = view.getLayoutDirection() == 1;
        int direction = SwipeDismissAccess.swipeDirection(swipeDismissBehavior);
        int offset;
        if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
            offset = -view.getWidth();
        } else {
            offset = view.getWidth();
        }
        WeakHashMap weakHashMap = ViewInsetsDispatch.viewRegistry;
        view.offsetLeftAndRight(offset);
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener delegateHolder = swipeDismissBehavior.getListener();
        if (delegateHolder != null) {
            delegateHolder.onDismiss(view);
        }
        return true;
    }

    /**
     * Kind 16 fits the delegate's action-mode view and status guard to the insets and may consume
     * the top inset; every other kind hands the insets to the CoordinatorLayout in value.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat result = insets;
        switch (this.kind) {
            case 16:
                {
                    // Keeps the incoming top so the end of the method can tell whether the insets
                    // must be rebuilt.
                    int top = insets.getSystemWindowInsetTop();
                    b_2 delegate = (b_2) this.value;
                    Context context = delegate.mContext;
                    int newTop = insets.getSystemWindowInsetTop();
                    View actionModeView = delegate.B0;
                    boolean showStatusGuard;
                    // When B0 is null or lacks margin layout params, nothing is adjusted and the
                    // guard is hidden.
                    if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.B0.getLayoutParams();
                        boolean isShown = delegate.B0.isShown();
                        boolean layoutChanged;
                        if (isShown) {
                            // The two rects are allocated on first use and reused on later inset
                            // passes.
                            if (delegate.mTempRect1 == null) {
                                delegate.mTempRect1 = new Rect();
                                delegate.mTempRect2 = new Rect();
                            }
                            Rect insetRect = delegate.mTempRect1;
                            Rect localInsets = delegate.mTempRect2;
                            insetRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                            // After computeFitSystemWindows on G0, insetRect supplies the target
                            // top, left and right margins.
                            ViewUtils.computeFitSystemWindows(delegate.G0, insetRect, localInsets);
                            int rectTop = insetRect.top;
                            int rectLeft = insetRect.left;
                            int rectRight = insetRect.right;
                            ViewGroup subDecor = delegate.G0;
                            WeakHashMap weakHashMap = ViewInsetsDispatch.viewRegistry;
                            WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(subDecor);
                            int rootLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                            int rootRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                            boolean marginsChanged;
                            // Margins are written only when they differ, so an unchanged pass
                            // skips setLayoutParams.
                            if (marginLayoutParams.topMargin == rectTop && marginLayoutParams.leftMargin == rectLeft
                                    && marginLayoutParams.rightMargin == rectRight) {
                                marginsChanged = false;
                            } else {
                                marginLayoutParams.topMargin = rectTop;
                                marginLayoutParams.leftMargin = rectLeft;
                                marginLayoutParams.rightMargin = rectRight;
                                marginsChanged = true;
                            }
                            // A positive top inset creates the guard once: hidden at first, full
                            // width, as tall as the top margin, at gravity 51, with side margins
                            // taken from the root insets, and appended to G0.
                            if (rectTop > 0 && delegate.mStatusGuard == null) {
                                delegate.mStatusGuard = new View(context);
                                delegate.mStatusGuard.setVisibility(8);
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                                params.leftMargin = rootLeft;
                                params.rightMargin = rootRight;
                                delegate.G0.addView(delegate.mStatusGuard, -1, params);
                            } else {
                                // Otherwise an existing guard is resized only when its height or
                                // side margins no longer match.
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
                            // A guard that is not yet visible gets its color first, the light
                            // variant when that bit of the window's system UI flags is set.
                            if (hasStatusGuard && statusGuard.getVisibility() != 0) {
                                View guard = delegate.mStatusGuard;
                                guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 0x2000) != 0
                                        ? context.getColor(R.color.abc_decor_view_status_guard_light)
                                        : context.getColor(R.color.abc_decor_view_status_guard));
                            }
                            // Unless the action mode overlays content, a present guard makes the
                            // top inset passed on become 0; for example, 63 becomes 0.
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
                            delegate.B0.setLayoutParams(marginLayoutParams);
                        }
                    } else {
                        showStatusGuard = false;
                    }
                    View guardView = delegate.mStatusGuard;
                    if (guardView != null) {
                        // The guard is shown only on the visible-view path with a guard present,
                        // and hidden in every other case.
                        guardView.setVisibility(showStatusGuard ? 0 : 8);
                    }
                    // Only a changed top rebuilds the insets, keeping left, right and bottom; both
                    // SDK branches build them the same way.
                    if (top != newTop) {
                        int left = insets.getSystemWindowInsetLeft();
                        int right = insets.getSystemWindowInsetRight();
                        int bottom = insets.getSystemWindowInsetBottom();
                        WindowInsetsCompat.Builder builder;
                        if (Build.VERSION.SDK_INT >= 34) {
                            builder = new WindowInsetsCompat.Builder(insets);
                        } else {
                            builder = new WindowInsetsCompat.Builder(insets);
                        }
                        builder.setSystemWindowInsets(Insets.of(left, newTop, right, bottom));
                        result = builder.build();
                    }
                    // The insets, rebuilt or not, go to the view's own inset dispatch.
                    return ViewInsetsDispatch.dispatchApplyInsets(view, result);
                }
            default:
                return CoordinatorLayoutAccess.setWindowInsets((CoordinatorLayout) this.value, insets);
        }
    }

    /**
     * Clears every pending hover callback, then looks for the hovered menu among the showing
     * menus. If found, the next menu in the cascade, or null when it is the last, is passed with
     * the item to a runnable posted 200 ms later with the menu as token; with menus [m0, m1, m2],
     * hovering in m1 passes m2. A menu not in the list posts nothing.
     */
    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItem menuEntry) {
        CascadingPopup popup = (CascadingPopup) this.value;
        Handler handler = popup.hoverHandler;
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
        if (index == -1) {
            return;
        }
        index++;
        ShownMenu nextMenu = index < showingMenus.size() ? (ShownMenu) showingMenus.get(index) : null;
        handler.postAtTime(new HoverRunnable(this, nextMenu, menuEntry, menu, 1), menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Releases the latch on cancellation, as onSuccess and onFailure do on the other outcomes, so
     * a waiter is freed however the task ends.
     */
    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * Forwards the configuration change to the ad view in value through its accessor.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) this.value, configuration);
    }

    /**
     * Reports a failed input-buffer acquisition to the encoder with error code 0 and the cause.
     */
    @Override
    public final void onFailure(Throwable th) {
        ((MediaEncoder) this.value).reportError(0, "Unable to acquire InputBuffer.", th);
    }

    /**
     * Kind 11 only releases the latch. Otherwise the result is an encoder input request: it is
     * stamped with the encoder's current uptime, dropped with a state report if it was already
     * submitted or canceled, and else marked in use, started and watched until it terminates.
     */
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
                if (pendingRequest.terminated.get()) {
                    Logger2.reportState("The buffer is submitted or canceled.");
                    return;
                }
                pendingRequest.inUse = true;
                pendingRequest.begin();
                // Cancelling the wrapped future does not cancel the request's termination future;
                // the callback runs on the encoder's executor.
                Futures.addCallback(Futures.nonCancellationPropagating(pendingRequest.terminationFuture), new CallbackAdapter(this, 28), mediaEncoder.encoderExecutor);
                return;
        }
    }

    /**
     * Kind 4 builds an asset-backed MultiLoader, kind 5 a resource-backed one that uses the
     * registry's Uri-to-InputStream loader, and any other kind a k0_2 wrapping this holder.
     */
    @Override
    public final ModelLoader y(ModelLoaderRegistry modelLoaderRegistry) {
        switch (this.kind) {
            case 4:
                return new MultiLoader(0, (AssetManager) this.value, this);
            case 5:
                return new MultiLoader((Resources) this.value, modelLoaderRegistry.getLoader(Uri.class, InputStream.class));
            default:
                return new k0_2(this);
        }
    }

    /**
     * Builds a new ContextBinding on each call from the context of the ContextOwner reached
     * through the ValueHolder in value.
     */
    @Override
    public final Object provide() {
        Context context = ((ContextOwner) ((ValueHolder) this.value).target).context;
        return new ContextBinding(context);
    }

    /**
     * Runs once settings have loaded: with no settings it completes at once with null; otherwise
     * its task finishes when both the pending-event logging and the report sending on the workers'
     * executor have finished.
     */
    @Override
    public final Task then(Object obj) {
        SettingsData settingsData = (SettingsData) obj;
        CrashController crashController = ((ReportSender) this.value).controller;
        if (settingsData == null) {
            return Tasks.forResult(null);
        }
        return Tasks.whenAll(CrashController.logPendingEvents(crashController), crashController.reportingCoordinator.sendReports(null, crashController.workers.tasks.executor));
    }

    /**
     * Releases the latch on failure as well.
     */
    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) this.value).countDown();
    }

    /**
     * Kind 14 assembles a provider chain over one shared ValueHolder, passing each layer through
     * CachingProviders.of; the inner kind-13 holder shares that ValueHolder, so its provide yields
     * a ContextBinding for the given ContextOwner.
     */
    public TypedHolder(ContextOwner contextModule) {
        this.kind = 14;
        ValueHolder valueHolder = new ValueHolder(contextModule);
        ValueProvider provider = CachingProviders.of(new CallbackAdapter(valueHolder, 17));
        provider = CachingProviders.of(new PostQueue(25, valueHolder, provider));
        this.value = CachingProviders.of(new DelegateHolder(CachingProviders.of(new CompositeHolder(provider, CachingProviders.of(new TypedHolder(valueHolder, 13)), valueHolder, 23, false)), 18));
    }

    /**
     * Kind 1 keeps the session wrapped in its compat form.
     */
    public TypedHolder(CameraCaptureSession session) {
        this.kind = 1;
        this.value = CameraCaptureSessionCompat.toCameraCaptureSessionCompat(session);
    }

    /**
     * Kind 25 holds the report sender that then reads; the label is not stored.
     */
    public TypedHolder(ReportSender reportSender, String label) {
        this.kind = 25;
        this.value = reportSender;
    }
}
