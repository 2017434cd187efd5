package session;

/** A state number of the copied CameraX session code, updated from a posted task. */
public class PendingState {
    public int state;

    public void update(int state) {
        this.state = state;
    }
}
