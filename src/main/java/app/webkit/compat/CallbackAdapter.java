/*
 * Lets one class fill many small callback roles: the int kind, fixed at construction, decides what
 * the untyped payload holds and which interface methods are meant to be called. Payloads include a
 * playback controller, an array pool, a byte buffer, a crash session, a recorder, an image sink
 * and a message listener. Each method casts payload to the type its role needs, so calling a
 * method meant for another role fails with a ClassCastException. onFailure, onSuccess,
 * createRenderer and invoke switch on kind to pick their behavior. For WebView messaging,
 * onPostMessage wraps raw invocation handlers in boundary proxies and passes the decoded message
 * and a reply adapter to the wrapped listener.
 */
package app.webkit.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.AudioAttributes;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;

import audio.ImageSink;
import androidx.media3.transformer.ExportException;
import audio.PlaybackController;

import breadcrumbs.HandlerSource;

import callbacks.ResultListener;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Encoder;

import compat.CoreUtils;

import core.PrefsManager;

import counter.ActiveState;
import counter.CounterState;
import counter.FinalState;
import counter.IdleState;
import counter.InitialState;

import crash.CrashController;
import crash.CrashCore;
import crash.CrashSession;
import crash.CrashTask;
import crash.LogTask;
import crash.TaskWaiter;

import app.delegate.DelegateHolder;
import app.delegate.ValueHolder;

import app.dispatch.TaskRunnable;

import errors.ErrorReporter;

import events.EventReceiver;

import errors.Failures;

import flow.FlowFactory;
import app.flow.ZoomFlow;

import androidx.camera.core.impl.utils.futures.FutureCallback;

import app.version.TypedHolder;

import json.EncoderConfig;
import json.JsonStreamWriter;

import listeners.SinkListener;

import loader.ContextOwner;
import loader.ContextRenderer;
import loader.DrawableOpener;
import app.loader.ModelLoaderRegistry;
import loader.Renderer;
import app.loader.ResourceProvider;

import media.AudioApi29;
import media.AudioApi32;
import androidx.media3.common.ColorInfo;
import media.FormatBuilder;
import media.FrameCallback;
import media.FrameListener;
import androidx.media3.common.MimeTypes;
import media.ImageResult;

import peers.ReplyPeerFactory;

import platform.SdkInfo;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import queue.PooledItem;

import quirks.QuirkSet;

import ranges.DefaultRanges;
import ranges.ProfilesWrapper;

import recorder.RecorderImpl;

import render.HolderRenderer;

import reports.ReportContext;

import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;

import scoped.Sentinels;

import slots.BasicSlot;
import slots.EmptySlot;
import slots.Slot;
import slots.SlotProvider;

import supply.ContextSupplier;

import app.update.AppUpdateUtils;
import update.ContextHelper;

import util.Chars;

