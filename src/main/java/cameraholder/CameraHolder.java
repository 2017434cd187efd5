package cameraholder;

/**
 * The one shared holder of the camera provider state; created on first use.
 */
public final class CameraHolder {
    public static CameraHolder instance;

    public Object provider;
}
