/*
 * Packs one deferred action into a Runnable: a selector picks a branch in run(), and three untyped
 * slots carry that branch's arguments, which it casts to the types it expects. The branches cover
 * dispatching session event messages, configuring a video encoder session for a recorder,
 * registering audio callbacks, updating player track plans, showing interstitial and native ads,
 * delivering codec errors, stopping an encoder, registering codec listeners, handling a messaging
 * intent and binding camera use cases to a lifecycle. The creator must put objects of the right
 * types in the right slots for the chosen selector, because a mismatch only surfaces as a
 * ClassCastException when run() executes. Selectors outside 0 to 28 all fall to the default
 * branch, which binds a capture manager's camera.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.ViewGroup;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.video.VideoSpec;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.media3.common.Player;
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdDisplayController;
import app.ads.PermissionResultHandler;
import app.ads2.AdPreloader;
import app.ads2.AdSource;
import app.ads2.AdTrigger;
import app.ads2.AdType;
import app.ads2.InterstitialAdManager;
import app.ads2.InterstitialAdPair;
import app.ads2.NativeAdManager;
import app.ads2.PendingRequest;
import app.listeners.PaidEventListener;
import app.camera.CameraCaptureManager;
import app.camera.CameraController2;
import app.camera.CameraVideoController;
import app.color.ThrowHelper;
import app.support.SerialExecutor;
import app.ui3.CallbackDispatcher;
import app.flow2.AdWaitController;
import app.session.AnimationCallback;
import app.support.HostActivity;
import app.update.AppUpdateUtils;
import app.webkit.compat.CallbackAdapter;

import audio.AudioDataCallback;
import audio.AudioEventTask;
import audio.AudioPipeline;
import audio.AudioTrackState;
import audio.ImageSink;
import audiosource.AudioRecorderHolder;
import audiosource.AudioStreamController;
import audiosource.AudioStreamState;
import audiosource.RecordingCallback;
import base.StateCodes;
import base.TrackPlan;
import callbacks.PostQueue;
import callbacks.ReleaseChecks;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Camera;
import camera.EncoderProfile;
import camera.RecorderState;
import camera.SurfaceRequestSink;
import camera.session.SessionHolder;
import camera.session.CaptureCompleter;
import codec.DataSpaceKind;
import codec.EncoderImpl;
import codec.EncoderHolder;
import codec.ErrorEvent;
import codec.ErrorRunnable;
import codec.ErrorSink;
import codec.ListenerRegistry;
import codec.OutputSurface;
import codec.ResolvedConfig;
import concurrent.CompleterFuture;
import concurrent.CompleterHolder;
import concurrent.ResolvableState;
import config.ConfigFactory;
import config.ConfigFuture;
import config.ConfigResult;
import androidx.camera.core.impl.CameraInfoInternal;
import core.DeviceConfig;
import core.ListenerKey;
import core.ResultCallbackHolder;
import core.SurfaceOutcome;
import core.SurfaceProvider;
import core.SurfaceSet;
import core.SurfaceSetImpl;
import datastore.ActionRequest;
import datastore.EventMessage;
import datastore.EventMessageBuilder;
import datastore.ResultEntry;
import datastore.RetryTask;
import datastore.SessionError;
import androidx.media3.common.util.ListenerSet;
import kotlin.jvm.functions.Function1;
import handlers.EncoderCallback;
import listeners.ListenerNotifier;
import logging.Logs;
import media.AuthSource;
import media.ImageResult;
import mediasource.TrackInfo;
import mediasource.TrackResult;
import androidx.lifecycle.Observer;
import playback.PlayerHolder;
import player.PlayerController;
import player.PlayerRegistry;
import plugin.adsdk.R;
import androidx.camera.lifecycle.ProcessCameraProvider;
import quality.PhotoQualityCallback;
import androidx.camera.video.internal.compat.quirk.DeviceQuirks;
import recorder.CommandPreferenceHelper;
import recorder.EncoderSession;
import recorder.FilterSpec;
import recorder.RecorderImpl;
import recorder.RecorderWrapper;
import recorder.SurfaceEntry;
import results.ConsumerResult;
import controller.CameraSettings;
import strings.StringDecoder;
import supply.ConfigSupplier;
import suppliers.ConfigSupplierImpl;
import tasks.NotifyTask;
import tracks.TrackList;
import tracks.TrackSet;
import tracks.TrackSource;
import view.ViewUtils;

/**
 * Runs one of several deferred tasks; {@link #taskId} selects which one and
 * the three object fields carry its arguments.
 */
