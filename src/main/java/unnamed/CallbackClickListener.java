/*
 * Click listener that remembers a fixed position, so one Callback2 can serve many views and learn
 * both the clicked position and the clicked view.
 */
package unnamed;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final Callback2 callback;
    public final int position;

    public interface Callback2 {
        void _internalCallbackOnClick(int position, View view);
    }

    public CallbackClickListener(Callback2 callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        callback._internalCallbackOnClick(this.position, v);
    }
}
