package state;

import solver.pool.ObjectPool;

/**
 * Pools the solver reuses rows and variables from.
 */
public final class AdState {
    public final ObjectPool rowPool = new ObjectPool(256);
    public final ObjectPool variablePool = new ObjectPool(256);
}
