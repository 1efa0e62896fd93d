/*
 * Goal row for a linear constraint solver. It keeps a queue of solver variables sorted by
 * ascending id, where each variable carries nine weights read from index 8, the most significant,
 * down to 0, plus the constant inherited from LinearConstraint. updateFromRow folds a pivot row
 * into these weights, adding or dropping queued variables, and pickPivotColumn then picks the
 * variable whose weights are lexicographically smallest among those that are negative. A single
 * ActiveVariable serves as scratch for every method that inspects a variable, toString included,
 * so each call overwrites the value left by the previous one.
 */
package unnamed;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;

import java.util.Arrays;

public final class SimplexSolver extends LinearConstraint {
    /**
     * Only the first queueSize entries are meaningful, and they stay in ascending id order.
     */
    public SolverVariable[] combinations;

    /**
     * Scratch buffer used only for sorting the queue inside addToTableau.
     */
    public SolverVariable[] lastCombinations;

    public int queueSize;

    /**
     * Shared cursor that holds whichever variable is being examined or printed at the moment.
     */
    public ActiveVariable activeVariable;

    public final class ActiveVariable {
        public SolverVariable variable;

        public ActiveVariable() {
        }

        @Override
        public final String toString() {
            // Prints all nine weights in index order 0 to 8 and then the variable itself; with no
            // variable, only "[ ] null" is printed.
            String str = "[ ";
            if (this.variable != null) {
                for (int i = 0; i < 9; i++) {
                    StringBuilder sb = StringBuilderFactory.from(str);
                    sb.append(this.variable.weights[i]);
                    sb.append(" ");
                    str = sb.toString();
                }
            }
            StringBuilder sbNewBuilder = StringBuilders.newBuilder(str, "] ");
            sbNewBuilder.append(this.variable);
            return sbNewBuilder.toString();
        }
    }

    @Override // unnamed.LinearConstraint
    public final boolean isEmpty() {
        return this.queueSize == 0;
    }

    @Override
    public final String toString() {
        StringBuilder sbNewBuilder = StringBuilders.newBuilder("", " goal -> (");
        sbNewBuilder.append(this.constant);
        sbNewBuilder.append(") : ");
        String string = sbNewBuilder.toString();
        // Printing sets activeVariable.variable to each queued variable in turn, so the cursor
        // ends on the last one.
        for (int i = 0; i < this.queueSize; i++) {
            this.activeVariable.variable = this.combinations[i];
            StringBuilder sb = StringBuilderFactory.from(string);
            sb.append(this.activeVariable);
            sb.append(" ");
            string = sb.toString();
        }
        return string;
    }

    public SimplexSolver(ProviderBundle providerBundle) {
        super(providerBundle);
        this.combinations = new SolverVariable[128];
        this.lastCombinations = new SolverVariable[128];
        this.queueSize = 0;
        this.activeVariable = new ActiveVariable();
    }

    public final void addToTableau(SolverVariable variable) {
        int needed = this.queueSize + 1;
        SolverVariable[] current = this.combinations;
        // Both arrays grow together when the queue is full, so the sort buffer is always at least
        // as long as the queue.
        if (needed > current.length) {
            this.combinations = Arrays.copyOf(current, current.length * 2);
            this.lastCombinations = Arrays.copyOf(this.combinations, this.combinations.length * 2);
        }
        SolverVariable[] queue = this.combinations;
        int position = this.queueSize;
        queue[position] = variable;
        int newSize = position + 1;
        this.queueSize = newSize;
        // Appending keeps the order unless the new id is smaller than the previous last one, and
        // only then is the queue copied out, sorted by id and copied back. Example: ids 2 and 5
        // plus a new 3 give 2, 5, 3, which the sort turns into 2, 3, 5.
        if (newSize > 1 && queue[newSize - 2].id > variable.id) {
            int copyBack = 0;
            int copyOut = 0;
            while (copyOut < this.queueSize) {
                this.lastCombinations[copyOut] = this.combinations[copyOut];
                copyOut++;
            }
            Arrays.sort(this.lastCombinations, 0, this.queueSize, new VariableIdComparator());
            while (copyBack < this.queueSize) {
                this.combinations[copyBack] = this.lastCombinations[copyBack];
                copyBack++;
            }
        }
        // updateFromRow reads the queued flag to decide between merging into existing weights and
        // copying fresh ones.
        variable.queued = true;
        variable.attachTo(this);
    }

