/*
 * Logs a package name passed in as a string, then tells the EBookShelfActivity's view model that
 * app install state changed; it is a one-argument Kotlin lambda that returns Unit.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookShelfActivity;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppInstallCallback extends Lambda implements Function1 {
    public final EBookShelfActivity activity;

    public AppInstallCallback(EBookShelfActivity eBookShelfActivity) {
        super(1);
        this.activity = eBookShelfActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String, so any other type throws ClassCastException.
        String str = (String) obj;
        LogUtils.Companion.d("EBookShelfActivityLog appInstallStateChanged packageAdded pkgName = " + str);
        EBookShelfActivity eBookShelfActivity = this.activity;
        EBookShelfActivity.Companion companion = EBookShelfActivity.Companion;
        eBookShelfActivity.getViewModel().handleAppInstallStateChanged();
        return Unit.INSTANCE;
    }
}
