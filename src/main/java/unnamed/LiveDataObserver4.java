package unnamed;

import androidx.lifecycle.Observer;

public final class LiveDataObserver4 implements Observer {
    public final OneArgFunction callback;

    public LiveDataObserver4(OneArgFunction function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        OneArgFunction function1 = this.callback;
        RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
        NullChecks.checkParameter(function1, "$tmp0");
        // Passes each LiveData value to the callback unchanged. The callback must not be null.
        function1.invoke(obj);
    }
}
