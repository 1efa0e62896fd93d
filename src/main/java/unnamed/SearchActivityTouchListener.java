/*
 * Hides the search screen's soft keyboard whenever the attached view is touched while the keyboard
 * is showing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppSearchActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchActivityTouchListener implements View.OnTouchListener {

    public final FastAppSearchActivity activity;

    public SearchActivityTouchListener(FastAppSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        FastAppSearchActivity activity = this.activity;
        // Reading this static field makes sure FastAppSearchActivity is initialized
        Intrinsics.checkNotNullParameter(activity, "");
        if (activity.isSoftShowing()) {
            activity.hideKeyBoard();
        }
        // Returning false leaves the touch unconsumed, so the view and its parents still handle it
        // normally.
        return false;
    }
}
