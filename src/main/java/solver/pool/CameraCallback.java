package solver.pool;

/**
 * The linear system that rows and variables belong to.
 */
public class CameraCallback {
    public final state.AdState cache = new state.AdState();
}
