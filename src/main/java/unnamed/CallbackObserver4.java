package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity;

public final class CallbackObserver4 implements Observer {
    public final ef2 function;

    public CallbackObserver4(ef2 function) {
        this.function = function;
    }

    /**
     * Forwards every LiveData value unchanged to the wrapped function, including null values.
     */
    @Override
    public final void onChanged(Object value) {
        ef2 block = this.function;
        RecommendSubjectDetailActivity.Companion companion = RecommendSubjectDetailActivity.Companion;
        id3.g(block, "$tmp0");
        block.invoke(value);
    }
}
