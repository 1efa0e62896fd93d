/*
 * Works out the user's account type from the current account's country and age-group flag, and
 * caches the age group in MMKV for background callers that have no account loaded.
 * notifyAccountType announces the type twice: on the in-process event bus, and as a broadcast
 * queued on the receiver registry and delivered later by its handler. It also tracks the login
 * state. Listeners that arrive before the state is known wait in a shared list while a single
 * coroutine is launched to fetch it, and setLoginState records the answer. initState records
 * progress: 1 is logged in, 4 is logged out, 3 is a fetch in flight and 0 is not yet asked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.Log;

import com.hihonor.servicecore.account.domain.model.AccountInfo;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.utils.LogUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

/** Maps account-service age-group details to app account-type events. */
public final class AccountTypeManager {

    public static final AccountTypeManager INSTANCE = new AccountTypeManager();
    /**
     * Copy-on-write, so iterating the listeners is not disturbed by concurrent adds.
     */
    public static final CopyOnWriteArrayList<Function1<Boolean, Unit>> loginStateListeners = new CopyOnWriteArrayList<>();
    public static boolean loggedIn;
    public static int initState;

    public static int getInitState() { return initState; }

    public static boolean isLoggedIn() { return loggedIn; }

    /** Resolves account age type by account and country requirements. */
    public static int resolveAgeGroup(Boolean background) {
        AccountInfo accountInfo = AccountInfoManager.INSTANCE.getAccountInfo();
        String ageGroup = "0";
        // With no account loaded, a background caller gets the age group last cached in MMKV. It
        // falls back to "0" when nothing is stored or MMKV cannot be opened, and "0" maps to 3.
        if (accountInfo == null && Intrinsics.areEqual(background, true)) {
            MMKV kv = null;
            try {
                // The account store is opened once and reused through MMKVHolder; a failure is
                // logged and leaves kv null rather than aborting the lookup.
                if (MMKVHolder.instance == null) {
                    MMKVHolder.instance = MMKV.mmkvWithID("account");
                }
                kv = MMKVHolder.instance;
            } catch (Exception e) {
                LogUtils.Companion.e(e);
            }
            if (kv != null) {
                ageGroup = kv.decodeString("ageGroup");
            }
            if (ageGroup == null) {
                ageGroup = "0";
            }
            return mapAgeGroupToType(ageGroup);
        }

        String countryCode = accountInfo != null ? accountInfo.getCountryCode() : null;
        // A missing or empty country code counts as the CN region, as does "CN"; any other country
        // returns type 4 at once, leaving the cache untouched.
        boolean isCnRegion = countryCode == null || countryCode.length() == 0 || Intrinsics.areEqual(countryCode, "CN");
        if (!isCnRegion) {
            return 4;
        }
        // The flag replaces the "0" default only when present, and the result is written back so a
        // later background call without an account can reuse it.
        String afterAgeGroupFlag = accountInfo != null ? accountInfo.getAgeGroupFlag() : null;
        if (afterAgeGroupFlag != null) {
            ageGroup = afterAgeGroupFlag;
        }
        MMKV kv = null;
        try {
            if (MMKVHolder.instance == null) {
                MMKVHolder.instance = MMKV.mmkvWithID("account");
            }
            kv = MMKVHolder.instance;
        } catch (Exception e) {
            LogUtils.Companion.e(e);
        }
        if (kv != null) {
            kv.encode("ageGroup", ageGroup);
        }
        // A null flag maps to 3, the same type the cached "0" would give.
        return mapAgeGroupToType(accountInfo != null ? accountInfo.getAgeGroupFlag() : null);
    }

