/*
 * Callback taking a package name: it logs the name and asks the fragment's view model to refresh
 * the current home page for that package.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageAddedHandler extends Lambda implements Function1 {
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
        // Runs after the log line, so a null name is logged as null and then throws before any
        // refresh happens.
        Intrinsics.checkNotNullExpressionValue(str2, "");
        viewModel.refreshCurrentHomePage(str2);
        return Unit.INSTANCE;
    }
}
