package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * keyboardHeight 0 means not yet measured; the first layout pass sets the baseline.
 */
public final class KeyboardHeightObserver {
    public int keyboardHeight;
    public OnKeyboardHeightListener listener;

    public KeyboardHeightObserver(Activity activity) {
        id3.g(activity, "activity");
        View decorView = activity.getWindow().getDecorView();
        id3.f(decorView, "activity.window.decorView");
        // Reports changes only while listener is set.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(decorView, this));
    }

    public interface OnKeyboardHeightListener {
        void onKeyboardHeightChanged(int height);
    }
}