public final class TaskRunnable implements Runnable {
   /**
    * Chooses the branch in run(): 0 to 28 pick explicit cases, and any other value, including a
    * negative one, runs the default camera-binding branch.
    */
   public final int taskId;
   /**
    * First argument slot, usually the object the branch acts on; case 13 puts a Throwable here,
    * case 14 a camera list and case 7 an AtomicBoolean.
    */
   public final Object target;
   public final Object argument;
   public final Object extra;

   /**
    * The selector comes last in this constructor, after the three slots, so callers must not read
    * the parameter order as the field order.
    */
   public TaskRunnable(Object target, Object argument, Object extra, int taskId) {
      this.taskId = taskId;
      this.target = target;
      this.argument = argument;
      this.extra = extra;
   }

   /**
    * Always selects case 22, with the sink in the first slot, the message in the second and the
    * error in the third; the code parameter is not stored, so only the message and the error reach
    * the ErrorEvent.
    */
   public TaskRunnable(ErrorSink sink, int code, String message, Throwable error) {
      this.taskId = 22;
      this.target = sink;
      this.argument = message;
      this.extra = error;
   }

   @Override
   public final void run() {
      switch(this.taskId) {
      // Cases 0 to 2 follow one pattern: get a builder, clear it, set one payload on the builder's
      // instance, then dispatch the builder together with the session error. Only the payload kind
      // differs: a request, a retry or a result.
      case 0: {
         SessionCallback sessionCallback = (SessionCallback)this.target;
         ActionRequest request = (ActionRequest)this.argument;
         SessionError sessionError = (SessionError)this.extra;
         EventMessageBuilder builder = EventMessage.newBuilder();
         builder.clear();
         EventMessage.setRequest((EventMessage)builder.instance, request);
         sessionCallback.dispatch(builder, sessionError);
         return;
      }
      case 1: {
         SessionCallback sessionCallback = (SessionCallback)this.target;
         RetryTask retry = (RetryTask)this.argument;
         SessionError sessionError = (SessionError)this.extra;
         EventMessageBuilder builder = EventMessage.newBuilder();
         builder.clear();
         EventMessage.setRetry((EventMessage)builder.instance, retry);
         sessionCallback.dispatch(builder, sessionError);
         return;
      }
      case 2: {
         SessionCallback sessionCallback = (SessionCallback)this.target;
         ResultEntry result = (ResultEntry)this.argument;
         SessionError sessionError = (SessionError)this.extra;
         // getClass() serves as a null check: a null callback throws here, before any builder is
         // created.
         sessionCallback.getClass();
         EventMessageBuilder builder = EventMessage.newBuilder();
         builder.clear();
         EventMessage.setResult((EventMessage)builder.instance, result);
         sessionCallback.dispatch(builder, sessionError);
         return;
      }
      case 3: {
         // The holder's target field must hold a List; the branch removes the finished future from
         // it.
         SessionHolder holder = (SessionHolder)this.target;
         CaptureCompleter token = (CaptureCompleter)this.argument;
         ListenableFuture future = (ListenableFuture)this.extra;
         // The string conversion result is discarded; the removal on the next line is the only
         // state change.
         Objects.toString(token);
         ((List)holder.target).remove(future);
         return;
      }
      case 4: {
         SurfaceRequestSink sink = (SurfaceRequestSink)this.target;
         Executor executor = (Executor)this.argument;
         SurfaceOutcome outcome = (SurfaceOutcome)this.extra;
         // Hands the executor and outcome to the sink unchanged; the sink decides where and how
         // the request is notified.
         sink.notifyRequest(executor, outcome);
         return;
      }
      case 5: {
         BiConsumer consumer = (BiConsumer)this.target;
         String key = (String)this.argument;
         ConsumerResult result = (ConsumerResult)this.extra;
         // Forwards the key and result to the consumer on whatever thread runs this task.
         consumer.accept(key, result);
         return;
      }
      case 6: {
         RecorderWrapper wrapper = (RecorderWrapper)this.target;
         RecorderState request = (RecorderState)this.argument;
         SurfaceProvider surfaceProvider = (SurfaceProvider)this.extra;
         // A closed request skips all configuration and falls through to the log-only tail at the
         // end of this case.
         if (!request.isClosed()) {
            EncoderSession current = wrapper.recorder.session;
            // Stage indexes 0, 2 and 4 always build a new session. Stages 1 and 3 rebuild only
            // when the current session serves a different request. Any other stage logs a warning
            // and returns without changes.
            int stage = StateCodes.indexOf(current.stage);
            if (stage != 0 && stage != 2 && stage != 4) {
               if (stage != 1 && stage != 3) {
                  Logs.warn("State ", CommandPreferenceHelper.describe(current.stage), " is not handled");
                  return;
               }

               // The running session already serves this request.
               if ((RecorderState)current.state == request) {
                  request.isClosed();
                  Objects.toString(wrapper.recorder.session);
                  AppUpdateUtils.isLoggable(5, "Recorder");
                  return;
               }
            }

            RecorderImpl recorder = wrapper.recorder;
            ThrowHelper throwHelper = recorder.throwHelper;
            SerialExecutor executor = recorder.executor;
            Executor callbackExecutor = recorder.callbackExecutor;
            // The new session shares the recorder's error helper, serial executor and callback
            // executor, so its work runs on the same threads as the recorder's.
            EncoderSession session = new EncoderSession(throwHelper, executor, callbackExecutor);
            FilterSpec filterSpec = (FilterSpec)RecorderImpl.unwrap(wrapper.recorder.sizeHint);
            EncoderProfile profile = request.profile;
            // Resolves the encoder choice from the request's profile, the unwrapped filter spec
            // and the recorder's device info. The result may or may not carry a device config, and
            // the next branch depends on that.
            ConfigResult configResult = ConfigFactory.resolve(profile, filterSpec, wrapper.recorder.deviceInfo);
            VideoSpec videoSpec = filterSpec.videoSpec;
            Size size = request.size;
            Range frameRate = request.frameRate;
            DeviceConfig deviceConfig = configResult.deviceConfig;
            ConfigSupplier supplier;
            // With a device config, a ConfigSupplierImpl is filled field by field. Without one, a
            // ConfigFuture is built from the same values minus the device config. Either way,
            // get() below yields the ResolvedConfig.
            if (deviceConfig != null) {
               String mimeType = configResult.mimeType;
               ConfigSupplierImpl supplierImpl = new ConfigSupplierImpl();
               supplier = supplierImpl;
               supplierImpl.mimeType = mimeType;
               supplierImpl.surfaceProvider = surfaceProvider;
               supplierImpl.videoSpec = videoSpec;
               supplierImpl.size = size;
               supplierImpl.deviceConfig = deviceConfig;
               supplierImpl.profile = profile;
               supplierImpl.frameRate = frameRate;
            } else {
               supplier = new ConfigFuture(configResult.mimeType, surfaceProvider, videoSpec, size, profile, frameRate);
            }

            ResolvedConfig config = (ResolvedConfig)supplier.get();
            boolean dataSpaceFix = wrapper.recorder.dataSpaceFix;
            // The data space is replaced only when it is UNSPECIFIED, the recorder's dataSpaceFix
            // flag is set and the device reports MediaCodecDefaultDataSpaceQuirk. The builder
            // copies every field, including the old data space, and then overwrites dataSpace with
            // FALLBACK. Every other field is unchanged.
            if (config.dataSpace == DataSpaceKind.UNSPECIFIED) {
               MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk)DeviceQuirks.get(MediaCodecDefaultDataSpaceQuirk.class);
               if (dataSpaceFix && quirk != null) {
                  DataSpaceKind fallback = DataSpaceKind.FALLBACK;
                  ResolvedConfig.Builder builder = new ResolvedConfig.Builder();
                  builder.mimeType = config.mimeType;
                  builder.profile = config.profile;
                  builder.inputTimebase = config.inputTimebase;
                  builder.resolution = config.resolution;
                  builder.colorFormat = config.colorFormat;
                  builder.dataSpace = config.dataSpace;
                  builder.frameRate = config.frameRate;
                  builder.captureFrameRate = config.captureFrameRate;
                  builder.iFrameInterval = config.iFrameInterval;
                  builder.bitrate = config.bitrate;
                  builder.dataSpace = fallback;
                  config = builder.build();
               }
            }

            // The recorder stores the config before the configure attempt below, whatever that
            // attempt's outcome.
            wrapper.recorder.resolvedConfig = config;
            ListenableFuture configured;
            // Configuration is allowed only from stage index 0. Any other stage produces an
            // already-failed future carrying an IllegalStateException, so the error reaches the
            // PostQueue callback instead of being thrown here.
            if (StateCodes.indexOf(session.stage) != 0) {
               String message = "configure() shouldn't be called in ".concat(CommandPreferenceHelper.describe(session.stage));
               IllegalStateException error = new IllegalStateException(message);
               configured = Futures.immediateFailedFuture(error);
            } else {
               // The stage becomes 2 and the request is bound to the session before the release
               // and ready futures exist, so anything reading the session sees it as configuring.
               session.stage = 2;
               session.state = request;
               session.toString();
               AppUpdateUtils.isLoggable(3, "VideoEncoderSession");
               // Builds the released future as a holder, resolvable state and future linked to
               // each other. The tag starts as the class and is replaced with a descriptive string
               // after the holder is attached; if attaching throws, the future fails with that
               // exception instead of escaping.
               CompleterHolder releaseHolder = new CompleterHolder();
               releaseHolder.resolvable = new ResolvableState();
               CompleterFuture releasedFuture = new CompleterFuture(releaseHolder);
               releaseHolder.future = releasedFuture;
               releaseHolder.tag = StateCodes.class;

               try {
                  session.release = releaseHolder;
                  releaseHolder.tag = "ReleasedFuture " + session;
               } catch (Exception e) {
                  releasedFuture.setException(e);
               }

               session.releasedFuture = releasedFuture;
               // Same construction as the released future above, this time for the
               // ready-to-release future.
               CompleterHolder readyHolder = new CompleterHolder();
               readyHolder.resolvable = new ResolvableState();
               CompleterFuture readyFuture = new CompleterFuture(readyHolder);
               readyHolder.future = readyFuture;
               readyHolder.tag = StateCodes.class;

               try {
                  session.ready = readyHolder;
                  readyHolder.tag = "ReadyToReleaseFuture " + session;
               } catch (Exception e) {
                  readyFuture.setException(e);
               }

               session.readyToReleaseFuture = readyFuture;
               // The configure work itself runs inside the PaidEventListener. EncoderCallback
               // observes it on the session's executor, and the returned view does not propagate
               // cancellation, so cancelling it leaves the real configure running.
               CompleterFuture configureFuture = ViewUtils.createFuture(new PaidEventListener(session, request, config, 3));
               Futures.addCallback(configureFuture, new EncoderCallback(session, 15), (Executor)session.executor);
               configured = Futures.nonCancellationPropagating(configureFuture);
            }

            // The new session replaces the recorder's current one at once, before configure
            // finishes. The configure outcome, success or failure, goes to PostQueue on the
            // recorder's executor.
            RecorderImpl owner = wrapper.recorder;
            owner.session = session;
            Futures.addCallback(configured, new PostQueue(21, wrapper, session, false), owner.executor);
            return;
         }

         // Closed-request path: only a string conversion and a log-level check, with no change to
         // the recorder or its session.
         request.isClosed();
         Objects.toString(wrapper.recorder.session);
         AppUpdateUtils.isLoggable(5, "Recorder");
         return;
      }
      case 7: {
         AtomicBoolean cancelled = (AtomicBoolean)this.target;
         SurfaceSet surfaceSet = (SurfaceSetImpl)this.argument;
         SurfaceEntry entry = (SurfaceEntry)this.extra;
         // The cancel flag is set before the entry is removed from both the sink list and the
         // pending collection.
         AppUpdateUtils.requireOrLog("Surface update cancellation should only occur on main thread.", ViewUtils.isMainThread());
         cancelled.set(true);
         ((ArrayList)surfaceSet.sinks.list).remove(entry);
         surfaceSet.pending.remove(entry);
         return;
      }
      case 8: {
         CallbackAdapter adapter = (CallbackAdapter)this.target;
         Bitmap bitmap = (Bitmap)this.argument;
         ImageResult imageResult = (ImageResult)this.extra;
         ((ImageSink)adapter.payload).apply(bitmap, imageResult);
         return;
      }
      case 9: {
         AudioPipeline pipeline = (AudioPipeline)this.target;
         TrackSource source = (TrackSource)this.argument;
         AudioDataCallback dataCallback = (AudioDataCallback)this.extra;
         EncoderCallback handler = pipeline.callback;
         TrackList tracks = source.toList();
         AudioTrackState track = (AudioTrackState)handler.payload;
         ((TrackSource)track.sourceRef.source).update(tracks);
         track.pending = null;
         ListenerSet listeners = track.listeners;
         listeners.queueEvent(-1, new AudioEventTask(track, dataCallback));
         listeners.flushEvents();
         return;
      }
      case 10: {
         AudioRecorderHolder holder = (AudioRecorderHolder)this.target;
         Executor executor = (Executor)this.argument;
         PostQueue queue = (PostQueue)this.extra;
         // State index 0 stores the executor and callback. Indexes 1 and 2 fail with the
         // started-source message. Any other index returns silently, storing nothing.
         int state = StateCodes.indexOf(holder.state);
         if (state != 0) {
            if (state == 1 || state == 2) {
               ReleaseChecks.failState("The audio recording callback must be registered before the audio source is started.");
            }
         } else {
            holder.callbackExecutor = executor;
            holder.callback = queue;
         }
         return;
      }
      case 11: {
         AudioStreamController controller = (AudioStreamController)this.target;
         CallbackAdapter adapter = (CallbackAdapter)this.argument;
         SerialExecutor executor = (SerialExecutor)this.extra;
         AudioStreamState stream = controller.stream;
         // The stream must not be started. If a recording callback already exists it is
         // unregistered and then the same instance is registered again with the new executor. For
         // example, on a first call the field is null, so a new RecordingCallback is created and
         // registered; on a second call the old registration is removed and the existing object is
         // registered again.
         AppUpdateUtils.requireOrLog("AudioStream can not be started when setCallback.", !stream.started.get());
         stream.prepare();
         stream.callback = adapter;
         stream.callbackExecutor = executor;
         RecordingCallback previous = stream.recordingCallback;
         if (previous != null) {
            stream.audioRecord.unregisterAudioRecordingCallback(previous);
         }

         if (stream.recordingCallback == null) {
            stream.recordingCallback = new RecordingCallback(stream);
         }

         stream.audioRecord.registerAudioRecordingCallback(executor, stream.recordingCallback);
         return;
      }
      case 12: {
         AdDisplayController controller = (AdDisplayController)this.target;
         ViewGroup container = (ViewGroup)this.argument;
         AdWaitController waitController = (AdWaitController)this.extra;
         // Delegates showing the language ad in the container to the controller, passing along the
         // wait controller.
         controller.showLanguageAdByType(container, waitController);
         return;
      }
      case 13: {
         Throwable error = (Throwable)this.target;
         ResultCallbackHolder holder = (ResultCallbackHolder)this.argument;
         List results = (List)this.extra;
         // A non-null error takes priority: only onError runs, even if results is non-empty.
         // onSuccess runs only when the error is null, and it may receive a null list.
         if (error != null) {
            holder.callback.onError(error);
            return;
         }

         holder.callback.onSuccess(results);
         return;
      }
      case 14: {
         ArrayList cameras = (ArrayList)this.target;
         Observer observer = (Observer)this.argument;
         String cameraId = (String)this.extra;

         try {
            // Linear search for the first camera whose id equals cameraId under Kotlin null-aware
            // equality. With no match the branch returns without observing anything.
            int size = cameras.size();
            int index = 0;
            Object found = null;

            while(index < size) {
               Object candidate = cameras.get(index);
               index++;
               if (Intrinsics.areEqual(((CameraInfoInternal)candidate).getCameraId(), cameraId)) {
                  found = candidate;
                  break;
               }
            }

            CameraInfoInternal entry = (CameraInfoInternal)found;
            if (entry == null) {
               return;
            }

            // The observer is attached forever and is never removed here, so the caller owns its
            // removal. An IllegalArgumentException from the lookup or the attach is swallowed.
            LiveData stateData = entry.getCameraState();
            if (stateData != null) {
               stateData.observeForever(observer);
            }
         } catch (IllegalArgumentException e) {
            // lookup failures are ignored
         }
         return;
      }
      case 15: {
         PlayerController controller = (PlayerController)this.target;
         TrackSource source = (TrackSource)this.argument;
         TrackInfo selected = (TrackInfo)this.extra;
         PlayerHolder holder = controller.holder;
         TrackList tracks = source.toList();
         TrackPlan plan = holder.trackPlan;
         Player player = holder.player;
         player.getClass();
         plan.getClass();
         // The track set is always replaced. The first and selected tracks change only for a
         // non-empty list, so an empty list keeps the previous values, and only a non-empty list
         // requires a non-null selection.
         plan.trackSet = TrackSet.of(tracks);
         if (!tracks.isEmpty()) {
            plan.firstTrack = (TrackInfo)tracks.get(0);
            selected.getClass();
            plan.selectedTrack = selected;
         }

         // The renderer is created once and then reused. It is built from whatever first track and
         // auth the plan holds at that moment, which can be null if no non-empty list has arrived
         // yet.
         if ((TrackInfo)plan.renderer == null) {
            plan.renderer = TrackPlan.create(player, (TrackSet)plan.trackSet, (TrackInfo)plan.firstTrack, (AuthSource)plan.auth);
         }

         // The plan is refreshed with the player's current timeline after the track data is in
         // place.
         plan.setPlayer(player.getCurrentTimeline());
         return;
      }
      case 16: {
         PhotoQualityCallback qualityCallback = (PhotoQualityCallback)this.target;
         Pair pair = (Pair)this.argument;
         TrackResult result = (TrackResult)this.extra;
         PlayerRegistry registry = (PlayerRegistry)qualityCallback.payload;
         // The pair's first element is the index and its second is the track; both go to the
         // registry's handler together with the result.
         Integer index = (Integer)pair.first;
         TrackInfo track = (TrackInfo)pair.second;
         registry.handler.dispatch(index, track, result);
         return;
      }
      case 17: {
         Activity activity = (Activity)this.target;
         InterstitialAdPair adPair = (InterstitialAdPair)this.argument;
         AnimationCallback animationCallback = (AnimationCallback)this.extra;
         // The ad is always shown with the DEFAULT trigger and a false flag; the animation
         // callback is passed on for the manager to use.
         InterstitialAdManager manager = InterstitialAdManager.INSTANCE;
         InterstitialAd ad = adPair.ad;
         AdSource adType = adPair.adType;
         AdTrigger trigger = AdTrigger.DEFAULT;
         manager.getClass();
         InterstitialAdManager.showAd(activity, ad, adType, trigger, false, animationCallback);
         return;
      }
      case 18: {
         Activity activity = (Activity)this.target;
         ViewGroup container = (ViewGroup)this.argument;
         PendingRequest pendingRequest = (PendingRequest)this.extra;
         // Attempts to show the preloaded ad in the container and reports whether it was shown
         // through the pending request's callback.
         boolean shown = AdPreloader.showAd(activity, container);
         pendingRequest.callback.invoke(shown);
         return;
      }
      case 19: {
         HostActivity activity = (HostActivity)this.target;
         ViewGroup container = (ViewGroup)this.argument;
         CallbackDispatcher dispatcher = (CallbackDispatcher)this.extra;
         // A finishing or destroyed activity reports false without trying to show anything.
         if (!activity.isFinishing() && !activity.isDestroyed()) {
            dispatcher.invoke(AdPreloader.showAd(activity, container));
            return;
         }

         dispatcher.invoke(false);
         return;
      }
      case 20: {
         Activity activity = (Activity)this.target;
         ViewGroup container = (ViewGroup)this.argument;
         PermissionResultHandler handler = (PermissionResultHandler)this.extra;
         NativeAdManager manager = NativeAdManager.instance;
         AdType adType = AdType.PRIMARY;
         int layout = R.layout.adsdk_ad_native_medium;
         int height = plugin.adsdk.R.dimen.adsdk_medium_native_ad_height;
         String placement = StringDecoder.decode(-8743980692552321776L);
         manager.getClass();
         // Tries the primary native ad with the medium layout and height. On success the handler
         // gets true. Otherwise the tertiary load runs under NativeAdManager.lock and receives the
         // handler, which is not invoked in this branch on that path.
         if (NativeAdManager.showAdInto(adType, activity, container, layout, height, placement)) {
            handler.invoke(true);
            return;
         }

         synchronized(NativeAdManager.lock) {
            NativeAdManager.loadTertiary(activity, container, handler);
         }
         return;
      }
      case 21: {
         Activity activity = (Activity)this.target;
         ViewGroup container = (ViewGroup)this.argument;
         PermissionResultHandler handler = (PermissionResultHandler)this.extra;
         NativeAdManager manager = NativeAdManager.instance;
         AdType adType = AdType.PRIMARY;
         int layout = R.layout.adsdk_ad_native_big;
         int height = plugin.adsdk.R.dimen.adsdk_native_ad_height;
         String placement = StringDecoder.decode(-8743980653897616112L);
         manager.getClass();
         // Same attempt with the big layout and height, but with no fallback: the handler receives
         // the show result directly, true or false.
         handler.invoke(NativeAdManager.showAdInto(adType, activity, container, layout, height, placement));
         return;
      }
      case 22: {
         ErrorSink sink = (ErrorSink)this.target;
         String message = (String)this.argument;
         Throwable error = (Throwable)this.extra;
         // Wraps the message and cause in one ErrorEvent for the sink.
         sink.deliver(new ErrorEvent(message, error));
         return;
      }
      case 23: {
         EncoderImpl encoder = (EncoderImpl)this.target;
         ArrayList pendingSurfaces = (ArrayList)this.argument;
         Runnable onStopped = (Runnable)this.extra;
         // State 8 skips stopping or flushing the codec, but onStopped and the state transition
         // below still run.
         if (encoder.state != 8) {
            if (!pendingSurfaces.isEmpty()) {
               AppUpdateUtils.isLoggable(3, encoder.tag);
            }

            // A surface-input encoder whose surface has not been removed, on a device without the
            // crash quirk, is stopped or flushed depending on stopAfterFlush and marked stopped.
            // Every other case gets a plain codec stop without setting that flag.
            if (encoder.output instanceof OutputSurface && !encoder.surfaceRemoved && DeviceQuirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
               if (encoder.stopAfterFlush) {
                  AppUpdateUtils.isLoggable(3, encoder.tag);
                  encoder.codec.stop();
               } else {
                  AppUpdateUtils.isLoggable(3, encoder.tag);
                  encoder.codec.flush();
               }

               encoder.stopped = true;
            } else {
               AppUpdateUtils.isLoggable(3, encoder.tag);
               encoder.codec.stop();
            }
         }

         // onStopped runs before the state is read, so a state change it makes is taken into
         // account. For example, state 6 with stopped false leads to a codec reset, state 1, a
         // signal and then closeDown. State 5 does the same except closeDown. State 7 only runs
         // cleanup.
         onStopped.run();
         int state = encoder.state;
         if (state != 7) {
            if (!encoder.stopped) {
               encoder.resetCodec();
            }

            encoder.setState(1);
            if (state == 5 || state == 6) {
               encoder.signal();
               if (state == 6) {
                  encoder.closeDown();
               }
            }
         } else {
            encoder.cleanup();
         }
         return;
      }
      case 24: {
         ListenerRegistry registry = (ListenerRegistry)this.target;
         ListenerKey key = (ListenerKey)this.argument;
         Executor executor = (Executor)this.extra;
         Map listeners = registry.listeners;
         key.getClass();
         executor.getClass();
         // The key and executor are null-checked before the put, so neither can enter the map as
         // null. The newly registered listener is then notified through its own executor.
         listeners.put(key, executor);
         ListenerNotifier notifier = registry.notifier;
         executor.execute(new NotifyTask(25, key, notifier));
         return;
      }
      case 25: {
         EncoderHolder holder = (EncoderHolder)this.target;
         Executor executor = (Executor)this.argument;
         ErrorSink sink = (ErrorSink)this.extra;
         EncoderImpl encoder = holder.encoder;
         // Except in state 8, an ErrorRunnable for the sink is posted to the executor. If the
         // executor rejects it, the rejection is logged at level 6 instead of being thrown.
         if (encoder.state != 8) {
            try {
               sink.getClass();
               executor.execute(new ErrorRunnable(sink, 1));
            } catch (RejectedExecutionException e) {
               AppUpdateUtils.log(6, encoder.tag);
            }
         }
         return;
      }
      case 26: {
         FirebaseMessagingService service = (FirebaseMessagingService)this.target;
         Intent intent = (Intent)this.argument;
         TaskCompletionSource completion = (TaskCompletionSource)this.extra;

         try {
            // The finally block always completes the task with null, even when handleIntent
            // throws; such an exception still propagates out of run().
            service.handleIntent(intent);
         } finally {
            completion.setResult((Object)null);
         }
         return;
      }
      case 27: {
         CameraController2 controller = (CameraController2)this.target;
         CameraSelector facing = (CameraSelector)this.argument;
         Function1 callback = (Function1)this.extra;

         // Unbinds all use cases first, then binds preview plus video capture. If the provider or
         // lifecycle owner is null the branch returns without invoking the callback. On success it
         // restores the zoom ratio and exposure index, attaches the buffer pool and reports true.
         try {
            ProcessCameraProvider provider = controller.cameraInfoProvider;
            CameraSettings settings = controller.host;
            if (provider != null) {
               provider.unbindAll();
            }

            ProcessCameraProvider boundProvider = controller.cameraInfoProvider;
            if (boundProvider == null) {
               return;
            }

            FragmentActivity owner = controller.lifecycleOwner;
            if (owner == null) {
               return;
            }

            Camera camera = boundProvider.bindToLifecycle(owner, facing, controller.preview, controller.videoCapture);
            controller.boundCamera = (LifecycleCamera)camera;
            controller.cameraControl = camera.getCameraControl();
            controller.updateZoomRatio();
            CameraSelector defaultFacing = CameraSelector.DEFAULT_BACK_CAMERA;
            controller.updateZoomRatio();
            CameraControl control = controller.cameraControl;
            if (control != null) {
               control.setZoomRatio(settings.getZoomRatio());
            }

            control = controller.cameraControl;
            if (control != null) {
               control.setExposureCompensationIndex(controller.counter);
            }

            CameraSettings.attach(controller.bufferPool, controller.cameraControl);
            callback.invoke(true);
            return;
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Retry with the first use case only.
         try {
            // Reached only when the first attempt threw. It unbinds again and binds the preview
            // alone, reporting true without restoring zoom or exposure. A null provider or owner
            // leaves the callback uninvoked, and a second exception reports false.
            ProcessCameraProvider provider = controller.cameraInfoProvider;
            if (provider != null) {
               provider.unbindAll();
            }

            ProcessCameraProvider boundProvider = controller.cameraInfoProvider;
            if (boundProvider != null) {
               FragmentActivity owner = controller.lifecycleOwner;
               if (owner != null) {
                  Camera camera = boundProvider.bindToLifecycle(owner, facing, controller.preview);
                  controller.boundCamera = (LifecycleCamera)camera;
                  controller.cameraControl = camera.getCameraControl();
                  callback.invoke(true);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
            callback.invoke(false);
         }
         return;
      }
      case 28: {
         CameraVideoController controller = (CameraVideoController)this.target;
         ArrayDeque frameQueue = controller.frameQueue;
         CameraSettings host = controller.host;
         CameraSelector facing = (CameraSelector)this.argument;
         Function1 callback = (Function1)this.extra;
         Camera camera;

         // Case 28 differs from case 27 in two ways: the retry does not unbind again, and both the
         // full and the preview-only binding continue into the shared zoom, exposure and attach
         // steps below.
         try {
            ProcessCameraProvider provider = controller.cameraSelector;
            if (provider != null) {
               provider.unbindAll();
            }

            ProcessCameraProvider boundProvider = controller.cameraSelector;
            if (boundProvider == null) {
               return;
            }

            FragmentActivity owner = controller.recordingFragment;
            if (owner == null) {
               return;
            }

            camera = boundProvider.bindToLifecycle(owner, facing, controller.preview, controller.videoCapture);
         } catch (Exception e) {
            e.printStackTrace();

            // Retry with the first use case only.
            try {
               // A null provider or owner during the retry returns without invoking the callback;
               // an exception in the retry reports false.
               ProcessCameraProvider provider = controller.cameraSelector;
               if (provider == null) {
                  return;
               }

               FragmentActivity owner = controller.recordingFragment;
               if (owner == null) {
                  return;
               }

               camera = provider.bindToLifecycle(owner, facing, controller.preview);
            } catch (Exception retryError) {
               retryError.printStackTrace();
               callback.invoke(false);
               return;
            }
         }

         // Both binding paths arrive here. Exceptions from this point on are not caught in this
         // branch and propagate out of run().
         controller.lifecycleCamera = (LifecycleCamera)camera;
         controller.camera = camera.getCameraControl();
         controller.updateZoomRatio();
         CameraSelector defaultFacing = CameraSelector.DEFAULT_BACK_CAMERA;
         controller.updateZoomRatio();
         CameraControl control = controller.camera;
         if (control != null) {
            control.setZoomRatio(host.getZoomRatio());
         }

         control = controller.camera;
         if (control != null) {
            // The controller's recordingMode value is applied as the exposure compensation index.
            control.setExposureCompensationIndex(controller.recordingMode);
         }

         CameraSettings.attach(frameQueue, controller.camera);
         callback.invoke(true);
         return;
      }
      default: {
         CameraCaptureManager manager = (CameraCaptureManager)this.target;
         CameraSelector facing = (CameraSelector)this.argument;
         Function1 callback = (Function1)this.extra;

         // Default branch: unbinds all use cases, then checks that the provider has a camera for
         // the selector. A missing provider or an exception in the check counts as unsupported and
         // reports false.
         try {
            ProcessCameraProvider provider = manager.cameraSelector;
            CameraSettings settings = manager.host;
            if (provider != null) {
               provider.unbindAll();
            }

            boolean supported;
            try {
               ProcessCameraProvider current = manager.cameraSelector;
               if (current != null) {
                  supported = current.hasCamera(facing);
               } else {
                  supported = false;
               }
            } catch (Exception checkError) {
               supported = false;
            }

            if (!supported) {
               callback.invoke(false);
               return;
            }

            // A null provider or lifecycle owner at this point returns without invoking the
            // callback, unlike the unsupported case above.
            ProcessCameraProvider boundProvider = manager.cameraSelector;
            if (boundProvider == null) {
               return;
            }

            FragmentActivity owner = manager.recordingFragment;
            if (owner == null) {
               return;
            }

            Camera camera = boundProvider.bindToLifecycle(owner, facing, manager.preview, manager.videoCapture);
            manager.lifecycleCamera = (LifecycleCamera)camera;
            manager.cameraControl = camera.getCameraControl();
            CameraSelector defaultFacing = CameraSelector.DEFAULT_BACK_CAMERA;
            Camera boundCamera = manager.lifecycleCamera;
            if (boundCamera != null) {
               ZoomState zoomState = (ZoomState)boundCamera.getCameraInfo().getZoomState().getValue();
               // Stores the camera's maximum zoom ratio, or 1.0 when the zoom LiveData has no
               // value yet, for example right after binding before the camera state is published.
               manager.zoomRatio = zoomState != null ? zoomState.getMaxZoomRatio() : 1.0F;
            }

            CameraControl control = manager.cameraControl;
            if (control != null) {
               control.setZoomRatio(settings.getZoomRatio());
            }

            control = manager.cameraControl;
            if (control != null) {
               control.setExposureCompensationIndex(manager.recordingMode);
            }

            // Zoom and exposure are restored and the frame queue attached before true is reported.
            // Any exception in the outer try, including one from binding, ends in callback false.
            CameraSettings.attach(manager.frameQueue, manager.cameraControl);
            callback.invoke(true);
            return;
         } catch (Exception e) {
            e.printStackTrace();
         }

         callback.invoke(false);
         return;
      }
      }
   }
}
