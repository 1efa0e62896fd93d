package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.search.presentation.ui.fragment.SearchDefaultFragment;

public final class FunctionObserver10 implements Observer {
    public final UnaryFunction function;

    /**
     * Adapts a UnaryFunction into an Observer. Each emitted value is passed on unchanged.
     */
    public FunctionObserver10(UnaryFunction function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        UnaryFunction function1 = this.function;
        PropertyRef<Object>[] kPropertyArr = SearchDefaultFragment.PROPERTIES;
        NullChecks.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
