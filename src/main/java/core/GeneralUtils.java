/*
 * Static helpers for coroutine channels, audio samples, cursors, streams, theme motion values and
 * ad teardown, plus three abstract conversion methods left to subclasses. Several helpers feed
 * each other: readAllBytes goes through copyStream, which rethrows IO failures via sneakyThrow;
 * processBuffers reads every sample through readSample; resolveInterpolator uses isFunctionCall
 * and parseControlPoint to parse theme strings. Shared mutable state is static:
 * performanceLogcatEnabled caches a manifest flag, and destroyAds changes AdPreloader's fields
 * under its lock.
 */
package core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Path;
import android.hardware.camera2.CameraCharacteristics;
import android.location.Location;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.PathParser;
import androidx.core.math.MathUtils;
import androidx.core.provider.FontRequest;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.ChannelMixingMatrix;

import com.google.android.gms.ads.BaseAdView;

import compat.CameraErrorCause;
import compat.CameraException;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Arrays;
import java.util.concurrent.Executor;

import app.ads2.AdKind;
import app.ads2.AdPreloader;

import app.ads.AppOpenController;

import app.flow2.AdState;

import app.support.HostActivity;

import camera.CameraWrapper;
import camera.CameraWrapperException;

import checks.ReleaseChecks;

import app.media.DebugLogger;

import logging.Logger2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

import overlay.OverlayPermissionUtils;


import text.Errors;


import logs.LogUtils;

import executors.AudioSwitchListener;
import executors.ExceptionHandler;
import executors.HandlerExecutor;

import com.google.android.material.R;

public abstract class GeneralUtils {
    public static Boolean cachedFlag;
    public static Constructor cachedConstructor;
    public static Method cachedMethod;
    public static Method cachedAltMethod;

    public GeneralUtils() {}

    public GeneralUtils(int ignored) {}

    /**
     * The low bits of id override arguments: bit 1 forces capacity 0 and bit 2 forces SUSPEND,
     * ignoring the values passed for them. Example: (5, DROP_LATEST, 3) becomes capacity 0 with
     * SUSPEND and returns an unbuffered BufferedChannel.
     */
    public static Channel createChannel(int capacity, BufferOverflow onBufferOverflow, int id) {
        if ((id & 1) != 0) capacity = 0;
        if ((id & 2) != 0) onBufferOverflow = BufferOverflow.SUSPEND;

        switch (capacity) {
            // -1 is the CONFLATED case named in the warning; it accepts only SUSPEND and then
            // holds one element, dropping the oldest.
            case -1:
                if (onBufferOverflow != BufferOverflow.SUSPEND) {
                    Logger2.warn("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                    return null;
                }
                return new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, null);
            // Zero capacity with any policy other than SUSPEND becomes a one-slot channel with
            // that policy.
            case 0:
                if (onBufferOverflow == BufferOverflow.SUSPEND)
                    return new BufferedChannel(0, null);
                return new ConflatedBufferedChannel(1, onBufferOverflow, null);
            case Integer.MAX_VALUE:
                return new BufferedChannel(Integer.MAX_VALUE, null);
            // -2 takes the library's default capacity when suspending, and otherwise gives a
            // one-slot channel like the zero case.
            case -2:
                if (onBufferOverflow == BufferOverflow.SUSPEND)
                    return new BufferedChannel(Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core(), null);
                return new ConflatedBufferedChannel(1, onBufferOverflow, null);
            // Any other capacity is used as given; a dropping policy keeps that size rather than
            // shrinking to one.
            default:
                if (onBufferOverflow == BufferOverflow.SUSPEND)
                    return new BufferedChannel(capacity, null);
                return new ConflatedBufferedChannel(capacity, onBufferOverflow, null);
        }
    }

    /**
     * Appends the local class name and then where, with no separator between them.
     */
    public static void appendActivityName(HostActivity ac, StringBuilder sb, String where) {
        String cls = ac.getLocalClassName();
        sb.append(cls);
        sb.append(where);
    }

