/*
 * Gathers many small callback implementations in one class, and the mode chosen at construction
 * decides what apply does. It creates, configures and starts a MediaCodec and wraps it in a
 * SyncCodecAdapter. It feeds ByteBuffers to MediaExtractor and MediaMetadataRetriever, deletes
 * ScrollListener spans around the editor caret, and rebuilds component lists with tagged
 * callbacks. In mode 13 it turns postview packets into rotated bitmaps. Several interface methods
 * are fixed stubs that return constants or throw UnsupportedOperationException.
 */
package app.media;

import app.callback.TaggedCallback;

import app.capture.CameraCallback;

import app.codec.CodecAdapter;
import app.codec.CodecAdapterFactory;
import codec.CodecConfig;

import com.google.common.collect.UnmodifiableListIterator;
import com.google.common.collect.ImmutableList;

import app.components.ComponentEntry;

import app.engine.FeatureEntry;
import app.engine.FeatureSource;
import app.engine.SyncCodecAdapter;

import app.error.ErrorHandler;

import app.event.EventHandler;

import app.extractor.ExtractorSink;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.SeekMap;

import app.function.Transform;

import app.image.PostviewPacket;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxys;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.internal.utils.ImageUtil;

import android.view.inputmethod.InputConnection;

import app.menu.MenuCallback;
import androidx.appcompat.view.menu.MenuBuilder;

import platform.TraceUtil;

import androidx.preference.R;
import androidx.preference.Preference.SummaryProvider;

import app.progress.ProgressPresenter;

import app.registry.ComponentProcessor;

import app.seek.StreamSeeker;

import app.source.ByteBufferDataSource;
import app.source.DataSourceBinder;

import textspans.ScrollListener;


