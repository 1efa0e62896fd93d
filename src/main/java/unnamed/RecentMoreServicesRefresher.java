/*
 * Callback bound to a RecentMoreServicesActivity that ignores its argument and asks the activity's
 * view model to reload its data.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.RecentMoreServicesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 刷新最近更多服务页面的数据
 */
public final class RecentMoreServicesRefresher extends Lambda implements Function1 {
    public final RecentMoreServicesActivity this$0;

    public RecentMoreServicesRefresher(RecentMoreServicesActivity recentMoreServicesActivity) {
        // Arity 1 matches Function1; invoke always returns Unit.
        super(1);
        this.this$0 = recentMoreServicesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.this$0.getViewModel().refreshData();
        return Unit.INSTANCE;
    }
}