    /**
     * Accepts a format only when sample rate and channel count are not -1 and encoding is 2 or 4;
     * processBuffers reads encoding 2 as 16-bit shorts and any other as floats.
     */
    public static boolean isValidBounds(AudioProcessor.AudioFormat bounds) {
        if (bounds.sampleRate == -1) return false;
        if (bounds.channelCount == -1) return false;
        return (bounds.encoding == 2 || bounds.encoding == 4);
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative when either one is, and size - offset <
        // byteCount avoids computing offset + byteCount, which could overflow. Example: size 10,
        // offset 4, byteCount 7 leaves only 6 bytes and throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Copies until read returns a negative count, and a read of 0 just loops. Neither stream is
     * closed or flushed here, and an IOException escapes undeclared through sneakyThrow.
     */
    public static void copyStream(InputStream ism, OutputStream osm) {
        try {
            int len;
            byte[] buffer = new byte[8192];
            while ((len = ism.read(buffer)) >= 0) {
                osm.write(buffer, 0, len);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Nullable
    public static FontRequestEmojiCompatConfig findEmojiFontProvider(final Context context) {
        final PackageManager pm = Objects.requireNonNull(
                context.getPackageManager(),
                "Package manager required to locate emoji font provider");
        final Intent fontProviderIntent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        final List<ResolveInfo> resolveInfos = pm.queryIntentContentProviders(fontProviderIntent,
                0);

        ProviderInfo providerInfo = null;
        // Only the first provider whose application carries FLAG_SYSTEM is used; other providers
        // answering the intent are ignored, and with none the method returns null.
        for (ResolveInfo resolveInfo : resolveInfos) {
            final ProviderInfo info = resolveInfo.providerInfo;
            if (info == null || info.applicationInfo == null) continue;
            final boolean isSystem =
                    (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
            if (isSystem) {
                providerInfo = info;
                break;
            }
        }

        FontRequest request = null;
        if (providerInfo != null) {
            try {
                final String authority = providerInfo.authority;
                final String packageName = providerInfo.packageName;
                // Every signing certificate of the package goes into one inner list, so the
                // request carries a single certificate set. A package that vanished since the
                // query is logged with Log.wtf and yields null.
                final Signature[] signatures = pm.getPackageInfo(packageName,
                        PackageManager.GET_SIGNATURES).signatures;
                final List<byte[]> signaturesByte = new ArrayList<>();
                for (Signature signature : signatures) {
                    signaturesByte.add(signature.toByteArray());
                }
                List<List<byte[]>> signaturesList = Collections.singletonList(signaturesByte);
                request = new FontRequest(authority, packageName, "emojicompat-emoji-font", signaturesList);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        return (request != null) ? new FontRequestEmojiCompatConfig(context, request)
                : null;
    }

    /**
     * Tries the plain name, then the name in backticks, so "id" also matches a column named `id`;
     * the result is -1 when neither exists.
     */
    public static final int getColumnIndex(@NonNull Cursor cursor, @NonNull String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) return index;
        // the column may be named with backticks
        index = cursor.getColumnIndex("`" + name + "`");
        if (index >= 0) return index;
        return -1;
    }

    public static final int getColumnIndexOrThrow(@NonNull Cursor cursor, @NonNull String name) {
        int index = getColumnIndex(cursor, name);
        if (index >= 0) return index;

        // Column names are listed for the report when the cursor can supply them, otherwise the
        // text stays "unknown". If Errors.report returns, 0 is given back as the index.
        String columnNames = "unknown";
        try {
            String[] colIds = cursor.getColumnNames();
            columnNames = Arrays.toString(colIds);
        } catch (Exception e) {
            //ignored
        }
        Errors.report("column '", name, "' does not exist. Available columns: ", columnNames);
        return 0;
    }

    /**
     * Float.parseFloat trims surrounding whitespace, so " 0.05" from a comma split parses, while a
     * non-number throws NumberFormatException. Values outside 0 to 1 are reported and replaced by
     * 0.
     */
    public static float parseControlPoint(String[] values, int offset) {
        float point = Float.parseFloat(values[offset]);
        if (point < 0 || point > 1) {
            ReleaseChecks.report("Motion easing control point value must be between 0 and 1; instead got: ", point);
            return 0;
        }
        return point;
    }

    /**
     * Reads one sample, moving the buffer on by 2 bytes for a short or 4 for a float, and converts
     * it to the output scale. Negative values scale by 32768 and positive ones by 32767, so -1.0
     * becomes -32768, 0.5 becomes 16383.5 before clamping, and the short 32767 maps back to 1.0.
     */
    public static float readSample(ByteBuffer buf, boolean inputAssumeFixedPoint, boolean outputFixedPoint) {
        float sample;
        if (outputFixedPoint) {
            if (inputAssumeFixedPoint) {
                sample = buf.getShort();
            } else {
                sample = buf.getFloat();
                sample *= sample < 0 ? -Short.MIN_VALUE : Short.MAX_VALUE;
                sample = MathUtils.clamp(sample, (float) Short.MIN_VALUE, (float) Short.MAX_VALUE);
            }
        } else {
            if (inputAssumeFixedPoint) {
                sample = buf.getShort();
                sample /= sample < 0 ? -Short.MIN_VALUE : Short.MAX_VALUE;
            } else {
                sample = buf.getFloat();
            }
        }
        return sample;
    }

    public static boolean supportsCapability(CameraWrapper manager, String id) throws CameraException {
        if ("robolectric".equals(Build.FINGERPRINT)) {
            // Always report support when running under Robolectric
            return true;
        }
        int[] availableCapabilities = null;
        try {
            availableCapabilities =
                    (int[]) manager.getCameraCharacteristics(id).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        } catch (CameraWrapperException e) {
            // Wrapper failures are rethrown as a CameraException around a CameraErrorCause built
            // from the original.
            throw new CameraException(new CameraErrorCause(e));
        }

        // True only if BACKWARD_COMPATIBLE is listed; a missing array counts as unsupported.
        if (availableCapabilities != null) {
            for (int availableCapability : availableCapabilities) {
                if (availableCapability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Null until the manifest flag has been read successfully; failures are not cached, so later
     * calls try again.
     */
    public static Boolean performanceLogcatEnabled = null;

    public static boolean isPerfLogcatEnabled(Context context) {
        if (performanceLogcatEnabled != null) return performanceLogcatEnabled;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo =
                    pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none, and the resulting
            // NullPointerException is caught together with the lookup failure; both paths log a
            // trace and return false.
            boolean value = applicationInfo.metaData.getBoolean(
                    "firebase_performance_logcat_enabled", false);
            performanceLogcatEnabled = value;
            return value;
        } catch (PackageManager.NameNotFoundException |
                 NullPointerException exception) {
            DebugLogger logger = DebugLogger.getInstance();
            exception.getMessage();
            logger.logTrace();
        }
        return false;
    }

    /**
     * Requires the exact name followed by an opening parenthesis, so "path(L 0 0)" matches "path"
     * but "paths(x)" does not.
     */
    public static boolean isFunctionCall(String property, String methodName) {
        return property.startsWith(methodName + "(") && property.endsWith(")");
    }

    public static void processBuffers(
            ByteBuffer buffer,
            AudioProcessor.AudioFormat inputAudioFormat,
            ByteBuffer buffer2,
            AudioProcessor.AudioFormat outputAudioFormat,
            ChannelMixingMatrix mixingMatrix,
            int frameCount,
            boolean accumulate) {
        // Mixes frameCount interleaved frames from buffer into buffer2 through the matrix, moving
        // both buffers on; buffer must hold that many input frames and buffer2 must have room for
        // that many output frames.
        int inputChannelCount = mixingMatrix.getInputChannelCount();
        int outputChannelCount = mixingMatrix.getOutputChannelCount();

        boolean inputIsFixedPoint = inputAudioFormat.encoding == 2;
        boolean outputIsFixedPoint = outputAudioFormat.encoding == 2;

        float[] input = new float[inputChannelCount];
        float[] output = new float[outputChannelCount];
        for (int t = 0; t < frameCount; t++) {
            if (accumulate) {
                // With accumulate, the existing output samples are read in their own scale and the
                // position is restored, so the mixed result is added to them and written over the
                // same bytes.
                int oldPosition = buffer2.position();
                // Read existing output samples.
                for (int oc = 0; oc < outputChannelCount; oc++) {
                    output[oc] = readSample(buffer2, outputIsFixedPoint, outputIsFixedPoint);
                }
                buffer2.position(oldPosition);
            }

            // Read input samples.
            for (int ic = 0; ic < inputChannelCount; ic++) {
                // Input samples are converted straight into the output's scale, so mixing needs no
                // further conversion.
                input[ic] = readSample(buffer, inputIsFixedPoint, outputIsFixedPoint);
            }

            // Apply transformation.
            for (int oc = 0; oc < outputChannelCount; oc++) {
                for (int ic = 0; ic < inputChannelCount; ic++) {
                    // Example: 16-bit stereo to mono with coefficients 0.5 and 0.5 turns inputs
                    // 1000 and 3000 into 2000.
                    output[oc] += input[ic] * mixingMatrix.getMixingCoefficient(ic, oc);
                }
                // Write output samples to the buffer.
                if (outputIsFixedPoint) {
                    // Fixed-point results are clamped to the short range and then truncated by the
                    // cast; float results are clamped to -1 to 1.
                    short clipped = (short) MathUtils.clamp(output[oc], Short.MIN_VALUE, Short.MAX_VALUE);
                    buffer2.putShort(clipped);
                } else {
                    float clipped = MathUtils.clamp(output[oc], -1f, 1f);
                    buffer2.putFloat(clipped);
                }

                // Reset for the next frame.
                output[oc] = 0;
            }
        }
    }

    /**
     * All animators run together: a do-nothing ValueAnimator lasting as long as the longest start
     * delay plus duration is put first, so the set spans that time. Example: (delay 100, duration
     * 200) and (0, 250) give 300. The caller's list keeps the extra animator.
     */
    public static void playSequentially(AnimatorSet animatorSet, ArrayList<Animator> animators) {
        long totalDuration = 0;
        // First, we need the total duration
        for (int i = 0, size = animators.size(); i < size; i++) {
            Animator animation = animators.get(i);
            long startDelay = animation.getStartDelay();
            long playTime = startDelay + animation.getDuration();
            totalDuration = Math.max(totalDuration, playTime);
        }
        // Create a dummy animation with that duration
        Animator dummyAnim = ValueAnimator.ofInt(0, 0);
        dummyAnim.setDuration(totalDuration);

        animators.add(0, dummyAnim);

        // Now the list of animators has one extra dummy animator at the beginning, so just
        // playTogether() with that
        animatorSet.playTogether(animators);
    }

    /**
     * Presizes the buffer from available(), at least 8192 bytes, then reads to the end; the stream
     * stays open.
     */
    public static final byte[] readAllBytes(FileInputStream $this$readAllBytes) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream(Math.max(8192, $this$readAllBytes.available()));
        copyStream($this$readAllBytes, bos);
        byte[] byteArrayt = bos.toByteArray();
        return byteArrayt;
    }

    public static Executor wrapExecutor(
            Executor executor,
            ExceptionHandler exceptionHandler) {
        Executor executor2 = executor;
        ExceptionHandler exceptionHandler2 = exceptionHandler;
        // AudioSwitchListener.INSTANCE is returned as it is; any other executor is wrapped in a
        // HandlerExecutor with the given handler.
        executor2 = ((executor2 == AudioSwitchListener.INSTANCE)
                ? executor2 : new HandlerExecutor(executor2, exceptionHandler2));
        return executor2;
    }

    public static final void destroyAds() {
        // Does nothing unless AppOpenController.enabled is set.
        if (!AppOpenController.enabled) return;
        // Within this method every read and write of AdPreloader's fields happens under
        // AdPreloader.lock.
        synchronized (AdPreloader.lock) {
            // Any state other than CONSUMED is handed to AdPreloader.reset, and nothing else is
            // cleared here.
            if (AdPreloader.state != AdState.CONSUMED) {
                Objects.toString(AdPreloader.state);
                AdPreloader.reset();
                return;
            }
            // Only a banner gets destroy(); a native ad is just dropped by clearing nativeAd.
            if (AdPreloader.currentType == AdKind.BANNER) {
                BaseAdView bannerLocal = AdPreloader.bannerView;
                if (bannerLocal != null) {
                    bannerLocal.destroy();
                }
            }
            AdPreloader.nativeAd = null;
            AdPreloader.bannerView = null;
            AdPreloader.pendingRequest = null;
            AdPreloader.cancelTimeout();
            AdPreloader.currentType = null;
            // Set last, after every reference is cleared and the timeout cancelled.
            AdPreloader.state = AdState.IDLE;
        }
    }

    /**
     * Only a decimal integer counts; a missing attribute or any other type, hex integers included,
     * returns fallbackValue.
     */
    public static int getThemeInt(Context context, int attrResId, int fallbackValue) {
        TypedValue value = OverlayPermissionUtils.resolve(context.getTheme(), attrResId);
        return value != null && value.type == TypedValue.TYPE_INT_DEC
                ? value.data
                : fallbackValue;
    }

    @Nullable
    public static TimeInterpolator resolveInterpolator(
            Context context, int attrResId, @Nullable TimeInterpolator fallbackInterpolator) {
        TypedValue value = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(attrResId, value, true);
        if (!found) {
            // Value not found in the theme at all, return the provided default value
            return fallbackInterpolator;
        }
        // Anything but a string is rejected with null, not with the fallback. With references
        // resolved, an @interpolator reference also arrives as a string, so a string that is not a
        // cubic-bezier or path call is loaded by its resourceId in the last branch.
        if (value.type != TypedValue.TYPE_STRING) {
            // This attribute needs to be an @interpolator resource
            Logger2.warn(
                    "Motion easing theme attribute must be an @interpolator resource for"
                            + " ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing*"
                            + " attributes.");
            return null;
        } else if (isFunctionCall(String.valueOf(value.string), "cubic-bezier")
                || isFunctionCall(String.valueOf(value.string), "path")) {
            TimeInterpolator interpolator;
            String str = String.valueOf(value.string);
            if (isFunctionCall(str, "cubic-bezier")) {
                // example format: cubic-bezier(0, 0.05, 0.2, 1)
                String[] components =
                        str.substring("cubic-bezier".length() + 1, str.length() - 1).split(",");
                if (components.length != 4) {
                    // Should be exactly four control points
                    LogUtils.warn(components.length, "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ");
                    return null;
                }
                float x1 = parseControlPoint(components, 0);
                float y1 = parseControlPoint(components, 1);
                float x2 = parseControlPoint(components, 2);
                float y2 = parseControlPoint(components, 3);
                interpolator = new PathInterpolator(x1, y1, x2, y2);
            } else if (isFunctionCall(str, "path")) {
                // example format: path(L 0 0 L 0.05 0.05 L 0.6 1 L 1 1)
                int subStringBeginIndex = "path".length() + 1;
                String pathData = str.substring(subStringBeginIndex, str.length() - 1);
                Path path = new Path();
                PathParser.PathDataNode[] pathData2 = PathParser.createNodesFromPathData(pathData);

                try {
                    PathParser.PathDataNode.nodesToPath(pathData2, path);
                } catch (RuntimeException e) {
                    // A path that cannot be turned into a Path is logged and gives null.
                    LogUtils.error("Error in parsing " + pathData, e);
                    return null;
                }
                interpolator = new PathInterpolator(path);
            } else {
                // Unknown string format
                Logger2.warn("Invalid motion easing type: " + str);
                return null;
            }
            return interpolator;
        } else {
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
    }

    public static SpringForce loadSpringSpec(Context context, int attrResId, int defStyleRes) {
        // A resolved attribute names the MaterialSpring style to read; otherwise the values come
        // from defStyleRes.
        TypedValue value = OverlayPermissionUtils.resolve(context.getTheme(), attrResId);
        TypedArray attributes;
        if (value == null) {
            attributes = context.obtainStyledAttributes(
                    null, R.styleable.MaterialSpring, 0, defStyleRes);
        } else {
            attributes =
                    context.obtainStyledAttributes(value.resourceId, R.styleable.MaterialSpring);
        }

        SpringForce springSpec = new SpringForce();

        try {
            float stiffness =
                    attributes.getFloat(R.styleable.MaterialSpring_stiffness, Float.MIN_VALUE);
            // Float.MIN_VALUE marks an absent attribute, so a style lacking stiffness or damping
            // throws IllegalArgumentException; the finally block still recycles the TypedArray.
            if (stiffness == Float.MIN_VALUE) {
                throw new IllegalArgumentException("A MaterialSpring style must have stiffness value.");
            }

            float dampingRatio =
                    attributes.getFloat(R.styleable.MaterialSpring_damping, Float.MIN_VALUE);
            if (dampingRatio == Float.MIN_VALUE) {
                throw new IllegalArgumentException(
                        "A MaterialSpring style must have a damping value.");
            }

            // Set the values on the SpringSpec.
            springSpec.setStiffness(stiffness);
            springSpec.setDampingRatio(dampingRatio);
        } finally {
            attributes.recycle();
        }
        return springSpec;
    }

    public abstract Object convertFromLocation(Location param1);

    public abstract Object convertFromLong(long param1);

    public abstract Object resolveValue();

    /**
     * Saturates instead of wrapping: 3000000000L gives Integer.MAX_VALUE, where a plain cast would
     * give a negative number.
     */
    public static int clampToInt(long value) {
        if (value > Integer.MAX_VALUE)
            return Integer.MAX_VALUE;
        else if (value < Integer.MIN_VALUE)
            return Integer.MIN_VALUE;
        else return (int) value;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original exception is thrown as it is;
        // the declared RuntimeException return only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
