/*
 * LiveData observer that passes each changed value straight to the wrapped one-argument function.
 * onChanged throws if that function is null, so it must be supplied at construction.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindDetailActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LiveDataObserver2 implements Observer {
    public final Function1 function;

    public LiveDataObserver2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 tmp0 = this.function;
        // KProperty<Object>[] properties = AccountBindDetailActivity.delegatedProperties;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }
}
