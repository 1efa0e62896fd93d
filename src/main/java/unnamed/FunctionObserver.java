package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindDetailActivity;

public final class FunctionObserver implements Observer {
    public final ef2 handler;

    public FunctionObserver(ef2 handler) {
        this.handler = handler;
    }

    /**
     * Every changed value, null included, is forwarded unchanged. handler must not be null.
     */
    @Override
    public final void onChanged(Object it) {
        ef2 tmp0 = this.handler;
        mq3<Object>[] kPropertyArr = AccountBindDetailActivity.delegatedProperties;
        id3.g(tmp0, "$tmp0");
        tmp0.invoke(it);
    }
}
