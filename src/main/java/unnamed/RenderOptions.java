/*
 * Mutable set of rendering settings with defaults, copyable through clone.
 */
package unnamed;

import java.util.HashMap;

public final class RenderOptions implements Cloneable {
    public int mode = 0;
    /**
     * -16777216 is 0xFF000000, opaque black as an ARGB color int.
     */
    public int textColor = -16777216;
    public int strokeColor = -16777216;
    public float strokeWidth = 0.0F;
    public boolean bold = false;
    public int padding = 4;
    public boolean italic = false;
    public boolean underline = false;
    public HashMap extras = new HashMap<>();
    public boolean strikeThrough = false;
    public boolean visible = true;
    public boolean selected = false;
    public boolean checked = false;
    public int textSize = 18;
    public boolean enabled = true;
    public boolean clickable = true;
    public boolean focusable = true;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        try {
            // Object.clone copies fields shallowly, so a clone shares its source's extras map. The
            // class implements Cloneable, so the catch branch does not run.
            return (RenderOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
