package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankServiceListFragment;

/**
 * Forwards every observed value to the wrapped function.
 */
public final class ValueCallbackObserver implements Observer {
    public final ef2 callback;

    public ValueCallbackObserver(ef2 callback) {
        this.callback = callback;
    }

    /**
     * Each observed value, including null, is passed to the callback unchanged and nothing else is
     * done with it.
     */
    @Override
    public final void onChanged(Object value) {
        ef2 callback = this.callback;
        int initMarker = RankServiceListFragment.classInitMarker;
        id3.g(callback, "$tmp0");
        callback.invoke(value);
    }
}
