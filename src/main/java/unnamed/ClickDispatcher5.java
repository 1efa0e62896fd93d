/*
 * Binds a click listener to a fixed position, so one ClickCallback can serve many views and learn
 * which position was clicked.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher5 implements View.OnClickListener {
    public final ClickDispatcher5.ClickCallback callback;
    public final int position;

    public interface ClickCallback {
        void _internalCallbackOnClick(int i, View view);
    }

    @Override
    public final void onClick(View view) {
        // The position is the one captured at construction, not looked up at click time.
        this.callback._internalCallbackOnClick(this.position, view);
    }

    public ClickDispatcher5(ClickDispatcher5.ClickCallback clickCallback, int i) {
        this.callback = clickCallback;
        this.position = i;
    }
}
