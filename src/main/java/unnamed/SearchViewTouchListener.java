/*
 * Touch listener that gives the search view a pressed background when the finger goes down and
 * restores the normal one on release or cancel. It also sets the hint type to 1 on touch-down.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewTouchListener implements View.OnTouchListener {
    public final /* synthetic */ CustomSearchView msg;

    public /* synthetic */ SearchViewTouchListener(CustomSearchView customSearchView) {
        this.msg = customSearchView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CustomSearchView customSearchView = this.msg;
        int flag = CustomSearchView.FLAG_NONE;
        Intrinsics.checkNotNullParameter(customSearchView, "this$0");
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN, and 1 and 3 are ACTION_UP and ACTION_CANCEL, so a cancelled
        // gesture also restores the background.
        if (action == 0) {
            customSearchView.setHintType(1);
            customSearchView.setBackgroundResource(R.drawable.bg_search_press);
        } else if (action == 1 || action == 3) {
            customSearchView.setBackgroundResource(R.drawable.bg_search);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
