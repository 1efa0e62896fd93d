package unnamed;

import com.hihonor.servicecore.utils.Logger;

public final class PackageAddedHandler extends bw3 implements ef2 {
    public final RecommendCategoryFragment this$0;

    public PackageAddedHandler(RecommendCategoryFragment recommendCategoryFragment) {
        super(1);
        this.this$0 = recommendCategoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        Logger.Companion.i("RecommendCategoryFragment->", "appInstallStateChanged packageAdded pkgName = " + str2);
        RecommendCategoryFragment recommendCategoryFragment = this.this$0;
        RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
        RecommendCategoryViewModel viewModel = recommendCategoryFragment.getViewModel();
        id3.f(str2, "");
        viewModel.refreshCurrentHomePage(str2);
        return ct7.a;
    }
}
