package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankListFragment;
import com.hihonor.servicecore.utils.Logger;

import java.util.Objects;

public final class FastAppPackageAddedCallback extends bw3 implements ef2 {
    public final FastAppRankListFragment fragment;

    public FastAppPackageAddedCallback(FastAppRankListFragment fastAppRankListFragment) {
        super(1);
        this.fragment = fastAppRankListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        Logger.Companion.d("FastAppRankListFragment", "appInstallStateChanged packageAdded pkgName = " + str2);
        FastAppRankListFragment fastAppRankListFragment = this.fragment;
        int i = FastAppRankListFragment.STATIC_FLAG;
        FastAppRankListViewModel viewModel = fastAppRankListFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Reloads the rank list in the view model's scope
        xx.h(ViewModelKt.getViewModelScope(viewModel), null, new FastAppRankListLaunchBlock(viewModel, null), 3);
        return ct7.a;
    }
}
