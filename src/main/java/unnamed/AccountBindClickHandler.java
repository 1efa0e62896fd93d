package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Click handler for one server row. A false argument only calls applyMode with false. True routes
 * by network availability, then by bind state and service key.
 */
public final class AccountBindClickHandler extends Lambda implements Function1 {
    public final AccountBindAdapter manager;
    public final ServerBean serverBean;

    public AccountBindClickHandler(AccountBindAdapter accountBindAdapter, ServerBean serverBean) {
        super(1);
        this.manager = accountBindAdapter;
        this.serverBean = serverBean;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if (!booleanValue) {
            // A null manager from accountBindManagerOf turns every branch into a no-op.
            AccountBindManager accountBindManagerOf = AccountBindAdapter.accountBindManagerOf(this.manager);
            if (accountBindManagerOf != null) {
                accountBindManagerOf.applyMode(this.manager.context, false);
            }
        } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
            ToastUtils utils = ToastUtils.INSTANCE;
            Context context = this.manager.context;
            String string = context.getString(com.hihonor.servicecenter.feature_person.R.string.account_bind_toast_about_network_error);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…oast_about_network_error)");
            utils.showMessage(context, string, 0);
        } else if (Intrinsics.areEqual(this.serverBean.getBindState(), AppContext.getAppContext().getString(com.hihonor.servicecenter.feature_person.R.string.personal_account_bind_state))) {
            String serviceKey = this.serverBean.getServiceKey();
            // Keys "5" and "100" have dedicated jumps. Every other bound key opens the service
            // detail page.
            if (Intrinsics.areEqual(serviceKey, "5")) {
                AccountBindManager accountBindManagerOf2 = AccountBindAdapter.accountBindManagerOf(this.manager);
                if (accountBindManagerOf2 != null) {
                    accountBindManagerOf2.jumpToExpress(this.serverBean, this.manager.context);
                }
            } else if (Intrinsics.areEqual(serviceKey, "100")) {
                AccountBindManager accountBindManagerOf3 = AccountBindAdapter.accountBindManagerOf(this.manager);
                if (accountBindManagerOf3 != null) {
                    accountBindManagerOf3.jumpToTrain(this.serverBean);
                }
            } else {
                AccountBindManager accountBindManagerOf4 = AccountBindAdapter.accountBindManagerOf(this.manager);
                if (accountBindManagerOf4 != null) {
                    accountBindManagerOf4.openServiceDetail(this.serverBean, this.manager.context, false);
                }
            }
        } else {
            // Not bound: same key routing, but the express jump uses the manager's dialogActivity
            // instead of the adapter context.
            AccountBindManager accountBindManagerOf5 = AccountBindAdapter.accountBindManagerOf(this.manager);
            if (accountBindManagerOf5 != null) {
                ServerBean serverBean = this.serverBean;
                Intrinsics.checkNotNullParameter(serverBean, "serverBean");
                String serviceKey2 = serverBean.getServiceKey();
                if (Intrinsics.areEqual(serviceKey2, "5")) {
                    accountBindManagerOf5.jumpToExpress(serverBean, accountBindManagerOf5.dialogActivity);
                } else if (Intrinsics.areEqual(serviceKey2, "100")) {
                    accountBindManagerOf5.jumpToTrain(serverBean);
                } else {
                    Logger.Companion.d("AccountBindManager", "jumpToCommonBind");
                    // Recorded even when the channel is blank and authorization is skipped.
                    accountBindManagerOf5.selectedServer = serverBean;
                    String channel = serverBean.getChannel();
                    // A null or blank channel skips authorization silently. A non-numeric channel
                    // makes parseInt throw NumberFormatException.
                    if (!(channel == null || StringsKt.isBlank(channel))) {
                        AccountAuthorizer.INSTANCE.authorize(serverBean.getScope(), serverBean.getAppId(), Integer.parseInt(channel), accountBindManagerOf5.dialogActivity, new BindSuccessCallback(accountBindManagerOf5, serverBean));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
