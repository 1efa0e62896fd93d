/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each value passed to onChanged goes unchanged
 * to the wrapped callback, and the callback's return value is ignored.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankServiceListFragment;
import kotlin.jvm.functions.Function1;

public final class LiveDataCallbackAdapter implements Observer {

    public final Function1 callback;

    public LiveDataCallbackAdapter(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        Object i = RankServiceListFragment.Companion;
        function1.invoke(obj);
    }
}
