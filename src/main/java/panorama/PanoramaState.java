package panorama;

import camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.panoramaView.Mosaic;

import callbacks.MosaicProgressCallback;

/**
 * What one panorama sweep keeps between frames: the mosaic of the preview size, the two frame
 * slots the screen alternates between, and the pan speed measured over the last three frames.
 */
public final class PanoramaState {
    public final int width;
    public final int height;
    /** Bytes of one preview frame, with spare room. */
    public final int bufferSize;
    public final Mosaic mosaic = new Mosaic();
    public boolean allocated;
    public int bufferIndex;
    public int lastIndex = -1;
    public final long[] timestamps = new long[2];
    public int frameCount;
    public MosaicProgressCallback listener;
    public float startX;
    public float startY;
    public float startTime;
    public float speedX;
    public float speedY;
    public final float[] timeDeltas = new float[3];
    public final float[] dxs = new float[3];
    public final float[] dys = new float[3];
    public int windowIndex;
    public float sumDx;
    public float sumDy;
    public float sumTime;

    public PanoramaState(int width, int height, int bufferSize) {
        this.width = width;
        this.height = height;
        this.bufferSize = bufferSize;
    }

    /** Forgets the frames and speeds of the last sweep; the mosaic memory stays allocated. */
    public void reset() {
        lastIndex = -1;
        bufferIndex = 0;
        frameCount = 0;
        startX = 0f;
        startY = 0f;
        startTime = 0f;
        speedX = 0f;
        speedY = 0f;
        windowIndex = 0;
        sumDx = 0f;
        sumDy = 0f;
        sumTime = 0f;
        for (int i = 0; i < 3; i++) {
            timeDeltas[i] = 0f;
            dxs[i] = 0f;
            dys[i] = 0f;
        }
        timestamps[0] = 0L;
        timestamps[1] = 0L;
    }
}
