/*
 * Two selection modes, Single and Multiple, with no fields or behavior.
 */
package unnamed;

public enum SelectionMode {
    Single,
    Multiple;

    SelectionMode() {
    }
}
