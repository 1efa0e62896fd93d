/*
 * Adapts a Kotlin one-argument function to an androidx Observer so the function can observe
 * LiveData. Every value delivered to onChanged is passed to the function unchanged.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.view.CardServiceView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LiveDataCallbackAdapter2 implements Observer {
    public final Function1 callback;

    public LiveDataCallbackAdapter2(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object object) {
        Function1 callback = this.callback;
        Object objectArray = CardServiceView.Companion;
        // Fails here if the adapter was built with a null function, before anything is invoked.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(object);
    }
}
