package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom.ui.customClass.panoramaView;

import java.util.ArrayList;
import java.util.List;

/**
 * The panorama stitcher. Frames arrive as NV21 images of the size given to allocateMosaicMemory,
 * either directly (setSourceImage) or through the frame the renderer last read back from the GPU
 * (setSourceImageFromGPU). Each frame is aligned to the previous one by a translation found by
 * block matching on a reduced luma image; frames that moved far enough are kept with their
 * position. createMosaic lays the kept frames out by position and fills every column from the frame
 * whose centre is nearest (a strip per frame, vertical or horizontal by the strip type), giving an
 * NV21 mosaic that getFinalMosaicNV21 returns with its width and height appended.
 */
public final class Mosaic {
    /** Strips run along the pan: 0 horizontal pan (vertical strips), 1 vertical pan. */
    public static final int STRIPTYPE_THIN = 0;
    public static final int STRIPTYPE_WIDE = 1;
    public static final int MAX_FRAMES = 100;

    private static final int SCALE = 4;

    /** The frame the renderer last handed over from the GPU, waiting for setSourceImageFromGPU. */
    private static byte[] gpuFrame;
    /** Size of the frames the allocated mosaic takes; the renderer reads back frames of this size. */
    private static int frameWidth;
    private static int frameHeight;

    public static synchronized int getFrameWidth() {
        return frameWidth;
    }

    public static synchronized int getFrameHeight() {
        return frameHeight;
    }

    private int width;
    private int height;
    private int stripType;
    private final List<byte[]> frames = new ArrayList<>();
    private final List<int[]> offsets = new ArrayList<>();
    private byte[] lastFrame;
    private int lastX;
    private int lastY;
    private int currentX;
    private int currentY;
    private volatile boolean cancelled;
    private volatile int progress;
    private byte[] result;

    /** Hands over a frame read back from the GPU (NV21, the allocated size). */
    public static synchronized void setGpuFrame(byte[] frame) {
        gpuFrame = frame;
    }

    private static synchronized byte[] takeGpuFrame() {
        byte[] frame = gpuFrame;
        gpuFrame = null;
        return frame;
    }

    public void allocateMosaicMemory(int width, int height) {
        this.width = width;
        this.height = height;
        synchronized (Mosaic.class) {
            frameWidth = width;
            frameHeight = height;
        }
        reset();
    }

    public void freeMosaicMemory() {
        frames.clear();
        offsets.clear();
        lastFrame = null;
        result = null;
    }

    public void setStripType(int type) {
        this.stripType = type;
    }

    public void reset() {
        frames.clear();
        offsets.clear();
        lastFrame = null;
        lastX = lastY = currentX = currentY = 0;
        cancelled = false;
        progress = 0;
        result = null;
    }

    public float[] setSourceImageFromGPU() {
        byte[] frame = takeGpuFrame();
        if (frame == null) {
            return state();
        }
        return setSourceImage(frame);
    }

    /**
     * Aligns frame to the previous one and keeps it when it moved a sixth of the frame or more
     * since the last kept frame. Returns the 3x3 transform of the frame into the mosaic (row-major,
     * translation in [2] and [5]) and in [9] the number of frames kept.
     */
    public float[] setSourceImage(byte[] frame) {
        if (width <= 0 || height <= 0 || frame == null || frame.length < width * height) {
            return state();
        }
        if (lastFrame == null) {
            keep(frame, 0, 0);
            currentX = currentY = 0;
        } else if (frames.size() < MAX_FRAMES) {
            int[] shift = align(lastFrame, frame);
            currentX += shift[0];
            currentY += shift[1];
            int[] kept = offsets.get(offsets.size() - 1);
            int moved = stripType == STRIPTYPE_WIDE ? Math.abs(currentY - kept[1]) : Math.abs(currentX - kept[0]);
            int step = (stripType == STRIPTYPE_WIDE ? height : width) / 6;
            if (moved >= Math.max(step, 1)) {
                keep(frame, currentX, currentY);
            }
        }
        lastFrame = frame.clone();
        return state();
    }

    private void keep(byte[] frame, int x, int y) {
        frames.add(frame.clone());
        offsets.add(new int[]{x, y});
        lastX = x;
        lastY = y;
    }

    private float[] state() {
        return new float[]{1f, 0f, currentX, 0f, 1f, currentY, 0f, 0f, 1f, frames.size()};
    }

    /**
     * The translation (dx, dy) of next against prev in full pixels: the camera moved right by dx when
     * the scene moved left by dx. Found by trying every shift of the reduced luma images up to a
     * third of the frame and taking the one with the least mean absolute difference over the
     * overlap.
     */
    private int[] align(byte[] prev, byte[] next) {
        int w = width / SCALE;
        int h = height / SCALE;
        if (w < 4 || h < 4) {
            return new int[]{0, 0};
        }
        int[] a = reduce(prev, w, h);
        int[] b = reduce(next, w, h);
        int maxX = w / 3;
        int maxY = h / 3;
        long bestCost = Long.MAX_VALUE;
        int bestX = 0;
        int bestY = 0;
        for (int dy = -maxY; dy <= maxY; dy++) {
            for (int dx = -maxX; dx <= maxX; dx++) {
                long cost = 0;
                int count = 0;
                for (int y = Math.max(0, -dy); y < Math.min(h, h - dy); y++) {
                    int rowA = (y + dy) * w;
                    int rowB = y * w;
                    for (int x = Math.max(0, -dx); x < Math.min(w, w - dx); x++) {
                        cost += Math.abs(a[rowA + x + dx] - b[rowB + x]);
                        count++;
                    }
                }
                if (count == 0) {
                    continue;
                }
                long mean = cost * 1024 / count;
                // Ties go to the smaller shift.
                if (mean < bestCost || (mean == bestCost && Math.abs(dx) + Math.abs(dy) < Math.abs(bestX) + Math.abs(bestY))) {
                    bestCost = mean;
                    bestX = dx;
                    bestY = dy;
                }
            }
        }
        return new int[]{bestX * SCALE, bestY * SCALE};
    }

