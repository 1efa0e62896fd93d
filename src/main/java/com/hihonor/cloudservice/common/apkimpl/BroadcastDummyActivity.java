/*
 * Runs as a short-lived activity that gets an account token or a login result from the account app
 * and passes the outcome back to the host app. onCreate chooses one of four routes from the
 * incoming extras: a web authorization screen (request code 3), a login-by-SDK screen (code 2), a
 * get-token screen (code 1), or the platform AccountManager with AuthTokenCallback. Token results
 * from code 1 and from AccountManager go through handleAuthResult. That method either returns a
 * self-account bundle directly or refreshes credentials with updateCredentials, allowing one
 * delayed retry. Outcomes leave through SdkUtil.notifySuccess/notifyError intents that echo
 * requestBundle, or as LoginResultSender broadcasts. resultSent records that a result went out, so
 * onDestroy can report a cancellation when none did.
 */
package com.hihonor.cloudservice.common.apkimpl;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;

import com.hihonor.honorid.core.data.HonorAccount;
import com.hihonor.honorid.core.data.ParamInfo;
import com.hihonor.honorid.core.helper.handler.ErrorStatus;
import com.hihonor.secure.android.common.intent.SafeIntent;
import com.dorbebex.openSdk.R;

import java.io.IOException;
import java.util.Objects;

import unnamed.AccountHelper;
import unnamed.AccountHolder;
import unnamed.AccountNameUtil;
import unnamed.AccountStore;
import unnamed.AccountSyncHelper;
import unnamed.AuthResultParser;
import unnamed.BaseActivity;
import unnamed.BuildInfo;
import unnamed.BundleWrapper;
import unnamed.HandlerHolder;
import unnamed.LocalNotifier;
import unnamed.LoginHandler;
import unnamed.PackageConfig;
import unnamed.SdkLog;
import unnamed.SdkUtil;
import unnamed.ToastUtil;
import unnamed.UuidUtil;

/**
 * The callbacks and onActivityResult write the public fields below, and sendSuccessBroadcast reads
 * them, so the fields describe one request at a time and must be set before the send methods are
 * called.
 */
public class BroadcastDummyActivity extends BaseActivity {
    public static final int DEFAULT_ZERO = 0;

    /**
     * Set in onCreate only after the web-auth branch returns, so it stays null on the web
     * authorization route.
     */
    public AccountManager accountManager = null;

    /**
     * Comes from the incoming intent's requestTokenType extra, and onCreate finishes early when it
     * is empty. Error paths copy it into requestBundle's ServiceType only when that key is empty.
     */
    public String requestTokenType = "";

    /**
     * Filled from the authtoken entry of a token result. sendSuccessBroadcast reads this field
     * rather than a parameter, so it must be assigned before that call.
     */
    public String authToken = "";

    /**
     * Filled from the authAccount entry of a token result. sendSuccessBroadcast may rewrite it
     * with AccountNameUtil.convert for special account types.
     */
    public String accountName = "";

    /**
     * Overwritten only on the request-code-1 path, and only when the result carries loginUserName;
     * otherwise this empty default is copied into the HonorAccount sent on success.
     */
    public String loginUserName = "";

    /**
     * Same rule as loginUserName: replaced only when a code-1 result contains countryIsoCode,
     * otherwise sent as empty.
     */
    public String countryIsoCode = "";

    /**
     * Read from requestBundle in onCreate and passed to every reportApiEvent call. It stays null
     * on the web-auth route because it is read after that branch returns.
     */
    public String transId;

    /**
     * Set from a get-token screen result. When true, handleAuthResult skips updateCredentials, and
     * sendSuccessBroadcast attaches an HonorAccount even if neither cloud service is available.
     */
    public boolean useSelfAccount = false;

    /**
     * Holds the incoming intent, wrapped as a SafeIntent in onCreate. The get-token route later
     * overwrites it with the outgoing GET_AUTH_TOKEN intent.
     */
    public Intent intent = null;

    /**
     * The caller's bundle extra, or a new empty bundle when absent. It is put back into every
     * SdkUtil notification under bundle_key_for_get_bundle_dummyactivity.
     */
    public Bundle requestBundle = null;

    /**
     * Last result bundle passed to sendSuccessBroadcast, either by handleAuthResult in
     * self-account mode or by UpdateCredentialsCallback.
     */
    public Bundle resultBundle = null;

    /**
     * Read from requestBundle in onCreate and forwarded to the launched account screens as
     * isTransNavigationBar.
     */
    public boolean transNavigationBar;

