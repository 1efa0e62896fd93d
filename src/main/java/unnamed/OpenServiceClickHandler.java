/*
 * Click callback bound to one recent-service row. It keeps the adapter, the row's view holder and
 * its model, and on each click asks the adapter's companion to open that service.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentServiceModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenServiceClickHandler extends Lambda implements Function1 {
    public final /* synthetic */ FastServiceViewHolder $holder;
    public final /* synthetic */ FastAppRecentServiceModel $model;
    public final /* synthetic */ RecentMoreServicesAdapter this$0;

    public OpenServiceClickHandler(RecentMoreServicesAdapter recentMoreServicesAdapter, FastServiceViewHolder fastServiceViewHolder, FastAppRecentServiceModel fastAppRecentServiceModel) {
        super(1);
        this.this$0 = recentMoreServicesAdapter;
        this.$holder = fastServiceViewHolder;
        this.$model = fastAppRecentServiceModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view must be non-null; a null argument throws before openService is reached.
        // The view is not used after this check.
        Intrinsics.checkNotNullParameter((View) obj, "");
        RecentMoreServicesAdapter.Companion.openService(this.this$0, this.$holder, this.$model);
        return Unit.INSTANCE;
    }
}
