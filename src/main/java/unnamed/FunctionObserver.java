package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindDetailActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Passes every observed value, including null, straight to function without a cast or check.
 * Adapts a Function1 to a lifecycle Observer. Each change is passed to the function unchanged.
 */
public final class FunctionObserver implements Observer {
    public final Function1 handler;

    public FunctionObserver(Function1 handler) {
        this.handler = handler;
    }

    /**
     * Every changed value, null included, is forwarded unchanged. handler must not be null.
     */
    @Override
    public final void onChanged(Object it) {
        Function1 tmp0 = this.handler;
        // KProperty<Object>[] kPropertyArr = AccountBindDetailActivity.delegatedProperties;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(it);
    }
}
