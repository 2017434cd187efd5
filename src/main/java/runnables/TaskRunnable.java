package runnables;

import trim.VideoTrimmer;

/**
 * Background work posted to an executor; kind picks the body. Kind 7 runs a video trim: the
 * trimmer is marked busy while it runs, so no second trim is queued meanwhile.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                VideoTrimmer trimmer = (VideoTrimmer) target;
                trimmer.currentTask = this;
                try {
                    trimmer.trim();
                } finally {
                    trimmer.currentTask = null;
                }
                return;
            }
            default:
                throw new IllegalStateException("TaskRunnable kind " + kind);
        }
    }
}
