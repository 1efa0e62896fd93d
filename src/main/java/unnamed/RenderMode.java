/*
 * Three rendering mode constants that carry no fields, only their names and ordinals.
 */
package unnamed;

public enum RenderMode {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE;

    RenderMode() {
    }
}
