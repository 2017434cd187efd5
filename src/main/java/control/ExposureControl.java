package control;

import java.util.concurrent.Executor;

/**
 * Exposure compensation of a camera; changes run on executor.
 */
public class ExposureControl {
    public Executor executor;
    public int exposureIndex;
}