    /** Averages SCALE x SCALE blocks of the Y plane. */
    private int[] reduce(byte[] nv21, int w, int h) {
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sum = 0;
                for (int j = 0; j < SCALE; j++) {
                    int row = (y * SCALE + j) * width;
                    for (int i = 0; i < SCALE; i++) {
                        sum += nv21[row + x * SCALE + i] & 0xFF;
                    }
                }
                out[y * w + x] = sum / (SCALE * SCALE);
            }
        }
        return out;
    }

    /**
     * Stitches the kept frames. highRes keeps full resolution, otherwise the mosaic is halved for a
     * preview. Returns 0 when done, -1 when there is nothing to stitch, -2 when cancelled through
     * reportProgress.
     */
    public int createMosaic(boolean highRes) {
        progress = 0;
        if (frames.isEmpty() || width <= 0 || height <= 0) {
            return -1;
        }
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
        for (int[] o : offsets) {
            minX = Math.min(minX, o[0]);
            minY = Math.min(minY, o[1]);
            maxX = Math.max(maxX, o[0]);
            maxY = Math.max(maxY, o[1]);
        }
        int scale = highRes ? 1 : 2;
        // Only the area every frame covers across the pan is kept, so the edges stay filled.
        int fullW = stripType == STRIPTYPE_WIDE ? width - (maxX - minX) : width + (maxX - minX);
        int fullH = stripType == STRIPTYPE_WIDE ? height + (maxY - minY) : height - (maxY - minY);
        int outW = (Math.max(fullW, 2) / scale) & ~1;
        int outH = (Math.max(fullH, 2) / scale) & ~1;
        if (outW <= 0 || outH <= 0) {
            return -1;
        }
        int originX = stripType == STRIPTYPE_WIDE ? maxX : minX;
        int originY = stripType == STRIPTYPE_WIDE ? minY : maxY;
        byte[] out = new byte[outW * outH * 3 / 2];
        int frameSize = width * height;
        for (int oy = 0; oy < outH; oy++) {
            if (cancelled) {
                return -2;
            }
            for (int ox = 0; ox < outW; ox++) {
                int mx = ox * scale + originX;
                int my = oy * scale + originY;
                int pick = nearest(mx, my);
                int[] o = offsets.get(pick);
                int fx = Math.min(Math.max(mx - o[0], 0), width - 1);
                int fy = Math.min(Math.max(my - o[1], 0), height - 1);
                byte[] f = frames.get(pick);
                out[oy * outW + ox] = f[fy * width + fx];
                if ((oy & 1) == 0 && (ox & 1) == 0) {
                    int src = frameSize + (fy / 2) * width + (fx / 2) * 2;
                    int dst = outW * outH + (oy / 2) * outW + ox;
                    if (src + 1 < f.length) {
                        out[dst] = f[src];
                        out[dst + 1] = f[src + 1];
                    } else {
                        out[dst] = (byte) 128;
                        out[dst + 1] = (byte) 128;
                    }
                }
            }
            progress = (oy + 1) * 100 / outH;
        }
        byte[] withSize = new byte[out.length + 8];
        System.arraycopy(out, 0, withSize, 0, out.length);
        putInt(withSize, out.length, outW);
        putInt(withSize, out.length + 4, outH);
        result = withSize;
        progress = 100;
        return 0;
    }

    /** The frame whose centre lies nearest the mosaic point along the pan. */
    private int nearest(int mx, int my) {
        int best = 0;
        int bestDist = Integer.MAX_VALUE;
        for (int i = 0; i < offsets.size(); i++) {
            int[] o = offsets.get(i);
            int d = stripType == STRIPTYPE_WIDE ? Math.abs(my - (o[1] + height / 2)) : Math.abs(mx - (o[0] + width / 2));
            if (d < bestDist) {
                bestDist = d;
                best = i;
            }
        }
        return best;
    }

    private static void putInt(byte[] data, int at, int value) {
        data[at] = (byte) (value >>> 24);
        data[at + 1] = (byte) (value >>> 16);
        data[at + 2] = (byte) (value >>> 8);
        data[at + 3] = (byte) value;
    }

    /** The last mosaic as NV21 followed by its width and height (big-endian ints), or null. */
    public byte[] getFinalMosaicNV21() {
        return result;
    }

    /** Progress of createMosaic in percent; cancel set stops a running createMosaic. */
    public int reportProgress(boolean highRes, boolean cancel) {
        if (cancel) {
            cancelled = true;
        }
        return progress;
    }
}
