package audio;

/**
 * The buffered audio stream state of the copied CameraX audio code: the size in bytes of one frame
 * (all channels of one sample) and the size of the read buffer, kept a whole number of frames.
 */
public class CameraFragment {
    public int frameSize;
    public int bufferSize;
}
