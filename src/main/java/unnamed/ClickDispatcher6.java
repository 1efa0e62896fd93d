/*
 * One click listener class that serves two handlers, picked by actionType. Type 0 forwards the
 * view to a static handler that takes target and extra as the listener. Any other value forwards
 * it to BaseQuickAdapter.d with a view holder and adapter.
 */
package unnamed;

import android.view.View;

import com.hihonor.android.support.adapter.base.BaseQuickAdapter;
import com.hihonor.android.support.adapter.base.viewholder.BaseViewHolder;

public final class ClickDispatcher6 implements View.OnClickListener {

    public final Object target;
    public final Object extra;
    /**
     * actionType decides how target and extra are cast, so a mismatched pair throws
     * ClassCastException only at click time.
     */
    public final int actionType;

    public ClickDispatcher6(Object obj, Object obj2, int i) {
        this.actionType = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                com.hihonor.adsdk.base.v.b.e.b((com.hihonor.adsdk.base.v.b.e) this.target, (View.OnClickListener) this.extra, view);
                return;
            default:
                BaseQuickAdapter.d((BaseViewHolder) this.target, (BaseQuickAdapter) this.extra, view);
                return;
        }
    }
}
