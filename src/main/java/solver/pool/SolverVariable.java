/*
 * Holds one solver variable: an id used for ordering and for indexing pickPivot's excluded array,
 * nine coefficients that GoalRow reads and writes, and the rows that reference it as clients. The
 * two update methods push a fixed value or a substituted row to each client and then forget all
 * clients.
 */
package solver.pool;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public int id = -1;
    public int index = -1;
    public int strength = 0;
    public float constant = 0.0F;
    public int usageCount = 0;
    public boolean isConstant = false;
    public final float[] sharedCoefficients = new float[9];
    public final float[] coefficients = new float[9];
    /**
     * Client rows sit in positions 0 to clientCount-1, and addClient keeps them free of
     * duplicates.
     */
    public SolverRow[] clients = new SolverRow[16];
    public int clientCount = 0;
    public int inGoalCount = 0;
    public boolean inGoal;

    public SolverVariable(int type) {
        this.strength = type;
    }

    /**
     * Scans by identity and returns early when row is already present; otherwise appends, doubling
     * the array when it is full.
     */
    public final void addClient(SolverRow row) {
        int i = 0;

        while(true) {
            if (i < this.clientCount) {
                if (this.clients[i] != row) {
                    ++i;
                    continue;
                }
            } else {
                if (this.clientCount >= this.clients.length) {
                    this.clients = Arrays.copyOf(this.clients, this.clients.length * 2);
                }

                this.clients[this.clientCount] = row;
                ++this.clientCount;
            }

            return;
        }
    }

    public final void removeClient(SolverRow row) {
        for(int i = 0; i < this.clientCount; ++i) {
            if (this.clients[i] == row) {
                while(i < this.clientCount - 1) {
                    this.clients[i] = this.clients[i + 1];
                    ++i;
                }

                --this.clientCount;
                return;
            }
        }

    }

    /**
     * Returns the variable to an unused state so it can be reused; strength becomes 5 here, while
     * the constructor sets it from type.
     */
    public final void reset() {
        this.id = -1;
        this.index = -1;
        this.strength = 5;
        this.constant = 0.0F;
        this.usageCount = 0;
        this.isConstant = false;

        for(int i = 0; i < this.clientCount; ++i) {
            this.clients[i] = null;
        }

        this.clientCount = 0;
        this.inGoalCount = 0;
        this.inGoal = false;
        Arrays.fill(this.coefficients, 0.0F);
    }

    @Override
    public final int compareTo(Object o) {
        SolverVariable variable = (SolverVariable)o;
        return this.id - variable.id;
    }

    public final void updateFromSystem(CameraCallback system, float value) {
        this.constant = value;
        this.isConstant = true;
        // The count is taken before the loop, so clients added during a callback are not visited;
        // clientCount is then reset without nulling the slots.
        int count = this.clientCount;
        this.index = -1;

        for(int i = 0; i < count; ++i) {
            this.clients[i].updateFromVariable(system, this, false);
        }

        this.clientCount = 0;
    }

    public final void updateFromRow(CameraCallback system, SolverRow row) {
        // Each client substitutes row into itself; as above, the count is fixed before the
        // callbacks and reset after them.
        int count = this.clientCount;

        for(int i = 0; i < count; ++i) {
            this.clients[i].addRow(system, row, false);
        }

        this.clientCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }
}
