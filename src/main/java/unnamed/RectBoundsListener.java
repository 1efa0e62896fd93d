/*
 * Single-method callback that receives four float values on each bounds change.
 */
package unnamed;

public interface RectBoundsListener {
    void onBoundsChanged(float first, float second, float third, float fourth);
}
