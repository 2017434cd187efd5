/*
 * Runs one of many unrelated deferred actions against a single target object, chosen by the kind
 * fixed at construction; each case casts the target to the type it needs. The actions include
 * detaching a view, dispatching lifecycle events, closing streams, delivering results to
 * listeners, releasing camera and recorder resources, advancing an audio sequence, updating media
 * controls and settling a swipe. The cases share no state with each other, only with their
 * targets. A target of the wrong type for its kind fails with ClassCastException at run time, and
 * any kind without its own case runs the final StateObserver branch.
 */
package ui.insets;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import queue.PostQueue;

import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.DefaultTimeBarAccess;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerControlViewAccess;

import app.animation.AudioSwitchListener;
import app.animation.Composition;
import app.animation.PhotoFragment;
import app.animation.ResultListener;
import app.animation.SizeSelectListener;

import app.audio.CaptureThread;
import app.audio.LoaderFactory;
import app.audio.RateClickListener;
import app.audio.SequenceItem;
import app.audio.SequenceLoader;

import app.callback.CallbackHolder;

import app.delegate.ValueHolder;

import app.dispatch.TaskRunnable;

import app.flow2.AdWaitController;

import app.future.FutureUtils;

import app.update.AppUpdateUtils;

import app.webkit.compat.CallbackAdapter;

import audioinput.AudioInput;

import cameras.CameraKey;
import cameras.LifecycleSession;

import capture.CaptureHandle;
import capture.StateCodes;
import capture.StateObserver;

import completion.PendingCompletion;

import overlay.CameraFragment;
import overlay.OverlayAd;

import uiutils.ViewUtils;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.callend.activity.OverlayTransparentActivity;
import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.AfterCallFeatureActivity;

import com.google.android.material.listitem.ListItemLayout;
import com.google.android.material.listitem.ListItemLayoutAccess;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;

import tasks.AdFormat;
import tasks.RunnableHolder;

import imaging.ActiveSource;
import imaging.ImageHolder;
import imaging.NonBlockingAnalyzer;
import imaging.QueuedProcessor;

import recording.EncoderSession;
import recording.RecorderCore;
import recording.RecordingRequest;
import recording.VideoEncoder;

import layers.Callback;

import sessions.AdController;
import sessions.AdSession;

import output.OutputConfig;

import utils.LogUtils;
import utils.PrefsHolder;

