/*
 * Binder callback that another process uses to deliver the results of an account login, together
 * with the receiving side that decodes them. Stub.onTransact unpacks each transaction by its code.
 * Code 1 carries the login result and drives the whole flow: it checks the task's cancellation
 * flag, then either hands the account to the listener and stores it, or turns the return code into
 * an ErrorStatus. Every branch of code 1 reports an event that includes the elapsed time. Codes 2
 * to 8 only consume their arguments, and some of them log; unknown codes fall back to Binder.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.hihonor.honorid.core.data.HonorAccount;
import com.hihonor.honorid.core.helper.handler.ErrorStatus;

public interface IHnIDCallback extends IInterface {

    /**
     * Receiving side; code 1 assumes the concrete object is a LoginCallback holding the login
     * task.
     */
    public static abstract class Stub extends Binder implements IHnIDCallback {
        /**
         * Must equal the descriptor the sending side writes; enforceInterface rejects any parcel
         * whose token differs.
         */
        private static final String DESCRIPTOR = "com.hihonor.cloudservice.IHnIDCallback";

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface in the same process
            // returns it directly instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // interface descriptor query
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case 1:
                    // Checks the interface token before any field is read; a mismatch throws
                    // SecurityException.
                    data.enforceInterface(DESCRIPTOR);
                    // Parcel order for code 1 is an int return code, an int presence flag, and
                    // then a Bundle only when the flag is non-zero. The reads must follow that
                    // order.
                    int retCode = data.readInt();
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    // Only a LoginCallback can handle code 1; any other subclass makes this cast
                    // throw ClassCastException.
                    LoginCallback loginCallback = (LoginCallback) this;
                    AppUtils2.logWhen("LoginTask", "getCallback retCode:" + retCode, true);
                    // Milliseconds since the task started; for example, a start of 1000 and a
                    // current time of 3500 give 2500. This value goes into every report key below.
                    long costTime = System.currentTimeMillis() - loginCallback.loginTask.startTime;
                    // A task already cancelled by its timeout gets only a 4000 report; no status
                    // or account reaches the listener.
                    if (loginCallback.loginTask.cancelled.get()) {
                        AppUtils2.logWhen("LoginTask", "has cancelled by timeout, return directly", true);
                        MainMenuManager.reportEvent(loginCallback.loginTask.context, loginCallback.loginTask.options, loginCallback.loginTask.loginType, 4000, LoginReportHelper.getInstance().buildKey("has cancelled by timeout, return directly", loginCallback.loginTask.options, costTime), loginCallback.loginTask.serviceType, loginCallback.loginTask.transId, "api_ret");
                    } else {
                        // onStart runs before any result is dispatched or reported.
                        loginCallback.loginTask.onStart();
                        MainMenuManager.reportEvent(loginCallback.loginTask.context, loginCallback.loginTask.options, loginCallback.loginTask.loginType, 4000, LoginReportHelper.getInstance().buildKey("call honorid apk login return", loginCallback.loginTask.options, costTime), loginCallback.loginTask.serviceType, loginCallback.loginTask.transId, "ret_hnid_apk");
                        // -1 means success. 0, 1, 2, 15, 17 and 18 map to fixed ErrorStatus codes,
                        // 16 takes its code from the bundle, and any other value becomes 58.
                        switch (retCode) {
                            case -1:
                                HonorAccount account = new HonorAccount();
                                account.b(bundle);
                                // An empty p, or the literal text "null" in any letter case, is
                                // replaced by the terminal UUID, or by "" when that lookup returns
                                // null.
                                if (TextUtils.isEmpty(account.p) || "null".equalsIgnoreCase(account.p)) {
                                    String uuid = TerminalInfo.getUuid(loginCallback.loginTask.context, 0);
                                    account.p = uuid == null ? "" : uuid;
                                }
                                // The account is cached before the account list is queried and
                                // before the listener is told.
                                AccountCache.getInstance(loginCallback.loginTask.context).saveAccount(account);
                                AccountResult[] accountResults = AccountResolver.queryAccounts(loginCallback.loginTask.context);
                                String accountName = !TextUtils.isEmpty(account.d) ? account.d : "";
                                AppUtils2.logWhen("LoginTask", "loginResult", true);
                                // Index within accountResults of the entry matching accountName;
                                // it is passed to onLogin along with the array.
                                int selected = AccountResolver.findSelectedIndex(accountResults, accountName);
                                // Without a listener the result is only logged; the account is
                                // still stored and the success report is still sent.
                                if (loginCallback.loginTask.listener == null) {
                                    AppUtils2.logWhen("AIDLTask", "onLogin : handler is null!", true);
                                } else {
                                    // With an Activity context the listener is called on the UI
                                    // thread; otherwise it runs on the thread handling this
                                    // transaction.
                                    if (loginCallback.loginTask.context instanceof Activity) {
                                        ((Activity) loginCallback.loginTask.context).runOnUiThread(new LoginResultNotifier(loginCallback.loginTask, accountResults, selected));
                                    } else {
                                        loginCallback.loginTask.listener.onLogin(accountResults, selected);
                                    }
                                }
                                // runOnUiThread posts the call when it is invoked off the UI
                                // thread, so this store can run before the listener is called.
                                AccountStorage.getInstance(loginCallback.loginTask.context).store(loginCallback.loginTask.context, account);
                                // 200 is the report code for a delivered login.
                                MainMenuManager.reportEvent(loginCallback.loginTask.context, loginCallback.loginTask.options, loginCallback.loginTask.loginType, 200, LoginReportHelper.getInstance().buildKey("ret onLogin", loginCallback.loginTask.options, costTime), loginCallback.loginTask.serviceType, loginCallback.loginTask.transId, "ret_hnid_apk");
                                break;
                            case 0:
                                // Each error case dispatches an ErrorStatus to the task, then
                                // sends a report tagged ret_hnid_apk.
                                loginCallback.loginTask.dispatchStatus(new ErrorStatus(31, "Account hasnot login"));
                                MainMenuManager.reportEvent(loginCallback.loginTask.context, loginCallback.loginTask.options, loginCallback.loginTask.loginType, 31, LoginReportHelper.getInstance().buildKey("Account hasnot login", loginCallback.loginTask.options, costTime), loginCallback.loginTask.serviceType, loginCallback.loginTask.transId, "ret_hnid_apk");
                                break;
                            case 1:
                                loginCallback.loginTask.dispatchStatus(new ErrorStatus(29, "Signature invalid"));
                                MainMenuManager.reportEvent(loginCallback.loginTask.context, loginCallback.loginTask.options, loginCallback.loginTask.loginType, 29, LoginReportHelper.getInstance().buildKey("Signature invalid", loginCallback.loginTask.options, costTime), loginCallback.loginTask.serviceType, loginCallback.loginTask.transId, "ret_hnid_apk");
                                break;
                            case 2:
                                loginCallback.loginTask.dispatchStatus(new ErrorStatus(30, "serviceToken invalid"));
                                MainMenuManager.reportEvent(loginCallback.loginTask.context, loginCallback.loginTask.options, loginCallback.loginTask.loginType, 30, LoginReportHelper.getInstance().buildKey("serviceToken invalid", loginCallback.loginTask.options, costTime), loginCallback.loginTask.serviceType, loginCallback.loginTask.transId, "ret_hnid_apk");
                                break;
                            case 15:
                                loginCallback.loginTask.dispatchStatus(new ErrorStatus(55, "scopes not authorize"));
                                MainMenuManager.reportEvent(loginCallback.loginTask.context, loginCallback.loginTask.options, loginCallback.loginTask.loginType, 55, LoginReportHelper.getInstance().buildKey("scopes not authorize", loginCallback.loginTask.options, costTime), loginCallback.loginTask.serviceType, loginCallback.loginTask.transId, "ret_hnid_apk");
                                break;
                            case 16:
                                // When no bundle came, the defaults are code 56 and an empty
                                // message. With a bundle, missing keys give 56 and "access server
                                // return error".
                                int errCode = 56;
                                String errMsg = "";
                                if (bundle != null) {
                                    errCode = bundle.getInt("errCode", 56);
                                    errMsg = bundle.getString("errMsg", "access server return error");
                                }
                                StringBuilder sb = new StringBuilder();
                                sb.append("loginResult : errCode = ");
                                sb.append(errCode);
                                sb.append(" errMsg = ");
                                sb.append(errMsg);
                                AppUtils2.reportError("LoginTask", sb.toString());
                                // Server code 1101 becomes 67 and 1202 becomes 68; any other code
                                // passes through unchanged, so 1305, for example, stays 1305.
                                if (1101 == errCode) {
                                    ErrorStatus errorStatus = new ErrorStatus(67, errMsg);
                                    loginCallback.loginTask.dispatchStatus(errorStatus);
                                } else if (1202 == errCode) {
                                    ErrorStatus errorStatus2 = new ErrorStatus(68, errMsg);
                                    loginCallback.loginTask.dispatchStatus(errorStatus2);
                                } else {
                                    ErrorStatus errorStatus3 = new ErrorStatus(errCode, errMsg);
                                    loginCallback.loginTask.dispatchStatus(errorStatus3);
                                }
                                // The report uses 56 whatever status code was dispatched above.
                                MainMenuManager.reportEvent(loginCallback.loginTask.context, loginCallback.loginTask.options, loginCallback.loginTask.loginType, 56, LoginReportHelper.getInstance().buildKey(ExecuteInsertFunction.concat("access server return error \uff1a ", errMsg), loginCallback.loginTask.options, costTime), loginCallback.loginTask.serviceType, loginCallback.loginTask.transId, "ret_hnid_apk");
                                // This branch finishes the reply itself and returns, so the shared
                                // reply below is not reached.
                                reply.writeNoException();
                                return true;
                            case 17:
                                loginCallback.loginTask.dispatchStatus(new ErrorStatus(57, "Mcp check fail"));
                                MainMenuManager.reportEvent(loginCallback.loginTask.context, loginCallback.loginTask.options, loginCallback.loginTask.loginType, 57, LoginReportHelper.getInstance().buildKey("mcp check fail", loginCallback.loginTask.options, costTime), loginCallback.loginTask.serviceType, loginCallback.loginTask.transId, "ret_hnid_apk");
                                break;
                            case 18:
                                loginCallback.loginTask.dispatchStatus(new ErrorStatus(5, "network unaviable"));
                                MainMenuManager.reportEvent(loginCallback.loginTask.context, loginCallback.loginTask.options, loginCallback.loginTask.loginType, -1, LoginReportHelper.getInstance().buildKey("network unaviable", loginCallback.loginTask.options, costTime), loginCallback.loginTask.serviceType, loginCallback.loginTask.transId, "ret_hnid_apk");
                                break;
                            default:
                                // Unknown return codes become status 58 and are reported with 200.
                                AppUtils2.logWhen("LoginTask", "DONT KNOW RET_CODE:", true);
                                loginCallback.loginTask.dispatchStatus(new ErrorStatus(58, "Other errors"));
                                MainMenuManager.reportEvent(loginCallback.loginTask.context, loginCallback.loginTask.options, loginCallback.loginTask.loginType, 200, LoginReportHelper.getInstance().buildKey("DONT KNOW RET_CODE", loginCallback.loginTask.options, costTime), loginCallback.loginTask.serviceType, loginCallback.loginTask.transId, "ret_hnid_apk");
                                break;
                        }
                    }
                    // Marks the reply as free of exceptions, so a two-way caller's proxy returns
                    // normally.
                    reply.writeNoException();
                    return true;
                case 2:
                    // Codes 2 to 8 read their arguments only to consume the parcel in the sender's
                    // order; the values are dropped.
                    data.enforceInterface(DESCRIPTOR);
                    data.readInt();
                    // Presence flag again: the Intent is parsed only when the flag is non-zero.
                    if (data.readInt() != 0) {
                        Intent.CREATOR.createFromParcel(data);
                    }
                    AppUtils2.logWhen("LoginTask", "getIntentResult", true);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    data.readInt();
                    AppUtils2.logWhen("LoginTask", "logoutResult", true);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    data.readInt();
                    if (data.readInt() != 0) {
                        Bundle.CREATOR.createFromParcel(data);
                    }
                    AppUtils2.logWhen("LoginTask", "getRealNameInfoResult", true);
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    data.readInt();
                    data.readString();
                    AppUtils2.logWhen("LoginTask", "getQrContentResult", true);
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    data.readInt();
                    data.readString();
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    data.readInt();
                    if (data.readInt() != 0) {
                        Bundle.CREATOR.createFromParcel(data);
                    }
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    data.readInt();
                    data.readString();
                    reply.writeNoException();
                    return true;
                default:
                    // Binder handles its own standard codes here and returns false for any code it
                    // does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
