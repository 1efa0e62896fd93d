package unnamed;

/**
 * Callback that receives a new width and height when a size changes.
 */
public interface DimensionListener {
    void onSizeChanged(int width, int height);
}
