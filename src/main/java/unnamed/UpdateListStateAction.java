/*
 * Zero-argument action that sets the captured list on the view model's recentCardLiveData, then
 * calls refreshFragmentState, in that order.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateListStateAction extends Lambda<Object> implements Function0<Object> {
    public final RecentServiceManager viewModel;
    public final List<RecentCardServicePermanent> items;
    public UpdateListStateAction(RecentServiceManager recentServiceManager, List<RecentCardServicePermanent> list) {
        // Arity 0 matches the Function0 interface.
        super(0);

        this.viewModel = recentServiceManager;
        this.items = list;
    }

    @Override
    public final Object invoke() {
        this.viewModel. recentCardLiveData .setValue(this.items);
        this.viewModel.refreshFragmentState();
        return Unit.INSTANCE;
    }
}
