/*
 * Four distinct Symbol markers naming selection states, each created once so every reference stays
 * unique, plus one shared SelectionHelper.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class SelectionStates {

    public static final Symbol notSelected = new Symbol("NOT_SELECTED");
    public static final Symbol alreadySelected = new Symbol("ALREADY_SELECTED");

    public static final Symbol undecided = new Symbol("UNDECIDED");

    public static final Symbol resumed = new Symbol("RESUMED");
    public static final SelectionHelper selectionHelper = new SelectionHelper();
}
