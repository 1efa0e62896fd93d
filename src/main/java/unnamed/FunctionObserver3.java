/*
 * Adapts a Kotlin function to an androidx lifecycle Observer. Each changed value goes to the
 * stored callback unchanged, and a null callback throws when a value first arrives, after the
 * FastAppMoreListActivity companion has been read.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppMoreListActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver3 implements Observer<Object> {

    public final Function1 callback;

    public FunctionObserver3(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = callback;
        FastAppMoreListActivity.Companion companion = FastAppMoreListActivity.Companion;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