    /**
     * Receives the results of getAuthToken and getAuthTokenByFeatures. It either reports an error
     * through SdkUtil.notifyError or hands the token and account name to handleAuthResult.
     */
    public class AuthTokenCallback implements AccountManagerCallback<Bundle> {
        @Override
        public void run(AccountManagerFuture<Bundle> future) {
            SdkLog.info("AuthTokenCallBack", "AuthTokenCallBack::run==>", true);

            Bundle result = null;
            // Zero means no error; it stays zero when future is null.
            int errCode = 0;
            String errMsg = "";

            // A null future leaves result null, which the check below reports as bundle is null
            // with code 0.
            if (future != null) {
                try {
                    // getResult returns the authenticator's bundle. Each checked exception gets
                    // the same code toErrorStatus gives for that name: 3002, 3003 or 3004.
                    result = future.getResult();
                } catch (OperationCanceledException e) {
                    errCode = 3002;
                    errMsg = "getAuthTokenByFeatures : OperationCanceledException occur";
                    SdkLog.error("AuthTokenCallBack", "AuthTokenCallBack OperationCanceledException:", true);
                } catch (AuthenticatorException e) {
                    errCode = 3003;
                    errMsg = "getAuthTokenByFeatures : AuthenticatorException occur";
                    SdkLog.error("AuthTokenCallBack", "AuthTokenCallBack AuthenticatorException:", true);
                } catch (IOException e) {
                    errCode = 3004;
                    errMsg = "getAuthTokenByFeatures : IOException occur";
                    SdkLog.error("AuthTokenCallBack", "AuthTokenCallBack IOException:", true);
                }
            }

            // A caught exception also leaves result null, so the first branch wins and keeps the
            // mapped code with the text bundle is null. For example, an IOException yields
            // ErrorStatus(3004, "bundle is null").
            if ((errCode != 0 && !TextUtils.isEmpty(errMsg)) || null == result) {
                ErrorStatus errorStatus;
                if (null == result) {
                    SdkLog.info("AuthTokenCallBack", "AuthTokenCallBack:run bundle is null", true);
                    errorStatus = new ErrorStatus(errCode, "bundle is null");
                } else {
                    SdkLog.info("AuthTokenCallBack", "AuthTokenCallBack:error", true);
                    errorStatus = new ErrorStatus(errCode, errMsg);
                }
                // ServiceType is filled only when the caller left it empty, so a value the caller
                // supplied is echoed back unchanged.
                if (TextUtils.isEmpty(requestBundle.getString("ServiceType", ""))) {
                    requestBundle.putString("ServiceType", requestTokenType);
                }
                Intent exceptionResult = new Intent();
                // The error intent is aimed at this app's own package; isUseSDK false and the
                // parce extra carry the ErrorStatus, as on every other error path here.
                exceptionResult.setPackage(BroadcastDummyActivity.this.getPackageName());
                exceptionResult.putExtra("isUseSDK", false);
                exceptionResult.putExtra("parce", errorStatus);
                exceptionResult.putExtra("bundle_key_for_get_bundle_dummyactivity",
                    requestBundle);
                SdkUtil.notifyError(BroadcastDummyActivity.this, exceptionResult);
                // Marks that a result went out, so onDestroy does not send a second, cancellation
                // error.
                resultSent = true;
                BroadcastDummyActivity.this.finish();
                return;
            }

            try {
                // The casts throw ClassCastException if an entry has another type. The catch below
                // only logs it, so no result is sent, and onDestroy later reports the 3002
                // cancellation when loginCallback is set.
                BundleWrapper wrapper = new BundleWrapper(result);
                accountName = (String) wrapper.get("authAccount");
                String accountType = (String) wrapper.get("accountType");
                authToken = (String) wrapper.get("authtoken");
                handleAuthResult(authToken, accountName, errCode, wrapper);
            } catch (Exception e) {
                SdkLog.error("AuthTokenCallBack",
                    "AuthTokenCallBack Exception :" + e.getMessage(), true);
            }
        }
    }

    /**
     * Turns LoginHandler events into local broadcasts with the loginNotify action, tagging each
     * with notifyType: 1 login, 2 accounts changed, 3 accounts ready, 4 error, 6 raw result.
     */
    public static class LoginResultSender implements LoginHandler {
        public Context context = null;

        public LoginResultSender(Context context) {
            this.context = context;
        }

        @Override
        public void onLogin(AccountHolder[] loggedAccount, int requestStyle) {
            // requestStyle is used as the array index of the account to serialise, for example the
            // index onActivityResult finds for the logged-in name.
            Intent intent = buildNotifyIntent(1, loggedAccount, requestStyle);
            LocalNotifier.getInstance(context).send(intent);
        }

        @Override
        public void onAccountsChanged(AccountHolder[] acctInfobox, int requsetStyle) {
            Intent intent = buildNotifyIntent(2, acctInfobox, requsetStyle);
            LocalNotifier.getInstance(context).send(intent);
        }

        @Override
        public void onAuthResult(AccountHolder curAccount) {
        }

        @Override
        public void onError(ErrorStatus errorStatus) {
            // Error broadcasts carry no account fields; the code and reason travel in the
            // errorCode and errorMsg extras.
            Intent intent = buildNotifyIntent(4, null, 0);
            intent.putExtra("errorCode", errorStatus.errorCode);
            intent.putExtra("errorMsg", errorStatus.errorReason);
            LocalNotifier.getInstance(context).send(intent);
        }

        @Override
        public void onAccountsReady(AccountHolder[] acctInfobox) {
            // Always serialises the first account, at index 0.
            Intent intent = buildNotifyIntent(3, acctInfobox, 0);
            LocalNotifier.getInstance(context).send(intent);
        }

        @Override
        public void onResult(Bundle bundle) {
            Intent intent = buildNotifyIntent(6, null, 0);
            // The whole bundle is nested under result rather than merged into the extras.
            intent.putExtra("result", bundle);
            LocalNotifier.getInstance(context).send(intent);
        }

        /**
         * Returns an intent holding only notifyType when the array is null or empty, or when index
         * points outside it. For example, index 3 on a two-element array throws, the exception is
         * caught and logged, and curAccountInfo stays null. Otherwise the chosen account's fields
         * are copied as top-level extras.
         */
        public final Intent buildNotifyIntent(int notifyType, AccountHolder[] acctInfobox, int index) {
            Intent intent = new Intent();
            intent.setAction("com.hihonor.cloudserive.loginNotify");
            intent.putExtra("notifyType", notifyType);
            Bundle bundle = new Bundle();
            if (acctInfobox == null) {
                return intent;
            }
            if (acctInfobox.length <= 0) {
                return intent;
            }
            AccountHolder curAccountInfo = null;
            try {
                curAccountInfo = acctInfobox[index];
            } catch (Exception e) {
                SdkLog.debug("DummyActivity", e.getMessage(), true);
            }
            if (curAccountInfo == null) {
                return intent;
            }
            HonorAccount curAccount = curAccountInfo.getAccount();
            bundle.putString("requestTokenType", curAccount.requestTokenType);
            bundle.putString("serviceToken", curAccount.serviceToken);
            bundle.putString("accountName", curAccount.accountName);
            bundle.putString("userId", curAccount.userId);
            bundle.putInt("siteId", curAccount.siteId);
            bundle.putString("Cookie", curAccount.cookie);
            bundle.putString("deviceId", curAccount.deviceId);
            bundle.putString("subDeviceId", curAccount.subDeviceId);
            bundle.putString("deviceType", curAccount.deviceType);
            bundle.putString("accountType", curAccount.accountType);
            bundle.putString("loginUserName", curAccount.loginUserName);
            bundle.putString("countryIsoCode", curAccount.countryIsoCode);
            // An empty status is replaced by "0" on the HonorAccount object itself, not only in
            // the bundle, so the change stays on that object.
            if (TextUtils.isEmpty(curAccount.stValidStatus)) {
                curAccount.stValidStatus = "0";
            }
            bundle.putString("STValidStatus", curAccount.stValidStatus);
            // A null or empty service country code is sent as an empty string, so this key never
            // carries null.
            if (TextUtils.isEmpty(curAccount.serviceCountryCode)) {
                bundle.putString("serviceCountryCode", "");
            } else {
                bundle.putString("serviceCountryCode", curAccount.serviceCountryCode);
            }
            bundle.putString("uuid", curAccount.uuid);
            bundle.putString("as_server_domain", curAccount.asServerDomain);
            bundle.putString("cas_server_domain", curAccount.casServerDomain);
            bundle.putString("siteDomain", curAccount.siteDomain);
            bundle.putInt("homeZone", curAccount.homeZone);
            bundle.putString("lastupdatetime", curAccount.getLastUpdateTime());
            bundle.putString("access_token", curAccount.accessToken);
            bundle.putString("code", curAccount.code);
            bundle.putString("open_id", curAccount.openId);
            // putExtras merges the bundle into the intent; notifyType is not a key in the bundle,
            // so it is kept.
            intent.putExtras(bundle);
            return intent;
        }
    }

