/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so every value the observer receives is handed
 * unchanged to the stored callback.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.SettingActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CallbackObserver2 implements Observer {
    public final Function1 callback;

    public CallbackObserver2(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        // KProperty<Object>[] delegatedProperties = SettingActivity.delegatedProperties;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
}
