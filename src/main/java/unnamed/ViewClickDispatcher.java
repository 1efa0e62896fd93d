/*
 * Shared click listener class: type chooses whether a click goes to a ClickDelegate, a
 * WebPermissionsActivity handler or a BaseWebViewActivity navigation handler.
 */
package unnamed;

import android.view.View;

import com.hihonor.adsdk.base.view.click.ClickDelegate;
import com.hihonor.adsdk.base.widget.web.WebPermissionsActivity;
import com.hihonor.servicecardcenter.base.web.BaseWebViewActivity;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 or 1 takes the default branch. The target must match the chosen
        // branch's class, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                ((ClickDelegate) this.target).onViewClick(view);
                return;
            case 1:
                WebPermissionsActivity.onViewClick((WebPermissionsActivity) this.target, view);
                return;
            default:
                BaseWebViewActivity.onNavigationClick((BaseWebViewActivity) this.target, view);
                return;
        }
    }
}
