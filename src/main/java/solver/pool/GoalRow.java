/*
 * Keeps a goal row as a list of variables, each with nine coefficients, plus a constant it
 * inherits from SolverRow. addRow substitutes a pivot row into the goal: each entry of that row is
 * folded into the goal's coefficients, and a variable is dropped when all its coefficients cancel.
 * pickPivot walks the same list to choose a variable. addVariable and removeVariable keep the
 * list, its size and each variable's inGoal flag in step, and addRow picks between them by that
 * flag. The cursor is shared scratch state: pickPivot, addRow and toString each write the current
 * variable into cursor.item before reading it back.
 */
package solver.pool;

import queue.PostQueue;

import state.AdState;

import java.util.Arrays;

public final class GoalRow extends SolverRow {
    /**
     * Only the first size entries are live goal variables.
     */
    public SolverVariable[] variables;
    /**
     * Scratch array that addVariable copies the live entries into for sorting.
     */
    public SolverVariable[] sortBuffer;
    public int size;
    /**
     * Holder whose item field is overwritten by every method that walks the list, so its value
     * only means something during that walk.
     */
    public PostQueue cursor;

    public GoalRow(AdState solver) {
        super(solver);
    }

    /**
     * Returns the variable, not marked in excluded, whose coefficient vector is lexicographically
     * smallest, with index 8 read as most significant. Any variable it can return has a negative
     * leading coefficient, because a smaller vector than a negative-leading pivot must also lead
     * negative. Equal vectors are skipped, so ties keep the earlier variable. Example: leading
     * values -2 and -1 at index 8 pick the -2 variable. An all-zero vector is never picked, and
     * null comes back when nothing qualifies.
     */
    @Override
    public final SolverVariable pickPivot(boolean[] excluded) {
        int pivotIndex = -1;

        varLoop:
        for (int i = 0; i < this.size; i++) {
            SolverVariable var = this.variables[i];
            // excluded is indexed by variable id, so it must be longer than the largest id in the
            // list.
            if (!excluded[var.id]) {
                this.cursor.item = var;
                int deltaIndex;
                if (pivotIndex == -1) {
                    // The first candidate needs a negative leading coefficient.
                    for (deltaIndex = 8; ; --deltaIndex) {
                        if (deltaIndex < 0) {
                            continue varLoop;
                        }

                        float value = ((SolverVariable)this.cursor.item).coefficients[deltaIndex];
                        if (value > 0.0F) {
                            continue varLoop;
                        }

                        if (value < 0.0F) {
                            break;
                        }
                    }
                } else {
                    SolverVariable pivot = this.variables[pivotIndex];

                    // Later candidates must be strictly smaller than the current pivot.
                    for (deltaIndex = 8; ; --deltaIndex) {
                        if (deltaIndex < 0) {
                            continue varLoop;
                        }

                        float pivotValue = pivot.coefficients[deltaIndex];
                        float value = ((SolverVariable)this.cursor.item).coefficients[deltaIndex];
                        if (value != pivotValue) {
                            if (value < pivotValue) {
                                break;
                            }
                            continue varLoop;
                        }
                    }
                }

                pivotIndex = i;
            }
        }

        return pivotIndex == -1 ? null : this.variables[pivotIndex];
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Adds the row, scaled by each entry's value, into the goal in place of the row's pivot
     * variable; system and byConstraint are not read. A row with no pivot variable changes
     * nothing.
     */
    @Override
    public final void addRow(CameraCallback system, SolverRow row, boolean byConstraint) {
        SolverVariable pivot = row.variable;
        if (pivot != null) {
            float[] pivotCoeffs = pivot.coefficients;
            RowEntries target = row.entries;
            int variableCount = target.size();

            for (int i = 0; i < variableCount; i++) {
                SolverVariable var = target.variableAt(i);
                float value = target.valueAt(i);
                this.cursor.item = var;
                int j;
                if (var.inGoal) {
                    boolean removable = true;

                    for (j = 0; j < 9; j++) {
                        float[] coefficients = ((SolverVariable)this.cursor.item).coefficients;
                        // Folds in the pivot's coefficient scaled by the entry value; the
                        // assignment inside Math.abs stores the sum before its magnitude is
                        // tested.
                        float originalValue = coefficients[j] + pivotCoeffs[j] * value;
                        float compensation = Math.abs(coefficients[j] = originalValue);
                        // Sums under 1e-4 snap to zero, e.g. 0.5 + 1.0 * -0.50005 leaves -0.00005,
                        // which becomes 0. The variable is removed only when all nine sums snap to
                        // zero.
                        if (compensation < 1.0E-4F) {
                            ((SolverVariable)this.cursor.item).coefficients[j] = 0.0F;
                        } else {
                            removable = false;
                        }
                    }

                    if (removable) {
                        ((GoalRow)this.cursor.owner).removeVariable((SolverVariable)this.cursor.item);
                    }
                } else {
                    // A variable new to the goal takes the scaled pivot coefficients outright,
                    // with the same 1e-4 cutoff, before it is appended.
                    for (j = 0; j < 9; j++) {
                        if (pivotCoeffs[j] != 0.0F) {
                            float scaled = pivotCoeffs[j] * value;
                            if (Math.abs(scaled) < 1.0E-4F) {
                                scaled = 0.0F;
                            }

                            ((SolverVariable)this.cursor.item).coefficients[j] = scaled;
                        } else {
                            ((SolverVariable)this.cursor.item).coefficients[j] = 0.0F;
                        }
                    }

                    this.addVariable(var);
                }

                // The constant grows once per entry, by the row constant times that entry's value.
                this.constant += row.constant * value;
            }

            // Once its row has been substituted in, the pivot leaves the goal; nothing happens if
            // it was not listed.
            this.removeVariable(pivot);
        }
    }

    /**
     * Appends without a duplicate check, so callers must make sure var is not already listed;
     * addRow only calls this when inGoal is false. When the array is full it is doubled first.
     */
    public final void addVariable(SolverVariable var) {
        if (this.size + 1 > this.variables.length) {
            this.variables = Arrays.copyOf(this.variables, this.variables.length * 2);
            this.sortBuffer = Arrays.copyOf(this.variables, this.variables.length * 2);
        }

        this.variables[this.size] = var;
        ++this.size;
        // When this condition holds, the live entries are copied to sortBuffer, sorted by id with
        // comparator kind 0 and copied back.
        if (this.size > 1 && this.variables[this.size - 1].id > var.id) {
            int i;
            for (i = 0; i < this.size; i++) {
                this.sortBuffer[i] = this.variables[i];
            }

            Arrays.sort(this.sortBuffer, 0, this.size, new SortKeyComparator(0));

            for (i = 0; i < this.size; i++) {
                this.variables[i] = this.sortBuffer[i];
            }
        }

        var.inGoal = true;
        // Registering this row as a client lets the variable push later updates back through
        // updateFromVariable or addRow.
        var.addClient(this);
    }

    /**
     * Removes the first occurrence by identity and shifts later entries left to keep their order;
     * an absent variable leaves everything unchanged.
     */
    public final void removeVariable(SolverVariable var) {
        for (int i = 0; i < this.size; i++) {
            if (this.variables[i] == var) {
                while (i < this.size - 1) {
                    this.variables[i] = this.variables[i + 1];
                    ++i;
                }

                --this.size;
                var.inGoal = false;
                return;
            }
        }

    }

    /**
     * Prints the constant, then each live variable through the cursor's string form.
     */
    @Override
    public final String toString() {
        String startLine = " goal -> (" + this.constant + ") : ";

        for (int i = 0; i < this.size; i++) {
            this.cursor.item = this.variables[i];
            startLine = startLine + this.cursor + " ";
        }

        return startLine;
    }
}
