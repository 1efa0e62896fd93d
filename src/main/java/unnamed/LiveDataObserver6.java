/*
 * Passes each LiveData value on to a wrapped Kotlin function, which it null-checks at every
 * change.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver6 implements Observer {
    public final Function1 function;

    public LiveDataObserver6(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function = this.function;
        int size = AllServicePageActivity.DEFAULT_CODE;
        // A null function throws here on the first change, not at construction.
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
