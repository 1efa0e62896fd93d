/*
 * One row of a linear system used by a constraint solver. It holds variable = constantValue + Σ
 * coefficient·v, with the coefficients in a pluggable RowVariables store. The createRow builders
 * fill the store with fixed coefficient patterns for centering, inequalities with a slack
 * variable, and alignment. setVariable pivots the row to define a chosen variable.
 * updateFromFinalVariable and updateFromRow substitute known values or other rows into it.
 * getPivotCandidate picks the variable to pivot on, and toString prints the row as an equation.
 */
package unnamed;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;

import java.util.ArrayList;

public class LinearConstraint implements LinearSystem.Row {

    /**
     * Left side of the equation. It is null until setVariable picks one.
     */
    public SolverVariable variable = null;

    /**
     * Constant term on the right side. Substitutions accumulate into it, and setVariable rescales
     * it.
     */
    public float constantValue = 0f;

    public ArrayList<SolverVariable> relatedVariables = new ArrayList<>();


    /**
     * Set once substitution leaves no terms, so the defined variable equals constantValue alone.
     */
    public boolean isSimpleDefinition = false;

    /**
     * Holds the right-hand terms. The no-arg constructor leaves it null, so it must be assigned
     * before any builder or query runs.
     */
    public RowVariables variables;

    /**
     * Map from variable to coefficient. The index getters walk entries 0 to getSize()-1. use
     * substitutes another row's definition and returns the factor applied to that row's constant.
     */
    public interface RowVariables {

        void clear();

        void put(SolverVariable solverVariable, float v);

        void add(SolverVariable solverVariable, float v, boolean b);

        float use(LinearConstraint linearConstraint, boolean b);

        boolean containsVariable(SolverVariable solverVariable);

        void divideByAmount(float v);

        int getSize();

        float get(SolverVariable variable);

        SolverVariable getVariable(int index);

        float getVariableValue(int index);

        void invert();

        /**
         * Returns the coefficient the removed variable had; setVariable depends on this value.
         */
        float remove(SolverVariable solverVariable, boolean b);
    }
    public LinearConstraint() {
    }

    public LinearConstraint(ProviderBundle cache) {
        // The default store is tied to this row and the given cache.
        variables = new ArrayRowVariables(this, cache);
    }

    @Override
    public SolverVariable pickPivot(boolean[] avoid) {
        // Pivot selection with no variable excluded.
        return getPivotCandidate(avoid, null);
    }

    public final LinearConstraint addSingleError(LinearSystem system, int sign) {
        // Both error variables come from the same sign argument and enter with coefficients +1 and
        // -1.
        variables.put(system.createErrorVariable(sign, "ep"), 1);
        variables.put(system.createErrorVariable(sign, "em"), -1);
        return this;
    }
    public final LinearConstraint createRowCentering(SolverVariable variableA, SolverVariable variableB,
                                               SolverVariable variableC,
                                                SolverVariable variableD, float percentBias) {
        // Coefficients -1, +1, +bias and -bias give the row (B − A) + bias·(C − D).
        variables.put(variableA, -1);
        variables.put(variableB, 1);
        variables.put(variableC, percentBias);
        variables.put(variableD, -percentBias);
        return this;
    }

    public final LinearConstraint createRowGreaterThan(SolverVariable variableA, SolverVariable variableB,
                                                 SolverVariable slack, int margin) {
        boolean z;
        // A negative margin is made positive and all three coefficients are flipped, so
        // constantValue is never set negative. Margin -5 gives constant 5 with A +1, B -1, slack
        // -1. Margin 5 gives constant 5 with A -1, B +1, slack +1. A zero margin leaves
        // constantValue as it was.
        if (margin != 0) {
            if (margin < 0) {
                margin = -1 * margin;
                z = true;
            } else {
                z = false;
            }
            constantValue = margin;
        } else {
            z = false;
        }
        if (!z) {
            variables.put(variableA, -1);
            variables.put(variableB, 1);
            variables.put(slack, 1);
        } else {
            variables.put(variableA, 1);
            variables.put(variableB, -1);
            variables.put(slack, -1);
        }
        return this;
    }

    public final LinearConstraint createRowLowerThan(SolverVariable variableA, SolverVariable variableB,
                                               SolverVariable slack, int margin) {
        boolean z;
        // Margin handling matches createRowGreaterThan. Only the slack sign is reversed: -1 for a
        // nonnegative margin and +1 for a negative one.
        if (margin != 0) {
            if (margin < 0) {
                margin = -1 * margin;
                z = true;
            } else {
                z = false;
            }
            constantValue = margin;
        } else {
            z = false;
        }
        if (!z) {
            variables.put(variableA, -1);
            variables.put(variableB, 1);
            variables.put(slack, -1);
        } else {
            variables.put(variableA, 1);
            variables.put(variableB, -1);
            variables.put(slack, 1);
        }
        return this;
    }


