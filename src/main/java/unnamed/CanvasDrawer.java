/*
 * Callback for anything that renders itself onto a Canvas supplied by the caller.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawer {
    void draw(Canvas canvas);
}
