package app.callback;

/**
 * The camera control of a virtual camera whose use cases share one camera stream. Still captures
 * are not sent to the camera: d is the stream-sharing control that turns them into snapshots of
 * the shared stream.
 */
public final class m_2 {
    public final d_2 d;

    public m_2(d_2 d) {
        this.d = d;
    }
}