import swipe.SwipeState;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.zip.ZipInputStream;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    /**
     * Always builds a kind 25 runnable; flag is not stored.
     */
    public DispatchRunnable(PostQueue postQueue, boolean flag) {
        this.kind = 25;
        this.target = postQueue;
    }

    public DispatchRunnable(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Detaches the view held by the target from its parent; with no parent, or one
                // that is not a ViewGroup, the view stays where it is.
                androidx.core.view.insets.a_2 insets = (androidx.core.view.insets.a_2)this.target;
                View view = insets.a;
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup)parent).removeView(view);
                }

                return;
            case 1:
                OverlayAd fragment = (OverlayAd)this.target;
                androidx.lifecycle.a_2 lifecycle = fragment.registry;
                // Pause is dispatched before stop. ON_PAUSE goes out only when resumedCount is 0.
                // ON_STOP goes out only when startedCount is 0 and a pause has been sent, either
                // in this run or an earlier one.
                if (fragment.resumedCount == 0) {
                    fragment.pauseSent = true;
                    lifecycle.e(CameraFragment.ON_PAUSE);
                }

                if (fragment.startedCount == 0 && fragment.pauseSent) {
                    lifecycle.e(CameraFragment.ON_STOP);
                    fragment.stopSent = true;
                }

                return;
            case 2:
                // Kinds 2 and 3 close their stream through closeQuietly.
                PrefsHolder.closeQuietly((InputStream)this.target);
                return;
            case 3:
                PrefsHolder.closeQuietly((ZipInputStream)this.target);
                return;
            case 4:
                PhotoFragment request = (PhotoFragment)this.target;
                // The drawLock semaphore is held while the layer gets the animator's current
                // value, and the finally block releases it even if setProgress throws. An
                // interrupt while waiting restores the thread's interrupt flag and skips the
                // update.
                Semaphore semaphore = request.drawLock;
                Callback callback = request.layer;
                if (callback != null) {
                    try {
                        semaphore.acquire();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    try {
                        callback.setProgress(request.animator.getAnimatedValue());
                    } finally {
                        semaphore.release();
                    }
                }

                return;
            case 5:
                SizeSelectListener listener = (SizeSelectListener)this.target;
                AudioSwitchListener result = listener.result;
                // Nothing is delivered until a result exists. A non-null value goes to the success
                // listeners; otherwise the result's exception goes to the failure listeners.
                if (result == null) {
                    return;
                }

                Composition composition = result.value;
                int i;
                Object o;
                if (composition != null) {
                    synchronized(listener) {
                        // The listeners are copied under the listener's lock, so changes made to
                        // the list during a callback do not affect this delivery; the callbacks
                        // still run while that lock is held.
                        ArrayList arrayList = new ArrayList(listener.successListeners);
                        i = 0;

                        for(int size = arrayList.size(); i < size; ++i) {
                            o = arrayList.get(i);
                            ((ResultListener)o).onResult(composition);
                        }

                        return;
                    }
                } else {
                    Throwable ex = result.exception;
                    synchronized(listener) {
                        ArrayList arrayList = new ArrayList(listener.failureListeners);
                        // With no failure listener registered, the error is only logged as a
                        // warning.
                        if (arrayList.isEmpty()) {
                            LogUtils.warning("Lottie encountered an error but no failure listener was added:");
                        } else {
                            i = 0;

                            for(int size = arrayList.size(); i < size; ++i) {
                                o = arrayList.get(i);
                                ((ResultListener)o).onResult(ex);
                            }
                        }

                        return;
                    }
                }
            case 6:
                com.google.android.material.textfield.b_2 dropdownMenuEndIconDelegate = (com.google.android.material.textfield.b_2)this.target;
                dropdownMenuEndIconDelegate.t(true);
                return;
            case 7:
                com.google.android.material.textfield.d_2 endIconDelegate = (com.google.android.material.textfield.d_2)this.target;
                // The popup's current showing state is both passed to t and stored in m.
                boolean isPopupShowing = endIconDelegate.h.isPopupShowing();
                endIconDelegate.t(isPopupShowing);
                endIconDelegate.m = isPopupShowing;
                return;
            case 8:
                TextInputLayout layout = (TextInputLayout)this.target;
                layout.getEditText().requestLayout();
                return;
            case 9:
                RunnableHolder deferredSurface = (RunnableHolder)this.target;
                Runnable runnable = deferredSurface.pending;
                // pending is cleared only after its runnable returns, so if the runnable throws it
                // stays set.
                if (runnable != null) {
                    runnable.run();
                    deferredSurface.pending = null;
                }

                return;
            case 10:
                AdFormat loadError = (AdFormat)this.target;
                AdFormat.flush(loadError);
                return;
            case 11:
                PendingCompletion surfaceAnimationData = (PendingCompletion)this.target;
                Completer launchErrorFuture = surfaceAnimationData.completer;
                // Completes the future with null at most once; clearing the completer makes later
                // runs do nothing.
                if (launchErrorFuture != null) {
                    launchErrorFuture.set(null);
                    surfaceAnimationData.completer = null;
                }

                return;
            case 12:
                NonBlockingAnalyzer variable = (NonBlockingAnalyzer)this.target;
                // Under the analyzer's lock the posted marker is cleared, and any cached image is
                // taken and cleared before analysis, so the same image is not analyzed twice.
                synchronized(variable.lock) {
                    variable.postedImage = null;
                    ImageHolder wrapper = variable.cachedImage;
                    if (wrapper != null) {
                        variable.cachedImage = null;
                        variable.analyze(wrapper);
                    }

                    return;
                }
            case 13:
                QueuedProcessor wrapper = (QueuedProcessor)this.target;
                wrapper.processNext();
                return;
            case 14:
                LifecycleSession surfaceRequestSession = (LifecycleSession)this.target;
                // After the session is released, the repository lock is taken and each key in the
                // session's key set is looked up, or every key of the repository map when that set
                // is null. Keys no longer in the map are skipped, and each camera found is passed
                // to j.
                surfaceRequestSession.release();
                androidx.camera.lifecycle.a_2 owner = (androidx.camera.lifecycle.a_2)surfaceRequestSession.repository;
                HashSet keys = (HashSet)surfaceRequestSession.keys;
                synchronized(owner.a) {
                    Set lifecycleCameraHashSet;
                    if (keys != null) {
                        lifecycleCameraHashSet = keys;
                    } else {
                        Map map = owner.b;
                        lifecycleCameraHashSet = map.keySet();
                    }

                    Iterator iterator = lifecycleCameraHashSet.iterator();

                    while(true) {
                        if (iterator.hasNext()) {
                            CameraKey key = (CameraKey)iterator.next();
                            if (!owner.b.containsKey(key)) {
                                continue;
                            }

                            LifecycleCamera lifecycleCamera = (LifecycleCamera)owner.b.get(key);
                            owner.j(lifecycleCamera);
                            continue;
                        }

                        return;
                    }
                }
            case 15:
                PostQueue postQueue = (PostQueue)this.target;
                RecordingRequest recorder = (RecordingRequest)postQueue.owner;
                // A closed recorder ignores the request. Otherwise the encoder session is released
                // and a kind 6 TaskRunnable is attached to its release future through
                // withoutCancellation, to run on the core's executor once that future finishes.
                if (recorder.closed) {
                    return;
                } else {
                    AppUpdateUtils.isLoggable(3, "Recorder");
                    ActiveSource source = recorder.source;
                    OutputConfig config = recorder.config;
                    RecorderCore core = recorder.core;
                    Objects.toString(core.state);
                    AppUpdateUtils.isLoggable(3, "Recorder");
                    EncoderSession encoder = core.encoderSession;
                    encoder.release();
                    FutureUtils.withoutCancellation((ListenableFuture)encoder.releaseFuture).addListener(new TaskRunnable(recorder, source, config, 6), core.executor);
                    return;
                }
            case 16:
                VideoEncoder videoEncoder = (VideoEncoder)this.target;
                videoEncoder.flush();
                return;
            case 17:
                EncoderSession surfaceOutputSurface = (EncoderSession)this.target;
                Completer completer = (Completer)surfaceOutputSurface.releaseCompleter;
                // Completes the release with null; releaseCompleter must already be set when this
                // runs.
                completer.set(null);
                return;
            case 18:
                CaptureThread captureThread = (CaptureThread)this.target;
                try {
                    // Advances the audio sequence: the current item is completed, its duration is
                    // added to the total and it is released, then the next item is created on this
                    // thread's looper and started. Example: with 3 items and index 2 the index
                    // becomes 3, which equals the size, so it wraps to 0 and loopCount rises by 1.
                    // A released loader is left alone.
                    if (!captureThread.loader.released) {
                        captureThread.loader.completeCurrent();
                        captureThread.totalDuration += captureThread.loader.currentDuration;
                        captureThread.loader.current.release();
                        SequenceLoader loader = captureThread.loader;
                        loader.currentStarted = false;
                        ++loader.index;
                        SequenceLoader advanced = captureThread.loader;
                        if (advanced.index == advanced.items.size()) {
                            SequenceLoader restarted = captureThread.loader;
                            restarted.index = 0;
                            ++restarted.loopCount;
                        }

                        SequenceLoader current = captureThread.loader;
                        SequenceItem item = (SequenceItem)current.items.get(current.index);
                        SequenceLoader creator = captureThread.loader;
                        LoaderFactory factory = creator.factory;
                        Looper myLooper = Looper.myLooper();
                        // The thread must have a looper; without one, requireNonNull throws
                        // NullPointerException, which the catch below reports through onError like
                        // any other RuntimeException.
                        Objects.requireNonNull(myLooper);
                        creator.current = factory.create(item, myLooper, captureThread.loader);
                        captureThread.loader.current.start();
                    }

                    return;
                } catch (RuntimeException e) {
                    captureThread.loader.onError(RateClickListener.fromException(e));
                    return;
                }
            case 19:
                HandlerThread handlerThread = (HandlerThread)this.target;
                // quitSafely lets messages that are already due run before the looper stops.
                handlerThread.quitSafely();
                return;
            case 20:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar)this.target;
                DefaultTimeBarAccess.stopScrubbing(defaultTimeBar, false);
                return;
            case 21:
                PlayerControlView playerControlView = (PlayerControlView)this.target;
                PlayerControlViewAccess.updateProgress(playerControlView);
                return;
            case 22:
                AdWaitController controller = (AdWaitController)this.target;
                // pending is cleared whether or not it was set, so each stored value triggers the
                // show call at most once.
                ValueHolder pending = controller.pending;
                if (pending != null) {
                    pending.showLanguageFirstDoneInterstitial();
                }

                controller.pending = null;
                return;
            case 23:
                // The controller is reached through the holder's handle; without a controller the
                // run ends here.
                AdController ad = (AdController)((CaptureHandle)((CallbackHolder)this.target).handle).controller;
                if (ad == null) {
                    return;
                }

                AdSession session = ad.session;
                // Must run on the main thread. A closed or already pending session is left
                // unchanged; otherwise it is marked pending.
                ViewUtils.checkMainThread();
                if (session.closed || session.pending) {
                    return;
                }

                session.pending = true;

                return;
            case 24:
                AudioInput audioSource = (AudioInput)this.target;
                // Only a state whose index is 1 starts reading, after switching to state 1; index
                // 2 only checks whether logging is enabled, and any other index does nothing.
                int state = StateCodes.indexOf(audioSource.state);
                if (state != 1) {
                    if (state == 2) {
                        AppUpdateUtils.isLoggable(5, "AudioSource");
                    }

                    return;
                }

                audioSource.setState(1);
                audioSource.startReading();
                return;
            case 26:
                CallbackAdapter callbackAdapter = (CallbackAdapter)this.target;
                AudioInput input = (AudioInput)callbackAdapter.payload;
                // Marks the input ready and resumes reading only when its raw state value is 2.
                input.ready = true;
                if (input.state == 2) {
                    input.resumeReading();
                }

                return;
            case 27:
                AfterCallFeatureActivity acceptActivity = (AfterCallFeatureActivity)this.target;
                int mode = AfterCallFeatureActivity.DEFAULT_MODE;
                // Launches the overlay activity from the application context, with two intent
                // flags added; mode is not read.
                Intent intentOverlay = new Intent(acceptActivity.getApplicationContext(), OverlayTransparentActivity.class);
                intentOverlay.addFlags(268435456);
                intentOverlay.addFlags(1073741824);
                acceptActivity.startActivity(intentOverlay);
                return;
            case 28:
                SwipeState swipeState = (SwipeState)this.target;
                // isOpen is cleared first, so when continueSettling(true) returns true the task is
                // posted again and marked open. Otherwise, a swipeState of 2 is reapplied from the
                // stored positions.
                swipeState.isOpen = false;
                ListItemLayout listItemLayout = swipeState.layout;
                if (ListItemLayoutAccess.viewDragHelper(listItemLayout) != null && ListItemLayoutAccess.viewDragHelper(listItemLayout).continueSettling(true)) {
                    int val = swipeState.position;
                    int previousState = swipeState.previousPosition;
                    swipeState.position = val;
                    swipeState.previousPosition = previousState;
                    if (!swipeState.isOpen) {
                        listItemLayout.post(swipeState.task);
                        swipeState.isOpen = true;
                    }
                } else if (listItemLayout.getSwipeState() == 2) {
                    ListItemLayoutAccess.setSwipeStateInternal(listItemLayout, swipeState.position, swipeState.previousPosition);
                }

                return;
            case 25:
                PostQueue queue = (PostQueue)this.target;
                // Only dereferences the queue, so a null queue throws NullPointerException;
                // nothing else happens.
                queue.getClass();
                return;
            default:
                StateObserver capturePipeline = (StateObserver)this.target;
                // The observer's owner is deactivated only when its state is 4 or 5; other states
                // are left alone.
                if (capturePipeline.owner.state == 4 || capturePipeline.owner.state == 5) {
                    capturePipeline.owner.setActive(false);
                }

        }
    }
}
