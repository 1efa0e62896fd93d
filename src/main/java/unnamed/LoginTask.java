/*
 * A BaseTask that starts an account login over a bound service. execute gets the
 * AidlClientManager, compares its binder's interface descriptor with the account interface name,
 * reports a start event, and only on a match calls login with a LoginResultCallback wrapping this
 * task. Every event goes to EventReporter with the task's serviceType, transId and loginType. On a
 * timeout the task passes an error to onError and reports the elapsed time.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import com.hihonor.honorid.core.helper.handler.ErrorStatus;

public final class LoginTask extends BaseTask {

    public String serviceType;

    public Bundle options;

    public String transId;

    public int loginType;

    /**
     * Set at construction rather than in execute, so the duration reported by onTimeout also
     * counts any time that passed before execute ran.
     */
    public long startTime = System.currentTimeMillis();

    @Override
    public final void execute() {
        LogUtil.i("LoginTask", "LoginTask execute", true);
        AidlClientManager accountAidlClientManager = AidlClientManager.getInstance(context);
        if (accountAidlClientManager == null) {
            LogUtil.e("LoginTask", "aidlClientManager is null");
            // Without a manager there is no binder to query, so the failure is reported with code
            // 5000 and nothing else runs.
            EventReporter.reportEvent(context, options, loginType, 5000, "aidlClientManager is null", serviceType, transId, "api_ret");
            return;
        }
        boolean honorLogin = false;
        try {
            LogUtil.i("AIDLClientManager", "isHonorAIDL : " + accountAidlClientManager.binder.getInterfaceDescriptor(), true);
            if (TextUtils.equals(accountAidlClientManager.binder.getInterfaceDescriptor(), "com.hihonor.cloudservice.ICloudAccount")) {
                honorLogin = true;

            }
        } catch (RemoteException e) {
            // A failed descriptor lookup is only logged; the flag stays false, so only the start
            // event is reported and no login call is made.
            LogUtil.e("AIDLClientManager", "getInterfaceDescriptor error");
        }
        LogUtil.i("LoginTask", "execute : isHonorAIDL : " + honorLogin, true);
        try {
            EventReporter.reportEvent(context, options, loginType, 3000, "call honorid apk login", serviceType, transId, "start_hnid_apk");
            if (honorLogin) {
                IBinder binder = accountAidlClientManager.binder;
                int flag = ICloudAccount.Stub.DEFAULT_FLAG;
                ICloudAccount cloudAccount;
                if (binder == null) {
                    cloudAccount = null;
                } else {
                    // Use the local implementation when available, otherwise a remote proxy
                    IInterface localInterface = binder.queryLocalInterface("com.hihonor.cloudservice.ICloudAccount");
                    cloudAccount = localInterface instanceof ICloudAccount ? (ICloudAccount) localInterface : new ICloudAccount.Stub.Proxy(binder);
                }
                cloudAccount.login(this.serviceType, options, new LoginResultCallback(LoginTask.this));
            }
        } catch (RemoteException e) {
            LogUtil.i("LoginTask", "login remote exception", true);
        }
    }

    @Override
    public final String toString() {
        return "LoginTask{mServiceType='" + this.serviceType + '\'' + '}';
    }

    public LoginTask(Context context, String serviceType, Bundle options, AccountLoginListener accountLoginListener) {
        super(context, accountLoginListener);
        // loginType is one of two fixed codes, chosen by the silentSignIn option, which defaults
        // to false. transId falls back to an empty string when the bundle lacks it. options must
        // be non-null because it is read here.
        this.loginType = options.getBoolean("silentSignIn", false) ? 907114521 : 907114505;
        this.serviceType = serviceType;
        this.options = options;
        this.transId = options.getString("bundle_key_transid", "");
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onTimeout(ErrorStatus errorStatus) {
        if (errorStatus == null) {
            // A null status is replaced by code 39 with a retry message, so onError always
            // receives a status; the reported event uses code 39 either way.
            errorStatus = new ErrorStatus(39, "login timeout. retry again");
        }
        LogUtil.i("LoginTask", "login timeout. retry again", true);
        onError(errorStatus);
        long duration = System.currentTimeMillis() - startTime;
        String ret = "login timeout. retry again";
        EventReporter.reportEvent(context, options,
                loginType,
                39, ErrorMessageBuilder.getInstance().build(ret, options, duration), serviceType, transId,
                "api_ret");
    }
}
