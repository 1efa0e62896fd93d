/*
 * Resizes the search screen's notice view whenever the keyboard height changes, making it as tall
 * as the keyboard plus the status bar.
 */
package unnamed;

import android.widget.FrameLayout;

import com.hihonor.servicecardcenter.feature.fastapp.databinding.ActivityFastappSearchBinding;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppSearchActivity;

public final class SearchNoticeInsetListener implements KeyboardHeightObserver.OnKeyboardHeightListener {

    public final FastAppSearchActivity activity;

    public SearchNoticeInsetListener(FastAppSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyboardHeightChanged(int i) {
        int height = i + StatusBarUtils.getStatusBarHeight();
        // A sum of zero leaves the old layout in place; otherwise a keyboard of 800 with a status
        // bar of 60 gives a full-width view 860 tall.
        if (height != 0) {
            ((ActivityFastappSearchBinding) this.activity.getBinding()).noticeView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        }
    }
}
