/*
 * Touch listener that, on every finger-down, stores the touched view and its grandparent as tags
 * on the root view under the long-click tag ids. It returns false in every case, so the event is
 * never consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.hihonor.servicecenter.R;

public final class ListLongClickTouchListener implements View.OnTouchListener {
    public static final ListLongClickTouchListener INSTANCE = new ListLongClickTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.getRootView().setTag(R.id.tag_long_click_view, view);
            view.getRootView().setTag(R.id.tag_long_click_double_icon, view.getParent().getParent());
            return false;
        }
        return false;
    }
}
