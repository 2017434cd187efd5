/*
 * Implements many unrelated callback interfaces in one final class. Each method returns a fixed
 * default, hands off to a platform API, or does a small piece of work on its arguments. The int
 * mode, fixed by the constructor, changes behaviour only in log and logThrowable, where mode 6
 * prints to System.out. Static helpers read and reset values in BillingManager.prefs under keys
 * from StringDecoder, classify a CameraX UseCase and query vendor app ops by reflection. The media
 * callbacks act as an empty stream: tracks drop their data and reads report end of stream at once.
 */
package analytics;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.streamsharing.StreamSharing;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.hardware.camera2.CaptureResult;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.android.material.navigation.NavigationView;

import connector.AnalyticsConnectorImpl;

import codeclist.CodecListSource;

import videoformat.ColorSpec;
import videoformat.DebugViewSource;

import components.AdState;

import videograph.SingleInputVideoGraph;
import videograph.VideoGraph;
import videograph.VideoGraphFactory;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import cameracore.CaptureResultSource;
import cameracore.ExposureState;
import cameracore.FocusState;
import cameracore.TagBundle;
import cameracore.WhiteBalanceState;

import executors.ListenerExecutor;

import app.ads2.BillingManager;

import org.json.JSONObject;

import strings.StringDecoder;

import clicks.ClickActionListener;

import cameraholder.CameraHolder;

import capture.CaptureType;
import container.DependencyContainer;
import graphlistener.VideoGraphListener;
import mediasource.AssetSourceBinder;
import pooling.ListRecycler;
import timing.TimeSource;
import video.VideoCaptureChecks;

/**
 * Shared default and no-op implementation of several callbacks; {@link #mode} selects the
 * behaviour where it differs.
 */
