package camera.hdcamera.photo.android.selfiesnap.cam.filter.beauty.effect.ultrazoom;

public final class R$xml {
    /**
     * Id of the provider_paths XML resource. It is not final, so it is not a compile-time
     * constant.
     */
    public static int provider_paths = 2132082696;
}