    public LoginResultSender loginCallback;

    /**
     * Set by each path that sends a success or error; onDestroy checks it before sending its
     * fallback cancellation.
     */
    public boolean resultSent = false;

    /**
     * Maps an exception name reported by the account app to an ErrorStatus. Any unmatched name,
     * including null when the result had no Exception entry, falls through to the 3002
     * cancellation status.
     */
    public final ErrorStatus toErrorStatus(String exceptionName) {
        ErrorStatus errorStatus = null;
        SdkLog.info("DummyActivity", "exceptionResult ==", true);

        if ("AuthenticatorException".equals(exceptionName)) {
            SdkLog.info("DummyActivity", "AuthenticatorException", true);
            errorStatus = new ErrorStatus(3003,
                    "getAuthTokenByFeatures : AuthenticatorException occur");
        } else if ("IOException".equals(exceptionName)) {
            SdkLog.info("DummyActivity", "IOException", true);
            errorStatus = new ErrorStatus(3004, "getAuthTokenByFeatures : IOException occur");
        } else if ("AccessException".equals(exceptionName)) {
            SdkLog.info("DummyActivity", "AccessError:appID is not allowed", true);
            errorStatus = new ErrorStatus(15, "Access is not allowed");
        } else if ("AreaNotAllowException".equals(exceptionName)) {
            SdkLog.info("DummyActivity", "AreaNotAllowError: Area is not allowed", true);
            errorStatus = new ErrorStatus(23, "AreaNotAllowError: Area is not allowed");
        } else if ("HnIDNotAllowException".equals(exceptionName)) {
            SdkLog.info("DummyActivity", "HnIDNotAllowError: HnID is not allowed", true);
            errorStatus = new ErrorStatus(24, "HnIDNotAllowError: HnID is not allowed");
        } else if ("ClassCastException".equals(exceptionName)) {
            SdkLog.info("DummyActivity", "getAuthTokenFailed : ClassCastException occur", true);
            errorStatus = new ErrorStatus(54, "getAuthTokenFailed : ClassCastException occur");
        } else if ("onSignNotMatchedException".equals(exceptionName)) {
            SdkLog.info("DummyActivity", "getAuthTokenFailed : onSignNotMatchedException", true);
            errorStatus = new ErrorStatus(59, "getAuthTokenFailed : onSignNotMatchedException occur");
        } else {
            SdkLog.info("DummyActivity", "OperationCanceledException", true);
            errorStatus = new ErrorStatus(3002,
                "getAuthTokenByFeatures : OperationCanceledException occur");
        }
        return errorStatus;
    }

    /**
     * The second argument becomes the error reason text. For example,
     * UpdateCredentialsCallback.handleError passes the caught exception's class name with code 53.
     */
    public final void sendErrorResult(int errCode, String exceptionName) {
        SdkLog.info("DummyActivity", "handlerUserInfoError errCode:" + errCode, true);
        ErrorStatus errorStatus = new ErrorStatus(errCode, exceptionName);
        if (TextUtils.isEmpty(requestBundle.getString("ServiceType", ""))) {
            requestBundle.putString("ServiceType", requestTokenType);
        }
        Intent exceptionResult = new Intent();
        exceptionResult.setPackage(BroadcastDummyActivity.this.getPackageName());
        exceptionResult.putExtra("isUseSDK", false);
        exceptionResult.putExtra("parce", errorStatus);
        exceptionResult.putExtra("bundle_key_for_get_bundle_dummyactivity",
            requestBundle);
        SdkUtil.notifyError(BroadcastDummyActivity.this, exceptionResult);
        resultSent = true;
        finish();
    }

    /**
     * client_id falls back to hostClientId when clientId is empty, and host_client_id is added
     * only when clientId was set. For example, clientId "" with hostClientId "h" sends client_id h
     * and no host_client_id. The result comes back to onActivityResult as request code 3.
     */
    public final void startWebAuth(ParamInfo paramInfo) {
        String clientId = paramInfo.clientId;
        String hostClientId = paramInfo.hostClientId;
        String scope = paramInfo.scope;
        String appName = paramInfo.appName;
        String privacyUrl = paramInfo.privacyUrl;
        Intent reqAuthCodeIntent = new Intent();
        reqAuthCodeIntent.setAction("com.hihonor.id.ACTION.WEBAUTH");
        reqAuthCodeIntent.setPackage("com.hihonor.id");
        reqAuthCodeIntent.putExtra("client_id", TextUtils.isEmpty(clientId) ? hostClientId : clientId);
        reqAuthCodeIntent.putExtra("scope", scope);
        reqAuthCodeIntent.putExtra("loginChannel", paramInfo.loginChannel);
        reqAuthCodeIntent.putExtra("packageName", paramInfo.packageName);
        if (!TextUtils.isEmpty(clientId)) {
            reqAuthCodeIntent.putExtra("host_client_id", hostClientId);
        }
        reqAuthCodeIntent.putExtra("requireAuthCode", paramInfo.requireAuthCode);
        reqAuthCodeIntent.putExtra("requireToken", paramInfo.requireToken);
        // Optional values are left out rather than sent as empty extras.
        if (!TextUtils.isEmpty(appName)) {
            reqAuthCodeIntent.putExtra("appName", appName);
        }
        if (!TextUtils.isEmpty(privacyUrl)) {
            reqAuthCodeIntent.putExtra("privacyURL", privacyUrl);
        }
        startActivityForResult(reqAuthCodeIntent, 3);
    }

