/*
 * Describes a float range through its maximum and minimum getters.
 */
package unnamed;

public interface Limits {
    float getMax();

    float getMin();
}
