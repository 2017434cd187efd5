package capture;

/** A captured image: its size, format and planes. */
public interface ImageProxyInfo {
    int getWidth();

    int getHeight();

    int getFormat();

    ImagePlane[] getPlanes();
}