    /**
     * Both success routes call this with errCode 0: AuthTokenCallback and the code-1 branch of
     * onActivityResult. It validates the token and name, then either finishes with the embedded
     * result or starts a credential refresh.
     */
    public final void handleAuthResult(String authToken, String accountName, int errCode,
            BundleWrapper wrapper) {
        // A missing token or name is reported through sendErrorResult with the caller's errCode,
        // which is 0 on these routes.
        if (TextUtils.isEmpty(authToken) || TextUtils.isEmpty(accountName)) {
            SdkLog.warn("DummyActivity", "authToken or accountName is null.", true);
            sendErrorResult(errCode, "authToken or accountName is null.");
            return;
        }
        if (useSelfAccount) {
            if (wrapper != null) {
                // In self-account mode the account data is nested under bundle. The outer envExtra
                // is attached so sendSuccessBroadcast can forward it.
                Bundle result = wrapper.getBundle("bundle");
                if (result != null) {
                    result.putBundle("envExtra", wrapper.getBundle("envExtra"));
                }
                resultBundle = result;
                sendSuccessBroadcast(resultBundle);
            }
            // finish runs even when wrapper or the nested bundle is null and nothing was sent; in
            // that case onDestroy reports the cancellation.
            finish();
        } else {
            // The first credential refresh waits 500 ms and may be retried once.
            retryUpdateCredentials(accountName, true, 500L);
        }
    }

    /**
     * Completes an updateCredentials call: on success it sends the result and finishes, and on
     * failure it either schedules the single retry or reports error 53.
     */
    public class UpdateCredentialsCallback implements AccountManagerCallback<Bundle> {
        public String accountName;

        public boolean retryOnFailure;

        public UpdateCredentialsCallback(String accountName, boolean retryOnFailure) {
            this.accountName = accountName;
            this.retryOnFailure = retryOnFailure;
        }

        @Override
        public void run(AccountManagerFuture<Bundle> future) {
            try {
                if (null != future) {
                    try {
                        Bundle bundle = future.getResult();
                        // The returned bundle supplies the user and device fields.
                        // sendSuccessBroadcast still takes the token and name from the activity's
                        // fields.
                        resultBundle = bundle;
                        sendSuccessBroadcast(resultBundle);
                        finish();
                    } catch (OperationCanceledException e) {
                        SdkLog.error("DummyActivity", "OperationCanceledException / ", true);
                        handleError("OperationCanceledException");
                    } catch (AuthenticatorException e) {
                        SdkLog.error("DummyActivity", "AuthenticatorException / ", true);
                        handleError("AuthenticatorException");
                    } catch (IOException e) {
                        SdkLog.error("DummyActivity", "IOException / ", true);
                        handleError("IOException");
                    }
                }
            } finally {
                SdkLog.error("DummyActivity", "finally", true);
            }
        }

        /**
         * Attempt sequence: the first call, with retryOnFailure true, fails, so a second
         * updateCredentials runs after 1000 ms with retry off. If that fails too, error 53 is sent
         * with the exception name as the reason.
         */
        public final void handleError(String errorMsg) {
            if (retryOnFailure) {
                retryUpdateCredentials(accountName, false, 1000L);
            } else {
                sendErrorResult(53, errorMsg);
            }
        }
    }

