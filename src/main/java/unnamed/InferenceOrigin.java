/*
 * Three constants naming the origin of an inference step.
 */
package unnamed;

public enum InferenceOrigin {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION

}
