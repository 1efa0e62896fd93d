/*
 * Forwards each click to the stored ClickCallback, always passing 1 as the first argument together
 * with the clicked view.
 */
package unnamed;

import android.view.View;

public final class CallbackClickListener2 implements View.OnClickListener {
    public final ClickCallback listener;

    public interface ClickCallback {
        void _internalCallbackOnClick(int i, View view);
    }

    public CallbackClickListener2(ClickCallback clickCallback) {
        this.listener = clickCallback;
    }

    @Override
    public final void onClick(View view) {
        this.listener._internalCallbackOnClick(1, view);
    }
}
