/*
 * Bundles many unrelated deferred jobs into one Runnable: chaining native ad requests, scheduling
 * transport events, binding CameraX use cases, saving session user data, releasing a preview
 * surface, processing collage frames, and resetting the photo filter list. Four untyped Object
 * fields carry each job's inputs, and run casts them to the types its kind expects. The whole
 * switch sits inside one try, whose catch rethrows any Throwable through sneakyThrow, so checked
 * exceptions from Future.get reach the running thread unwrapped.
 */
package app.ads2;

import android.app.Activity;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.camera.view.PreviewView;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.FragmentHdPhotoBinding;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.common.util.concurrent.ListenableFuture;

import app.backends.BackendFactory;
import app.binder.CollageBinder;
import app.camera.CameraCaptureManager;
import app.camera.CameraController;
import app.camera.CameraController2;
import app.camera.CameraVideoController;
import app.camera.core.CameraFrame;
import app.camera.core.SurfaceListener;
import app.camera.model.CameraFilter;
import app.camera.ui.PhotoFragment;
import app.collage.CollageService;
import app.camera.types.FlashMode;import app.events.EventScheduler;
import app.filter.FilterAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.future.SurfaceRequestHolder;
import app.io.IoUtils;
import app.listeners.PaidEventListener;
import controller.CameraSettings;
import app.model.EncodedEvent;
import app.model.EventRecord;
import app.surface.SurfaceProviderImpl;
import app.transport.PrefsHolder;
import strings.StringDecoder;
import app.transport.TransportBackend;
import app.update.AppUpdateUtils;
import app.user.UserDataSession;
import app.userdata.UserDataJson;
import app.userdata.UserDataStore;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared runnable; kind selects which of the tasks below runs.
public final class DispatchTask implements Runnable {

    /**
     * Depending on kind, this holds a pending AdLoadRequest, an EncodedEvent, a completion
     * function, a SurfaceListener, a Completer or a FilterAdapter.
     */
    public final Object callback;

    public final Object argument;

    public final Object subject;

    public final Object extra;

    /**
     * Mapping: 0 is the ad chain, 1 event scheduling, 2 to 5 camera binding, 6 user data, 7
     * surface release, 8 and 9 frame processing, and any other value the filter reset.
     */
    public final int kind;

    /**
     * Builds a kind 8 task; extra is fixed to the empty map, and callback holds the Completer that
     * case 8 resolves.
     */
    public DispatchTask(CollageService service, CameraFrame frame, CallbackToFutureAdapter.Completer completer) {
        this.kind = 8;
        Map emptyMap = Collections.EMPTY_MAP;
        this.subject = service;
        this.argument = frame;
        this.extra = emptyMap;
        this.callback = completer;
    }

