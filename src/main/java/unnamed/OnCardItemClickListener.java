/*
 * Callback for a card item click that receives the view and two integers.
 */
package unnamed;

import android.view.View;

public interface OnCardItemClickListener {
    void onClick(View view, int i, int i2);
}
