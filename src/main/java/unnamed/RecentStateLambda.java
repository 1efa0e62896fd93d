/*
 * Reads the saved boolean recent_fragment_state from the recent_fragment preferences and publishes
 * it to the manager's fragment-state LiveData. A missing entry publishes false.
 */
package unnamed;

import com.hihonor.servicecore.utils.SPUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecentStateLambda extends Lambda implements Function0 {

    public final RecentServiceManager viewModel;

    public RecentStateLambda(RecentServiceManager recentServiceManager) {
        super(0);
        this.viewModel = recentServiceManager;
    }

    @Override
    public final Object invoke() {
        this.viewModel.fragmentStateLiveData.setValue(Boolean.valueOf(SPUtils.INSTANCE.getBoolean(AppContext.getContext(), "recent_fragment", "recent_fragment_state", false)));
        return Unit.INSTANCE;
    }
}
