/*
 * Implements the card client on top of a CardService provided by a separately loaded engine.
 * initInternal obtains and initializes the service, and the public methods forward to it, doing
 * nothing or returning null or false while it is null. Cards created through the client are kept
 * in cards, so they can be destroyed together and matched to JS-thread exceptions. Calls the
 * loaded engine may lack go through a guard that records an IncompatibleClassChangeError per
 * method name in unsupportedMethods and then only logs. When the engine package is replaced, a
 * broadcast receiver schedules a delayed message on a main-looper handler that tears down cards
 * and the service and starts an upgrade task.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.UserManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;

import org.brivirel.card.api.AppInfo;
import org.brivirel.card.api.Card;
import org.brivirel.card.api.CardInfo;
import org.brivirel.card.api.CardService;
import org.brivirel.card.api.EngineStatusListener;
import org.brivirel.card.api.GetAllAppsListener;
import org.brivirel.card.api.ICardClient;
import org.brivirel.card.api.ICardViewConfig;
import org.brivirel.card.api.IClientInitCallback;
import org.brivirel.card.api.IMonitorCallback;
import org.brivirel.card.api.IMonitorJsThreadCallback;
import org.brivirel.card.api.IStartActivityCallback;
import org.brivirel.card.api.UninstallListener;
import org.brivirel.card.sdk.MockActivity;

public final class CardClient2 implements ICardClient {

   public static volatile CardClient2 instance;

   public CardService service;

   /**
    * Names of CardService methods that once threw IncompatibleClassChangeError; download,
    * getAllApps and uninstall check it so later calls skip the engine and only log an
    * UnsupportedApiException. A synchronized set, so concurrent adds and lookups stay consistent.
    */
   public final Set<String> unsupportedMethods = Collections.synchronizedSet(new HashSet<String>());

   /**
    * Read when a JS-thread exception arrives; while null, those reports are dropped.
    */
   public IMonitorCallback monitorCallback;

   /**
    * Handler on the main looper that runs the upgrade; it is nulled once an upgrade starts, and
    * initInternal creates a new one whenever this is null.
    */
   public UpgradeHandler upgradeHandler;

   /**
    * Created and registered by initInternal; the null check there prevents registering a second
    * receiver on a later call.
    */
   public EngineUpgradeReceiver engineUpgradeReceiver;

   public EngineStatusListener engineStatusListener;

   private static final int MSG_UPGRADE = 1;

   private static final String TAG = "CardClientImpl";

   private static final int INIT_SUCCESS = 2;

   private static final int INIT_FAIL = 3;

   private static final int INIT_INITIALIZE = 1;

   /**
    * Stays 1 until initInternal finishes, then becomes 2 after a successful service init or 3
    * after a failure; volatile so other threads see the final value.
    */
   public volatile int state = INIT_INITIALIZE;

   /**
    * Cards this client created and has not yet removed; Vector makes single adds and removes
    * synchronized.
    */
   public final Vector<Card> cards = new Vector<>();

   public Context appContext = null;

   public ICardViewConfig viewConfig;

    /**
     * Reacts only to ACTION_PACKAGE_REPLACED broadcasts, and only for the engine package checked
     * below.
     */
    public final class EngineUpgradeReceiver extends BroadcastReceiver {
        
        @Override
        public final void onReceive(Context context, Intent intent) {
            boolean isReplaced = Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction());
            if (isReplaced){
                Uri data = intent.getData();
                if (data != null){
                    String packageName = data.getSchemeSpecificPart();
                    Log.i("CardClientImpl", "onReceive: ACTION_PACKAGE_REPLACED: " + packageName);
                    ContextWrapper engineContext = EngineLoader.contextWrapper;
                    // Replacement of any other package is ignored.
                    if ("com.hihonor.quickengine".equals(packageName)){
                        UpgradeHandler handler = upgradeHandler;
                        if (handler != null){
                            // Removing any pending upgrade first collapses several broadcasts
                            // inside the delay into one upgrade, run 3000 ms after the last
                            // broadcast.
                            handler.removeMessages(MSG_UPGRADE);
                            Message message = Message.obtain(upgradeHandler, MSG_UPGRADE, null);
                            upgradeHandler.sendMessageDelayed(message, 3000);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles only what == 1; runs on the looper passed in, which initInternal sets to the main
     * looper.
     */
    public final class UpgradeHandler extends Handler {
        
        public UpgradeHandler(Looper looper){
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            if (message.what == 1){
                Objects.requireNonNull(CardClient2.this);
                Log.i("CardClientImpl", "do upgrade");
                // With no status listener set, the upgrade is skipped, and the service, cards and
                // this handler all stay in place.
                if (engineStatusListener == null) {
                    Log.i("CardClientImpl", "doUpgrade: null of mEngineStatusListener");
                } else {
                    CardClient2 client = CardClient2.this;
                    if (client.service != null){
                        client = CardClient2.this;
                        // Cards are destroyed and the list cleared before destroyForUpgrade, so no
                        // tracked card is left referring to the old service.
                        client.removeAllCard();
                        CardClient2.this.service.destroyForUpgrade();
                        CardClient2.this.service = null;
                    } else {
                        Log.i("CardClientImpl", "doUpgrade: Service is empty!");
                    }
                    // Clearing and nulling the handler drops any other queued upgrade and lets
                    // initInternal build a fresh handler.
                    upgradeHandler.removeCallbacksAndMessages(null);
                    upgradeHandler = null;
                    // UpgradeTask gets this client and runs on a new thread rather than on the
                    // handler's looper.
                    new Thread(new UpgradeTask(CardClient2.this)).start();
                }
            }
        }
    }
    
    /**
     * When the user is already unlocked, marks that state and runs InitTask on a new thread.
     * Otherwise it registers a USER_UNLOCKED receiver built with the same arguments, so
     * initialization waits for the unlock.
     */
    public static void initWhenUnlocked(Context context, ICardViewConfig iCardViewConfig, IClientInitCallback iClientInitCallback) {
        if (isUserUnlocked(context)) {
            com.quickengine.sdk.UnlockState.setUserUnlocked(true);
            new Thread(new InitTask(context, iCardViewConfig, iClientInitCallback)).start();
        } else {
            UserUnlockReceiver userUnlockReceiver = new UserUnlockReceiver(context, iCardViewConfig, iClientInitCallback);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.USER_UNLOCKED");
            context.registerReceiver(userUnlockReceiver, intentFilter);
        }
    }
    
    /**
     * Keeps the application context rather than the passed one, then runs initInternal
     * synchronously inside the constructor.
     */
    public CardClient2(Context context, ICardViewConfig iCardViewConfig) {
        this.appContext = context.getApplicationContext();
        this.viewConfig = iCardViewConfig;
        initInternal();
    }
    
    public static boolean isUserUnlocked(Context context) {
        // isUserUnlocked exists only from API 24, so older devices count as unlocked; "user" is
        // the UserManager service name.
        if (Build.VERSION.SDK_INT >= 24) {
            return ((UserManager) context.getSystemService("user")).isUserUnlocked();
        }
        return true;
    }
    
    @Override
    public final Card createCardOnActivity(Activity activity) {
        return createCardOnActivity(activity, (String) null);
    }

    @Override
    public final Card createCardOnActivity(Activity activity, int i) {
        if (this.service == null) {
            return null;
        }
        // Resources are injected into the activity before the service builds the card on it.
        ResourceInjector.inject(activity);
        Card card = this.service.createCard(activity, i);
        if (card == null) {
            return null;
        }
        this.cards.add(card);
        return card;
    }

    @Override
    public final Card createCardOnActivity(Activity activity, String str) {
        if (this.service == null) {
            return null;
        }
        ResourceInjector.inject(activity);
        Card card = this.service.createCard(activity, str);
        if (card == null) {
            return null;
        }
        this.cards.add(card);
        return card;
    }

    @Override
    public final Card createCardOnWindow(Context context) {
        return createCardOnWindow(context, (String) null, (Window) null);
    }
    
    @Override
    public final Card createCardOnWindow(Context context, String str, Window window) {
        return createCardOnActivity(new MockActivity(context, window), str);
    }

    @Override
    public final AppInfo getAppInfo(String str) {
        CardService cardService = this.service;
        if (cardService != null) {
            return cardService.getAppInfo(str);
        }
        return null;
    }

    @Override
    public final CardInfo getCardInfo(String str) {
        CardService cardService = this.service;
        if (cardService != null) {
            return cardService.getCardInfo(str);
        }
        return null;
    }

    @Override
    public final boolean grantPermissions(String str) {
        CardService cardService = this.service;
        if (cardService == null) {
            return false;
        }
        return cardService.grantPermissions(str);
    }

    @Override
    public final void installOrUpdate(String str) {
        // Passes the base code with no offset; installOrUpdate(str, 5) sends 1200000005 instead,
        // and with the flag true 1400000005.
        download(str, 1200000000);
    }

    @Override
    public final void installOrUpdate(String str, int i) {
        installOrUpdate(str, i, false);
    }

    @Override
    public final void installOrUpdate(String str, int i, boolean z) {
        // Values of i outside 1..100000000 are dropped without a call or log; the largest possible
        // sum, 1400000000 + 100000000 = 1500000000, still fits in an int.
        if (i > 0 && i <= 100000000) {
            download(str, (z ? 1400000000 : 1200000000) + i);
        }
    }

    @Override
    public final void onPauseV8() {
        if (this.service != null) {
            Log.i(TAG, "onPauseV8");
            this.service.onPauseV8();
            return;
        }
        Log.i(TAG, "onPauseV8 mService is null");
    }

    @Override
    public final void onResumeV8() {
        if (this.service != null) {
            Log.i(TAG, "onResumeV8");
            this.service.onResumeV8();
            return;
        }
        Log.i(TAG, "onResumeV8 mService is null");
    }

    @Override
    public final void preload(String str) {
        // Passes the base code alone; preload(str, 42, true) sends 1500000042 and preload(str, 42)
        // sends 1300000042.
        download(str, 1300000000);
    }

    @Override
    public final void preload(String str, int i) {
        preload(str, i, false);
    }

    @Override
    public final void preload(String str, int i, boolean z) {
        // Same silent range check as installOrUpdate; the largest sum, 1600000000, stays below the
        // int limit.
        if (i > 0 && i <= 100000000) {
            download(str, (z ? 1500000000 : 1300000000) + i);
        }
    }

    @Override
    public final void preload(List<String> list) {
        // Each entry goes through preload(String), so null or empty names are skipped one by one;
        // a null list throws on iteration.
        for (String str : list) {
            preload(str);
        }
    }

    @Override
    public final void registerMonitor(IMonitorCallback iMonitorCallback) {
        Context context;
        // Ignored when the callback or app context is null; otherwise the callback is stored even
        // when there is no service to register with.
        if (iMonitorCallback != null && (context = this.appContext) != null) {
            this.monitorCallback = iMonitorCallback;
            CardService cardService = this.service;
            if (cardService != null) {
                cardService.registerMonitor(context, true, new IMonitorJsThreadCallback() {

                   // Compares the reporting thread id with each tracked card's JS thread id and
                   // reports only the first match; empty ids, unmatched ids or a cleared
                   // monitorCallback drop the report.
                   @Override
                   public final void onMonitorException(String str, int i) {
                       CardClient2 cardClient2 = CardClient2.this;
                       if (cardClient2.monitorCallback != null && !TextUtils.isEmpty(str)) {
                           Log.d(TAG, "monitorJsThreadException jsThreadId is " +str + "@code is " +i);
                           Iterator it = cardClient2.cards.iterator();
                           while (it.hasNext()) {
                               Card card = (Card) it.next();
                               String jsThreadId = card.getJsThreadId();
                               if (!TextUtils.isEmpty(jsThreadId) && TextUtils.equals(jsThreadId, str)) {
                                   cardClient2.monitorCallback.onCardException(card, i);
                                   return;
                               }
                           }
                       }
                   }
                });
            }
        }
    }

    @Override
    public final void registerStartActivityCallback(IStartActivityCallback iStartActivityCallback) {
        CardService cardService = this.service;
        if (cardService != null) {
            cardService.registerStartActivityCallback(iStartActivityCallback);
        }
    }

    @Override
    public final void removeAllCard() {
        // Each card is destroyed before the list is cleared, so no tracked card is dropped without
        // destroy.
        Iterator it = this.cards.iterator();
        while (it.hasNext()) {
            ((Card) it.next()).destroy();
        }
        this.cards.clear();
    }

    @Override
    public final void removeCard(Card card) {
        // Only tracked cards are destroyed, so a card that was already removed, or was never
        // created here, is left alone.
        if (card != null && this.cards.contains(card)) {
            card.destroy();
            this.cards.remove(card);
        }
    }

    @Override
    public final void setAnimationSupported(boolean z) {
        CardService cardService = this.service;
        if (cardService != null) {
            Log.i(TAG, "setAnimationSupported: " + z);
            this.service.setAnimationSupported(z);
            return;
        }
        Log.i(TAG, "setAnimationSupported mService is null");
    }

    @Override
    public final void setFrequencyDuration(int i, int i2) {
        CardService cardService = this.service;
        if (cardService != null) {
            Log.i(TAG, "setFrequencyDuration: " + i + ", " + i2);
            this.service.setFrequencyDuration(i, i2);
            return;
        }
        Log.i(TAG, "setAnimationSupported mService is null");
    }

    @Override
    public final void unregisterMonitor() {
        Context context = this.appContext;
        if (context == null) {
            return;
        }
        this.monitorCallback = null;
        CardService cardService = this.service;
        if (cardService != null) {
            cardService.registerMonitor(context, true, null);
        }
    }

    @Override
    public final void unregisterStartActivityCallback() {
        CardService cardService = this.service;
        if (cardService != null) {
            cardService.registerStartActivityCallback(null);
        }
    }

    /**
     * Null or empty names return at once, and a null service is a silent no-op. The listener
     * receives the request start time. If the engine lacks download, the first call records that
     * in unsupportedMethods; that call and later ones only log a warning.
     */
    public final void download(String str, int i) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        DownloadResultListener downloadResultListener = new DownloadResultListener(currentTimeMillis);
        try {
            IncompatibleClassChangeError e = null;
            if (!this.unsupportedMethods.contains("download")) {
                try {
                    CardService cardService = this.service;
                    if (cardService != null) {
                        cardService.download(str, i, downloadResultListener);
                    }
                    return;
                } catch (IncompatibleClassChangeError e2) {
                    this.unsupportedMethods.add("download");
                    e = e2;
                }
            }
            throw new UnsupportedApiException("download not supported", e);
        } catch (UnsupportedApiException e3) {
            Log.w(TAG, "download: ", e3);
        }
    }

    /**
     * Returns at once when a service already exists. Otherwise it makes sure the upgrade handler
     * exists, hands the view config to the engine, gets and initializes the service, and registers
     * the package-replaced receiver.
     */
    public final void initInternal() {
        Log.i(TAG, "initInternal version name is 1.0.1.400");
        if (this.service != null) {
            return;
        }
        if (this.upgradeHandler == null) {
            this.upgradeHandler = new UpgradeHandler(Looper.getMainLooper());
        }
        Context context = this.appContext;
        ICardViewConfig iCardViewConfig = this.viewConfig;
        CardViewConfigWrapper configWrapper = null;
        if (iCardViewConfig != null && context != null) {
            // Load the engine's view config implementation once, through the engine class loader
            if (IntentTracker.cardViewConfig == null) {
                // Double-checked lock, so the class is loaded at most once per process; on failure
                // the field is set back to null, and the next initInternal tries again.
                synchronized (IntentTracker.class) {
                    if (IntentTracker.cardViewConfig == null) {
                        try {
                            Class<?> configClass = Class.forName("org.brivirel.card.support.impl.CardViewConfigImpl", true,
                                    EngineLoader.getClassLoader(context));
                            configWrapper = new CardViewConfigWrapper(configClass.newInstance());
                        } catch (Exception e) {
                            e.getMessage();
                        }
                        IntentTracker.cardViewConfig = configWrapper;
                    }
                }
            }
            // The app's config is passed to the engine implementation on every call, even when the
            // implementation was loaded earlier.
            if (IntentTracker.cardViewConfig != null) {
                iCardViewConfig.getFrescoMemoryCacheSize();
                IntentTracker.cardViewConfig.setCardViewConfig(iCardViewConfig);
            }
        }
        this.service = CardServiceHelperUnused.getCardService(this.appContext);
        // Without a service, state becomes INIT_FAIL and the method returns before the receiver is
        // registered.
        if (this.service == null) {
            this.state = INIT_FAIL;
            Log.e(TAG, "initInternal mService is null");
            return;
        }
        // Injection runs only when the app is not the platform package itself; if it fails, the
        // service is discarded.
        if (!TextUtils.equals(PlatformUtils.getPlatform(this.appContext), this.appContext.getPackageName()) && !ResourceInjector.inject(this.appContext)) {
            Log.e(TAG, "initInternal ResourceInjector.inject result is false");
            this.service = null;
            this.state = INIT_FAIL;
            return;
        }
        // A throwing init also ends in INIT_FAIL, but unlike the earlier failures it falls through
        // to receiver registration.
        try {
            this.service.init(this.appContext, PlatformUtils.getPlatform(this.appContext));
            this.service.setSdkVersionCode(10001400);
            Log.i(TAG, "initInternal mService init success");
            this.state = INIT_SUCCESS;
        } catch (Exception e) {
            Log.e(TAG, "Fail to init service", e);
            this.service = null;
            this.state = INIT_FAIL;
        }
        if (this.engineUpgradeReceiver == null) {
            this.engineUpgradeReceiver = new EngineUpgradeReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            intentFilter.addDataScheme("package");
            this.appContext.registerReceiver(this.engineUpgradeReceiver, intentFilter);
            return;
        }
        Log.e(TAG, "mEngineUpgradeReceiver is not null");
    }

    @Override
    public final void getAllApps(GetAllAppsListener getAllAppsListener) {
        // Same guard as download: a missing engine method is recorded and then only logged, and a
        // null service does nothing.
        try {
            IncompatibleClassChangeError e = null;
            if (!this.unsupportedMethods.contains("getAllApps")) {
                try {
                    CardService cardService = this.service;
                    if (cardService != null) {
                        cardService.getAllApps(getAllAppsListener);
                    }
                    return;
                } catch (IncompatibleClassChangeError e2) {
                    this.unsupportedMethods.add("getAllApps");
                    e = e2;
                }
            }
            throw new UnsupportedApiException("getAllApps not supported", e);
        } catch (UnsupportedApiException e3) {
            Log.w(TAG, "getAllApps: ", e3);
        }
    }

    @Override
    public final void uninstall(String str, UninstallListener uninstallListener) {
        // The same guard for uninstall, recorded under its own name, so one missing method does
        // not block the others.
        try {
            IncompatibleClassChangeError e = null;
            if (!this.unsupportedMethods.contains("uninstall")) {
                try {
                    CardService cardService = this.service;
                    if (cardService != null) {
                        cardService.uninstall(str, uninstallListener);
                    }
                    return;
                } catch (IncompatibleClassChangeError e2) {
                    this.unsupportedMethods.add("uninstall");
                    e = e2;
                }
            }
            throw new UnsupportedApiException("uninstall not supported", e);
        } catch (UnsupportedApiException e3) {
            Log.w(TAG, "uninstall: ", e3);
        }
    }
}
