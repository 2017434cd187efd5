package solver.pool;

/**
 * The variables of a row with their coefficients.
 */
public interface RowEntries {
    int size();

    SolverVariable variableAt(int index);

    float valueAt(int index);

    /** Takes variable out of the row; with removeFromDefinition the row also stops being its client. */
    void remove(SolverVariable variable, boolean removeFromDefinition);
}
