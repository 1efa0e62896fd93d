/*
 * Wraps the given UI state in a new WrappedException2 and returns it.
 */
package unnamed;

public final class UiStateFactory {
    public static WrappedException2 create(UiState3 uiState) {
        int value = uiState.value;
        return new WrappedException2(uiState);
    }
}
