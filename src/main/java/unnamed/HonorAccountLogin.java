/*
 * Receives the outcome of an account login and reports it through callback as an AccountInfo or
 * null plus an integer. onError forwards errorStatus.a. onLogin picks the account at the given
 * index. When autoLogin is TRUE, it runs a user-info lookup that checks Honor ID availability,
 * finds the stored account with the same user id and throttles repeated requests, sending rejected
 * lookups to UserInfoCallback. Otherwise it copies the account into accountInfo and registers a
 * login-state listener that later reports accountInfo or null. UserInfoCallback records the last
 * account id on success and clears the cached user account on error.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.hihonor.honorid.core.data.HonorAccount;
import com.hihonor.honorid.core.data.UserAccountInfo;
import com.hihonor.honorid.core.helper.handler.ErrorStatus;
import com.hihonor.servicecore.account.domain.model.AccountInfo;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * All fields are set in the constructor; accountInfo is filled only in the non-auto branch of
 * onLogin and is later handed to callback by the login-state listener.
 */
public final class HonorAccountLogin implements AccountLoginListener {
    public AccountInfo accountInfo;
    /**
     * Compared with Boolean.TRUE, so a null value behaves like FALSE and selects the non-auto
     * branch of onLogin.
     */
    public Boolean autoLogin;
    /**
     * Every call site checks this for null, so a null callback silently drops all results.
     */
    public Function2<? super AccountInfo, ? super Integer, Unit> callback;
    public Context context;

    /**
     * Result sink for the auto-login user-info path; both outcomes invoke callback with null and
     * 0, so callback learns only that the lookup ended, not its result or error code.
     */
    public static final class UserInfoCallback implements UserInfoListener {
        public Function2<? super AccountInfo, ? super Integer, Unit> callback;

        public UserInfoCallback(Function2<? super AccountInfo, ? super Integer, Unit> callback) {
            this.callback = callback;
        }

        @Override
        public void onError(ErrorStatus errorStatus) {
            LogUtils.Companion.e("Get user data error: " + errorStatus.a + ", %s", errorStatus.b);
            // On error the cached user account is reset to empty, while the last account id that
            // onSuccess stores is left as it was.
            AccountInfoManager.cachedUserAccount = "";
            Function2<? super AccountInfo, ? super Integer, Unit> callback = this.callback;
            Integer num = 0;
            if (callback != null) {
                callback.invoke(null, num);
            }
        }

        @Override
        public void onSuccess(Bundle bundle) {
            LogUtils.Companion companion = LogUtils.Companion;
            companion.d("Get user data finished Bundle = %s ", bundle);
            String userAccount = "";
            // A missing list leaves userAccount empty, and that empty string is still set and
            // saved below.
            ArrayList parcelableArrayList = bundle.getParcelableArrayList("userAccountInfo");
            if (parcelableArrayList != null) {
                int size = parcelableArrayList.size();
                int i = 0;
                while (i < size) {
                    int nextIndex = i + 1;
                    Object obj = parcelableArrayList.get(i);
                    UserAccountInfo userAccountInfo = (UserAccountInfo) obj;
                    // Every entry is checked and a later match overwrites an earlier one: with two
                    // entries whose a is "2" and c is "1", the second entry's b is kept.
                    if (Intrinsics.areEqual("2", userAccountInfo.a) && Intrinsics.areEqual("1", userAccountInfo.c)) {
                        userAccount = userAccountInfo.b;
                    }
                    i = nextIndex;
                }
            }
            // The in-memory value and the saved value both receive the same string, which is empty
            // when nothing matched.
            AccountInfoManager.INSTANCE.setLastAccountId(userAccount);
            AccountInfoManager.INSTANCE.saveLastAccountId(userAccount);
            Function2<? super AccountInfo, ? super Integer, Unit> callback = this.callback;
            Integer num = 0;
            if (callback != null) {
                callback.invoke(null, num);
            }
        }
    }

    /**
     * context is taken from AppContext at construction and is checked for null only in the
     * auto-login path.
     */
    public HonorAccountLogin(Boolean bool, Function2<? super AccountInfo, ? super Integer, Unit> callback) {
        this.autoLogin = bool;
        this.callback = callback;
        this.context = AppContext.getContext();
        this.accountInfo = new AccountInfo();
    }

