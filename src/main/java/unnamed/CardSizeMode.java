/*
 * Three constants, DEFAULT, SIGNED and FIXED, each with no state.
 */
package unnamed;

public enum CardSizeMode {
    DEFAULT, SIGNED, FIXED;

    private CardSizeMode() {
    }
}
