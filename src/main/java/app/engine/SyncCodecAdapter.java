package app.engine;

import android.media.MediaCodec;

import app.codec.CodecAdapter;

/**
 * A started codec used synchronously: its buffers are dequeued and queued on the caller's thread.
 */
public final class SyncCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;

    public SyncCodecAdapter(MediaCodec codec) {
        this.codec = codec;
    }
}
