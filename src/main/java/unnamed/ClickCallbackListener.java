/*
 * Forwards each click to a shared callback together with the position fixed at construction, so
 * one callback can serve many views and tell them apart by position.
 */
package unnamed;

import android.view.View;

public final class ClickCallbackListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public interface ClickCallback {
        void _internalCallbackOnClick(int intValue, View view);
    }

    public ClickCallbackListener(ClickCallback onClickListener, int position) {
        this.callback = onClickListener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.callback._internalCallbackOnClick(this.position, view);
    }
}
