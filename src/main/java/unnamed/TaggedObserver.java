/*
 * LiveData Observer whose behaviour is picked by an int tag given with a target object at
 * construction. Kinds 0 and 1 treat the target as a Function1 and hand it each changed value
 * unchanged. Any other kind treats the target as a WXGameMoreVideoActivity and reads the value as
 * a network status string, asking the activity to post a delayed "Net Changed" report unless the
 * status is "UNKNOWN".
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameRankListFragment;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.MoreGameListActivity;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame.WXGameMoreVideoActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedObserver implements Observer {
    /**
     * Must match the target's type: a Function1 for 0 or 1, a WXGameMoreVideoActivity for anything
     * else, or onChanged throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                GameRankListFragment.Companion companion = GameRankListFragment.Companion;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = (Function1) this.target;
                MoreGameListActivity.Companion companion2 = MoreGameListActivity.Companion;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            default:
                WXGameMoreVideoActivity wXGameMoreVideoActivity = (WXGameMoreVideoActivity) this.target;
                // Values reaching this branch must be String or null; anything else throws
                // ClassCastException.
                String status = (String) obj;
                WXGameMoreVideoActivity.Companion companion3 = WXGameMoreVideoActivity.Companion;
                Intrinsics.checkNotNullParameter(wXGameMoreVideoActivity, "this$0");
                // areEqual accepts null, so a null status differs from "UNKNOWN" and still
                // triggers the report; only exactly "UNKNOWN" is ignored.
                if (!Intrinsics.areEqual(status, "UNKNOWN")) {
                    wXGameMoreVideoActivity.postDelayedReport("Net Changed");
                    return;
                }
                return;
        }
    }

    /**
     * Note the order: target comes first, kind second.
     */
    public TaggedObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
