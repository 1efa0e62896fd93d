/*
 * Handles a click on a ServerBean row of AccountBindAdapter. Clicks that ClickFilter flags as too
 * fast are ignored. Each accepted click registers a new AccountBindClickHandler, bound to this
 * adapter and bean, as a login-state listener.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean;
import kotlin.jvm.internal.Intrinsics;

public final class ServerBeanClickListener implements View.OnClickListener {
    public final AccountBindAdapter owner;
    public final ServerBean serverBean;

    public ServerBeanClickListener(AccountBindAdapter owner, ServerBean serverBean) {
        this.owner = owner;
        this.serverBean = serverBean;
    }

    @Override
    public final void onClick(View view) {
        AccountBindAdapter owner = this.owner;
        ServerBean serverBean = this.serverBean;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(serverBean, "$serverBean");
        ClickFilter clickFilter = ClickFilter.INSTANCE;
        if (!ClickFilter.isFastClick(view)) {
            // A fresh handler is created and registered on every accepted click, so repeated slow
            // clicks add more than one listener.
            final AccountBindClickHandler handler = new AccountBindClickHandler(owner, serverBean);
            AccountTypeManager.addLoginStateListener(handler);
        }
    }
}
