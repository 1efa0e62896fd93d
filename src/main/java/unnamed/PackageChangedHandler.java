/*
 * Reacts to an app install-state change by logging the package name and asking the fragment's view
 * model to refresh the current home page for that package. The argument is cast to String, so an
 * argument of any other type throws ClassCastException.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PackageChangedHandler extends Lambda implements Function1 {
    public final RecommendCategoryFragment this$0;

    public PackageChangedHandler(RecommendCategoryFragment recommendCategoryFragment) {
        super(1);
        this.this$0 = recommendCategoryFragment;
    }

    public final Object invoke(Object obj) {
        String str = (String) obj;
        Logger.Companion.i("RecommendCategoryFragment->", "appInstallStateChanged packageChanged pkgName = " + str);
        RecommendCategoryFragment recommendCategoryFragment = this.this$0;
        recommendCategoryFragment.getViewModel().refreshCurrentHomePage(str);
        return Unit.INSTANCE;
    }
}
