package unnamed;

import androidx.lifecycle.Observer;

public final class ChangeObserver implements Observer {
    public final ef2 callback;

    public ChangeObserver(ef2 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        ef2 function1 = this.callback;
        RecommendCategoryFragment.Companion companion = RecommendCategoryFragment.Companion;
        id3.g(function1, "");
        function1.invoke(obj);
    }
}
