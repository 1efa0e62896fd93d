/*
 * Kotlin one-argument lambda that captures an Activity and routes an account action by a Boolean
 * flag. When the flag is true it logs the current login state and result code, starts login for
 * states 0, 2 and 3, and opens account settings for state 1. When it is false it runs
 * login-and-auth with the activity, or with the app context if the activity is null. Each call
 * returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityStateLambda extends Lambda implements Function1 {
    public final Activity $activity;

    public ActivityStateLambda(Activity activity) {
        super(1);
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is unboxed here, so a null value throws NullPointerException.
        if ((Boolean) value) {
            AccountInfoManager accountInfoManager = AccountInfoManager.INSTANCE;
            Activity activity = this.$activity;
            LogUtils.Companion.i(StringBuilderFactory.newBuilder("loadState : ").append(AccountInfoManager.loginState).append("  code : ").append(AccountInfoManager.loginResultCode).toString());
            int loginState = AccountInfoManager.loginState;
            if (loginState == 0) {
                accountInfoManager.handleLoginClick(activity, Boolean.TRUE);
            } else if (loginState != 1) {
                if (loginState == 2 || loginState == 3) {
                    accountInfoManager.handleLoginClick(activity, Boolean.TRUE);
                }
            } else {
                AccountHelper.openAccountSettings(activity);
            }
        } else {
            AccountInfoManager accountInfoManager2 = AccountInfoManager.INSTANCE;
            // Falls back to the global app context when no activity was captured; if that is null
            // as well, login-and-auth is skipped.
            Context context = this.$activity;
            if (context == null) {
                context = AppContext.getContext();
            }
            if (context != null) {
                accountInfoManager2.loginAndAuth(context, null, null);
            }
        }
        return Unit.INSTANCE;
    }
}