    public final LinearConstraint createRowAlignment(SolverVariable left, SolverVariable top,
                                               SolverVariable start, SolverVariable bottom, float bias) {
        // Coefficients 0.5 on start and bottom and -0.5 on left and top make the row the
        // difference of two midpoints, with -bias as the constant.
        variables.put(start, 0.5f);
        variables.put(bottom, 0.5f);
        variables.put(left, -0.5f);
        variables.put(top, -0.5f);
        constantValue = -bias;
        return this;
    }

    public boolean isEmpty() {
        // True only with no defined variable, a zero constant and no terms.
        return variable == null && constantValue == 0 && variables.getSize() == 0;
    }

    /**
     * Finds the most negative coefficient among variables of type 3 or 4, skipping those flagged
     * in avoid (indexed by id) and exclude. Returns null if no coefficient qualifies. For example,
     * -2 on a type 3 variable and -5 on a type 4 variable pick the latter.
     */
    public final SolverVariable getPivotCandidate(boolean[] avoid, SolverVariable exclude) {
        int maxLevel = 3;
        float value = 0.0f;
        SolverVariable retValue = null;
        int vcount = variables.getSize();
        for (int i = 0; i < vcount; i++) {
            float amt = variables.getVariableValue(i);

            if (amt < 0) {
                SolverVariable v = variables.getVariable(i);
                if (avoid != null && avoid[v.id]) {
                    continue;
                }
                if (v == exclude) {
                    continue;
                }
                if (v.type == maxLevel || v.type == 4) {
                    if (amt < value) {
                        value = amt;
                        retValue = v;
                    }
                }
            }
        }
        return retValue;
    }

    public final void setVariable(SolverVariable v) {
        // A previously defined variable goes back into the terms with coefficient -1, and its
        // definitionId is reset before the new one takes its place.
        if (variable != null) {
            variables.put(variable, -1);
            variable.definitionId = -1;
            variable = null;
        }
        // v's coefficient c is removed and negated. Dividing the constant and all remaining
        // coefficients by -c gives v coefficient 1 on the left. For c = -2, amount is 2 and a
        // constant of 6 becomes 3. An amount of exactly 1 skips the division.
        float amount = variables.remove(v, true) * -1;
        variable = v;
        if (amount == 1) {
            return;
        }
        constantValue = constantValue / amount;
        variables.divideByAmount(amount);
    }

    public final void updateFromFinalVariable(LinearSystem system, SolverVariable variable,
                                        boolean removeFromDefinition) {
        if (variable == null) {
            return;
        }
        if (!variable.isFinalValue) {
            return;
        }
        // The known value times its coefficient folds into the constant: coefficient 3 and
        // computed value 10 add 30.
        float amount = variables.get(variable);
        this.constantValue += (variable.computedValue * amount);
        variables.remove(variable, removeFromDefinition);
        if (removeFromDefinition) {
            variable.removeFromRow(this);
        }

        // With no terms left, the row is a plain definition, and system.changed tells the solver
        // something changed.
        if (variables.getSize() == 0) {
            isSimpleDefinition = true;
            system.changed = true;
        }
    }

    public void updateFromRow(LinearSystem system, LinearConstraint definition,
                              boolean removeFromDefinition) {
        // use substitutes the definition's terms and returns the multiplier. The definition's
        // constant is folded in by the same factor, so multiplier 2 and constant 4 add 8.
        float amount = variables.use(definition, removeFromDefinition);
        this.constantValue += definition.constantValue * amount;
        if (removeFromDefinition) {
            definition.variable.removeFromRow(this);
        }
        // Unlike updateFromFinalVariable, this marks a simple definition only when the row defines
        // a variable.
        if (variable != null && variables.getSize() == 0) {
            isSimpleDefinition = true;
            system.changed = true;
        }
    }

    @Override
    public String toString() {
        String s = "";
        // The left side prints as 0 when no variable is defined.
        s += variable == null ? "0" : "" + variable;

        s += " = ";

        boolean addedVariable = false;
        if (constantValue != 0) {
            s += constantValue;
            addedVariable = true;
        }

        int count = variables.getSize();
        for (int i = 0; i < count; i++) {
            SolverVariable v = variables.getVariable(i);
            if (v == null) {
                continue;
            }
            float amount = variables.getVariableValue(i);
            if (amount == 0f) {
                continue;
            }
            String name = v.toString();

            // The first printed term gets a leading '- ' when negative. Later terms are joined
            // with ' + ' or ' - ' and printed by magnitude, so constant 3, y at -1 and z at 2 give
            // 'x = 3.0 - y + 2.0 z'.
            if (!addedVariable) {
                if (amount < 0) {
                    s += "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    s += " + ";
                } else {
                    s += " - ";
                    amount *= -1;
                }
            }

            // A magnitude of exactly 1 prints the name alone.
            if (amount == 1) {
                s += name;
            } else {
                s += "" + amount + " " + name;
            }
            addedVariable = true;
        }

        // An empty right side prints as 0.0.
        if (!addedVariable) {
            s += "0.0";
        }

        return s;
    }



}
