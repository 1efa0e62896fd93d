/*
 * Adapts a Kotlin one-argument function to the androidx.lifecycle Observer interface, so it can be
 * registered anywhere an Observer is required.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankServiceListFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every observed value to the wrapped function.
 */
public final class ValueCallbackObserver implements Observer {
    public final Function1 callback;

    public ValueCallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 callback = this.callback;
        Object initMarker = RankServiceListFragment.Companion;
        // Fails fast, reporting the name "$tmp0", if the stored function is null, before invoke is
        // reached.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }
}
