package solver.pool;

/**
 * The variables of a row with their coefficients.
 */
public interface RowEntries {
    int size();

    SolverVariable variableAt(int index);

    float valueAt(int index);
}
