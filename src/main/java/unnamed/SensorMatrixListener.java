/*
 * Receives timestamped float matrices through updateMatrix and can be told to reset.
 */
package unnamed;

public interface SensorMatrixListener {
    void reset();

    void updateMatrix(long j, float[] fArr);
}
