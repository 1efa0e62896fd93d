/*
 * Callback for a click that reports the view together with a position and a sub-position.
 */
package unnamed;

import android.view.View;

public interface ViewPositionClickListener {
    void onClick(View view, int position, int subPosition);
}