import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.camera.core.ImageProcessingUtil;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class MediaHelper implements ExtractorSink, ComponentProcessor, DataSourceBinder, EventHandler,
        SummaryProvider, StreamSeeker, FeatureSource, Transform, MenuCallback,
        CameraCallback, CodecAdapterFactory, ErrorHandler {
    /**
     * Created on demand in mode 0 by the DebugLogger constructor, under a lock on
     * MediaHelper.class.
     */
    public static MediaHelper sharedInstance;
    public static MediaHelper mediaHelper;
    public static MediaHelper fallbackInstance;
    public static final MediaHelper CODEC_HELPER = new MediaHelper(3);
    /**
     * Only 13 makes apply do any work; for any other mode apply returns its argument unchanged.
     */
    public final int mode;

    public MediaHelper(int mode) {
        this.mode = mode;
    }

    public MediaHelper() {
        this.mode = 6;
        // Reading the empty list and its iterator forces ImmutableList to initialize. The values
        // themselves are discarded.
        UnmodifiableListIterator emptyTask = ImmutableList.of().listIterator();
        ImmutableList emptyList = ImmutableList.of();
    }

    /**
     * The presenter is not stored; this form only sets the mode to 21.
     */
    public MediaHelper(ProgressPresenter progressPresenter) {
        this.mode = 21;
    }

    /**
     * Looks the codec up by the exact name in config.codecInfo and wraps the creation in a trace
     * section labelled with that name.
     */
    public static MediaCodec createMediaCodec(CodecConfig config) throws IOException {
        String name = config.codecInfo.name;
        TraceUtil.beginSection("createCodec:" + name);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(name);
        TraceUtil.endSection();
        return createByCodecName;
    }

    @Override
    public CodecAdapter startCodec(CodecConfig config) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createMediaCodec(config);
            TraceUtil.beginSection("configureCodec");
            // Flags 0 leaves out the encode flag, so the codec is configured as a decoder; surface
            // and crypto are passed through as given.
            codec.configure(config.mediaFormat, config.surface, config.crypto, 0);
            TraceUtil.endSection();
            TraceUtil.beginSection("startCodec");
            codec.start();
            TraceUtil.endSection();
            return new SyncCodecAdapter(codec);
        } catch (IOException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        } catch (RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    /**
     * Deletes only when the range around a collapsed selection touches at least one ScrollListener
     * span, and then widens the deletion to cover each such span whole. It returns false and
     * deletes nothing for a null editable, negative lengths, a missing or non-empty selection, a
     * walk that would split a surrogate pair, or a range with no such span.
     */
    public static boolean deleteSurroundingSpans(InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable == null) {
            return false;
        }
        if (beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        int remaining;
        int end;
        if (inCodePoints) {
            // Walk back by code points, keeping surrogate pairs together
            remaining = Math.max(beforeLength, 0);
            int length = editable.length();
            int start = -1;
            // A caret outside the text leaves start at -1, which later makes the call return
            // false.
            if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                boolean pendingLow = false;
                while (true) {
                    // Example: beforeLength 1, caret at 3, text 'a' followed by a surrogate pair.
                    // Index 2 is a low surrogate, so pendingLow is set; index 1 is its high half,
                    // so remaining drops to 0. start becomes 1 and the pair stays whole.
                    if (remaining == 0) {
                        start = selectionStart;
                        break;
                    }
                    selectionStart--;
                    if (selectionStart < 0) {
                        // Running off the front counts as reaching the start of the text, unless a
                        // low surrogate is still waiting for its high half.
                        start = pendingLow ? -1 : 0;
                        break;
                    }
                    char charAt = editable.charAt(selectionStart);
                    // A low surrogate without its high half, or a lone high surrogate met first,
                    // breaks with start still -1.
                    if (pendingLow) {
                        if (!Character.isHighSurrogate(charAt)) {
                            break;
                        }
                        remaining--;
                        pendingLow = false;
                    } else if (!Character.isSurrogate(charAt)) {
                        remaining--;
                    } else if (Character.isHighSurrogate(charAt)) {
                        break;
                    } else {
                        pendingLow = true;
                    }
                }
            }
            selectionStart = start;
            // Walk forward by code points, keeping surrogate pairs together
            remaining = Math.max(afterLength, 0);
            end = -1;
            int length2 = editable.length();
            if (selectionEnd >= 0 && length2 >= selectionEnd && remaining >= 0) {
                boolean pendingHigh = false;
                while (true) {
                    if (remaining == 0) {
                        end = selectionEnd;
                        break;
                    } else if (selectionEnd >= length2) {
                        if (!pendingHigh) {
                            end = length2;
                        }
                        break;
                    } else {
                        char charAt2 = editable.charAt(selectionEnd);
                        if (pendingHigh) {
                            if (!Character.isLowSurrogate(charAt2)) {
                                break;
                            }
                            remaining--;
                            selectionEnd++;
                            pendingHigh = false;
                        } else if (!Character.isSurrogate(charAt2)) {
                            remaining--;
                            selectionEnd++;
                        } else if (Character.isLowSurrogate(charAt2)) {
                            break;
                        } else {
                            // A high surrogate is stepped over but counted only once its low
                            // surrogate follows.
                            selectionEnd++;
                            pendingHigh = true;
                        }
                    }
                }
            }
            if (selectionStart == -1 || end == -1) {
                return false;
            }
        } else {
            // In code-unit mode the range is only clamped to the text, so it may split a surrogate
            // pair.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        ScrollListener[] spans = (ScrollListener[]) editable.getSpans(selectionStart, end, ScrollListener.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        for (ScrollListener span : spans) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            // The range grows to the union of the walked range and every span found, so a span
            // reaching outside is removed whole; a range 4..6 with a span 2..8 deletes 2..8.
            selectionStart = Math.min(spanStart, selectionStart);
            end = Math.max(spanEnd, end);
        }
        selectionStart = Math.max(selectionStart, 0);
        selectionEnd = Math.min(end, editable.length());
        // Wrapping the deletion in a batch edit on the connection lets the editor see it as one
        // change.
        connection.beginBatchEdit();
        editable.delete(selectionStart, selectionEnd);
        connection.endBatchEdit();
        return true;
    }

    /**
     * Reports an unseekable stream whose duration is Long.MIN_VALUE + 1, the value media3 uses for
     * an unset time.
     */
    @Override
    public SeekMap createDefaultSeekMap() {
        return new SeekMap.Unseekable(-9223372036854775807L);
    }

    /**
     * This operation, like setSeekMap and release, is unsupported here and throws on every call.
     */
    @Override
    public TrackOutput createTrackBuffer(int id, int type) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns -1 for every input without reading from it.
     */
    @Override
    public long getDurationUs(ExtractorInput input) {
        return -1;
    }

    @Override
    public void onSeekTo(long position) {
    }

    /**
     * obj must be a ByteBuffer, or the cast throws ClassCastException; the buffer is wrapped in a
     * ByteBufferDataSource for the retriever.
     */
    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        ByteBuffer buffer = (ByteBuffer) obj;
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(buffer));
    }

    /**
     * Same as setRetrieverSource, but for a MediaExtractor, whose setDataSource may throw
     * IOException.
     */
    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        ByteBuffer buffer = (ByteBuffer) obj;
        mediaExtractor.setDataSource(new ByteBufferDataSource(buffer));
    }

    @Override
    public void setSeekMap(SeekMap seekMap) {
        throw new UnsupportedOperationException();
    }

    @Override
    public FeatureEntry getTrackFormat(int index) {
        return null;
    }

    @Override
    public void release() {
        throw new UnsupportedOperationException();
    }

    /**
     * In mode 13, obj must be a PostviewPacket. The carried frame is closed after its pixels are
     * read, and a new Bitmap with the packet's rotation applied is returned.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (this.mode) {
                case 13:
                    PostviewPacket packet = (PostviewPacket) obj;
                    int format = packet.format;
                    Object data = packet.data;
                    int rotation = packet.rotationDegrees;
                    SafeCloseImageReaderProxy imageReader = null;
                    Bitmap bitmap;
                    try {
                        // Format 35 is the YUV path, where pixels are converted to RGB through a
                        // temporary reader and rotated during the conversion.
                        if (format == 35) {
                            ImageProxy frame = (ImageProxy) data;
                            // Rotations of 90 or 270 swap the output size, so a 640x480 frame
                            // rotated by 90 needs a 480x640 reader.
                            boolean rotated = rotation % 180 != 0;
                            int width = rotated ? frame.getHeight() : frame.getWidth();
                            int height = rotated ? frame.getWidth() : frame.getHeight();
                            imageReader = new SafeCloseImageReaderProxy(ImageReaderProxys.createIsolatedReader(width, height, 1, 2));
                            // Four bytes per pixel of the unrotated frame; 640x480 gives 1,228,800
                            // bytes.
                            ByteBuffer allocateDirect = ByteBuffer.allocateDirect(frame.getWidth() * frame.getHeight() * 4);
                            ImageProxy converted = ImageProcessingUtil.convertYUVToRGB(frame, imageReader, allocateDirect, rotation, false);
                            // The source frame is closed before the result is checked, so it is
                            // released whether or not conversion produced an image.
                            frame.close();
                            if (converted == null) {
                                throw new ImageCaptureException(ImageCapture.ERROR_UNKNOWN, "Can't covert YUV to RGB", null);
                            }

                            bitmap = ImageUtil.createBitmapFromImageProxy(converted);
                            converted.close();
                        } else {
                            // Besides 35, only 256 and 4101 are accepted, and conversion errors
                            // report both as JPEG.
                            if (format != 256 && format != 4101) {
                                throw new IllegalArgumentException("Invalid postview image format : " + format);
                            }
                            ImageProxy frame = (ImageProxy) data;
                            Bitmap source = ImageUtil.createBitmapFromImageProxy(frame);
                            frame.close();
                            Matrix matrix = new Matrix();
                            // Here rotation is applied after decoding, through a filtered matrix
                            // transform.
                            matrix.postRotate(rotation);
                            bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                        }
                    } catch (UnsupportedOperationException e) {
                        // UnsupportedOperationException from conversion is reported as a
                        // ImageCaptureException naming the source format.
                        String kind = format == 35 ? "YUV" : "JPEG";
                        throw new ImageCaptureException(ImageCapture.ERROR_UNKNOWN, "Can't convert " + kind + " to bitmap", e);
                    } finally {
                        // Once the temporary reader exists, it is closed on every exit, including
                        // failures.
                        if (imageReader != null) {
                            imageReader.close();
                        }
                    }
                    return bitmap;
                default:
                    return obj;
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, including the checked ImageCaptureException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Codes 6, 7 and 8 require obj to be a Throwable, or the cast throws ClassCastException; any
     * other code returns at once.
     */
    @Override
    public void handleError(int code, Object obj) {
        switch (code) {
            case 6:
            case 7:
            case 8:
                Throwable th = (Throwable) obj;
                break;
            default:
                return;
        }
    }

    /**
     * Returns a new list in registrar order. Each named component is rebuilt with the same fields,
     * except that a TaggedCallback made from tag 18, the name and the original component replaces
     * its sixth field. Unnamed components are added unchanged.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (ComponentEntry component : (List<ComponentEntry>) componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                TaggedCallback tagCallback = new TaggedCallback(18, name, component);
                component = new ComponentEntry(name, component.interfaces, component.dependencies, component.instantiation, component.type, tagCallback, component.events);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    @Override
    public boolean onMenuItemClick(MenuBuilder menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onMenuClosed(MenuBuilder menu) {
    }

    @Override
    public boolean isSupported(int feature) {
        return false;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        // The preference must be a ListPreference. The summary shown is the selected entry, or
        // the not-set string when there is none.
        ListPreference listPreference = (ListPreference) preference;
        // TextUtils.isEmpty treats a null entry the same as an empty one.
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.getContext().getString(R.string.not_set);
        }
        return listPreference.getEntry();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at the call site, so no throws
        // clause is needed. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), since the method never returns.
        throw (T) thrown;
    }
}
