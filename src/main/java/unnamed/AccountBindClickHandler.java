/*
 * Routes one tap on a service entry, given a boolean flag. When the flag is false it asks the
 * account manager to show the login dialog; when it is true but the network check fails it shows
 * an error toast. Otherwise the server's bind state picks the path: a server whose state matches
 * the localized bound-state string is opened directly, and any other server starts binding. In
 * both paths the service key "5" goes to the express jump and "100" to the train jump. Every
 * branch fetches the AccountBindManager from the adapter and does nothing when it is null.
 */
package unnamed;

import android.content.Context;

import com.hihonor.servicecardcenter.contract.account.IAccountManager;
import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AccountBindClickHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    /**
     * Source of both the AccountBindManager and the Context; the manager is looked up again in
     * each branch rather than kept.
     */
    public final AccountBindAdapter manager;
    public final ServerBean serverBean;

    public AccountBindClickHandler(AccountBindAdapter accountBindAdapter, ServerBean serverBean) {
        super(1);
        this.manager = accountBindAdapter;
        this.serverBean = serverBean;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        // Unboxing throws NullPointerException if the callback is invoked with null.
        boolean booleanValue = obj.booleanValue();
        if (!booleanValue) {
            AccountBindManager accountBindManagerOf = this.manager.getAccountBindManager();
            if (accountBindManagerOf != null) {
                accountBindManagerOf.showLoginDialog(this.manager.getContext(), false);
            }
        } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
            // Reached only with a true flag and no network; the toast is the only effect, and the
            // server is neither opened nor bound.
            ToastUtils utils = ToastUtils.INSTANCE;
            Context context = this.manager.getContext();
            String string = context.getString(com.hihonor.servicecenter.feature_person.R.string.account_bind_toast_about_network_error);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…oast_about_network_error)");
            utils.showMessage(context, string, 0);
        } else if (Intrinsics.areEqual(this.serverBean.getBindState(), AppContext.getAppContext().getString(com.hihonor.servicecenter.feature_person.R.string.personal_account_bind_state))) {
            String serviceKey = this.serverBean.getServiceKey();
            // Keys are compared as whole strings: "5" takes the express path, while "05" or " 5"
            // falls through to openServiceDetail.
            if (Intrinsics.areEqual(serviceKey, "5")) {
                AccountBindManager accountBindManagerOf2 = this.manager.getAccountBindManager();
                if (accountBindManagerOf2 != null) {
                    accountBindManagerOf2.jumpToExpress(this.serverBean, this.manager.getContext());
                }
            } else if (Intrinsics.areEqual(serviceKey, "100")) {
                AccountBindManager accountBindManagerOf3 = this.manager.getAccountBindManager();
                if (accountBindManagerOf3 != null) {
                    accountBindManagerOf3.jumpToTrain(this.serverBean);
                }
            } else {
                AccountBindManager accountBindManagerOf4 = this.manager.getAccountBindManager();
                if (accountBindManagerOf4 != null) {
                    // Covers every other key, including a null one.
                    accountBindManagerOf4.openServiceDetail(this.serverBean, this.manager.getContext(), false);
                }
            }
        } else {
            AccountBindManager accountBindManagerOf5 = this.manager.getAccountBindManager();
            if (accountBindManagerOf5 != null) {
                ServerBean serverBean = this.serverBean;
                Intrinsics.checkNotNullParameter(serverBean, "serverBean");
                String serviceKey2 = serverBean.getServiceKey();
                if (Intrinsics.areEqual(serviceKey2, "5")) {
                    // Unlike the bound path, the express jump here gets the manager's dialog
                    // activity instead of the adapter's context.
                    accountBindManagerOf5.jumpToExpress(serverBean, accountBindManagerOf5.getDialogActivity());
                } else if (Intrinsics.areEqual(serviceKey2, "100")) {
                    accountBindManagerOf5.jumpToTrain(serverBean);
                } else {
                    Logger.Companion.d("AccountBindManager", "jumpToCommonBind");
                    // The selection is stored even when the guard below skips the sign-in request.
                    accountBindManagerOf5.setSelectedServer(serverBean);
                    String channel = serverBean.getChannel();
                    // A null or blank channel skips authorization silently. A non-numeric channel
                    // makes parseInt throw NumberFormatException.
                    // The sign-in answer comes back to AccountBindActivity.onActivityResult, which binds.
                    IAccountManager accountManager = accountBindManagerOf5.getAccountManager();
                    // All five checks must pass, so a null account manager, dialog activity, scope
                    // or appId skips the request just as a blank channel does. For a channel of
                    // "12", the number 12 is passed as the last argument.
                    if (!(channel == null || StringsKt.isBlank(channel)) && accountManager != null && accountBindManagerOf5.getDialogActivity() != null
                            && serverBean.getScope() != null && serverBean.getAppId() != null) {
                        accountManager.getSignInIntent(accountBindManagerOf5.getDialogActivity(), serverBean.getScope(), serverBean.getAppId(), Integer.parseInt(channel));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
