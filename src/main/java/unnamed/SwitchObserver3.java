/*
 * One observer class that serves two behaviours chosen by kind. With kind 0, each value is
 * forwarded to a stored Function1. With any other kind, the target is treated as a MainPage and
 * its install state is refreshed. The target's type must match the kind, or the cast in that
 * branch fails.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.HomeRecentMoreServicesActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SwitchObserver3 implements Observer {
    public final int kind;

    public final Object target;

    public SwitchObserver3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.kind) {

            case 0:
                Function1 callback = (Function1) this.target;
                HomeRecentMoreServicesActivity.Launcher launcher = HomeRecentMoreServicesActivity.launcher;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(it);
                break;
            default:
                MainPage mainPage = (MainPage) this.target;
                String pkgName = (String) it;
                KProperty<Object>[] properties = MainPage.delegatedProperties;
                Intrinsics.checkNotNullParameter(mainPage, "this$0");
                HiboardUtils hiboardUtils = HiboardUtils.instance;
                // The observed package name is not consulted; the check always queries the package
                // named in this call.
                mainPage.updateInstallState(HiboardUtils.isPackageInstalled("com.tencent.mm"));
                break;
        }
    }
}
