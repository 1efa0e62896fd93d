/*
 * Orders solver variables by ascending id; SimplexSolver uses it to restore id order in its queue.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable;

import java.util.Comparator;

public final class VariableIdComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        SolverVariable first = (SolverVariable) obj;
        SolverVariable second = (SolverVariable) obj2;
        return first.id - second.id;
    }
}
