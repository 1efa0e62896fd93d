package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.view.CardServiceView;

/**
 * Adapts a Kotlin function to a LiveData Observer. Each value, including null, is passed unchanged
 * to the callback.
 */
public final class LiveDataCallbackAdapter2 implements Observer {
    public final Function1 callback;

    public LiveDataCallbackAdapter2(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object object) {
        Function1 callback = this.callback;
        KProperty<Object>[] objectArray = CardServiceView.delegatedProperties;
        Intrinsics.g(callback, "$tmp0");
        callback.invoke(object);
    }
}
