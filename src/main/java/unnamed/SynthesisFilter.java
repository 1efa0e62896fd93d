/*
 * Three constants with an empty constructor and no state.
 */
package unnamed;

public enum SynthesisFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE;

    SynthesisFilter() {
    }
}
