package solver.pool;

import state.AdState;

/**
 * A row of the solver: variable = constant + the sum of the entries, solved for variable.
 */
public abstract class SolverRow {
    public final AdState cache;
    public SolverVariable variable;
    public float constant;
    public RowEntries entries;

    public SolverRow(AdState cache) {
        this.cache = cache;
    }

    /** The variable to pivot on, skipping the excluded ids; null when there is none. */
    public abstract SolverVariable pickPivot(boolean[] excluded);

    public abstract boolean isEmpty();

    /** Substitutes row into this row. */
    public abstract void addRow(CameraCallback system, SolverRow row, boolean byConstraint);

    /** Substitutes the now constant variable into this row. */
    public void updateFromVariable(CameraCallback system, SolverVariable variable, boolean removeFromDefinition) {
        if (this.entries == null) {
            return;
        }
        for (int i = 0; i < this.entries.size(); i++) {
            if (this.entries.variableAt(i) == variable) {
                this.constant += variable.constant * this.entries.valueAt(i);
                // The constant now holds the variable's share, so its entry goes.
                this.entries.remove(variable, removeFromDefinition);
                break;
            }
        }
    }
}
