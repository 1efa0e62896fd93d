/*
 * Mutable holder of start and end coordinates plus a scale factor, each initially zero.
 */
package unnamed;

public final class AnimationParams extends HosCallbackHandler implements Cloneable {
    public float startX = 0.0f;
    public float startY = 0.0f;
    public float endX = 0.0f;
    public float endY = 0.0f;
    public float scale = 0.0f;
}