    /**
     * Synchronized so the initState check, the enqueue and the launch happen together. When the
     * state is known as logged in (1) the listener is called at once. Otherwise the listener is
     * queued, a duplicate is ignored, and a LoginStateRoutine is launched on the main dispatcher
     * unless one is already running (3). States 0 and 4 both start a new fetch.
     */
    public static synchronized void addLoginStateListener(Function1<? super Boolean, Unit> listener) {
        LogUtils.Companion companion = LogUtils.Companion;
        companion.i("getLoginState initState : " + initState);
        if (initState == 1) {
            listener.invoke(Boolean.valueOf(loggedIn));
            return;
        }
        CopyOnWriteArrayList copyOnWriteArrayList = loginStateListeners;
        if (copyOnWriteArrayList.contains(listener)) {
            companion.i("the same");
            return;
        }
        copyOnWriteArrayList.add(listener);
        if (initState == 3) {
            return;
        }
        initState = 3;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginStateRoutine(null));
    }

    /** Broadcasts or posts the resolved account age type to feature consumers. */
    public static void notifyAccountType() {
        // resolveAgeGroup returns 1 to 4, so the shift gives 0 to 3. Types 0 (flag "2") and 3
        // (non-CN) only broadcast, with the dialog flag true. Type 1 (flag "1") posts
        // account_type_teenage and type 2 (anything else) posts account_type_default, each then
        // broadcasting with the flag false.
        int type = resolveAgeGroup(Boolean.FALSE) - 1;
        if (type != 0) {
            if (type != 1) {
                if (type != 3) {
                    LiveEventBus.INSTANCE.get("account_type_event", String.class).post("account_type_default");
                    Context context2 = AppContext.getContext();
                    // Without an application context the bus event is still posted, but no
                    // broadcast is sent.
                    if (context2 == null) {
                        return;
                    }
                    INSTANCE.sendAccountTypeBroadcast(context2, false);
                    return;
                }
            } else {
                LiveEventBus.INSTANCE.get("account_type_event", String.class).post("account_type_teenage");
                Context context3 = AppContext.getContext();
                if (context3 == null) {
                    return;
                }
                INSTANCE.sendAccountTypeBroadcast(context3, false);
                return;
            }
        }
        Context context4 = AppContext.getContext();
        if (context4 != null) {
            INSTANCE.sendAccountTypeBroadcast(context4, true);
        }
    }

    /**
     * Moves initState to 1 or 4 and resets AccountInfoManager's result code and user id, so a
     * later addLoginStateListener answers at once only after a successful login.
     */
    public static void setLoginState(boolean loginState) {
        loggedIn = loginState;
        initState = loginState ? 1 : 4;
        AccountInfoManager accountInfoManager = AccountInfoManager.INSTANCE;
        AccountInfoManager.loginResultCode = 0;
        AccountInfoManager.userId = "";
    }

    /**
     * The hash switch only preselects and equals confirms. "2" maps to 1, "1" to 2, and "0", null
     * or any other string to 3; for example "1" hashes to 49, matches, and returns 2.
     */
    public static int mapAgeGroupToType(String ageGroup) {
        if (ageGroup != null) {
            switch (ageGroup.hashCode()) {
                case 48:
                    // Matches "0" but returns nothing, so "0" falls through to the default 3.
                    ageGroup.equals("0");
                    break;
                case 49:
                    if (ageGroup.equals("1")) {
                        return 2;
                    }
                    break;
                case 50:
                    if (ageGroup.equals("2")) {
                        return 1;
                    }
                    break;
            }
        }
        return 3;
    }

    /**
     * Matches the ready action, carrying the dialog flag, against receivers registered in
     * ReceiverRegistry for that action, all under the registry's lock. It only queues the
     * delivery; the registry handler performs it later.
     */
    public final void sendAccountTypeBroadcast(Context context, boolean isNeedShowDialog) {
        Intent intent = new Intent();
        intent.setAction("android.hihonor.action.account_type_ready");
        intent.putExtra("isNeedShowDialog", isNeedShowDialog);
        ReceiverRegistry registry = ReceiverRegistry.getInstance(context);
        synchronized (registry.receiversByReceiver) {
            String action = intent.getAction();
            String resolvedType = intent.resolveTypeIfNeeded(registry.context.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            // Verbose resolution logging runs only when the intent carries
            // FLAG_DEBUG_LOG_RESOLUTION.
            boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + resolvedType + " scheme " + scheme + " of intent " + intent);
            }
            ArrayList entries = registry.receiversByAction.get(intent.getAction());
            // No receiver registered for this action means nothing is queued.
            if (entries == null) {
                return;
            }
            if (debug) {
                Log.v("LocalBroadcastManager", "Action list: " + entries);
            }
            ArrayList<ReceiverRegistry.ReceiverEntry> matched = null;
            for (int index = 0; index < entries.size(); index++) {
                ReceiverRegistry.ReceiverEntry record = (ReceiverRegistry.ReceiverEntry) entries.get(index);
                if (debug) {
                    Log.v("LocalBroadcastManager", "Matching against filter " + record.filter);
                }
                // broadcasting marks a record already taken in this pass, so a record listed more
                // than once is matched only once.
                if (record.broadcasting) {
                    if (debug) {
                        Log.v("LocalBroadcastManager", "  Filter's target already added");
                    }
                    continue;
                }
                // A negative result is one of the IntentFilter NO_MATCH codes, named below only
                // for the log.
                int match = record.filter.match(action, resolvedType, scheme, data, categories, "LocalBroadcastManager");
                if (match >= 0) {
                    if (debug) {
                        Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
                    }
                    if (matched == null) {
                        matched = new ArrayList<>();
                    }
                    matched.add(record);
                    record.broadcasting = true;
                } else if (debug) {
                    String reason;
                    switch (match) {
                        case IntentFilter.NO_MATCH_CATEGORY:
                            reason = "category";
                            break;
                        case IntentFilter.NO_MATCH_ACTION:
                            reason = "action";
                            break;
                        case IntentFilter.NO_MATCH_DATA:
                            reason = "data";
                            break;
                        case IntentFilter.NO_MATCH_TYPE:
                            reason = "type";
                            break;
                        default:
                            reason = "unknown reason";
                            break;
                    }
                    Log.v("LocalBroadcastManager", "  Filter did not match: " + reason);
                }
            }
            if (matched != null) {
                // The marks are cleared before queueing so the next broadcast starts clean.
                for (int index = 0; index < matched.size(); index++) {
                    matched.get(index).broadcasting = false;
                }
                registry.pendingBroadcasts.add(new ReceiverRegistry.PendingBroadcast(intent, matched));
                // message 1 delivers the pending broadcasts
                if (!registry.handler.hasMessages(1)) {
                    // Checking first avoids stacking several delivery messages when one is already
                    // scheduled.
                    registry.handler.sendEmptyMessage(1);
                }
            }
        }
    }
}