import app.webview.MessageListener;
import app.webview.StringHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose callback adapter; {@link #kind} selects the role of {@link #payload}.
 * As a WebMessageListenerBoundaryInterface it forwards messages to a
 * {@link app.webview.MessageListener}.
 */
public final class CallbackAdapter
        implements WebMessageListenerBoundaryInterface, ResourceProvider, DrawableOpener, Encoder, Option.CacheKeyUpdater, FutureCallback, ResultListener, ContextSupplier, SinkListener, FrameListener, HandlerSource, EventReceiver, SlotProvider, kotlin.jvm.functions.Function1 {
    /**
     * Final, so an adapter's role cannot change after construction; the switch statements in
     * onFailure, onSuccess, createRenderer and invoke read it.
     */
    public final int kind;
    /**
     * Left mutable because getSlot swaps a null for a BasicSlot, setSession replaces it, and port
     * adapters receive it only after construction.
     */
    public Object payload;

    /**
     * Kinds 16, 14 and 10 get a payload built for their role; every other kind starts with a
     * DelegateHolder(6).
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                // Reading the static array makes the JVM initialize Chars before the pool is
                // created.
                char[] table = Chars.TABLE;
                // Starts empty; recycle is the only method here that adds to it.
                payload = new ArrayDeque(0);
                break;
            case 14:
                // Starts from InitialState, which updateCurrent always replaces with the first
                // state it is given.
                payload = FlowFactory.create(InitialState.INSTANCE);
                break;
            case 10:
                // Exactly one int wide; update() rewrites these same four bytes on every call.
                payload = ByteBuffer.allocate(4);
                break;
            default:
                payload = new DelegateHolder(6);
                break;
        }
    }

    /**
     * Returns the shared DefaultRanges.INSTANCE unless the device runs API 33 or higher and the
     * camera reports dynamic range profiles.
     */
    public static CallbackAdapter fromCharacteristics(CameraCharacteristicsCompat characteristics) {
        int i = Build.VERSION.SDK_INT;
        CallbackAdapter builder = null;
        DynamicRangeProfiles dynamicRangeProfiles;
        // Short-circuit evaluation means the characteristics are only queried on API 33 or higher,
        // where this key exists.
        if (i >= 33 && (dynamicRangeProfiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)) != null) {
            AppUpdateUtils.requireOrLog("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", i >= 33);
            // Kind 4 wraps the platform profiles.
            builder = new CallbackAdapter(new ProfilesWrapper(dynamicRangeProfiles), 4);
        }

        if (builder == null) {
            return DefaultRanges.INSTANCE;
        }

        return builder;
    }

    /**
     * Builds a JSON object from every Bundle entry; for example, a Bundle {id=5} with name "click"
     * gives {"name":"click","parameters":{"id":5}}. JSONObject.put throws JSONException for NaN or
     * infinite doubles.
     */
    public static String toJsonMessage(Bundle data, String name) throws JSONException {
        JSONObject json = new JSONObject();

        JSONObject params = new JSONObject();
        for (String key : data.keySet()) {
            params.put(key, data.get(key));
        }

        json.put("name", name);
        json.put("parameters", params);

        return json.toString();
    }

    /**
     * Forwards to the controller's sink.
     */
    @Override
    public final void addCallback(FrameCallback callback) {
        (((PlaybackController) payload).sink).addCallback(callback);
    }

    @Override
    public final Class getDrawableClass() {
        return Drawable.class;
    }

    /**
     * Passes the size through to the sink unchanged.
     */
    @Override
    public final void setSize(int i, int i2) {
        ((PlaybackController) payload).sink.setSize(i, i2);
    }

    /**
     * Index 5 always gets the shared EmptySlot. Every other index returns the same lazily created
     * BasicSlot, so getSlot(0) and getSlot(3) return one instance.
     */
    @Override
    public final Slot getSlot(int i) {
        if (i == 5) {
            return EmptySlot.INSTANCE;
        }
        if (((BasicSlot) payload) == null) {
            payload = new BasicSlot();
        }

        return ((BasicSlot) payload);
    }

    /**
     * Zero also sets atStart, and nothing here clears it: setPosition(0) followed by
     * setPosition(500) leaves atStart true with position 500.
     */
    @Override
    public final void setPosition(long j) {
        if (j == 0) {
            ((PlaybackController) payload).atStart = true;
        }
        ((PlaybackController) payload).position = j;
    }

    /**
     * Copies the InputStream obj into the file. Returns true only after reading to end of stream;
     * an IOException returns false.
     */
    @Override
    public final boolean encode(Object obj, File file, Options decodeOptions) {
        ArrayPool pool = (ArrayPool) payload;

        boolean decodeHardwareBitmaps = false;

        // Borrows a 64 KiB (65536-byte) buffer from the pool; the finally block returns it whether
        // the copy succeeds or fails.
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        OutputStream outputStream = null;

        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = ((InputStream) obj).read(buffer);
                if (read != -1) {
                    outputStream.write(buffer, 0, read);
                } else {
                    // The stream is closed here before returning true, and closed again in
                    // finally; a second close on a FileOutputStream has no effect.
                    outputStream.close();
                    decodeHardwareBitmaps = true;
                    return decodeHardwareBitmaps;
                }
            }
        } catch (IOException unused) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException decodeOptions2) {
                }
            }

            // Runs on every path, so a failed copy does not keep the buffer out of the pool.
            pool.put(buffer);
        }

        return decodeHardwareBitmaps;
    }

    /**
     * The stored session is what postMessage logs through; while it is null, postMessage drops
     * every message.
     */
    @Override
    public final void setSession(CrashSession session) {
        payload = session;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * The WebView features this listener declares it can handle.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * The drawable is resolved through the Context held in payload, with the given theme.
     */
    @Override
    public Object loadDrawable(int resId, Resources.Theme theme, Resources resources) {
        Context eventTextPoolSize = (Context) payload;

        return DrawableDecoderCompat.getDrawable(eventTextPoolSize, resId, theme);
    }

    /**
     * A new writer is built from the EncoderConfig on each call. An IOException is swallowed, and
     * whatever was written before it is returned.
     */
    public String serialize(Object object) {
        StringWriter stringWriter = new StringWriter();

        try {
            EncoderConfig config = (EncoderConfig) payload;
            JsonStreamWriter jsonWriter = new JsonStreamWriter(stringWriter, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            jsonWriter.add(object);
            jsonWriter.finish();
            // Flushes so all buffered output reaches the StringWriter before toString reads it.
            jsonWriter.writer.flush();
        } catch (IOException exp) {
        }

        return stringWriter.toString();
    }

    /**
     * Feeds the key bytes, then the Integer as four big-endian bytes, into the digest; for
     * example, 1 adds 00 00 00 01. A null value leaves the digest untouched, including the key
     * bytes.
     */
    @Override
    public final void update(byte[] bytes, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;

        if (num == null) return;

        messageDigest.update(bytes);
        ByteBuffer buffer = (ByteBuffer) payload;

        // The buffer is shared by every call, so access is serialized. Resetting the position to 0
        // lets putInt write at index 0 each time; otherwise the second call would overflow the
        // four-byte buffer.
        synchronized (buffer) {
            buffer.position(0);
            messageDigest.update(buffer.putInt(num.intValue()).array());
        }
    }

    @Override
    public final void release(Object obj) {
        // The cast rejects anything that is not a Drawable; nothing else is released.
        Drawable drawable = (Drawable) obj;
    }

    /**
     * Reads the flow's raw state slot; the Sentinels.NONE marker means no state has been set yet,
     * and is returned as null.
     */
    public CounterState getPendingResult() {
        ZoomFlow flow = (ZoomFlow) payload;
        // Throws NullPointerException early if payload is null.
        flow.getClass();

        Object ret = ZoomFlow.STATE.get(flow);

        CounterState result;

        if (ret == Sentinels.NONE) result = null;
        else result = (CounterState) ret;

        return result;
    }

    /**
     * Locking on the controller records concurrent crashes one at a time. Each crash is submitted
     * as a CrashTask stamped with the current time.
     */
    public void recordUncaughtException(ReportContext report, Thread thread, Throwable ex) {
        CrashController controller = (CrashController) payload;

        synchronized (controller) {
            Objects.toString(ex);

            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);

            PrefsManager.ensureReady();

            long currentTimeMillis = System.currentTimeMillis();
            com.google.android.gms.tasks.Task task = controller.workers.tasks.submit(new CrashTask(controller, currentTimeMillis, ex, thread, report));

            try {
                // Blocks the crashing thread until the task completes; any exception from the wait
                // is dropped.
                TaskWaiter.await(task);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Kind 13 moves the recorder on, kind 15 reports an export error, and every other kind,
     * including 14, reports through the ErrorReporter held in a TypedHolder.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 13:
                RecorderImpl recorder = (RecorderImpl) this.payload;
                AppUpdateUtils.requireOrLog("In-progress recording shouldn't be null", recorder.inProgressRecording != null);

                recorder.inProgressRecording.getClass();

                Objects.toString(th);
                AppUpdateUtils.isLoggable(3, "Recorder");

                // State 6 while a pending recording waits, otherwise state 8.
                recorder.setState(recorder.pendingRecording == null ? 8 : 6);
                return;
            case 14:
            default:
                ErrorReporter reporter = (ErrorReporter) ((TypedHolder) this.payload).value;

                // Codec failures are reported with code 1 and all other throwables with code 0.
                if (th instanceof MediaCodec.CodecException) {
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
                    reporter.report(1, codecException.getMessage(), codecException);
                    return;
                } else {
                    reporter.report(0, th.getMessage(), th);
                    return;
                }
            case 15:
                ((ImageSink) this.payload).listener.onError(ExportException.createForUnexpected(th));
                return;
        }
    }

    /**
     * Forwards a posted message to the wrapped listener.
     */
    @Override
    public void onPostMessage(WebView view, InvocationHandler messageObject, Uri sourceOrigin,
                               boolean isMainFrame, InvocationHandler replyProxy) {

        // Create a message compliant with our userland interface from the messageObject.
        WebMessageBoundaryInterface messageBoundaryInterface = (WebMessageBoundaryInterface) CoreUtils.newProxy(
                WebMessageBoundaryInterface.class, messageObject);

        // One port adapter per transferred port, so a message with no ports gives an empty array.
        InvocationHandler[] invocationHandlers = messageBoundaryInterface.getPorts();
        CallbackAdapter[] array = new CallbackAdapter[invocationHandlers.length];

        for (int i = 0; i < invocationHandlers.length; i++) {
            InvocationHandler portBoundaryInterface = invocationHandlers[i];

            // The (int, boolean) constructor leaves payload null, so the port proxy assigned next
            // is its only state.
            CallbackAdapter port = new CallbackAdapter(25, false);
            port.payload = (WebMessagePortBoundaryInterface) CoreUtils.newProxy(WebMessagePortBoundaryInterface.class,
                    portBoundaryInterface);

            array[i] = port;
        }

        StringHolder message = null;

        // With payload support, type 1 is read as an array buffer and type 0 as a string. Any
        // other type leaves message null, and the listener is not called.
        if (FeatureChecks.WEB_MESSAGE_PAYLOAD.isSupported()) {
            WebMessagePayloadBoundaryInterface payloadInterface = (WebMessagePayloadBoundaryInterface) CoreUtils.newProxy(WebMessagePayloadBoundaryInterface.class,
                    messageBoundaryInterface.getMessagePayload());

            switch (payloadInterface.getType()) {
                case 1:
                    message = new StringHolder(payloadInterface.getAsArrayBuffer());
                    break;
                case 0:
                    message = new StringHolder(payloadInterface.getAsString());
                    break;
            }
        } else {
            // Without payload support, the message is taken as plain string data.
            message = new StringHolder(messageBoundaryInterface.getData());
        }

        if (message != null) {
            JsReplyProxyBoundaryInterface replyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) CoreUtils.newProxy(
                    JsReplyProxyBoundaryInterface.class, replyProxy);

            // getOrCreatePeer runs the factory only when the reply proxy has no peer yet, so the
            // same proxy yields the same adapter.
            ReplyProxyAdapter replyProxyAdapter = (ReplyProxyAdapter) replyProxyBoundaryInterface.getOrCreatePeer(new ReplyPeerFactory(replyProxyBoundaryInterface, 2));
            ((MessageListener) this.payload).onPostMessage(view, message, sourceOrigin, isMainFrame, replyProxyAdapter);
        }
    }

    /**
     * Kind 13 returns the recorder to its restoreState. Kind 15 builds an image format from the
     * bitmap and queues it on the executor. All other kinds do nothing.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 13:
                List list = (List) obj;

                AppUpdateUtils.isLoggable(3, "Recorder");
                RecorderImpl recorder = (RecorderImpl) this.payload;

                recorder.setState(recorder.restoreState);
                return;
            case 14:
            default:
                return;
            case 15:
                Bitmap bitmap = (Bitmap) obj;

                ImageSink encoder = (ImageSink) this.payload;
                encoder.progress = 50;

                try {
                    FormatBuilder builder = new FormatBuilder();
                    builder.height = bitmap.getHeight();
                    builder.width = bitmap.getWidth();
                    builder.mimeType = MimeTypes.normalizeMimeType("image/*");
                    builder.colorInfo = ColorInfo.SRGB_BT709_FULL;

                    ImageResult format = new ImageResult(builder);
                    ((ImageSink) this.payload).listener.onFormat(2, format);

                    ((ImageSink) this.payload).executor.submit(new TaskRunnable(this, bitmap, format, 8));
                    return;
                } catch (RuntimeException e) {
                    ((ImageSink) this.payload).listener.onError(ExportException.createForUnexpected(e));
                    return;
                }
        }
    }

    /**
     * Sets ready before update() so the controller re-evaluates with the new flag.
     */
    @Override
    public void onReady() {
        PlaybackController controller = (PlaybackController) payload;

        controller.ready = true;
        controller.update();
    }

    /**
     * Clears key and value so a pooled item keeps no references while idle; the method is
     * synchronized because ArrayDeque is not thread-safe.
     */
    public synchronized void recycle(PooledItem item) {
        item.key = null;
        item.value = null;
        ((ArrayDeque) payload).offer(item);
    }

    /**
     * Merges state into the flow with a compare-and-set loop. Idle or Initial is replaced by
     * state; Active is replaced only by a higher value (Active 3 with state 5 becomes 5, with
     * state 2 stays 3); Final is kept. Anything else, including no state yet, calls Failures.fail
     * and returns.
     */
    public void updateCurrent(CounterState state) {
        state.getClass();

        ZoomFlow zoomFlow = (ZoomFlow) payload;
        Object current;
        Object next;

        do {
            zoomFlow.getClass();

            current = ZoomFlow.STATE.get(zoomFlow);

            next = Sentinels.NONE;
            if (current == next)
                current = null;

            CounterState merged = (CounterState) current;
            if (merged instanceof IdleState || Intrinsics.areEqual(merged, InitialState.INSTANCE)) {
                merged = state;
            } else if (merged instanceof ActiveState) {
                if (state.value > merged.value) {
                    merged = state;
                }
            } else if (!(merged instanceof FinalState)) {
                Failures.fail();
                return;
            }

            // compareAndSet compares against the raw stored value, so null is mapped back to the
            // Sentinels.NONE marker before the swap.
            if (current == null)
                current = next;
            // The loop retries when another thread changed the state between the read and the
            // swap.
            if (merged != null)
                next = merged;
        } while (!zoomFlow.compareAndSet(current, next));
    }

    @Override
    public void resumePlayback() {
        PlaybackController controller = (PlaybackController) payload;
        // Resumes the sink from the last position given to setPosition.
        controller.sink.resume(controller.position);
    }

    @Override
    public void postMessage(Bundle data, String name) {
        CrashSession session = (CrashSession) payload;

        if (session != null) {
            try {
                // The JSON form of the event, behind a fixed marker prefix, is logged with the
                // time elapsed since the core started. A JSONException drops the event.
                String content = "".concat("$A$:") + toJsonMessage(data, name);

                CrashCore crashlyticsCore = session.core;

                crashlyticsCore.workers.tasks.submit(new LogTask(crashlyticsCore,
                        System.currentTimeMillis() - crashlyticsCore.startTime, content));
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Kind 5 renders from the Context payload; every other kind renders from a DelegateHolder
     * payload.
     */
    @Override
    public Renderer createRenderer(ModelLoaderRegistry registry) {
        Renderer renderer;
        switch (kind) {
            case 5:
                renderer = new ContextRenderer((Context) payload, this);
                break;
            default:
                renderer = new HolderRenderer((DelegateHolder) payload);
        }

        return renderer;
    }

    @Override
    public Object createContextHelper() {
        // The payload must be a ValueHolder whose target is a ContextOwner.
        Context context = ((ContextOwner) (((ValueHolder) payload)).target).context;
        return new ContextHelper(context);
    }

    /**
     * General constructor: payload is taken exactly as given, with no per-kind setup.
     */
    public CallbackAdapter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public CallbackAdapter(CameraDevice cameraDevice) {
        this.kind = 1;
        // Throws NullPointerException for a null device.
        cameraDevice.getClass();
        payload = cameraDevice;
    }

    public CallbackAdapter(QuirkSet quirks) {
        this.kind = 9;
        // Kind 9 holds whatever the quirk set returns for this quirk class.
        payload = (CaptureSessionOnClosedNotCalledQuirk) quirks.get(CaptureSessionOnClosedNotCalledQuirk.class);
    }

    /**
     * Kind 11 converts media3 audio attributes to platform AudioAttributes. Capture policy is only
     * applied on API 29 or higher and spatialization on API 32 or higher, the levels at which
     * those builder setters exist.
     */
    public CallbackAdapter(androidx.media3.common.AudioAttributes audioAttrs) {
        this.kind = 11;

        AudioAttributes.Builder builder = new AudioAttributes.Builder()
                .setContentType(audioAttrs.contentType)
                .setFlags(audioAttrs.flags)
                .setUsage(audioAttrs.usage);

        if (SdkInfo.SDK_INT >= 29) {
            AudioApi29.apply(builder, audioAttrs.allowedCapturePolicy);
        }

        if (SdkInfo.SDK_INT >= 32) {
            AudioApi32.apply(builder, audioAttrs.spatializationBehavior);
        }

        payload = builder.build();
    }

    /**
     * Leaves payload null; onPostMessage uses this constructor for port adapters and assigns the
     * payload afterwards.
     */
    public CallbackAdapter(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Kind 22: the language screen (payload) takes the language picked at index: it becomes the
     * screen's choice and the apply button is enabled.
     */
    @Override
    public Object invoke(Object index) {
        switch (this.kind) {
            case 22: {
                camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraLanguageActivity activity =
                        (camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraLanguageActivity) this.payload;
                // index must be an Integer within the range of LANGUAGES, or a ClassCastException
                // or ArrayIndexOutOfBoundsException follows.
                int selected = (Integer) index;
                activity.selectedLanguageIndex = selected;
                activity.selectedLanguageCode = app.ui2.AppConstants.LANGUAGES[selected].localName;
                camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySelectLanguageInfoBinding binding =
                        (camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.databinding.ActivitySelectLanguageInfoBinding) activity.getBinding();
                // Full opacity goes with enabling the button.
                binding.applyButton.setAlpha(1.0F);
                binding.applyButton.setEnabled(true);
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Every kind other than 22 rejects the call.
                throw new IllegalStateException("CallbackAdapter kind " + this.kind + " takes no value");
        }
    }
}