    /**
     * Stores the arguments as given, with no type check, so a mismatch only shows up as a
     * ClassCastException inside run. Example: kind 1 needs, in order, an EventScheduler, an
     * EventRecord, a PrefsHolder and an EncodedEvent.
     */
    public DispatchTask(Object subject, Object argument, Object extra, Object callback, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Same as the kind 8 constructor but takes a CollageBinder, which selects case 9.
     */
    public DispatchTask(CollageBinder binder, CameraFrame frame, CallbackToFutureAdapter.Completer completer) {
        this.kind = 9;
        Map emptyMap = Collections.EMPTY_MAP;
        this.subject = binder;
        this.argument = frame;
        this.extra = emptyMap;
        this.callback = completer;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    Activity activity = (Activity) this.subject;
                    ViewGroup container = (ViewGroup) this.argument;
                    AdLoadRequest request = (AdLoadRequest) this.extra;
                    // Optional second request chained behind the first; when it is null, a
                    // successful show ends the job.
                    AdLoadRequest pending = (AdLoadRequest) this.callback;

                    AdType type = AdType.PRIMARY;
                    int width = request.width;
                    int height = request.height;
                    String adUnitId = request.adUnitId;
                    // The first request is always shown as PRIMARY, with its own size and unit id,
                    // and its callback hears the result before the chained request is handled.
                    boolean showed = NativeAdManager.showAdInto(type, activity, container, width, height, adUnitId);
                    request.callback.invoke(showed);
                    if (showed) {
                        if (pending != null) {
                            // The lock is held from the state check through the writes that
                            // follow, so they act as one step for any other code that takes the
                            // same lock.
                            synchronized (NativeAdManager.lock) {
                                StringDecoder.decode(-8743967086095928048L);
                                StringDecoder.decode(-8743967167700306672L);
                                Objects.toString(NativeAdManager.tertiaryState);

                                // Dispatch on the tertiary ad's load state.
                                switch (NativeAdManager.tertiaryState.ordinal()) {
                                    // The cases compare ordinals, so they depend on the
                                    // declaration order of NativeSlotState; reordering its
                                    // constants would remap these branches. An ordinal other than
                                    // 0, 1 or 2 ends the pending request by posting a
                                    // FalseCallbackRunnable of kind 5.
                                    default:
                                        StringDecoder.decode(-8743968232852196080L);
                                        StringDecoder.decode(-8743968314456574704L);
                                        Objects.toString(NativeAdManager.tertiaryState);

                                        StringDecoder.decode(-8743968443305593584L);

                                        NativeAdManager.mainHandler.post(new FalseCallbackRunnable(pending, 5));
                                        break;
                                    // Ordinal 1: pending is parked in tertiaryPending with
                                    // WAIT_TERTIARY instead of being answered now, and it replaces
                                    // any request already parked there.
                                    case 1:
                                        StringDecoder.decode(-8743967296549325552L);
                                        StringDecoder.decode(-8743967378153704176L);

                                        NativeAdManager.tertiaryPending = pending;
                                        NativeAdManager.tertiaryPendingState = PendingState.WAIT_TERTIARY;
                                        break;
                                    case 2:
                                        // Ordinal 2: a tertiary ad is held. If isExpired finds its
                                        // load time stale, the ad is destroyed and the slot is
                                        // reset to null, 0 and IDLE. Pending is then answered with
                                        // kind 7, and the return leaves run at once, which
                                        // releases the lock.
                                        if (NativeAdManager.isExpired(NativeAdManager.tertiaryLoadedAt)) {
                                            NativeAd expiredAd = NativeAdManager.tertiaryAd;
                                            if (expiredAd != null) {
                                                expiredAd.destroy();
                                            }

                                            NativeAdManager.tertiaryAd = null;
                                            NativeAdManager.tertiaryLoadedAt = 0L;
                                            NativeAdManager.tertiaryState = NativeSlotState.IDLE;
                                            NativeAdManager.mainHandler.post(new FalseCallbackRunnable(pending, 7));
                                            return;
                                        }

                                        // Either reference may now return null, or the activity
                                        // may be finishing or destroyed. Only a live activity with
                                        // its container gets ActivityPermissionTask kind 2, which
                                        // shows the held TERTIARY ad; otherwise kind 8 is posted.
                                        Activity pendingActivity = (pending.activityRef).get();
                                        ViewGroup pendingContainer = (pending.containerRef).get();
                                        if (pendingActivity != null && pendingContainer != null && !pendingActivity.isFinishing() && !pendingActivity.isDestroyed()) {
                                            NativeAdManager.mainHandler.post(new ActivityPermissionTask(pendingActivity, pendingContainer, pending, 2));
                                        } else {
                                            NativeAdManager.mainHandler.post(new FalseCallbackRunnable(pending, 8));
                                        }
                                        break;
                                    // Ordinal 0: pending waits for a tertiary ad only if
                                    // canLoadAds allows it; otherwise it is answered at once with
                                    // kind 9.
                                    case 0:
                                        StringDecoder.decode(-8743967558542330608L);
                                        StringDecoder.decode(-8743967640146709232L);
                                        boolean canLoad = NativeAdManager.canLoadAds();

                                        if (canLoad) {
                                            NativeAdManager.tertiaryPending = pending;
                                            NativeAdManager.tertiaryPendingState = PendingState.WAIT_TERTIARY;
                                        } else {
                                            StringDecoder.decode(-8743967893549779696L);
                                            StringDecoder.decode(-8743967975154158320L);
                                            NativeAdManager.mainHandler.post(new FalseCallbackRunnable(pending, 9));
                                        }
                                }
                            }
                        }
                    } else {
                        // When the PRIMARY show failed, the chained request goes straight to
                        // showPendingRequest and the tertiary slot is not touched.
                        NativeAdManager.showPendingRequest(pending);
                    }
                    return;
                }

                case 1: {
                    EventScheduler scheduler = (EventScheduler) this.subject;
                    EventRecord record = (EventRecord) this.argument;
                    String backendName = record.backendName;
                    PrefsHolder taskCallback = (PrefsHolder) this.extra;
                    EncodedEvent event = (EncodedEvent) this.callback;

                    Logger logger = EventScheduler.logger;

                    try {
                        // The backend is looked up by the record's name each time this case runs.
                        TransportBackend backend = scheduler.backendRegistry.get(backendName);
                        if (backend == null) {
                            String message = "Transport backend '" + backendName + "' is not registered";
                            logger.warning(message);
                            IllegalArgumentException error = new IllegalArgumentException(message);
                            // A missing backend is reported to the caller as an
                            // IllegalArgumentException rather than thrown, so run completes
                            // normally.
                            taskCallback.onComplete(error);
                        } else {
                            // The cast assumes the backend is a BackendFactory; if it is not, the
                            // ClassCastException is caught below and reported through onComplete.
                            EncodedEvent decorated = ((BackendFactory) backend).decorate(event);
                            PaidEventListener listener = new PaidEventListener(scheduler, record, decorated, 12);
                            // Delivery is handed to eventExecutor as a PaidEventListener of kind
                            // 12, so onComplete(null) reports only that scheduling succeeded, not
                            // that the event was sent.
                            scheduler.eventExecutor.execute(listener);
                            taskCallback.onComplete(null);
                        }
                    } catch (Exception e) {
                        logger.warning("Error scheduling event " + e.getMessage());
                        taskCallback.onComplete(e);
                    }
                    return;
                }

                case 2: {
                    CameraController controller = (CameraController) this.subject;
                    CameraSelector facing = (CameraSelector) this.argument;
                    ImageAnalysis config = (ImageAnalysis) this.extra;
                    Function0 onDone = (Function0) this.callback;
                    ProcessCameraProvider provider = controller.cameraProvider;
                    CameraSettings settings = controller.cameraHost;
                    try {
                        if (provider != null) {
                            // Unbinding clears every use case from the previous binding before the
                            // same preview and capture objects are bound again.
                            provider.unbindAll();
                        }

                        // The provider is read again after unbinding; if it or pendingFragment is
                        // null, the task returns without calling onDone.
                        ProcessCameraProvider current = controller.cameraProvider;
                        if (current == null) {
                            return;
                        }

                        FragmentActivity owner = controller.pendingFragment;

                        if (owner == null) {
                            return;
                        }

                        // Binds the preview, image capture and the given analysis use case on the
                        // chosen camera to the fragment's lifecycle; if CameraX rejects the
                        // binding, the exception lands in the catch.
                        Camera camera = current.bindToLifecycle(owner, facing, controller.preview, controller.imageCapture, config);
                        controller.camera = (LifecycleCamera) camera;
                        controller.cameraControl = camera.getCameraControl();
                        controller.syncZoomRatio();
                        CameraSelector backFacing = CameraSelector.DEFAULT_BACK_CAMERA;
                        controller.syncZoomRatio();

                        CameraControl control = controller.cameraControl;
                        if (control != null) {
                            // The torch is on only when the stored flash mode is TORCH, and off
                            // for every other mode; each control step is skipped while
                            // cameraControl is null.
                            control.enableTorch(settings.getFlashMode() == FlashMode.TORCH);
                        }

                        control = controller.cameraControl;
                        if (control != null) {
                            control.setExposureCompensationIndex(controller.retryCount);
                        }

                        // The queued pendingEvents are attached to the new control before
                        // completion is signalled.
                        CameraSettings.attach(controller.pendingEvents, controller.cameraControl);
                        onDone.invoke();
                        return;
                    } catch (Exception e) {
                        // Binding failures are printed and swallowed, and onDone still runs, so
                        // the caller learns that the attempt ended but not whether it succeeded.
                        e.printStackTrace();
                    }
                    onDone.invoke();
                    return;
                }

                case 3: {
                    CameraController2 controller = (CameraController2) this.subject;
                    PreviewView previewView = (PreviewView) this.argument;
                    CameraSelector facing = (CameraSelector) this.extra;
                    Function1 resultCallback = (Function1) this.callback;
                    ListenableFuture future = controller.cameraProviderFuture;
                    ProcessCameraProvider provider = null;

                    if (future != null) {
                        // future.get blocks until the CameraX provider is ready, so running this
                        // case on the main thread would stall that thread; a checked exception
                        // from get escapes through sneakyThrow.
                        provider = (ProcessCameraProvider) future.get();
                    }

                    // A null future leaves a null provider stored before bindCamera is called.
                    controller.cameraInfoProvider = provider;
                    controller.bindCamera(previewView, facing, resultCallback);
                    return;
                }

                case 4: {
                    CameraVideoController controller = (CameraVideoController) this.subject;
                    PreviewView previewView = (PreviewView) this.argument;
                    CameraSelector facing = (CameraSelector) this.extra;
                    Function1 resultCallback = (Function1) this.callback;
                    ListenableFuture future = controller.zoomState;
                    ProcessCameraProvider provider = null;

                    if (future != null) {
                        provider = (ProcessCameraProvider) future.get();
                    }

                    // Same pattern as case 3: the provider from zoomState is stored in
                    // cameraSelector, then startRecording is called with the preview view, the
                    // selector and the callback.
                    controller.cameraSelector = provider;
                    controller.startRecording(previewView, facing, resultCallback);
                    return;
                }

                case 5: {
                    CameraCaptureManager manager = (CameraCaptureManager) this.subject;
                    // Unlike cases 3 and 4, argument holds the selector and extra holds the
                    // PreviewView.
                    CameraSelector facing = (CameraSelector) this.argument;
                    PreviewView previewView = (PreviewView) this.extra;
                    Function1 resultCallback = (Function1) this.callback;
                    ListenableFuture future = manager.pendingFuture;
                    ProcessCameraProvider provider = null;

                    if (future != null) {
                        provider = (ProcessCameraProvider) future.get();
                    }

                    manager.cameraSelector = provider;
                    manager.startRecording(previewView, facing, resultCallback);
                    return;
                }
                case 6: {
                    UserDataSession session = (UserDataSession) this.subject;
                    String sessionId = (String) this.argument;
                    Map keyValues = (Map) this.extra;
                    List entries = (List) this.callback;
                    UserDataStore store = (UserDataStore) session.store;
                    AtomicMarkableReference userIdRef = (AtomicMarkableReference) session.userIdRef;
                    // The user-data file is written only when a user ID is set; the key values and
                    // entries below are handled either way.
                    if ((String) userIdRef.getReference() != null) {
                        String userId = (String) userIdRef.getReference();
                        // FileOutputStream truncates, so each run replaces the session's user-data
                        // file with a JSON object holding a single userId field, encoded with
                        // UserDataStore.CHARSET.
                        File file = store.fileStore.getSessionFile(sessionId, "user-data");
                        BufferedWriter writer = null;
                        try {
                            UserDataJson json = new UserDataJson();
                            json.put("userId", userId);
                            String content = json.toString();
                            OutputStreamWriter streamWriter = new OutputStreamWriter(new FileOutputStream(file), UserDataStore.CHARSET);
                            writer = new BufferedWriter(streamWriter);
                            writer.write(content);
                            writer.flush();
                        } catch (Exception ignored) {
                            // Persisting the user ID is best effort.
                        } finally {
                            // Runs on both success and failure, so the writer is closed whenever
                            // it was created; it stays null if opening the stream failed.
                            IoUtils.closeQuietly(writer);
                        }
                    }

                    // An empty map or list is skipped, so no write is made for it.
                    if (!keyValues.isEmpty()) {
                        store.writeKeyValues(sessionId, keyValues, false);
                    }

                    if (!entries.isEmpty()) {
                        store.writeEntries(sessionId, entries);
                    }

                    return;
                }

                case 7: {
                    SurfaceProviderImpl provider = (SurfaceProviderImpl) this.subject;
                    Surface surface = (Surface) this.argument;
                    SurfaceRequestHolder requestHolder = (SurfaceRequestHolder) this.extra;
                    SurfaceListener listener = (SurfaceListener) this.callback;
                    AppUpdateUtils.log(3, "TextureViewImpl");
                    // The transformer runs once and is then cleared, so a later release does not
                    // run it again.
                    if (provider.transformer != null) {
                        provider.transformer.run();
                        provider.transformer = null;
                    }

                    surface.release();
                    // Each field is cleared only if it still points to the object this task
                    // captured, so a newer request or listener installed since then is left in
                    // place.
                    if (provider.surfaceRequest == requestHolder) {
                        provider.surfaceRequest = null;
                    }

                    if (provider.surfaceListener == listener) {
                        provider.surfaceListener = null;
                    }

                    return;
                }

                case 8: {
                    CollageService service = (CollageService) this.subject;
                    CameraFrame frame = (CameraFrame) this.argument;
                    Map emptyMap = Collections.EMPTY_MAP;
                    CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.callback;

                    try {
                        // Success completes the future with null and a RuntimeException fails it;
                        // an Error goes to the outer catch and leaves the completer unresolved.
                        service.store.process(frame);
                        completer.set(null);
                        return;
                    } catch (RuntimeException e) {
                        completer.setException(e);
                    }

                    return;
                }

                case 9: {
                    CollageBinder binder = (CollageBinder) this.subject;
                    CameraFrame frame = (CameraFrame) this.argument;
                    Map emptyMap = Collections.EMPTY_MAP;
                    CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.callback;

                    try {
                        // Same as case 8, but goes through the binder's store.
                        binder.store.process(frame);
                        completer.set(null);
                        return;
                    } catch (RuntimeException e) {
                        completer.setException(e);
                    }

                    return;
                }

                default: {
                    PhotoFragment fragment = (PhotoFragment) this.subject;
                    final ArrayList safeList = (ArrayList) this.argument;
                    final FragmentHdPhotoBinding binding = (FragmentHdPhotoBinding) this.extra;
                    final FilterAdapter adapter = (FilterAdapter) this.callback;

                    // Acts only while the fragment is attached and the given list has items;
                    // otherwise the scroll position, the selection and the filter stay as they
                    // were.
                    if (fragment.isAdded() && !safeList.isEmpty()) {
                        binding.cameraFilterRcView.smoothScrollToPosition(0);
                        adapter.setSelectedPosition(0);

                        // The first filter is read from the adapter's own items, not from
                        // safeList, and applying it makes the preview match the highlighted
                        // position 0.
                        CameraFilter firstFilter = (CameraFilter) adapter.items.get(0);
                        fragment.applyFilter(firstFilter);
                    }
                }
            }
            return;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, is rethrown unchanged; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Future.get()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