    /**
     * Builds the account and options, then posts updateCredentials after the given delay;
     * UpdateCredentialsCallback handles the outcome.
     */
    public final void retryUpdateCredentials(final String accountName, final boolean retryOnFailure,
            long delay) {
        SdkLog.info("DummyActivity", "updateCredentials start.", true);
        // Throws NullPointerException when no package config instance is returned; the value
        // itself is not used.
        Objects.requireNonNull(PackageConfig.getInstance(this));
        // The account is looked up by name under the com.hihonor.id account type.
        final Account account = new Account(accountName, "com.hihonor.id");
        final Bundle bundle = new Bundle();
        bundle.putBoolean("getUserId", true);
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Passing the activity lets the authenticator start its own screens if it needs
                // user input.
                accountManager.updateCredentials(account, requestTokenType, bundle,
                    BroadcastDummyActivity.this,
                    new UpdateCredentialsCallback(accountName, retryOnFailure), null);
            }
        }, delay);
    }

    /**
     * Builds and sends the success intent. It sends nothing for a null bundle, and sets resultSent
     * only when the intent is actually sent.
     */
    public final void sendSuccessBroadcast(Bundle result) {
        if (result == null) {
            SdkLog.info("DummyActivity", "bundle is null", true);
            return;
        }
        try {
            // The casts throw ClassCastException for mismatched types. The outer catch only logs,
            // leaving resultSent false, so onDestroy sends the fallback error.
            String userId = (String) result.get("userId");
            int siteId = result.getInt("siteId", 0);
            String deviceId = (String) result.get("deviceId");
            String subDeviceId = (String) result.get("subDeviceId");
            String deviceType = (String) result.get("deviceType");
            String accountType = (String) result.get("accountType");
            String stValidStatus = result.getString("STValidStatus");
            String uuid = result.getString("uuid");

            SdkLog.info("DummyActivity", "sendSuccess", true);
            String asServerDomain = result.getString("as_server_domain");
            String casServerDomain = result.getString("cas_server_domain");
            String siteDomain = result.getString("siteDomain");
            int homeZone = result.getInt("homeZone", 0);

            // Special account types get their name converted before it is sent, as long as a name
            // is present.
            if (SdkUtil.isSpecialAccountType(accountType)
                    && !TextUtils.isEmpty(accountName)) {
                accountName = AccountNameUtil.convert(accountName, accountType);
            }
            // Checks the fields, not result. Empty strings would pass this test, but
            // handleAuthResult has already rejected empty values.
            if (accountName != null && authToken != null) {
                Intent intent = new Intent();
                // An HonorAccount is attached, and the intent is limited to this package, only in
                // self-account mode or when either cloud service is available. Otherwise the
                // success intent carries just isUseSDK and requestBundle.
                if (useSelfAccount || SdkUtil.isServiceAvailable(this, "com.hihonor.id.ICloudService")
                    || SdkUtil.isServiceAvailable(this, "com.hihonor.id.HnICloudService")) {
                    HonorAccount honorAccount = new HonorAccount();
                    honorAccount.accountName = accountName;
                    honorAccount.deviceId = deviceId;
                    honorAccount.subDeviceId = subDeviceId;
                    honorAccount.deviceType = deviceType;
                    honorAccount.siteId = siteId;
                    honorAccount.serviceToken = authToken;
                    honorAccount.userId = userId;
                    honorAccount.requestTokenType = requestTokenType;
                    honorAccount.accountType = accountType;
                    honorAccount.loginUserName = loginUserName;
                    honorAccount.countryIsoCode = countryIsoCode;
                    honorAccount.stValidStatus = stValidStatus;
                    honorAccount.uuid = uuid;
                    honorAccount.asServerDomain = asServerDomain;
                    honorAccount.casServerDomain = casServerDomain;
                    honorAccount.siteDomain = siteDomain;
                    honorAccount.homeZone = homeZone;
                    intent.setPackage(getPackageName());
                    intent.putExtra("hnaccount", honorAccount);
                    intent.putExtra("envExtra", result.getBundle("envExtra"));
                }
                // ServiceType is filled only when empty, the same rule as on the error paths.
                if (TextUtils.isEmpty(requestBundle.getString("ServiceType", ""))) {
                    requestBundle.putString("ServiceType", requestTokenType);
                }
                intent.putExtra("isUseSDK", false);
                intent.putExtra("bundle_key_for_get_bundle_dummyactivity", requestBundle);
                SdkUtil.notifySuccess(this, intent);
                resultSent = true;
            }
        } catch (Exception e) {
            SdkLog.error("DummyActivity", "sendSuccessBroadcast Exception: " + e.getMessage(), true);
        }
    }

    /**
     * Used when an account-app screen cannot be started; it reports error 15 with the same intent
     * layout as the other error paths.
     */
    public final void sendAccessDenied() {
        SdkLog.error("DummyActivity", "SDK can not start intent for GETTOKEN", true);
        if (TextUtils.isEmpty(requestBundle.getString("ServiceType", ""))) {
            requestBundle.putString("ServiceType", requestTokenType);
        }
        ErrorStatus errorStatus = new ErrorStatus(15, "Access is not allowed");
        Intent exceptionResult = new Intent();
        exceptionResult.setPackage(BroadcastDummyActivity.this.getPackageName());
        exceptionResult.putExtra("isUseSDK", false);
        exceptionResult.putExtra("parce", errorStatus);
        exceptionResult.putExtra("bundle_key_for_get_bundle_dummyactivity",
            requestBundle);
        SdkUtil.notifyError(BroadcastDummyActivity.this, exceptionResult);
        resultSent = true;
        finish();
    }

    /**
     * The login screen's result arrives in onActivityResult as request code 2. If
     * startActivityForResult throws, for example when no activity matches, access denied is
     * reported instead.
     */
    public final void startLoginBySdk() {
        SdkLog.info("DummyActivity", "startLoginBySDKActivity start.", true);
        Intent loginIntent = new Intent("com.hihonor.id.LOGIN_BY_SDK");

        Objects.requireNonNull(PackageConfig.getInstance(this));
        loginIntent.setPackage("com.hihonor.id");
        loginIntent.putExtra("isTransNavigationBar", transNavigationBar);
        try {
            startActivityForResult(loginIntent, 2);
        } catch (Exception e) {
            SdkLog.error("DummyActivity",
                "Exception:" + e.getClass().getSimpleName(), true);
            sendAccessDenied();
        }
    }

    /**
     * Order matters: window setup, intent wrapping, the web-auth route, token-type validation, the
     * login-by-activity route, and finally the token routes. Each earlier route returns before the
     * later ones run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        SdkLog.info("DummyActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        // Lay the window out into the display cutout area
        try {
            // Reflection failures, such as a missing field, are logged and ignored so that
            // onCreate continues.
            getWindow().getAttributes().getClass().getDeclaredField("layoutInDisplayCutoutMode")
                .set(getWindow().getAttributes(), 1);
        } catch (RuntimeException e) {
            SdkLog.error("DummyActivity",
                "RuntimeException: " + e.getClass().getSimpleName(), true);
        } catch (Exception e) {
            SdkLog.error("DummyActivity",
                "Exception: " + e.getClass().getSimpleName(), true);
        }

        if (BuildInfo.sdkInt >= 21) {
            SdkUtil.applyStatusBar(this);
        }

        this.intent = getIntent();
        // With no intent there is nothing to process, so the activity finishes before any state is
        // built.
        if (this.intent == null) {
            SdkLog.error("DummyActivity", "we got a wrong intent", true);
            finish();
            return;
        }

        requestWindowFeature(1);
        Window window = getWindow();
        window.setFlags(67108864, 67108864);
        if (transNavigationBar) {
            window.setFlags(134217728, 134217728);
        }
        if (SdkUtil.shouldApplyTheme(this, Boolean.TRUE)) {
            SdkUtil.applyTheme(this, true);
        }
        // Wrapping happens before any extra is read, so every later read goes through SafeIntent;
        // setIntent makes getIntent return the wrapper too.
        if (!(this.intent instanceof SafeIntent)) {
            this.intent = new SafeIntent(this.intent);
            setIntent(this.intent);
        }
        try {
            // A missing bundle extra becomes an empty bundle, so later getString and putString
            // calls have an object to work on.
            requestBundle = this.intent.getBundleExtra("bundle");
            if (requestBundle == null) {
                requestBundle = new Bundle();
            }

            ParamInfo paramInfo = (ParamInfo) this.intent
                    .getParcelableExtra("key_param_info");
            // Web authorization takes priority and returns before accountManager,
            // requestTokenType, transId and loginCallback are set.
            if (paramInfo != null) {
                startWebAuth(paramInfo);
                return;
            }
            transId = requestBundle.getString(
                    "bundle_key_for_transid_getaccounts_by_type", "");
            // The flag is applied here, once the caller's preference has been read from
            // requestBundle.
            transNavigationBar = requestBundle.getBoolean("isTransNavigationBar", false);
            if (transNavigationBar) {
                window.setFlags(134217728, 134217728);
            }
            accountManager = AccountManager.get(this);
            requestTokenType = this.intent.getStringExtra("requestTokenType");
            // The remaining routes need a token type, so an empty one ends the activity with no
            // result. onDestroy also stays silent, because loginCallback is still null at this
            // point.
            if (TextUtils.isEmpty(requestTokenType)) {
                SdkLog.error("DummyActivity", "params invalid: tokenType is null", true);
                finish();
                return;
            }

            // Created once; it sends the login broadcasts and is the callback onDestroy uses for
            // its fallback cancellation.
            if (null == loginCallback) {
                loginCallback = new LoginResultSender(this);
            }
            // Callers that ask for login by activity get the SDK login screen instead of a token
            // request.
            if (requestBundle.getBoolean("IS_LOGIN_BY_ACTIVITY", false)) {
                startLoginBySdk();
                return;
            }
        } catch (Exception e) {
            SdkLog.error("DummyActivity", "onCreate Exception: " + e.getMessage(), true);
        }

        // The account app's get-token screen is used when it resolves; otherwise AccountManager is
        // called directly.
        if (SdkUtil.isActivityAvailable(this, "com.hihonor.id.GET_AUTH_TOKEN")) {
            // The receiver registered here is unregistered in onDestroy.
            AccountHelper.registerLoginReceiver(this, loginCallback, null);
            // On this route ServiceType is overwritten unconditionally, unlike the error paths,
            // which fill only an empty value.
            requestBundle.putString("ServiceType", requestTokenType);
            SdkLog.info("DummyActivity", "startGetTokenActivity start.", true);
            intent = new Intent("com.hihonor.id.GET_AUTH_TOKEN");
            // The whole request bundle is flattened into the launch extras.
            intent.putExtras(requestBundle);
            intent.putExtra("isTransNavigationBar", transNavigationBar);
            Objects.requireNonNull(PackageConfig.getInstance(this));
            intent.setPackage("com.hihonor.id");

            try {
                startActivityForResult(intent, 1);
            } catch (Exception e) {
                SdkLog.error("DummyActivity",
                    "Exception:" + e.getClass().getSimpleName(), true);
                sendAccessDenied();
            }
        } else {
            SdkLog.info("DummyActivity", "getAccountsByType start.", true);
            Objects.requireNonNull(PackageConfig.getInstance(this));
            Account[] accounts = accountManager
                    .getAccountsByType("com.hihonor.id");
            String[] features = {""};
            // With existing accounts, the first one is used and chooseAccount is set in the
            // options. With none, getAuthTokenByFeatures is used, and requestBundle serves as both
            // the add-account and the token options.
            if (accounts != null && accounts.length > 0) {
                requestBundle.putBoolean("chooseAccount", true);
                accountManager.getAuthToken(accounts[0], getPackageName(),
                    requestBundle, this, new AuthTokenCallback(), null);
            } else {
                accountManager.getAuthTokenByFeatures(
                    "com.hihonor.id",
                    "com.hihonor.id", features, this,
                    requestBundle, requestBundle,
                    new AuthTokenCallback(), null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SdkLog.info("DummyActivity", "onResume", true);
    }

    // Request codes: 1 get auth token, 2 login by SDK, 3 web auth
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        SdkLog.info("DummyActivity", "onActivityResult::requestCode==>", true);
        // An event is reported for every returned result, before the request code is examined.
        SdkUtil.reportApiEvent(this, requestBundle, 907114505,
            2000, "call dummpyActivity onActivityResult", requestTokenType,
            transId, "ret_sdk_activity");
        try {
            // Pauses the current thread for 50 ms before handling the result; an interruption is
            // only logged.
            Thread.sleep(50L);
        } catch (InterruptedException e) {
            SdkLog.error("DummyActivity", "InterruptedException", true);
        }
        if (1 == requestCode) {
            String exceptionResult = null;
            Bundle result = null;
            // These defaults describe a cancellation. They remain when resultCode is neither OK
            // nor CANCELED, so such a result ends as ErrorStatus(3002, "bundle is null").
            int errCode = 3002;
            String errMsg = "getAuthTokenByFeatures : OperationCanceledException occur";

            SdkLog.info("DummyActivity", "requestCode is " + requestCode
                    + " resultCode is " + resultCode, true);
            SdkLog.info("DummyActivity", "onActivityResult::resultCode ==> " + resultCode,
                true);
            if (Activity.RESULT_OK == resultCode && null != intent) {
                result = intent.getExtras();
                SdkLog.info("DummyActivity", "resultOk ==", true);
                if (loginCallback == null) {
                    ToastUtil.show(
                            this,
                        getString(R.string.CS_system_error_tip),
                        1);
                    SdkLog.error("DummyActivity",
                        "callback is null, please login again!", true);
                    finish();
                }

                BundleWrapper wrapper = null;
                if (null != result) {
                    wrapper = new BundleWrapper(result);
                    // The account app marks success with an Exception entry equal to the empty
                    // string. A missing entry leaves null and is treated as an error.
                    exceptionResult = (String) wrapper.get("Exception");
                }
                // A non-null exceptionResult means result, and so wrapper, is non-null here.
                if (exceptionResult != null && "".equals(exceptionResult)) {
                    try {
                        accountName = (String) wrapper.get("authAccount");
                        String accountType = (String) wrapper.get("accountType");
                        authToken = (String) wrapper.get("authtoken");
                        // Picked up here so that handleAuthResult and sendSuccessBroadcast take
                        // the self-account branch.
                        useSelfAccount = wrapper.getBoolean("useSelfAccount", false);
                        if (wrapper.containsKey("loginUserName")) {
                            loginUserName = wrapper.getString("loginUserName");
                        }
                        if (wrapper.containsKey("countryIsoCode")) {
                            countryIsoCode = wrapper.getString("countryIsoCode");
                        }
                        // Resetting to code 0 and an empty reason lets the check below pass the
                        // result on to handleAuthResult.
                        ErrorStatus errorStatus = new ErrorStatus(0, "");
                        errCode = errorStatus.errorCode;
                        errMsg = errorStatus.errorReason;
                    } catch (ClassCastException e) {
                        // A wrongly typed entry is reported as error 54.
                        exceptionResult = "ClassCastException";
                        ErrorStatus errorStatus = toErrorStatus(exceptionResult);
                        errCode = errorStatus.errorCode;
                        errMsg = errorStatus.errorReason;
                    }
                } else {
                    // For example, Exception "AccessException" gives ErrorStatus(15, ...), while a
                    // missing entry (null) gives the 3002 cancellation.
                    ErrorStatus errorStatus = toErrorStatus(exceptionResult);
                    errCode = errorStatus.errorCode;
                    errMsg = errorStatus.errorReason;
                }
            } else {
                // The user's cancellation is reported at once as 3002 and ends the activity.
                if (resultCode == Activity.RESULT_CANCELED) {
                    if (TextUtils.isEmpty(requestBundle.getString("ServiceType", ""))) {
                        requestBundle.putString("ServiceType", requestTokenType);
                    }
                    ErrorStatus errorStatus = new ErrorStatus(3002,
                        "getAuthTokenByFeatures : OperationCanceledException occur");
                    Intent exceptionResultIntent = new Intent();
                    exceptionResultIntent.setPackage(BroadcastDummyActivity.this.getPackageName());
                    exceptionResultIntent.putExtra("isUseSDK", false);
                    exceptionResultIntent.putExtra("parce", errorStatus);
                    exceptionResultIntent.putExtra("bundle_key_for_get_bundle_dummyactivity",
                        requestBundle);
                    SdkUtil.notifyError(BroadcastDummyActivity.this, exceptionResultIntent);
                    resultSent = true;
                    finish();
                    return;
                }
                // Any other result code falls through with result null, which the check below
                // reports as an error.
                SdkLog.info("DummyActivity", "OperationCanceledException", true);
            }

            // For example, RESULT_OK with Exception "" leaves errCode 0 and result non-null, so
            // handleAuthResult runs. RESULT_OK with Exception "IOException" reports 3004 with its
            // message.
            if ((errCode != 0 && !TextUtils.isEmpty(errMsg)) || null == result) {
                ErrorStatus errorStatus;
                if (null == result) {
                    SdkLog.info("DummyActivity", "AuthTokenCallBack:run bundle is null", true);
                    errorStatus = new ErrorStatus(errCode, "bundle is null");
                } else {
                    SdkLog.info("DummyActivity", "AuthTokenCallBack:error", true);
                    errorStatus = new ErrorStatus(errCode, errMsg);
                }
                if (TextUtils.isEmpty(requestBundle.getString("ServiceType", ""))) {
                    requestBundle.putString("ServiceType", requestTokenType);
                }
                Intent exceptionResultIntent = new Intent();
                exceptionResultIntent.setPackage(BroadcastDummyActivity.this.getPackageName());
                exceptionResultIntent.putExtra("isUseSDK", false);
                exceptionResultIntent.putExtra("parce", errorStatus);
                exceptionResultIntent.putExtra("bundle_key_for_get_bundle_dummyactivity",
                    requestBundle);
                SdkUtil.notifyError(BroadcastDummyActivity.this, exceptionResultIntent);
                resultSent = true;
                finish();
            } else {
                BundleWrapper wrapper = new BundleWrapper(result);
                handleAuthResult(authToken, accountName, errCode, wrapper);
            }
        } else if (2 == requestCode) {
            // Login by SDK counts as successful only with RESULT_OK and a non-null extras bundle;
            // anything else is reported as cancellation 3002.
            if (Activity.RESULT_OK == resultCode && null != intent && null != intent.getExtras()) {
                SdkLog.info("DummyActivity", "loginResult#ok", true);
                SdkLog.info("DummyActivity", "requestCode is " + requestCode
                        + " resultCode is " + resultCode, true);
                HonorAccount account = new HonorAccount();
                account.readFromBundle(intent.getExtras());
                // This local variable shadows the field. A missing name becomes an empty string,
                // so indexOf receives a non-null value.
                String accountName = TextUtils.isEmpty(account.accountName) ? "" : account.accountName;
                String uuid = account.uuid;
                // A uuid stored as the text null is treated the same as a missing one, and a null
                // from UuidUtil is stored as an empty string.
                if (TextUtils.isEmpty(uuid) || "null".equalsIgnoreCase(uuid)) {
                    uuid = UuidUtil.getUuid(this, 0);
                    account.uuid = (null == uuid) ? "" : uuid;
                }
                // The account is saved before the list is read back. The index found for the
                // logged-in name decides which account onLogin broadcasts.
                AccountStore.getInstance(this).save(account);
                AccountHolder[] acctInfobox = AccountHelper.getAccounts(this);
                int index = AccountHelper.indexOf(acctInfobox, accountName);
                loginCallback.onLogin(acctInfobox, index);
                SdkUtil.reportApiEvent(this, requestBundle, 907114505,
                    200, "getTokenActivityBySdkResult_onLogin",
                    requestTokenType, transId, "api_ret");
                AccountSyncHelper.getInstance(this).syncAccount(this, account);
                resultSent = true;
                finish();
                return;
            }
            SdkLog.info("DummyActivity", "loginResult#cancel", true);
            ErrorStatus errorStatus = new ErrorStatus(3002,
                "getAuthTokenByFeatures : OperationCanceledException occur");
            // Broadcasts a notifyType 4 error with code 3002 and records the same code in the
            // event report.
            loginCallback.onError(errorStatus);
            SdkUtil.reportApiEvent(this, requestBundle, 907114505, 3002,
                "getAuthTokenByFeatures : OperationCanceledException occur",
                requestTokenType, transId, "api_ret");
            resultSent = true;
            finish();
        } else if (3 == requestCode) {
            // A LoginHandler stored in HandlerHolder receives the outcome directly; otherwise the
            // same outcome is broadcast as a loginNotify intent.
            if (HandlerHolder.handler instanceof LoginHandler) {
                LoginHandler handler = (LoginHandler) HandlerHolder.handler;
                if (Activity.RESULT_OK == resultCode) {
                    AccountHolder authResult = AuthResultParser.parse(this, intent);
                    handler.onAuthResult(authResult);
                } else if (57 == resultCode) {
                    ErrorStatus errorStatus = new ErrorStatus(57,
                        "error ： mcp auth fail");
                    handler.onError(errorStatus);
                } else if (56 == resultCode) {
                    // Code 56 carries a server error. The detailed code and description are read
                    // from the extras, and the built-in defaults apply when there are no extras.
                    int errCode = 56;
                    String errStr = "服务器返回错误";
                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        errCode = bundle.getInt("err_code", 56);
                        errStr = bundle.getString("server_err_desc", "access server return error");
                    }
                    // Server codes 1101 and 1202 are remapped to 67 and 68, and others pass
                    // through unchanged. For example, err_code 1202 with a description yields
                    // ErrorStatus(68, description).
                    if (1101 == errCode) {
                        ErrorStatus errorStatus = new ErrorStatus(67, errStr);
                        handler.onError(errorStatus);
                    } else if (1202 == errCode) {
                        ErrorStatus errorStatus = new ErrorStatus(68, errStr);
                        handler.onError(errorStatus);
                    } else {
                        ErrorStatus errorStatus = new ErrorStatus(errCode, errStr);
                        handler.onError(errorStatus);
                    }
                } else if (2012 == resultCode) {
                    // Result code 2012 is reported as error 70, user cancel auth.
                    ErrorStatus errorStatus = new ErrorStatus(70,
                        "user cancel auth");
                    handler.onError(errorStatus);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    ErrorStatus errorStatus = new ErrorStatus(3002,
                        "user cancel login");
                    handler.onError(errorStatus);
                } else {
                    // Unrecognised result codes are reported using their own value as the error
                    // code.
                    ErrorStatus errorStatus = new ErrorStatus(resultCode,
                        "other errors");
                    handler.onError(errorStatus);
                }
            } else {
                SdkLog.debug("DummyActivity",
                    "dealAuth : handler is null!", true);
                Intent intentSend = new Intent();
                intentSend.setAction("com.hihonor.cloudserive.loginNotify");
                if (Activity.RESULT_OK == resultCode) {
                    intentSend.putExtra("notifyType", 5);
                    // On success every extra from the returned intent is copied next to notifyType
                    // 5.
                    intentSend.putExtras(intent);
                } else if (57 == resultCode) {
                    ErrorStatus errorStatus = new ErrorStatus(57,
                        "error ： mcp auth fail");
                    intentSend.putExtra("notifyType", 4);
                    intentSend.putExtra("errorCode", errorStatus.errorCode);
                    intentSend.putExtra("errorMsg", errorStatus.errorReason);
                } else if (56 == resultCode) {
                    int errCode = 56;
                    String errStr = "服务器返回错误";
                    intentSend.putExtra("notifyType", 4);

                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        errCode = bundle.getInt("err_code", 56);
                        errStr = bundle.getString("server_err_desc", "access server return error");
                    }
                    // Uses the same remapping as the handler branch above, but writes the numbers
                    // into errorCode and errorMsg extras.
                    if (1101 == errCode) {
                        intentSend.putExtra("errorCode", 67);
                        intentSend.putExtra("errorMsg", errStr);
                    } else if (1202 == errCode) {
                        intentSend.putExtra("errorCode", 68);
                        intentSend.putExtra("errorMsg", errStr);
                    } else {
                        intentSend.putExtra("errorCode", errCode);
                        intentSend.putExtra("errorMsg", errStr);
                    }
                } else if (2012 == resultCode) {
                    intentSend.putExtra("notifyType", 4);
                    intentSend.putExtra("errorCode", 70);
                    intentSend.putExtra("errorMsg", "user cancel auth");
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    intentSend.putExtra("notifyType", 4);
                    intentSend.putExtra("errorCode", 3002);
                    intentSend.putExtra("errorMsg", "user cancel login");
                } else {
                    intentSend.putExtra("notifyType", 4);
                    intentSend.putExtra("errorCode", resultCode);
                    intentSend.putExtra("errorMsg", "other errors");
                }
                LocalNotifier.getInstance(this).send(intentSend);
            }
            // This route never sets resultSent. loginCallback is still null here, because onCreate
            // returned before creating it, so onDestroy adds no second error.
            finish();
        }
    }

    /**
     * Unregisters the login receiver. Then, if no path set resultSent and a callback exists, it
     * broadcasts the 3002 cancellation, for example after a success path whose casts failed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Bundle bundle = new Bundle();
        bundle.putBoolean("LoginBroadcastReceiver", true);
        AccountHelper.unregisterLoginReceiver(this, bundle);
        SdkLog.info("DummyActivity", "onDestroy : unregister broadcast", true);
        if (!resultSent) {
            SdkLog.info("DummyActivity", "loginResult#cancel", true);
            ErrorStatus errorStatus = new ErrorStatus(3002,
                "getAuthTokenByFeatures : OperationCanceledException occur");
            if (loginCallback != null) {
                loginCallback.onError(errorStatus);
                SdkUtil.reportApiEvent(this, requestBundle, 907114505,
                    3002, "onDestroy getAuthTokenByFeatures : OperationCanceledException occur",
                    requestTokenType, transId, "api_ret");
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            SdkLog.error("DummyActivity", "catch Exception throw by FragmentManager!", true);
        }
    }
}
