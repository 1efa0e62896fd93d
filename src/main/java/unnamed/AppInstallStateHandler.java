package unnamed;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankServiceListFragment;
import com.hihonor.servicecore.utils.Logger;

public final class AppInstallStateHandler extends bw3 implements ef2 {
    public final RankServiceListFragment this$0;

    public AppInstallStateHandler(RankServiceListFragment rankServiceListFragment) {
        this.this$0 = rankServiceListFragment;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the added package name. Any package change refreshes the whole list,
        // even for a repeated name.
        String str = (String) obj;
        Logger.Companion.d(this.this$0.logTag + " appInstallStateChanged packageAdded pkgName = " + str);
        this.this$0.getViewModel().refresh();
        return ct7.a;
    }
}
