package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankServiceListFragment;

public final class LiveDataCallbackAdapter implements Observer {

    public final ef2 callback;

    public LiveDataCallbackAdapter(ef2 function1) {
        this.callback = function1;
    }

    /**
     * Forwards every emitted value unchanged to the wrapped callback, null included.
     */
    @Override
    public final void onChanged(Object obj) {
        ef2 function1 = this.callback;
        int i = RankServiceListFragment.DEFAULT_FLAG;
        function1.invoke(obj);
    }
}
