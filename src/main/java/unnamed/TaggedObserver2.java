/*
 * One observer class covers two roles, chosen by kind. With kind 0 the target is a Function1 that
 * receives each changed value. Any other kind treats the target as a list view model and the value
 * as a string, and a non-blank value is logged and starts a coroutine in the view model's scope.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KKMixedModuleActivity;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class TaggedObserver2 implements Observer {
    public final Object target;
    public final int kind;

    public TaggedObserver2(Object obj, int i) {
        // kind is fixed at construction, so each instance always takes the same branch.
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                Function1 function1 = (Function1) this.target;
                KProperty<Object>[] properties = KKMixedModuleActivity.delegates;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            default: {
                KKSingleListViewModel kKSingleListViewModel = (KKSingleListViewModel) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(kKSingleListViewModel, "this$0");
                // A null or blank value is ignored, so no coroutine is started for it.
                if (!(str == null || StringUtilsKt.isBlank(str))) {
                    Logger.Companion.d("KKSingleListViewModel", "App installation status changes!");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(kKSingleListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KKSingleListAppInstallCoroutine(kKSingleListViewModel, null));
                    return;
                }
                return;
            }
        }
    }
}
