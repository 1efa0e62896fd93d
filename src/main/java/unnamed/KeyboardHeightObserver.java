/*
 * Watches layouts of the activity's decor view through a KeyboardLayoutListener and reports large
 * visible-height changes to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHeightObserver {
    /**
     * Last visible display frame height seen, in pixels; 0 until the first layout.
     */
    public int keyboardHeight;
    /**
     * May stay null; changes are then still tracked but not reported.
     */
    public OnKeyboardHeightListener listener;

    public KeyboardHeightObserver(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View decorView = activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(decorView, this));
    }

    public interface OnKeyboardHeightListener {
        void onKeyboardHeightChanged(int height);
    }
}
