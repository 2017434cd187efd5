package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

/**
 * AudioControlCommand is entry 0, yet 0x7f030000 is never 0, so 0 can still mean no resource.
 */
public final class R$array {
    public static int AudioControlCommand = 0x7f030000;
}
