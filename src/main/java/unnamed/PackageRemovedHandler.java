/*
 * Callback that takes a removed package name, logs it with the activity's tag, and asks the
 * activity's view model to react to the changed install state.
 */
package unnamed;

import com.hihonor.servicecardcenter.activity.BaseShelfCategoryMoreServicesActivity;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PackageRemovedHandler extends Lambda implements Function1 {
    public final BaseShelfCategoryMoreServicesActivity<Object> activity;

    public PackageRemovedHandler(BaseShelfCategoryMoreServicesActivity<Object> baseShelfCategoryMoreServicesActivity) {
        super(1);
        this.activity = baseShelfCategoryMoreServicesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String or null; any other type fails this cast.
        String str = (String) obj;
        Logger.Companion.d(this.activity.getTag() + " appInstallStateChanged packageRemoved pkgName = " + str);
        this.activity.getViewModel().onAppInstallStateChanged();
        return Unit.INSTANCE;
    }
}
