package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.SettingActivity;

/**
 * Adapts a function object to a LiveData Observer, passing each changed value to it unchanged.
 */
public final class ObserverFunctionWrapper implements Observer {
    public final ef2 function;

    public ObserverFunctionWrapper(ef2 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        ef2 function1 = this.function;
        mq3<Object>[] kPropertyArr = SettingActivity.$$delegatedProperties;
        id3.g(function1, "$tmp0");
        function1.invoke(obj);
    }
}
