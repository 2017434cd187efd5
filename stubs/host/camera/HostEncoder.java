// Stands in for the device's encoders behind MediaCodec. The AAC encoder takes byte buffers (Robolectric's MediaCodec
// shadow passes them through). The H.264 encoder takes its input from a Surface: every frame the camera posts to that
// Surface comes out as one encoded sample (a key frame at the start, every 30 frames and on request) until the end of
// the input stream is signalled; while suspended it drops the frames it is given. Its output format carries the
// parameter sets for the configured size; a sample is one picture unit whose content holds no picture.
package host.camera;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecList;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(MediaCodec.class)
public class HostEncoder extends ShadowMediaCodec {
    static final int BUFFER_BYTES = 64 * 1024, FRAME_BYTES = 2048, KEY_INTERVAL = 30;
    static final int EVENT_CALLBACK = 1, CB_OUTPUT_AVAILABLE = 2, CB_OUTPUT_FORMAT_CHANGE = 4;
    /** The encoder input surfaces (a persistent one outlives its codecs) and what feeds them. */
    static final Map<Surface, Input> inputs = new WeakHashMap<>();

    /** An input surface: its frames arrive on its own thread and go to the codec it is attached to. */
    static final class Input {
        final HandlerThread thread = new HandlerThread("host-video-encoder-input");
        final SurfaceTexture texture = new SurfaceTexture(0);
        volatile HostEncoder codec;

        Input() {
            thread.setDaemon(true);
            thread.start();
            texture.setOnFrameAvailableListener(t -> {
                HostEncoder c = codec;
                if (c != null) c.frame();
            }, new Handler(thread.getLooper()));
        }

        void release() {
            codec = null;
            thread.quitSafely();
        }
    }

    @RealObject MediaCodec codec;
    volatile MediaFormat configured;
    volatile boolean surfaceInput, running, suspended, endOfStream, keyRequested;
    Input input;
    int frames;
    boolean[] heldByClient;
    String name;