    @Override
    public void onError(ErrorStatus errorStatus) {
        // The callback gets errorStatus.a as its integer and no AccountInfo.
        LogUtils.Companion.e("onError:" + errorStatus.a + ", " + errorStatus.b);
        Function2<? super AccountInfo, ? super Integer, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(null, Integer.valueOf(errorStatus.a));
        }
    }

    @Override
    public void onLogin(AccountResult[] accountResultArr, int i) {
        // A null or empty array and index -1 only log and return without invoking callback; any
        // other index outside the array throws ArrayIndexOutOfBoundsException.
        if (accountResultArr == null) {
            LogUtils.Companion.i("mAccounts == null");
        } else if (accountResultArr.length == 0) {
            LogUtils.Companion.i("aidl login, mAccounts is invalid");
        } else {
            LogUtils.Companion.i("onLogin: index=" + i);
            if (i == -1) {
                LogUtils.Companion.d("wrong index");
                return;
            }
            AccountResult accountResult = accountResultArr[i];
            if (Intrinsics.areEqual(this.autoLogin, Boolean.TRUE)) {
                UserInfoCallback userInfoCallback = new UserInfoCallback(this.callback);
                Context appContext = this.context;
                // Throws NullPointerException when accountHolder is null, before the context check
                // below.
                Objects.requireNonNull(accountResult.accountHolder);
                // A null context ends the lookup with only a log entry, so callback is never
                // invoked on this path.
                if (appContext == null) {
                    AppUtils2.logWhen("CloudAccountImpl", "getUserInfo: context is null", true);
                    return;
                }
                AppUtils2.logWhen("CloudAccountImpl", "getAuthInfo call : " + appContext.getPackageName(), true);
                // Two gates come first: code 33 when canUseHonorId fails, and code 34 (the final
                // else) when isHonorIdAvailable fails.
                if (!AccountUtil.canUseHonorId(appContext)) {
                    AppUtils2.logWhen("CloudAccountImpl", "can not use honor id", true);
                    userInfoCallback.onError(new ErrorStatus(33, "honor id is not exit"));
                    return;
                } else if (AccountUtil.isHonorIdAvailable(appContext)) {
                    String userId = accountResult.accountHolder.honorAccount.e;
                    AppUtils2.logWhen("UserUtil", "do getUserInfoReq in BaseUtil", true);
                    ErrorStatus errorStatus = null;
                    // An empty user id yields code 1002.
                    if (TextUtils.isEmpty(userId) || TextUtils.isEmpty("1001")) {
                        AppUtils2.logWhen("UserUtil", "userId  or queryRangeFlag is null", true);
                        errorStatus = new ErrorStatus(1002, "userId  or queryRangeFlag is null");
                    } else {
                        HonorAccount honorAccount = null;
                        if (TextUtils.isEmpty(userId)) {
                            AppUtils2.logDebug("BaseUtil", "get account by userID failed, the userID is null!");
                        } else {
                            AccountStore accountStore = AccountStore.getInstance(appContext);
                            // The token type is read from FileUtil storage; when it is empty, it
                            // is computed by AccountUtil and written back so later calls reuse it.
                            String tokenType = FileUtil.getString(appContext, "tokenType");
                            if (TextUtils.isEmpty(tokenType)) {
                                tokenType = AccountUtil.getTokenType(appContext);
                                FileUtil.putString(appContext, "tokenType", tokenType);
                            }
                            ArrayList<HonorAccount> accounts = accountStore.getAccounts(appContext, tokenType);
                            // Set once an account with the same user id is found, valid or not
                            boolean matched = false;
                            if (!accounts.isEmpty()) {
                                Iterator<HonorAccount> it = accounts.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    HonorAccount next = it.next();
                                    if (next != null) {
                                        // The first non-null account whose e equals userId,
                                        // ignoring case, ends the search. If its c fails
                                        // isValidValue, honorAccount stays null and later accounts
                                        // with the same id are not examined.
                                        if (userId.equalsIgnoreCase(next.e)) {
                                            matched = true;
                                            if (AccountUtil.isValidValue(next.c)) {
                                                AppUtils2.logWhen("BaseUtil", "get account by userID success!", true);
                                                honorAccount = next;
                                                break;
                                            } else {
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (!matched) {
                                AppUtils2.logWhen("BaseUtil", "get account by userID failed, there is no matching account!", true);
                            }
                        }
                        // When no matching valid account is found, the lookup fails with code 13.
                        if (honorAccount == null) {
                            AppUtils2.logWhen("UserUtil", "no account by userId", true);
                            errorStatus = new ErrorStatus(13, "no account by userId");
                        } else {
                            Objects.requireNonNull(ActivityUtils.getInstance(appContext));
                            boolean allowed;
                            // Requests made from the package named com.hihonor.id bypass
                            // throttling and are always allowed.
                            if (!"com.hihonor.id".equals(appContext.getPackageName())) {
                                // Throttle getUserInfo requests made within 30 seconds of the last one
                                ApiInfoStore apiInfoStore = ApiInfoStore.getInstance();
                                long lastRequestTime;
                                // A missing timestamp counts as 0, which takes the else branch
                                // below and allows the request.
                                if (apiInfoStore.requestTimes.containsKey("getUserInfo")) {
                                    lastRequestTime = (Long) apiInfoStore.requestTimes.get("getUserInfo");
                                } else {
                                    lastRequestTime = 0L;
                                }
                                long currentTimeMillis = System.currentTimeMillis();
                                ApiInfoStore callbackStore = ApiInfoStore.getInstance();
                                // With no recorded state, the previous request is treated as
                                // having called back.
                                boolean calledBack = callbackStore.callbackStates.containsKey("getUserInfo")
                                        ? ((Boolean) callbackStore.callbackStates.get("getUserInfo")).booleanValue() : true;
                                int requestCount = ApiInfoStore.getInstance().getRequestCount();
                                // Example: a last request at 10,000 ms and now at 25,000 ms gives
                                // 15,000 ≤ 30,000, so the window applies. If the previous request
                                // has not called back and requestCount is 5, the request is
                                // refused with code 25; a count of 4 is recorded and allowed.
                                if (0L != lastRequestTime && 0L != currentTimeMillis
                                        && 30000 >= currentTimeMillis - lastRequestTime) {
                                    if (calledBack) {
                                        // Only allowed requests call recordRequest with the
                                        // current time and count; a refused request does not call
                                        // it.
                                        AccountUtil.recordRequest(currentTimeMillis, requestCount);
                                        AppUtils2.logWhen("BaseUtil", "request has call back", true);
                                        allowed = true;
                                    } else if (requestCount >= 5) {
                                        allowed = false;
                                    } else {
                                        AccountUtil.recordRequest(currentTimeMillis, requestCount);
                                        AppUtils2.logWhen("BaseUtil", "request number ", true);
                                        allowed = true;
                                    }
                                } else {
                                    AccountUtil.recordRequest(currentTimeMillis, requestCount);
                                    AppUtils2.logWhen("BaseUtil", "last time or current time is zero, interval time is enough", true);
                                    allowed = true;
                                }
                            } else {
                                allowed = true;
                            }
                            if (allowed) {
                                AppUtils2.logWhen("UserUtil", "start GetUserInfoUseCase req", true);
                                // The result arrives through userInfoCallback. Returning here
                                // keeps onError below from also firing.
                                // The account SDK's user-info request (GetUserInfoUseCase) stays out of the build: see HonorAccountLoginUnused.
                                return;
                            }
                            AppUtils2.logWhen("UserUtil", "Too many recent requests have been made and last request hasn't callback", true);
                            errorStatus = new ErrorStatus(25, "Too many recent requests have been made and last request hasn't callback");
                        }
                    }
                    // Every rejection in this branch reaches here with a non-null errorStatus;
                    // UserInfoCallback.onError then reports null and 0, so the code itself is only
                    // logged.
                    userInfoCallback.onError(errorStatus);
                    return;
                } else {
                    AppUtils2.logWhen("CloudAccountImpl", "honor id is not exit", true);
                    userInfoCallback.onError(new ErrorStatus(34, "honor id is not exit"));
                    return;
                }
            } else {
                // The display name falls back from l to d when l is empty; the account id comes
                // from e and the access token from t.
                String displayName = accountResult.getAccount().l;
                if (TextUtils.isEmpty(displayName)) {
                    displayName = accountResult.getAccount().d;
                }
                String userId = accountResult.getAccount().e;
                String accessToken = accountResult.getAccount().t;
                LogUtils.Companion.d("AccountResult %s", "，loginUserName:" + displayName + "，mUserId:" + userId);
                this.accountInfo.setAccountId(accountResult.getAccount().e);
                this.accountInfo.setAuthCode(accountResult.getAuthCode());
                this.accountInfo.setDisplayName(displayName);
                this.accountInfo.setAccessToken(accessToken);
                // The listener reports accountInfo with code 0 when it receives true, and null
                // with code 0 otherwise; it holds a reference to this HonorAccountLogin through
                // HonorAccountLogin.this.
                AccountTypeManager.INSTANCE.addLoginStateListener(new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        // Unboxing throws NullPointerException if the listener is given null.
                        boolean loggedIn = (Boolean) o;
                        Integer num = 0;
                        if (loggedIn) {
                            HonorAccountLogin honorAccountLogin = HonorAccountLogin.this;
                            Function2 callback = honorAccountLogin.callback;
                            if (callback != null) {
                                callback.invoke(honorAccountLogin.accountInfo, num);
                            }
                        } else {
                            Function2<? super AccountInfo, ? super Integer, Unit> callback = HonorAccountLogin.this.callback;
                            if (callback != null) {
                                callback.invoke(null, num);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    /**
     * Defaults autoLogin to FALSE, so onLogin takes the branch that fills accountInfo and waits
     * for the login-state listener.
     */
    public HonorAccountLogin(Function2<? super AccountInfo, ? super Integer, Unit> callback) {
        this(Boolean.FALSE, callback);
    }
}
