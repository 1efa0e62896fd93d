package unnamed;

/**
 * Single-method listener that receives a boolean isIntercept on each state change.
 */
public interface VisibilityListener {

    public void onStateChanged(boolean isIntercept);

}
