/*
 * Adapts a Kotlin Function1 to the lifecycle Observer interface by passing each changed value
 * unchanged to the wrapped function and discarding its result.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.SettingActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ObserverFunctionWrapper implements Observer {
    public final Function1 function;

    public ObserverFunctionWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        // KProperty<Object>[] kPropertyArr = SettingActivity.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
