/*
 * Observer adapter that forwards every changed value to a wrapped Kotlin one-argument function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.SettingActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ObserverFunctionWrapper2 implements Observer {
    public final Function1 function;

    public ObserverFunctionWrapper2(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 function = this.function;
        // KProperty<Object>[] properties = SettingActivity.delegatedProperties;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }
}
