/*
 * Adjusts the system window top inset through the AppCompat delegate, then dispatches the insets
 * to the view's default handling.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final AppCompatDelegateImpl delegate;

    public InsetsListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int top = insets.getSystemWindowInsetTop();
        // U receives the full insets; the left, right and bottom values are always kept as given.
        int adjustedTop = this.delegate.U(insets);
        // Replace the top inset when the delegate consumed part of it
        if (top != adjustedTop) {
            // Example: a top of 80 with U returning 0 yields insets with top 0 and the other three
            // sides unchanged; equal values skip the copy.
            insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), adjustedTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
