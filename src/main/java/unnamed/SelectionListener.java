/*
 * Single-method callback reporting a boolean result together with a ProvideExposureData action.
 */
package unnamed;

public interface SelectionListener {
    void onItemResult(ProvideExposureData action, boolean result);
}
