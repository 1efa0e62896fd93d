/*
 * Three retention levels, in ordinal order RUNTIME, BINARY, SOURCE.
 */
package unnamed;

public enum Retention2 {
    RUNTIME,
    BINARY,
    SOURCE;

    Retention2() {
    }
}
