/*
 * A fixed-capacity LIFO stack of objects that implements the androidx Pools.Pool contract. release
 * and push add on top, and acquire pops the most recent entry and nulls its slot. Capacity is 256
 * unless a positive maxSize is given; zero or less is reported as an argument error.
 */
package solver.pool;

import diagnostics.Logger2;

import androidx.core.util.Pools;

public class ObjectPool implements Pools.Pool {

    public final Object[] items;
    public int count;

    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            Logger2.argumentError("The max pool size must be > 0");
            throw null;
        }
        this.items = new Object[maxSize];
    }

    public ObjectPool() {
        this.items = new Object[256];
    }

    /**
     * Unlike release, this adds without a duplicate check and silently drops the row when the pool
     * is full.
     */
    public void push(SolverRow row) {
        if (this.count < this.items.length) {
            this.items[this.count++] = row;
        }
    }

    /**
     * Scans for the same instance first, so releasing one object twice returns false and logs; a
     * full pool also returns false.
     */
    @Override
    public boolean release(Object instance) {
        for (int i = 0; i < this.count; i++) {
            if (this.items[i] == instance) {
                Logger2.stateError("Already in the pool!");
                return false;
            }
        }

        if (this.count < this.items.length) {
            this.items[this.count++] = instance;
            return true;
        }

        return false;
    }

    @Override
    public Object acquire() {
        if (this.count > 0) {
            Object o = this.items[--this.count];
            this.items[this.count] = null;
            return o;
        }

        return null;
    }
}
