package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import app.camera.internal.ObjectHolder;
import reports.CameraFragment;

/**
 * A continuation that runs once a preceding task succeeds; kind picks what it does with owner.
 */
public final class ThenCallback implements SuccessContinuation {
    public final Object owner;
    public final int kind;

    public ThenCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Kind 27 (owner an ObjectHolder holding a CameraFragment in secondary): with settings to send
     * by (a non-null result), the unsent reports count as handled. Every kind finishes with a null
     * result.
     */
    @Override
    public Task then(Object result) {
        switch (kind) {
            case 27:
                if (result != null) {
                    CameraFragment controller = (CameraFragment) ((ObjectHolder) owner).secondary;
                    controller.isHandlingException.trySetResult(null);
                }
                return Tasks.forResult(null);
            default:
                return Tasks.forResult(null);
        }
    }
}
