/*
 * Adapts a Kotlin Function1 to the androidx Observer interface, so each value delivered to
 * onChanged is passed straight to the function.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.view.CardServiceView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FunctionObserver15 implements Observer {
    public final Function1 function;

    public FunctionObserver15(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        Object kPropertyArr = CardServiceView.Companion;
        // Throws the Kotlin null-parameter error if the constructor was given a null function.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
