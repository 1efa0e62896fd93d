/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value delivered to onChanged
 * is handed unchanged to the stored callback.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver6 implements Observer {
    public final Function1 callback;

    /**
     * 初始化 CallbackObserver6 类。
     *
     * @param callback 回调函数，用于在事件发生时执行。
     */
    public CallbackObserver6(Function1 callback) {
        this.callback = callback;
    }

    /**
     * 当事件发生时，调用此方法。
     *
     * @param event 事件对象。
     */
    @Override
    public final void onChanged(Object event) {
        Function1 callback = this.callback;
        int i = ServiceCardActivity.DEFAULT_INDEX;
        // A callback constructed as null fails this check before any event is forwarded.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(event);
    }
}
