package unnamed;

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixListActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that notifies the activity's scroll listener about the mix list content view.
 */
public final class KkMixListScrollTask implements Runnable {

    /**
     * 活动
     */
    public final KKMixListActivity activity;

    /**
     * Runnable
     * @param activity 活动
     */
    public KkMixListScrollTask(KKMixListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        kotlin.reflect.KProperty<Object>[] delegatedProperties = null;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // Calls the listener with dx and dy of 0, so its handling runs once without any real
        // scroll movement.
        this.activity.scrollListener
                .onScrolled(this.activity.mBinding.rvKkMixContent, 0, 0);
    }
}
