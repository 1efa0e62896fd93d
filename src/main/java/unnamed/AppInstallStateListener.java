/*
 * Callback given a package name: it logs the name as an added package, then starts the view
 * model's install-state action as a coroutine and returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixedModuleActivity;
import com.hihonor.servicecore.utils.Logger;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AppInstallStateListener extends Lambda implements Function1 {

    public final KKMixedModuleActivity activity;

    public AppInstallStateListener(KKMixedModuleActivity kKMixedModuleActivity) {
        super(1);
        this.activity = kKMixedModuleActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a String fails this cast with ClassCastException.
        String pkgName = (String) obj;
        Logger.Companion.d("KKMixedModuleActivity->", "appInstallStateChanged packageAdded pkgName = " + pkgName);
        KKMixedModuleActivity kKMixedModuleActivity = this.activity;
        KProperty<Object>[] kPropertyArr = KKMixedModuleActivity.delegatedProperties;
        KKMixedModuleViewModel viewModel = kKMixedModuleActivity.getViewModel();
        Objects.requireNonNull(viewModel);
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared; the
        // package name itself is not passed to the action.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppInstallStateChangedAction(viewModel, null));
        return Unit.INSTANCE;
    }
}
