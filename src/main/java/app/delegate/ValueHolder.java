/*
 * Wraps one untyped target object and offers many unrelated operations on it. These include
 * reading notification-style key/value data from a Bundle, parsing downloaded animation files,
 * building JPEG capture results, creating GL framebuffers and EGL surfaces and contexts, applying
 * window insets, measuring an extended floating action button, forwarding menu callbacks and
 * reporting audio-source release. Each method casts target to the one type it needs, so the
 * constructor or assignment that filled target decides which methods can run without a
 * ClassCastException. The Bundle helpers build on each other: getString resolves keys, and the
 * boolean, integer, JSON and localization getters parse what it returns.
 */
package app.delegate;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.Image;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;

import actions.ActivityAction;

import app.ads.AdDisplayController;
import app.ads.AppOpenController;
import app.animation.AudioSwitchListener;
import app.animation.CompositionFactory;
import app.collage.ProcessedImage;
import app.counter.CounterInput;
import app.counter.CounterWrapper;
import app.counter.Invoker;
import app.future.AsyncFunction;
import app.future.FutureCallback;
import app.future.FutureUtils;
import app.loader.CaptureResult;
import app.loader.ConfigSource;
import app.loader.ConfigState;
import app.loader.PendingState;
import androidx.appcompat.view.menu.MenuBuilder;
import app.menu.presenter.MenuCallback;
import app.net.EglSurfaceFactory;
import app.net.GlException;
import app.net.GlUtils;

import applier.Applier;

import audio.AudioSink;
import audio.SinkErrorTask;
import audio.SinkHandler;

import box.ValueBox;

import cachekey.KeyUpdater;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.activity.CameraLanguageActivity;

import capture.CaptureState;
import capture.ImageCaptureException;
import capture.ImagePlane;
import capture.ImageProxyInfo;

import codec.ImageEncodeException;

import com.airbnb.lottie.network.FileExtension;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayoutAccess;
import com.google.android.material.dockedtoolbar.DockedToolbarLayout;
import com.google.android.material.dockedtoolbar.DockedToolbarLayoutAccess;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButtonAccess;
import com.google.common.util.concurrent.ListenableFuture;

import diagnostics.Failures;

import errors.ErrorLogger;

import exif.DefaultRects;
import exif.ExifData;

import exifio.ExifWriter;

import fab.ViewMetrics;

import androidx.core.graphics.Insets;

import gl.FramebufferHandle;
import gl.FramebufferSource;

import holder.ViewHolder;

import imaging.LocaleHelper;

import insets.ApplyInsetsListener;
import insets.WindowInsetsCompat;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import logging.LogUtils;

import logs.LottieLogger;

import loop.Looper;

import app.helpers.AdsHelper;

import org.json.JSONArray;
import org.json.JSONException;

import padding.PaddingHolder;
import padding.PaddingInsetsListener;

import panel.PanelState;

import processing.ActionRunnable;
import processing.ImageRequest;

import provider.DependencyProvider;

import quirk.DeviceQuirks;

import recording.AudioSource;

import app.common.CommonUtils;

import result.ResultCallback;

import shape.ShapeBuilder;

import storage.AppPreferences;

import stream.SourceFlow;

import strings.StringDecoder;

import styles.ViewStyleable;

import text.TextFormatter;

import transform.Transformer;

import app.update.AppUpdateUtils;

/**
 * Implements many single-method callback interfaces so one instance can be passed wherever any of
 * them is expected; only the ones matching the type stored in target will work.
 */