public final class DefaultPlatformStub implements ExtractorOutput, AdState, CodecListSource, VideoGraphFactory,
        Preference.SummaryProvider, CaptureResultSource, MenuBuilder.Callback, MenuPresenter.Callback, TimeSource, AssetSourceBinder,
        SampleStream, PlayerMessage.Target, ListRecycler, ClickActionListener, app.ui4.Mode {
    /**
     * Set once in a constructor. Of the shown methods, only log and logThrowable branch on it.
     */
    public final int mode;

    /**
     * Shared instance built with mode 4, so its log calls print nothing.
     */
    public static final DefaultPlatformStub DEFAULT = new DefaultPlatformStub(4);
    public static DefaultPlatformStub lastInstance;

    public DefaultPlatformStub(int mode) {
        this.mode = mode;
    }

    /** Reads the pricing fields of the given object; the values are not kept. */
    public DefaultPlatformStub(JSONObject object) {
        // Instances built from pricing JSON are tagged with mode 20, whatever the object holds.
        this.mode = 20;
        // The opt getters return defaults ("" or 0) for missing keys instead of throwing, so a
        // partial object still constructs.
        object.optString("billingPeriod");
        object.optString("priceCurrencyCode");
        object.optString("formattedPrice");
        object.optLong("priceAmountMicros");
        object.optInt("recurrenceMode");
        object.optInt("billingCycleCount");
    }

    public DefaultPlatformStub(NavigationView view) {
        this.mode = 19;
    }

    @Override
    public final Object create(DependencyContainer listener) {
        // The container argument is ignored. Each call returns a new connector, so callers that
        // need one shared connector must cache the result.
        return new AnalyticsConnectorImpl();
    }

    /** Resets the stored values once the stored time has passed and the flag is still set. */
    public static final void clearExpiredFlag(DefaultPlatformStub stub) {
        // Throws NullPointerException when stub is null, before any preference is read.
        stub.getClass();
        SharedPreferences sharedPreferences = BillingManager.prefs;
        // A missing preferences object or key gives 0, and any current time is later than 0, so
        // the reset then depends only on the flag check below.
        long storedTime = sharedPreferences != null ? sharedPreferences.getLong(StringDecoder.decode(-8743791069746203376L), 0L) : 0L;
        if (new Date().getTime() > storedTime) {
            SharedPreferences sharedPreferences2 = BillingManager.prefs;
            // Both conditions are needed: the stored time must be past and the flag must be true,
            // otherwise nothing is written.
            if (sharedPreferences2 != null && sharedPreferences2.getBoolean(StringDecoder.decode(-8743791125580778224L), false)) {
                SharedPreferences sharedPreferences3 = BillingManager.prefs;
                if (sharedPreferences3 != null) {
                    SharedPreferences.Editor edit = sharedPreferences3.edit();
                    // All five writes go into one editor and are applied together, so readers
                    // never see the flag cleared while the other values remain.
                    edit.putBoolean(StringDecoder.decode(-8743791155645549296L), false);
                    edit.putString(StringDecoder.decode(-8743791185710320368L), StringDecoder.decode(-8743791224365026032L));
                    edit.putLong(StringDecoder.decode(-8743791228659993328L), 0L);
                    edit.putLong(StringDecoder.decode(-8743791293084502768L), 0L);
                    edit.putLong(StringDecoder.decode(-8743791348919077616L), 0L);
                    edit.apply();
                }
            }
        }
    }

    /** Returns true when either of the two stored flags is set. */
    public static boolean hasActiveFlag() {
        SharedPreferences sharedPreferences = BillingManager.prefs;
        // A null preferences object counts as the flag being unset. The method falls through to
        // return false only when both flags are unset or unreadable.
        if (sharedPreferences != null ? !sharedPreferences.getBoolean(StringDecoder.decode(-8743791409048619760L), false) : true) {
            SharedPreferences sharedPreferences2 = BillingManager.prefs;
            if (sharedPreferences2 != null ? !sharedPreferences2.getBoolean(StringDecoder.decode(-8743791439113390832L), false) : true) {
                return false;
            }
        }
        return true;
    }

    /**
     * The checks run in order and the first match wins. A Preview gives PREVIEW even if a later
     * check would also match, and a use case matching none gives UNDEFINED.
     */
    public static CaptureType getCaptureType(UseCase useCase) {
        // Throws NullPointerException for a null use case instead of returning UNDEFINED.
        useCase.getClass();
        if (useCase instanceof Preview) {
            return CaptureType.PREVIEW;
        }
        if (useCase instanceof ImageCapture) {
            return CaptureType.IMAGE_CAPTURE;
        }
        if (VideoCaptureChecks.isVideoCapture(useCase)) {
            return CaptureType.VIDEO_CAPTURE;
        }
        if (useCase instanceof StreamSharing) {
            return CaptureType.STREAM_SHARING;
        }
        return CaptureType.UNDEFINED;
    }

    public static boolean isXiaomiDevice() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        // Lowercasing with Locale.ROOT makes the comparison independent of the device language, so
        // any capitalisation of the manufacturer name matches.
        String lowerCase = manufacturer.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return "xiaomi".equals(lowerCase);
    }

    /** On Xiaomi devices, checks the vendor app ops 10020 and 10021 and reports whether one is not allowed. */
    public static boolean isXiaomiOpDenied(Context context) {
        // Other manufacturers return false without any reflection.
        if (!isXiaomiDevice()) {
            return false;
        }
        try {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
            int myUid = Process.myUid();
            String packageName = context.getPackageName();
            // checkOpNoThrow is not called directly but looked up by reflection with an (int, int,
            // String) signature; any lookup or invoke failure is caught below.
            Method declaredMethod = AppOpsManager.class.getDeclaredMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            Object invoke = declaredMethod.invoke(appOpsManager, new Object[]{10020, Integer.valueOf(myUid), packageName});
            invoke.getClass();
            // A result other than 0 from the first op returns true at once; a result of 0, or an
            // exception, falls through to the second op.
            if (((Integer) invoke).intValue() != 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AppOpsManager appOpsManager2 = (AppOpsManager) context.getSystemService("appops");
            int myUid2 = Process.myUid();
            String packageName2 = context.getPackageName();
            // This lookup uses getMethod where the first used getDeclaredMethod, so the two
            // lookups can differ in which methods they find.
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            Object invoke2 = method.invoke(appOpsManager2, new Object[]{10021, Integer.valueOf(myUid2), packageName2});
            invoke2.getClass();
            // Here the second op alone decides the result; an exception in this block returns
            // false.
            return ((Integer) invoke2).intValue() != 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void log(Level level, String message) {
        switch (mode) {
            case 6:
                // Only mode 6 produces output; every other mode returns without writing the
                // message anywhere.
                System.out.println("[" + level + "] " + message);
                return;
            default:
                if (level != Level.OFF) {
                    level.intValue();
                }
                return;
        }
    }

    public void logThrowable(Level level, String message, Throwable th) {
        switch (mode) {
            case 6:
                System.out.println("[" + level + "] " + message);
                // The stack trace goes to System.out, so it appears interleaved with the message
                // line above.
                th.printStackTrace(System.out);
                return;
            default:
                if (level != Level.OFF) {
                    level.intValue();
                    Log.getStackTraceString(th);
                }
                return;
        }
    }

    /**
     * Creates the shared CameraHolder on the first call; later calls return the same object from
     * the static field.
     */
    public synchronized CameraHolder getCameraHolder() {
        if (CameraHolder.instance == null) {
            CameraHolder.instance = new CameraHolder();
        }
        return CameraHolder.instance;
    }

    @Override
    public FocusState getFocusState() {
        return FocusState.UNKNOWN;
    }

    @Override
    public TrackOutput track(int id, int type) {
        // Every id and type gets a new output that drops all samples written to it, so extracted
        // data is never kept.
        return new DiscardingTrackOutput();
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public VideoGraph createVideoGraph(Context context, ColorSpec inputColor, ColorSpec outputColor,
            DebugViewSource debugViewSource, VideoGraphListener listener, ListenerExecutor executor,
            List effects, long initialTimestampOffset) {
        return new SingleInputVideoGraph(context, inputColor, outputColor, debugViewSource, listener, executor,
                effects, initialTimestampOffset);
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        return false;
    }

    @Override
    public TagBundle getTagBundle() {
        return TagBundle.EMPTY;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public long getTimestamp() {
        return -1L;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {}

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        // The index must lie in 0 to getCodecCount() minus 1, as MediaCodecList requires.
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {}

    @Override
    public ExposureState getExposureState() {
        return ExposureState.UNKNOWN;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        EditTextPreference textPreference = (EditTextPreference) preference;
        // Empty or missing text returns the not_set string; otherwise the entered text is shown.
        return TextUtils.isEmpty(textPreference.getText()) ? textPreference.getContext().getString(androidx.preference.R.string.not_set) : textPreference.getText();
    }

    @Override
    public void handleMessage(int messageType, Object payload) {}

    @Override
    public void endTracks() {}

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Only the secure-playback feature for video/avc MIME type reports true; capabilities are
        // ignored, so a call for another feature or type returns false.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public int skipData(long positionUs) {
        return 0;
    }

    @Override
    public void setExtractorDataSource(MediaExtractor extractor, Object source) throws IOException {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
        // Passing the start offset and length makes the extractor read only the asset's slice of
        // the shared file, not the whole file. The source must be an AssetFileDescriptor, or the
        // cast throws ClassCastException.
        extractor.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    /** Reports the end of the stream. */
    @Override
    public int readData(FormatHolder holder, DecoderInputBuffer buffer, int readFlags) {
        // Flag value 4 marks the buffer as end of stream, and -4 is the buffer-read result, so the
        // caller reads the flagged buffer on the first read. Together with isReady returning true,
        // the stream ends immediately.
        buffer.setFlags(4);
        return -4;
    }

    @Override
    public void seekMap(SeekMap seekIndex) {}

    @Override
    public void maybeThrowError() {}

    @Override
    public void reset(Object list) {
        ((List) list).clear();
    }

    @Override
    public WhiteBalanceState getWhiteBalanceState() {
        return WhiteBalanceState.UNKNOWN;
    }

    @Override
    public boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public CaptureResult getCaptureResult() {
        return null;
    }

    @Override
    public void setRetrieverDataSource(MediaMetadataRetriever retriever, Object source) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
        // Same slicing as the extractor case, so the retriever reads only the asset's bytes.
        retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }
}