    @Implementation
    @Override
    protected void __constructor__(String name, boolean nameIsType, boolean encoder) {
        if (nameIsType) {
            // createEncoderByType / createDecoderByType: the device picks the first codec of the list for the type
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder() == encoder && Arrays.asList(info.getSupportedTypes()).contains(name)) {
                    name = info.getName();
                    nameIsType = false;
                    break;
                }
            }
        }
        if (HostCodecList.VIDEO_ENCODER.equals(name) || HostCodecList.AUDIO_ENCODER.equals(name)) {
            addEncoder(name, new CodecConfig(BUFFER_BYTES, BUFFER_BYTES, new CodecConfig.Codec() {
                @Override
                public void process(ByteBuffer in, ByteBuffer out) {
                    out.put(in);
                }

                @Override
                public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                    configured = format;
                    surfaceInput = format.containsKey(MediaFormat.KEY_COLOR_FORMAT)
                            && format.getInteger(MediaFormat.KEY_COLOR_FORMAT) == CodecCapabilities.COLOR_FormatSurface;
                }
            }));
        }
        super.__constructor__(name, nameIsType, encoder);
        this.name = name;
    }

    @Implementation
    protected String getCanonicalName() {
        return name;
    }

    /** The codec's entry in the codec list (a device reads it from the codec itself). */
    @Implementation
    protected MediaCodecInfo getOwnCodecInfo() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.getName().equals(name)) return info;
        }
        return null;
    }

    @Implementation
    protected Surface createInputSurface() {
        Input in = new Input();
        Surface surface = new Surface(in.texture);
        synchronized (inputs) {
            inputs.put(surface, in);
        }
        attach(in);
        return surface;
    }

    @Implementation
    protected static Surface native_createPersistentInputSurface() throws Exception {
        Surface surface = ReflectionHelpers.callConstructor(
                (Class<Surface>) Class.forName("android.media.MediaCodec$PersistentSurface"));
        Input in = new Input();
        ShadowSurface shadow = Shadow.extract(surface);
        Field texture = ShadowSurface.class.getDeclaredField("surfaceTexture");
        texture.setAccessible(true);
        texture.set(shadow, in.texture);
        synchronized (inputs) {
            inputs.put(surface, in);
        }
        return surface;
    }

    @Implementation
    protected static void native_releasePersistentInputSurface(Surface surface) {
        Input in;
        synchronized (inputs) {
            in = inputs.remove(surface);
        }
        if (in != null) in.release();
    }

    @Implementation
    protected void native_setInputSurface(Surface surface) {
        Input in;
        synchronized (inputs) {
            in = inputs.get(surface);
        }
        if (in == null) throw new IllegalArgumentException("not an encoder input surface");
        attach(in);
    }

    void attach(Input in) {
        input = in;
        in.codec = this;
    }

    @Implementation
    @Override
    protected void native_start() {
        if (!surfaceInput) {
            super.native_start();
            return;
        }
        heldByClient = new boolean[outputBuffers().length];
        frames = 0;
        endOfStream = false;
        suspended = false;
        running = true;
        HashMap<String, Object> format = new HashMap<>();
        for (String key : configured.getKeys()) format.put(key, configured.getValueTypeForKey(key)
                == MediaFormat.TYPE_BYTE_BUFFER ? configured.getByteBuffer(key) : valueOf(configured, key));
        format.put("csd-0", ByteBuffer.wrap(sps(configured.getInteger(MediaFormat.KEY_WIDTH),
                configured.getInteger(MediaFormat.KEY_HEIGHT))));
        format.put("csd-1", ByteBuffer.wrap(new byte[] {0, 0, 0, 1, 0x68, (byte) 0xee, 0x3c, (byte) 0x80}));
        post(CB_OUTPUT_FORMAT_CHANGE, 0, format);
    }

    /** The sequence parameter set an H.264 encoder gives for its picture size (High profile, level 3.1, 4:2:0). */
    static byte[] sps(int width, int height) {
        int mbWidth = (width + 15) / 16, mbHeight = (height + 15) / 16;
        StringBuilder bits = new StringBuilder("011001000000000000011111"); // profile 100, no constraints, level 31
        int[] codes = {0, 1, 0, 0}; // sps id, chroma 4:2:0, luma and chroma bit depth 8
        for (int v : codes) bits.append(expGolomb(v));
        bits.append("00"); // no transform bypass, no scaling matrix
        bits.append(expGolomb(0)).append(expGolomb(2)).append(expGolomb(1)); // frame num bits, poc type 2, 1 ref
        bits.append('0').append(expGolomb(mbWidth - 1)).append(expGolomb(mbHeight - 1)).append("11"); // frames only
        boolean crop = mbWidth * 16 != width || mbHeight * 16 != height;
        bits.append(crop ? '1' : '0');
        if (crop) {
            bits.append(expGolomb(0)).append(expGolomb((mbWidth * 16 - width) / 2));
            bits.append(expGolomb(0)).append(expGolomb((mbHeight * 16 - height) / 2));
        }
        bits.append("01"); // no VUI, stop bit
        while (bits.length() % 8 != 0) bits.append('0');
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0);
        out.write(0);
        out.write(0);
        out.write(1);
        out.write(0x67);
        int zeros = 0;
        for (int i = 0; i < bits.length(); i += 8) {
            int b = Integer.parseInt(bits.substring(i, i + 8), 2);
            if (zeros == 2 && b <= 3) {
                out.write(3); // emulation prevention
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    static String expGolomb(int value) {
        String code = Integer.toBinaryString(value + 1);
        return "0".repeat(code.length() - 1) + code;
    }

    static Object valueOf(MediaFormat format, String key) {
        switch (format.getValueTypeForKey(key)) {
            case MediaFormat.TYPE_INTEGER: return format.getInteger(key);
            case MediaFormat.TYPE_LONG: return format.getLong(key);
            case MediaFormat.TYPE_FLOAT: return format.getFloat(key);
            default: return format.getString(key);
        }
    }

    @Implementation
    protected void native_stop() {
        running = false;
    }

    @Implementation
    protected void native_release() {
        running = false;
        Input in = input;
        if (in != null && in.codec == this) in.codec = null;
    }

    @Implementation
    protected void signalEndOfInputStream() {
        if (!surfaceInput || !running) return;
        endOfStream = true;
        Input in = input;
        if (in != null) new Handler(in.thread.getLooper()).post(() -> emit(true));
        else emit(true);
    }

    /** MediaCodec.setParameters: "drop-input-frames" suspends the encoder, "request-sync" asks for a key frame. */
    @Implementation
    protected void setParameters(String[] keys, Object[] values) {
        for (int i = 0; i < keys.length; i++) {
            if (MediaCodec.PARAMETER_KEY_SUSPEND.equals(keys[i])) suspended = ((Integer) values[i]) != 0;
            if (MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME.equals(keys[i])) keyRequested = true;
        }
    }

    @Implementation
    @Override
    protected void releaseOutputBuffer(int index, boolean render) {
        if (surfaceInput) release(index);
        else super.releaseOutputBuffer(index, render);
    }

    @Implementation
    @Override
    protected void releaseOutputBuffer(int index, long renderTimestampNs) {
        if (surfaceInput) release(index);
        else super.releaseOutputBuffer(index, renderTimestampNs);
    }

    synchronized void release(int index) {
        if (heldByClient != null && index >= 0 && index < heldByClient.length) heldByClient[index] = false;
    }

    /** A frame the camera posted to the input surface. */
    void frame() {
        if (running && !endOfStream && !suspended) emit(false);
    }

    /** One encoded sample into a free output buffer; a frame with no free buffer is dropped, as a busy encoder does. */
    synchronized void emit(boolean end) {
        if (!running) return;
        int index = -1;
        for (int i = 0; i < heldByClient.length; i++) {
            if (!heldByClient[i]) {
                index = i;
                break;
            }
        }
        if (index < 0) return;
        ByteBuffer out = outputBuffers()[index];
        out.clear();
        MediaCodec.BufferInfo info = outputInfos()[index];
        long timeUs = System.nanoTime() / 1000;
        if (end) {
            info.set(0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            running = false;
        } else {
            boolean key = frames % KEY_INTERVAL == 0 || keyRequested;
            keyRequested = false;
            frames++;
            byte[] picture = new byte[FRAME_BYTES];
            Arrays.fill(picture, (byte) 0x10);
            picture[0] = picture[1] = picture[2] = 0;
            picture[3] = 1;
            picture[4] = (byte) (key ? 0x65 : 0x41); // start code and slice header: IDR or non-IDR picture
            out.put(picture);
            info.set(0, FRAME_BYTES, timeUs, key ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
        }
        out.flip();
        heldByClient[index] = true;
        post(CB_OUTPUT_AVAILABLE, index, info);
    }

    ByteBuffer[] outputBuffers() {
        return (ByteBuffer[]) parentField("outputBuffers");
    }

    MediaCodec.BufferInfo[] outputInfos() {
        return (MediaCodec.BufferInfo[]) parentField("outputBufferInfos");
    }

    Object parentField(String name) {
        try {
            Field f = ShadowMediaCodec.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    void post(int kind, int index, Object obj) {
        ReflectionHelpers.callInstanceMethod(MediaCodec.class, codec, "postEventFromNative",
                ClassParameter.from(int.class, EVENT_CALLBACK), ClassParameter.from(int.class, kind),
                ClassParameter.from(int.class, index), ClassParameter.from(Object.class, obj));
    }
}