public final class ValueHolder implements ConfigSource, PaddingInsetsListener, ViewMetrics, ImagePlane, ResultCallback,
        FutureCallback, Flow, Applier, Invoker, MenuCallback, FramebufferSource, KeyUpdater, ApplyInsetsListener,
        AsyncFunction {
    /**
     * The object every method works on; its runtime type is set by the constructor used (or by
     * createLooper or createFromStyle) and must match the cast in whichever method is called.
     */
    public Object target;

    /**
     * Selector 8 stores whatever the quirks lookup returns for that class. Selector 10 allocates
     * the 8-byte buffer that update reuses to hash a long. Selector 23 stores EGL_NO_CONTEXT for
     * createEglContext to pass on. Any other value gives an empty HashMap.
     */
    public ValueHolder(int i) {
        switch (i) {
            case 8:
                this.target = (ExtraSupportedSurfaceCombinationsQuirk) DeviceQuirks.quirks.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;
            case 10:
                this.target = ByteBuffer.allocate(8);
                return;
            case 23:
                this.target = EGL14.EGL_NO_CONTEXT;
                return;
            default:
                this.target = new HashMap();
                return;
        }
    }

    /**
     * A style id of 0 fails the checkState precondition before anything is read. The four inset
     * dimensions default to 0 when the attribute is absent, and each must pass checkNonNegative.
     * The shape built from the two appearance resource ids becomes the new holder's target.
     */
    public static ValueHolder createFromStyle(Context context, int i) {
        AppUpdateUtils.checkState("Cannot create a CalendarItemStyle with a styleResId of 0", i != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, ViewStyleable.MaterialCalendarItem);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(ViewStyleable.MaterialCalendarItem_android_insetLeft, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(ViewStyleable.MaterialCalendarItem_android_insetTop, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(ViewStyleable.MaterialCalendarItem_android_insetRight, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(ViewStyleable.MaterialCalendarItem_android_insetBottom, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        CommonUtils.getColorStateList(context, obtainStyledAttributes, ViewStyleable.MaterialCalendarItem_itemFillColor);
        CommonUtils.getColorStateList(context, obtainStyledAttributes, ViewStyleable.MaterialCalendarItem_itemTextColor);
        CommonUtils.getColorStateList(context, obtainStyledAttributes, ViewStyleable.MaterialCalendarItem_itemStrokeColor);
        obtainStyledAttributes.getDimensionPixelSize(ViewStyleable.MaterialCalendarItem_itemStrokeWidth, 0);
        int resourceId = obtainStyledAttributes.getResourceId(ViewStyleable.MaterialCalendarItem_itemShapeAppearance, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(ViewStyleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0);
        ShapeBuilder build = ShapeBuilder.fromAppearance(context, resourceId, resourceId2).build();
        // Recycled only after every attribute, including both shape resource ids, has been read,
        // since reading from a recycled TypedArray is not allowed.
        obtainStyledAttributes.recycle();
        ValueHolder valueHolder = new ValueHolder();
        AppUpdateUtils.checkNonNegative(rect.left);
        AppUpdateUtils.checkNonNegative(rect.top);
        AppUpdateUtils.checkNonNegative(rect.right);
        AppUpdateUtils.checkNonNegative(rect.bottom);
        valueHolder.target = build;
        return valueHolder;
    }

    /**
     * True when the flag key holds the string "1" under either the short prefix or its long form.
     * For example, a bundle with gcm.notification.e = "1" and no gcm.n.e still returns true, while
     * a value of "true" gives false.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Encodes the YUV image inside the crop rectangle to JPEG, then reads Exif back out of the
     * encoded bytes. The result is already cropped: a crop of (100,50)-(740,530) becomes size
     * 640x480 with rect (0,0)-(640,480). Rotation and capture result carry over unchanged.
     */
    public static ProcessedImage toJpegImageProxy(ImageRequest imageRequest) throws ImageCaptureException {
        byte[] bArr;
        ProcessedImage processedImage = imageRequest.packet;
        ImageProxyInfo imageProxyInfo = (ImageProxyInfo) processedImage.data;
        Rect rect = processedImage.cropRect;
        // Encoding failures and Exif failures both surface as ImageCaptureException with the cause
        // kept, so callers handle a single exception type.
        try {
            bArr = LocaleHelper.encodeToJpeg(imageProxyInfo, rect, imageRequest.jpegQuality, processedImage.rotationDegrees);
            try {
                ExifData exifData = new ExifData(new ExifWriter(new ByteArrayInputStream(bArr)));
                Size size = new Size(rect.width(), rect.height());
                Rect rect2 = new Rect(0, 0, rect.width(), rect.height());
                int i = processedImage.rotationDegrees;
                Matrix matrix = processedImage.sensorToBufferTransform;
                RectF rectF = DefaultRects.unitRect;
                // Copies the matrix so the translation does not change the transform held by the
                // incoming packet. The shift by (-left,-top), e.g. (-100,-50), keeps sensor points
                // mapping onto the cropped buffer.
                Matrix matrix2 = new Matrix(matrix);
                matrix2.postTranslate(-rect.left, -rect.top);
                return new ProcessedImage(bArr, exifData, 256, size, rect2, i, matrix2, processedImage.captureResult);
            } catch (IOException e) {
                throw new ImageCaptureException("Failed to extract Exif from YUV-generated JPEG", e);
            }
        } catch (ImageEncodeException e2) {
            throw new ImageCaptureException("Failed to encode the image to JPEG.", e2);
        }
    }

    /**
     * Returns nothing. Callers use it only on failure paths and then return null themselves.
     */
    public static void stripGcmPrefix(String str) {
        if (str.startsWith("gcm.n.")) {
            str.substring(6);
        }
    }

    /**
     * Passes the counter input unchanged to the function held in target and returns its result as
     * is.
     */
    @Override
    public Object handle(CounterInput counterInput) {
        return ((Function1) this.target).invoke(counterInput);
    }

    /**
     * Needs a current GL context. Creates a framebuffer, binds it as GL_FRAMEBUFFER and attaches
     * texture i at level 0 as GL_COLOR_ATTACHMENT0 of a GL_TEXTURE_2D, checking for a GL error
     * after each call so a failure throws at the step that caused it. The framebuffer stays bound
     * on return, and i2 and i3 are only passed on to the handle.
     */
    @Override
    public FramebufferHandle createFramebuffer(int i, int i2, int i3) throws GlException {
        int[] iArr = new int[1];
        GLES20.glGenFramebuffers(1, iArr, 0);
        GlUtils.checkGlError();
        GLES20.glBindFramebuffer(36160, iArr[0]);
        GlUtils.checkGlError();
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, i, 0);
        GlUtils.checkGlError();
        return new FramebufferHandle(i, iArr[0], i2, i3);
    }

    /**
     * Requires target to be a Looper, as set by createLooper or the Object constructor.
     */
    public void stopLooper() {
        ((Looper) this.target).stop();
    }

    /**
     * Picks the parser from the content type, treating a null type as JSON. Any zip type, or a url
     * whose part before the first '?' ends in .lottie (e.g. anim.lottie?v=2), is read as a zip
     * archive; everything else as JSON. When str3 is non-null, the stream is first written to the
     * cache by the DelegateHolder in target and parsed from that file with str as its key.
     * Otherwise the stream is parsed directly with no key.
     */
    public AudioSwitchListener parseResponse(Context context, String str, InputStream inputStream, String str2, String str3) throws IOException {
        AudioSwitchListener fromJsonStream;
        FileExtension cacheFormat;
        DelegateHolder delegateHolder = (DelegateHolder) this.target;
        if (str2 == null) {
            str2 = "application/json";
        }
        if (str2.contains("application/zip") || str2.contains("application/x-zip") || str2.contains("application/x-zip-compressed") || str.split("\\?")[0].endsWith(".lottie")) {
            LottieLogger.clearLog();
            cacheFormat = FileExtension.ZIP;
            if (str3 != null) {
                File writeToCache = delegateHolder.writeToCache(str, inputStream, cacheFormat);
                fromJsonStream = CompositionFactory.fromZipStream(context, new ZipInputStream(new FileInputStream(writeToCache)), str);
            } else {
                fromJsonStream = CompositionFactory.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
        } else {
            LottieLogger.clearLog();
            cacheFormat = FileExtension.JSON;
            if (str3 != null) {
                File writeToCache2 = delegateHolder.writeToCache(str, inputStream, cacheFormat);
                fromJsonStream = CompositionFactory.fromJsonStream(new FileInputStream(writeToCache2.getAbsolutePath()), str);
            } else {
                fromJsonStream = CompositionFactory.fromJsonStream(inputStream, null);
            }
        }
        // Only a parse that produced a value promotes the temp cache file to its final name. A
        // failed rename is logged and the parsed result is still returned.
        if (str3 != null && fromJsonStream.value != null) {
            String buildCacheFileName = DelegateHolder.cacheName(str, cacheFormat, true);
            File file = new File(delegateHolder.getNetworkCacheDir(), buildCacheFileName);
            // String.replace removes every ".temp" in the absolute path, not only a trailing one.
            File file2 = new File(file.getAbsolutePath().replace(".temp", ""));
            boolean renameTo = file.renameTo(file2);
            file2.toString();
            LottieLogger.clearLog();
            if (!renameTo) {
                LottieLogger.onLog("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
            }
        }
        return fromJsonStream;
    }

    /**
     * Accepts "1" or any casing of "true". A missing key gives null from getString, which
     * parseBoolean treats as false.
     */
    public boolean getBoolean(String str) {
        String p = getString(str);
        return "1".equals(p) || Boolean.parseBoolean(p);
    }

    /**
     * Only a root menu, while L0 is set and W0 is clear, notifies the window callback for feature
     * 108; submenu opens are ignored. The method returns true in every case.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        androidx.appcompat.app.b_2 appCompatDelegate = (androidx.appcompat.app.b_2) this.target;
        if (menuBuilder == menuBuilder.getRootMenu() && appCompatDelegate.L0) {
            Window.Callback callback = appCompatDelegate.r0.getCallback();
            if (callback != null && !appCompatDelegate.W0) {
                callback.onMenuOpened(108, menuBuilder);
            }
        }
        return true;
    }

    /**
     * Null for a missing or empty value and for text that is not a decimal int. For example, "12"
     * gives 12, but "12.5" or "3000000000" give null.
     */
    public Integer getInteger(String str) {
        String p = getString(str);
        if (TextUtils.isEmpty(p)) {
            return null;
        }
        try {
            return Integer.parseInt(p);
        } catch (NumberFormatException unused) {
            stripGcmPrefix(str);
            return null;
        }
    }

    /**
     * Wraps the downstream collector and collects the source flow. If collection suspends, the
     * suspend marker is passed up so the coroutine resumes later; otherwise Unit signals
     * completion.
     */
    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = ((SourceFlow) this.target).collect(new CounterWrapper(flowCollector, 0), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    /**
     * Null when the value is missing, empty or not valid JSON array text.
     */
    public JSONArray getJSONArray(String str) {
        String p = getString(str);
        if (TextUtils.isEmpty(p)) {
            return null;
        }
        try {
            return new JSONArray(p);
        } catch (JSONException unused) {
            stripGcmPrefix(str);
            return null;
        }
    }

    /**
     * Expects exactly three entries: a color string for Color.parseColor and two ints read with
     * optInt, so a non-numeric int entry becomes 0. Any other length, an unparsable color, or a
     * parsed color equal to -16777216 yields null instead of throwing. For example, ["#00FF00",
     * 500, 1000] gives {-16711936, 500, 1000}.
     */
    public int[] getLightSettings() {
        JSONArray k = getJSONArray("gcm.n.light_settings");
        if (k == null) {
            return null;
        }
        int[] iArr = new int[3];
        try {
            if (k.length() == 3) {
                int parseColor = Color.parseColor(k.optString(0));
                if (parseColor == -16777216) {
                    throw new IllegalArgumentException("Transparent color is invalid");
                }
                iArr[0] = parseColor;
                iArr[1] = k.optInt(1);
                iArr[2] = k.optInt(2);
                return iArr;
            }
            throw new JSONException("lightSettings don't have all three fields");
        } catch (JSONException unused) {
            k.toString();
        } catch (IllegalArgumentException e) {
            k.toString();
            e.getMessage();
        }
        return null;
    }

    /**
     * Reads the array stored under the key plus "_loc_args" and converts each element with
     * optString, so numbers become their text form. Returns null when the array is absent or
     * unparsable.
     */
    public Object[] getLocalizationArgs(String str) {
        JSONArray k = getJSONArray(str.concat("_loc_args"));
        if (k == null) {
            return null;
        }
        int length = k.length();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = k.optString(i);
        }
        return strArr;
    }

    public String getLocalizationKey(String str) {
        return getString(str.concat("_loc_key"));
    }

    /**
     * A literal value under str2 wins. Otherwise its _loc_key entry is looked up as a string
     * resource in package str and formatted with the _loc_args strings when present. Returns null
     * when there is no key, no matching resource (identifier 0), or too few arguments; e.g. "%1$s
     * and %2$s" with one argument throws MissingFormatArgumentException and yields null.
     */
    public String getLocalizedString(String str, Resources resources, String str2) {
        String p = getString(str2);
        if (!TextUtils.isEmpty(p)) {
            return p;
        }
        String n = getLocalizationKey(str2);
        if (TextUtils.isEmpty(n)) {
            return null;
        }
        int identifier = resources.getIdentifier(n, "string", str);
        if (identifier == 0) {
            stripGcmPrefix(str2.concat("_loc_key"));
            return null;
        }
        Object[] m = getLocalizationArgs(str2);
        if (m == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, m);
        } catch (MissingFormatArgumentException unused) {
            stripGcmPrefix(str2);
            Arrays.toString(m);
            return null;
        }
    }

    /**
     * Looks the key up as given. If it is absent and starts with gcm.n., the long form is used
     * when that key exists, so gcm.n.title falls back to gcm.notification.title. Returns null when
     * neither key exists.
     */
    public String getString(String str) {
        Bundle bundle = (Bundle) this.target;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String str2 = !str.startsWith("gcm.n.") ? str : str.replace("gcm.n.", "gcm.notification.");
            if (bundle.containsKey(str2)) {
                str = str2;
            }
        }
        return bundle.getString(str);
    }

    /**
     * Needs more than one entry; an empty or single-entry array gives null, as does a parse
     * failure. Entries are read with optLong, so a non-numeric entry becomes 0 instead of failing.
     */
    public long[] getVibrateTimings() {
        JSONArray k = getJSONArray("gcm.n.vibrate_timings");
        if (k == null) {
            return null;
        }
        try {
            if (k.length() > 1) {
                int length = k.length();
                long[] jArr = new long[length];
                for (int i = 0; i < length; i++) {
                    jArr[i] = k.optLong(i);
                }
                return jArr;
            }
            throw new JSONException("vibrateTimings have invalid length");
        } catch (JSONException | NumberFormatException unused) {
            k.toString();
            return null;
        }
    }

    /**
     * Logs the error, then posts it to the dispatcher's handler so listeners receive it on that
     * handler's thread. Without a handler, the error is only logged.
     */
    public void onAudioSinkError(Exception exc) {
        GlUtils.logError("Audio sink error", exc);
        SinkHandler sinkHandler = ((AudioSink) this.target).eventDispatcher;
        Handler handler = sinkHandler.handler;
        if (handler != null) {
            handler.post(new SinkErrorTask(sinkHandler, exc, 6));
        }
    }

    /**
     * Every early exit still runs the done action, so the activity moves on even when no ad is
     * shown. This covers three cases: ads disabled globally, the stored preference flag false or
     * unset, or no network. Only when all three checks pass is the ad step posted to the UI
     * thread, with onDone passed to it.
     */
    public void showLanguageFirstDoneInterstitial() {
        AdDisplayController adController = ((CameraLanguageActivity) this.target).getPrefHelper();
        CameraLanguageActivity activity = (CameraLanguageActivity) this.target;
        ActivityAction onDone = new ActivityAction(activity, 1);
        adController.getClass();
        if (!AppOpenController.enabled) {
            onDone.invoke();
            return;
        }
        AppPreferences.Companion.getClass();
        if (!AppPreferences.getInstance().preferences.getBoolean(StringDecoder.decode(-8743747097871026928L), false)) {
            onDone.invoke();
            StringBuilder sb = new StringBuilder();
            LogUtils.appendMessage(adController.activity, sb, " showLanguageFirstDoneInterstitial: not allowed");
            return;
        }
        if (!AdsHelper.isNetworkAvailable(adController.activity)) {
            onDone.invoke();
            StringBuilder sb = new StringBuilder();
            LogUtils.appendMessage(adController.activity, sb, " showLanguageFirstDoneInterstitial: no network");
            return;
        }
        adController.activity.runOnUiThread(new ActionRunnable(7, adController, onDone));
    }

    /**
     * Returns a copy keeping only keys with the google.c.a. prefix and the from key. Removal
     * happens on the copy while iterating the original's key set, so the held bundle is unchanged
     * and no concurrent modification occurs.
     */
    public Bundle getAnalyticsData() {
        Bundle bundle = (Bundle) this.target;
        Bundle bundle2 = new Bundle(bundle);
        for (String str : bundle.keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle2.remove(str);
            }
        }
        return bundle2;
    }

    /**
     * Copies the first plane's bytes after a rewind, so the copy starts at byte 0 whatever the
     * buffer position was. Without the quirk, the full capacity-sized copy is used as is. Exif,
     * size, crop, rotation, transform and capture result come from the incoming packet, with i
     * passed as the third constructor argument.
     */
    public ProcessedImage fromJpegImage(ImageRequest imageRequest, int i) {
        ProcessedImage processedImage = imageRequest.packet;
        ViewHolder viewHolder = (ViewHolder) this.target;
        ImageProxyInfo imageProxyInfo = (ImageProxyInfo) processedImage.data;
        IncorrectJpegMetadataQuirk quirk = (IncorrectJpegMetadataQuirk) viewHolder.quirk;
        int start = 0;
        byte[] bArr;
        if (quirk != null) {
            ByteBuffer buffer = imageProxyInfo.getPlanes()[0].getBuffer();
            int capacity = buffer.capacity();
            bArr = new byte[capacity];
            ((Buffer) buffer).rewind();
            buffer.get(bArr);
            int i2 = 2;
            int i3 = 2;
            // Walk the JPEG segments up to the start-of-scan marker; if the chain breaks,
            // drop everything before the first start-of-image marker.
            while (true) {
                byte b;
                // The bound i3 + 4 <= capacity keeps the two length bytes read at i3+2 and i3+3
                // inside the array.
                if (i3 + 4 <= capacity && (b = bArr[i3]) == -1) {
                    if (b != -1 || bArr[i3 + 1] != -38) {
                        // The length is big-endian and counts its own two bytes, so adding 2 for
                        // the marker lands on the next segment. For example, FF E0 00 10 at offset
                        // 2 jumps to 2 + 16 + 2 = 20.
                        i3 += ((bArr[i3 + 2] & 0xff) << 8 | bArr[i3 + 3] & 0xff) + 2;
                        continue;
                    }
                } else {
                    while (true) {
                        int i4 = i2 + 1;
                        if (i4 >= capacity) {
                            start = -1;
                            break;
                        }
                        if (bArr[i2] == -1 && bArr[i4] == -40) {
                            start = i2;
                            break;
                        }
                        i2 = i4;
                    }
                    // The search starts at offset 2, so a start-of-image pair at offset 0 is
                    // skipped. If no pair is found, start is -1 and the full copied array is kept
                    // unchanged.
                    if (start == -1) {
                        break;
                    }
                }
                // Reached both after a clean walk to start-of-scan (start stays 0) and after
                // finding a later start-of-image. The array is trimmed to the buffer's limit,
                // which can be shorter than its capacity.
                bArr = Arrays.copyOfRange(bArr, start, buffer.limit());
                break;
            }
        } else {
            ByteBuffer buffer = imageProxyInfo.getPlanes()[0].getBuffer();
            bArr = new byte[buffer.capacity()];
            ((Buffer) buffer).rewind();
            buffer.get(bArr);
        }
        ExifData exifData = processedImage.exif;
        // Exif must already be present on the incoming packet; a null value throws here rather
        // than producing a result without metadata.
        Objects.requireNonNull(exifData);
        return new ProcessedImage(bArr, exifData, i, processedImage.size, processedImage.cropRect, processedImage.rotationDegrees, processedImage.sensorToBufferTransform, processedImage.captureResult);
    }

    /**
     * Runs the transformer synchronously on the calling thread and wraps the value in an
     * already-completed future. An exception from transform reaches the caller directly rather
     * than failing the future.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        return FutureUtils.immediateFuture(((Transformer) this.target).transform(obj));
    }

    /**
     * Replaces whatever target held with a new Looper, after which stopLooper can be called.
     */
    public void createLooper() {
        this.target = new Looper(4);
    }

    /**
     * This method, getRowStride and getPixelStride require target to be an Image.Plane and forward
     * to it.
     */
    @Override
    public ByteBuffer getBuffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    /**
     * Takes and clears the pending value atomically under its lock, so a later call does not see
     * it again. An update runs only when a value was pending and differs from the current one;
     * e.g. pending 2 with current 2 just clears it.
     */
    public void applyPendingValue() {
        CaptureState captureState = (CaptureState) this.target;
        synchronized (captureState.pendingValue) {
            Integer andSet = (Integer) captureState.pendingValue.getAndSet(null);
            if (andSet != null && andSet.intValue() != captureState.getCurrentValue()) {
                captureState.applyUpdate();
            }
        }
    }

    /**
     * Closing a submenu looks up the panel owning its root menu. When found, p is called with the
     * panel's feature id and the root, then the panel is closed with true regardless of z. Closing
     * a root menu passes z through. No match, or a null R0 array, does nothing.
     */
    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        androidx.appcompat.app.b_2 appCompatDelegate = (androidx.appcompat.app.b_2) this.target;
        MenuBuilder rootMenu = menuBuilder.getRootMenu();
        boolean isSubMenu = rootMenu != menuBuilder;
        if (isSubMenu) {
            menuBuilder = rootMenu;
        }
        PanelState[] panels = appCompatDelegate.R0;
        int count = panels != null ? panels.length : 0;
        PanelState panel = null;
        for (int i = 0; i < count; i++) {
            PanelState candidate = panels[i];
            if (candidate != null && candidate.menu == menuBuilder) {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                appCompatDelegate.p(panel.featureId, panel, rootMenu);
                appCompatDelegate.r(panel, true);
                return;
            }
            appCompatDelegate.r(panel, z);
        }
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    /**
     * Always wrap-content in both directions (-2).
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public int getPaddingEnd() {
        return ExtendedFloatingActionButtonAccess.extendedPaddingEnd((ExtendedFloatingActionButton) this.target);
    }

    @Override
    public int getPaddingStart() {
        return ExtendedFloatingActionButtonAccess.extendedPaddingStart((ExtendedFloatingActionButton) this.target);
    }

    /**
     * Swaps the button's current padding for its extended padding. For example, measured width 200
     * with padding 16+16 and extended padding 20+24 gives 168 + 20 + 24 = 212.
     */
    @Override
    public int getWidth() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.target;
        int contentWidth = button.getMeasuredWidth() - button.getPaddingStart() - button.getPaddingEnd();
        int withStart = ExtendedFloatingActionButtonAccess.extendedPaddingStart(button) + contentWidth;
        return ExtendedFloatingActionButtonAccess.extendedPaddingEnd(button) + withStart;
    }

    /**
     * Hashes the key bytes, then the long as 8 big-endian bytes written into the shared buffer
     * from selector 10. Position is reset to 0 first, or a second putLong would overflow the
     * 8-byte buffer. The lock stops concurrent callers from interleaving writes.
     */
    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Long l = (Long) obj;
        messageDigest.update(bArr);
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putLong(l.longValue()).array());
        }
    }

    /**
     * Passes the raw insets to the collapsing toolbar and wraps its result in a new
     * WindowInsetsCompat.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return new WindowInsetsCompat(CollapsingToolbarLayoutAccess.onWindowInsetChanged(
                (CollapsingToolbarLayout) this.target, windowInsetsCompat.insets));
    }

    /**
     * Identifies the audio source by its hash code in hex; e.g. 255 formats as 0xff.
     */
    @Override
    public void onFailure(Throwable th) {
        String.format("An error occurred while attempting to release audio source: 0x%x",
                Integer.valueOf(((AudioSource) this.target).hashCode()));
        AppUpdateUtils.isLoggable(3, "Recorder");
    }

    @Override
    public void onSuccess(Object obj) {
        Void unused = (Void) obj;
        String.format("Released audio source successfully: 0x%x", Integer.valueOf(((AudioSource) this.target).hashCode()));
        AppUpdateUtils.isLoggable(3, "Recorder");
    }

    @Override
    public int getRowStride() {
        return ((Image.Plane) this.target).getRowStride();
    }

    @Override
    public EGLSurface createPlaceholderSurface(EGLDisplay eGLDisplay, EGLContext eGLContext) throws GlException {
        return GlUtils.createFocusSurface(eGLDisplay, eGLContext);
    }

    /**
     * Requires target to hold a PendingState, returned through its ConfigState type.
     */
    @Override
    public ConfigState getConfig() {
        return (PendingState) this.target;
    }

    /**
     * The context in target, EGL_NO_CONTEXT after selector 23, is passed first to
     * GlUtils.createContext.
     */
    @Override
    public EGLContext createEglContext(EGLDisplay eGLDisplay, int i, int[] iArr) throws GlException {
        return GlUtils.createContext((EGLContext) this.target, eGLDisplay, i, iArr);
    }

    /**
     * When both explicit settings are false, the insets are returned without touching padding.
     * Otherwise each edge's extra comes from its explicit setting when one exists (true adds the
     * inset, false adds 0). With no setting, a view with top gravity (48) that fits system windows
     * gets the top inset, and one with bottom gravity (80) gets the bottom inset. Sums are stored
     * back into paddingHolder and applied; e.g. top 8 with inset 24 gives 32.
     */
    @Override
    public WindowInsetsCompat onApplyInsetsWithPadding(View view, WindowInsetsCompat windowInsetsCompat, PaddingHolder paddingHolder) {
        DockedToolbarLayoutAccess layout = new DockedToolbarLayoutAccess((DockedToolbarLayout) this.target);
        if (layout.paddingTopSystemWindowInsets != null && layout.paddingBottomSystemWindowInsets != null
                && !layout.paddingTopSystemWindowInsets && !layout.paddingBottomSystemWindowInsets) {
            return windowInsetsCompat;
        }
        Insets insets = windowInsetsCompat.impl.getInsets(655);
        int bottomInset = insets.bottom;
        int topInset = insets.top;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int gravityTop = layout.hasGravity(layoutParams, 48) && layout.paddingTopSystemWindowInsets == null
                && layout.getFitsSystemWindows() ? topInset : 0;
        int gravityBottom = layout.hasGravity(layoutParams, 80) && layout.paddingBottomSystemWindowInsets == null
                && layout.getFitsSystemWindows() ? bottomInset : 0;
        int extraBottom = layout.paddingBottomSystemWindowInsets != null
                ? !layout.paddingBottomSystemWindowInsets.booleanValue() ? 0 : bottomInset : gravityBottom;
        int extraTop = layout.paddingTopSystemWindowInsets != null
                ? !layout.paddingTopSystemWindowInsets.booleanValue() ? 0 : topInset : gravityTop;
        int top = paddingHolder.top += extraTop;
        int bottom = paddingHolder.bottom += extraBottom;
        view.setPaddingRelative(paddingHolder.start, top, paddingHolder.end, bottom);
        return windowInsetsCompat;
    }

    /**
     * Values 3 and 10 use the 8888 config with no extra surface attributes. Value 6 uses the
     * 1010102 config and adds the BT.2020 PQ attributes only when z is false. Value 7 keeps the
     * 1010102 config and checks z with the HLG message. Any other value is reported and returns
     * null without creating a surface.
     */
    @Override
    public EGLSurface createEglSurface(EGLDisplay eGLDisplay, Object obj, int i, boolean z) throws GlException {
        int[] configAttributes = GlUtils.CONFIG_RGBA_1010102;
        int[] surfaceAttributes = GlUtils.SURFACE_NONE;
        if (i != 3 && i != 10) {
            if (i == 6) {
                if (!z) {
                    surfaceAttributes = GlUtils.SURFACE_BT2020_PQ;
                }
            } else {
                if (i != 7) {
                    Failures.report(TextFormatter.concat(i, "Unsupported color transfer: "));
                    return null;
                }
                GlUtils.checkCondition(z, "Outputting HLG to the screen is not supported.");
            }
        } else {
            configAttributes = GlUtils.CONFIG_RGBA_8888;
        }
        return EglSurfaceFactory.createWindowSurface(eGLDisplay, obj, configAttributes, surfaceAttributes);
    }

    @Override
    public int getPixelStride() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    @Override
    public Object getValue() {
        return ((ValueBox) this.target).value;
    }

    /**
     * Selector 20 builds the ViewHolder that fromJpegImage expects in target; any other value
     * stores the provider's torch quirk.
     */
    public ValueHolder(DependencyProvider dependencyProvider, int i) {
        switch (i) {
            case 20:
                this.target = new ViewHolder(dependencyProvider);
                return;
            default:
                this.target = (TorchFlashRequiredFor3aUpdateQuirk) dependencyProvider.get(TorchFlashRequiredFor3aUpdateQuirk.class);
                return;
        }
    }

    /**
     * A null bundle ends in an exception, so target never holds a null Bundle from this path. The
     * copy keeps later changes to the caller's bundle away from the getters.
     */
    public ValueHolder(Bundle bundle) {
        if (bundle == null) {
            ErrorLogger.throwNullParameter("data");
            throw null;
        }
        this.target = new Bundle(bundle);
    }

    /**
     * Stores obj unchecked; its type decides which methods can be called.
     */
    public ValueHolder(Object obj) {
        this.target = obj;
    }

    /**
     * Leaves target null; assign it before calling any method that casts it.
     */
    public ValueHolder() {
    }
}
