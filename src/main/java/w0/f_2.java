package w0;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import i1.x0_2;

/**
 * The default surface processor: draws the camera stream with its GL renderer X on the GL thread
 * behind glExecutor. Snapshots wait in pendingSnapshots for the next frame.
 */
public final class f_2 {
    public final x0_2 X;
    public final List<a_2> pendingSnapshots = new ArrayList<>();
    private final Executor glExecutor;
    private volatile boolean released;
    /** The input surfaces handed out and not yet given back. */
    public int o0_3;

    public f_2(x0_2 renderer, Executor glExecutor) {
        this.X = renderer;
        this.glExecutor = glExecutor;
    }

    /** Marks the processor released: work handed to b afterwards takes its failure path. */
    public void release() {
        released = true;
    }

    /**
     * Runs task on the GL thread. When the processor is already released there, or the GL executor
     * refuses the work, onFailure runs instead.
     */
    public void b(Runnable task, Runnable onFailure) {
        try {
            glExecutor.execute(() -> {
                if (released) {
                    onFailure.run();
                } else {
                    task.run();
                }
            });
        } catch (RejectedExecutionException e) {
            Log.w("DefaultSurfaceProcessor", "Unable to executor runnable", e);
            onFailure.run();
        }
    }

    /**
     * Once released with no input surface left: the snapshots still waiting fail and the renderer
     * is released.
     */
    public void a() {
        if (released && o0_3 == 0) {
            for (a_2 snapshot : pendingSnapshots) {
                snapshot.completer.setException(new Exception("Failed to snapshot: DefaultSurfaceProcessor is released."));
            }
            pendingSnapshots.clear();
            X.release();
        }
    }
}
