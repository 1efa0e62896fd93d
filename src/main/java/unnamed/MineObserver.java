/*
 * LiveData observer whose behaviour is picked by kind. Kind 0 forwards each value to the Function1
 * in owner. Any other kind treats owner as a MineFragment and each value as an account event name.
 * It then updates the fragment and its view model for nickname, head image, logout, user change
 * and account initialisation events. Null and unrecognised names are only logged.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.person.domain.model.PersonalInfo;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.servicecore.utils.DialogUtils;
import com.hihonor.servicecore.utils.Logger;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class MineObserver implements Observer {
    public final int kind;
    public final Object owner;

    public MineObserver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // owner's actual type must match kind, or the cast below fails.
        switch (kind) {
            case 0:
                Function1 function = (Function1) owner;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                MineFragment mineFragment = (MineFragment) owner;
                String it = (String) obj;
                KProperty<Object>[] properties = MineFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                // Every value, null included, is logged before dispatch.
                Logger.Companion.i("MineFragment->", "accountManager observe it:" + it);
                if (it != null) {
                    switch (it) {
                        case "ACCOUNT_NICK_NAME_CHANGE_EVENT":
                            Logger.Companion.i("MineFragment->", "dealWithNickNameChange");
                            MutableLiveData<PersonalInfo> mutableLiveData = mineFragment.getViewModel4().personalInfoLive;
                            PersonalInfo value = mineFragment.getViewModel4().personalInfoLive.getValue();
                            // The same PersonalInfo object is changed in place and set again, so
                            // observers of personalInfoLive are notified of the new nickname.
                            if (value != null) {
                                String str = AccountKeys.INSTANCE.get(2);
                                // A blank stored nickname falls back to the default nickname
                                // string resource.
                                if (StringsKt.isBlank(str)) {
                                    str = AppContext.get().getString(R.string.personal_user_nick_name);
                                    Intrinsics.checkNotNullExpressionValue(str, "globalContext.getString(….personal_user_nick_name)");
                                }
                                value.setUserNickName(str);
                            } else {
                                // With no current info, the live data is set to null.
                                value = null;
                            }
                            mutableLiveData.setValue(value);
                            return;
                        case "ACCOUNT_LOGIN_OUT":
                            // dealWithLoginOut runs before the view model is told the login state
                            // is false.
                            mineFragment.dealWithLoginOut();
                            Logger.Companion.i("MineFragment->", "account login out");
                            mineFragment.getViewModel4().onLoginStateChanged(false);
                            return;
                        case "ACCOUNT_USER_CHANGE":
                            Logger.Companion.i("MineFragment->", "account user change");
                            mineFragment.getViewModel4().resetSignAndEnergyCache();
                            return;
                        case "ACCOUNT_HEAD_URL_CHANGE_EVENT":
                            // Passes false as the second argument, whereas the initialisation
                            // event passes true.
                            mineFragment.dealWithHeadChange(AccountKeys.INSTANCE.get(3), false);
                            return;
                        case "ACCOUNT_INIT_SUCCESS":
                            mineFragment.getViewModel4().updatePersonalInfo(mineFragment.e0());
                            AccountKeys accountKeys = AccountKeys.INSTANCE;
                            mineFragment.dealWithHeadChange(accountKeys.get(3), true);
                            // Logged in means the value at key 1 is non-empty; when it is empty,
                            // the pending login and sign flags are left as they are.
                            boolean loggedIn = accountKeys.get(1).length() > 0;
                            if (loggedIn) {
                                // A pending login is handled first: its flag is reset, the dialog
                                // dismissed, and the jump manager resumed if present.
                                if (mineFragment.getViewModel4().getAccountBindManager4().isPendingLogin()) {
                                    mineFragment.getViewModel4().getAccountBindManager4().setPendingLogin(false);
                                    DialogUtils.INSTANCE.dismissDialog();
                                    ActivityLifecycleHook jumpManager3 = mineFragment.getViewModel4().getJumpManager3();
                                    if (jumpManager3 != null) {
                                        jumpManager3.onResume();
                                    }
                                }
                                // Checked separately, so both pending actions can run on the same
                                // event; the sign action opens help and customer service with the
                                // activity from e0().
                                if (mineFragment.getViewModel4().getAccountBindManager4().isPendingSign()) {
                                    mineFragment.getViewModel4().getAccountBindManager4().setPendingSign(false);
                                    DialogUtils.INSTANCE.dismissDialog();
                                    MineViewModel viewModel4 = mineFragment.getViewModel4();
                                    FragmentActivity requireActivity = mineFragment.e0();
                                    Objects.requireNonNull(viewModel4);
                                    viewModel4.jumpToHelpAndCustomerService(requireActivity);
                                    return;
                                }
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                } else {
                    return;
                }
        }
    }
}
