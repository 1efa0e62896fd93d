package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.SettingActivity;

public final class CallbackObserver2 implements Observer {
    public final ef2 callback;

    public CallbackObserver2(ef2 callback) {
        this.callback = callback;
    }

    /**
     * Passes each observed value unchanged to the callback given to the constructor.
     */
    @Override
    public final void onChanged(Object obj) {
        ef2 callback = this.callback;
        mq3<Object>[] delegatedProperties = SettingActivity.delegatedProperties;
        id3.g(callback, "$tmp0");
        callback.invoke(obj);
    }
}
