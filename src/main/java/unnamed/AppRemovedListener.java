/*
 * Kotlin one-argument callback bound to an EBookShelfActivity: each call takes a package name,
 * writes it to the debug log, asks the activity's view model to handle an app install-state
 * change, and returns Unit.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookShelfActivity;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppRemovedListener extends Lambda implements Function1 {

    public final EBookShelfActivity activity;

    public AppRemovedListener(EBookShelfActivity eBookShelfActivity) {
        // An arity of one matches the single argument that invoke takes.
        super(1);
        this.activity = eBookShelfActivity;
    }

    @Override
    public final Object invoke(Object o) {
        String pkgName = (String) o;
        LogUtils.Companion.d("EBookShelfActivityLog appInstallStateChanged packageRemoved pkgName = " + pkgName);
        this.activity.getViewModel().handleAppInstallStateChanged();
        return Unit.INSTANCE;
    }
}
