package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegateImpl;

public final class InsetsListener implements n65 {
    public final AppCompatDelegateImpl delegate;

    public InsetsListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    /**
     * Only the top inset may change. The other three values are copied from the incoming insets.
     */
    @Override
    public final u68 a(View view, u68 insets) {
        int top = insets.f();
        int adjustedTop = this.delegate.U(insets);
        // Replace the top inset when the delegate consumed part of it
        if (top != adjustedTop) {
            insets = insets.i(insets.d(), adjustedTop, insets.e(), insets.c());
        }
        return uy7.k(view, insets);
    }
}
