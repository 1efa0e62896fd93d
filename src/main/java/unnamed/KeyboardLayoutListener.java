/*
 * On each global layout, measures the window's visible display frame and compares its height with
 * the height stored on the observer. Large jumps, up or down, are reported to the observer's
 * listener and become the new stored height; small ones are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardHeightObserver observer;
    public final View view;

    public KeyboardLayoutListener(View view, KeyboardHeightObserver keyboardHeightObserver) {
        this.view = view;
        this.observer = keyboardHeightObserver;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        KeyboardHeightObserver.OnKeyboardHeightListener onKeyboardHeightListener;
        Rect rect = new Rect();
        this.view.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        // The first layout only records the height, so nothing is reported for it.
        if (this.observer.keyboardHeight == 0) {
            this.observer.keyboardHeight = height;
        }
        // E.g. stored 2000 and new 1200: 800 exceeds 200, so the listener gets 1200 and 1200 is
        // stored; a drift of 150 leaves the stored value unchanged, so small drifts can add up
        // until one comparison exceeds 200.
        if (this.observer.keyboardHeight != height) {
            // Only changes of more than 200 px count as the keyboard showing or hiding.
            if (this.observer.keyboardHeight - height > 200) {
                onKeyboardHeightListener = this.observer.listener;
                if (onKeyboardHeightListener != null) {
                    // The value passed is the new visible frame height, not the difference.
                    onKeyboardHeightListener.onKeyboardHeightChanged(height);
                }
                this.observer.keyboardHeight = height;
            } else if (height - this.observer.keyboardHeight > 200) {
                onKeyboardHeightListener = this.observer.listener;
                if (onKeyboardHeightListener != null) {
                    onKeyboardHeightListener.onKeyboardHeightChanged(height);
                }
                this.observer.keyboardHeight = height;
            }
        }
    }
}
