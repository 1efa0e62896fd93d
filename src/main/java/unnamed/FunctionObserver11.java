package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppCategoryFragment;

public final class FunctionObserver11 implements Observer {
    public final ef2 function;

    public FunctionObserver11(ef2 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        ef2 function = this.function;
        FastAppCategoryFragment.Companion companion = FastAppCategoryFragment.Companion;
        id3.g(function, "$tmp0");
        // Every value LiveData delivers, null included, goes to the function unchanged. Nothing is
        // filtered here.
        function.invoke(obj);
    }
}
