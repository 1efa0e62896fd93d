/*
 * Lifecycle observer of Boolean values that marks the e-book shelf activity for an external
 * refresh whenever a false value arrives.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookShelfActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShelfVisibilityObserver implements Observer {
    public final EBookShelfActivity activity;

    public ShelfVisibilityObserver(EBookShelfActivity eBookShelfActivity) {
        this.activity = eBookShelfActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        EBookShelfActivity owner = this.activity;
        Boolean it = (Boolean) value;
        EBookShelfActivity.Companion companion = EBookShelfActivity.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A true value leaves needRefreshExternal unchanged; this observer only sets the flag to
        // true and never clears it.
        if (it.booleanValue()) {
            return;
        }
        owner.needRefreshExternal = true;
    }
}