    @Override // unnamed.LinearConstraint
    public final SolverVariable pickPivotColumn(boolean[] avoid) {
        int candidate = -1;
        outer:
        for (int index = 0; index < this.queueSize; index++) {
            SolverVariable variable = this.combinations[index];
            // avoid is indexed by variable id, so it must be longer than the largest queued id.
            if (!avoid[variable.id]) {
                this.activeVariable.variable = variable;
                if (candidate == -1) {
                    // accept the first variable whose highest non-zero weight is negative
                    boolean negative = false;
                    // Scanning from index 8 down, a positive value rejects the variable. For
                    // example, weights with [8]=0 and [7]=-1 qualify, while [8]=1 and [7]=-1 do
                    // not.
                    for (int level = 8; level >= 0; level--) {
                        float value = this.activeVariable.variable.weights[level];
                        if (value > 0.0f) {
                            break;
                        }
                        if (value < 0.0f) {
                            negative = true;
                            break;
                        }
                    }
                    if (!negative) {
                        continue outer;
                    }
                } else {
                    // accept it only if it is smaller than the current candidate at the highest differing weight
                    boolean smaller = false;
                    SolverVariable best = this.combinations[candidate];
                    for (int level = 8; level >= 0; level--) {
                        float bestValue = best.weights[level];
                        float value = this.activeVariable.variable.weights[level];
                        // Example: the current best has [8]=-1 and [7]=0, and this variable has
                        // [8]=-1 and [7]=-2. Index 8 ties and index 7 is smaller, so this variable
                        // becomes the candidate.
                        if (value == bestValue) {
                            continue;
                        }
                        if (value < bestValue) {
                            smaller = true;
                        }
                        break;
                    }
                    if (!smaller) {
                        continue outer;
                    }
                }
                candidate = index;
            }
        }
        // null means that no variable qualified, for example when the queue is empty or every
        // variable not avoided has its highest non-zero weight positive or has no non-zero weight.
        if (candidate == -1) {
            return null;
        }
        return this.combinations[candidate];
    }

    /**
     * Shifts each later entry one place left over the match and reduces queueSize by one. If the
     * variable is not found, nothing changes and its queued flag is left as it is.
     */
    public final void removeFromTableau(SolverVariable variable) {
        int i = 0;
        while (true) {
            if (i >= this.queueSize) {
                break;
            }
            if (this.combinations[i] == variable) {
                while (true) {
                    int size = this.queueSize;
                    if (i < size - 1) {
                        SolverVariable[] queue = this.combinations;
                        int next = i + 1;
                        queue[i] = queue[next];
                        i = next;
                    } else {
                        this.queueSize = size - 1;
                        variable.queued = false;
                        return;
                    }
                }
            }
            i++;
        }
    }

    @Override // unnamed.LinearConstraint
    public final void updateFromRow(LinearSystem system, LinearConstraint linearConstraint, boolean replace) {
        // A row with no basic variable contributes nothing, its constant included.
        SolverVariable pivot = linearConstraint.variable;
        if (pivot == null) {
            return;
        }
        LinearConstraint.VariableStorage variableStorage = linearConstraint.storage;
        int count = variableStorage.size();
        for (int i = 0; i < count; i++) {
            SolverVariable variable = variableStorage.variableAt(i);
            float value = variableStorage.valueAt(i);
            this.activeVariable.variable = variable;
            boolean update = true;
            // For a variable already in the queue, value times the pivot's weights is added to its
            // weights, and results under 1e-4 in magnitude become zero. If all nine end at zero,
            // the variable leaves the queue. Example: weight[8]=1 with pivot weight[8]=2 and
            // value=-0.5 gives 1 - 1 = 0.
            if (variable.queued) {
                for (int k = 0; k < 9; k++) {
                    float[] weights = this.activeVariable.variable.weights;
                    weights[k] = pivot.weights[k] * value + weights[k];
                    if (Math.abs(weights[k]) < 1.0E-4f) {
                        this.activeVariable.variable.weights[k] = 0.0f;
                    } else {
                        update = false;
                    }
                }
                if (update) {
                    removeFromTableau(this.activeVariable.variable);
                }
                update = false;
            } else {
                // For a variable not in the queue, its weights are replaced by the pivot's weights
                // scaled by value, and it is then added to the queue even when every scaled weight
                // is zero.
                for (int k = 0; k < 9; k++) {
                    float weight = pivot.weights[k];
                    if (weight != 0.0f) {
                        float scaled = weight * value;
                        if (Math.abs(scaled) < 1.0E-4f) {
                            scaled = 0.0f;
                        }
                        this.activeVariable.variable.weights[k] = scaled;
                    } else {
                        this.activeVariable.variable.weights[k] = 0.0f;
                    }
                }
            }
            if (update) {
                addToTableau(variable);
            }
            // The constant gains the row constant times the coefficient for every entry, whether
            // or not the variable stayed in the queue.
            this.constant = linearConstraint.constant * value + this.constant;
        }
        // The pivot has been substituted out, so it is removed from the goal.
        removeFromTableau(pivot);
    }
}
