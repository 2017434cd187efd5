package encoder;

/**
 * The codec callback of the copied CameraX encoder code: the encoder it feeds and whether it has
 * been released.
 */
public class EncoderCallback {
    public MediaEncoder encoder;
    public boolean released;
}
