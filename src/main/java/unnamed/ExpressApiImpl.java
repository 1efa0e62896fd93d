/*
 * Implements the express module's lifecycle through init, start, destroy and task clearing. init
 * copies the request's tracking, client id, Retrofit and encryption settings into static fields of
 * ExpressTrackerHolder. It also sets up global config and task reporting, and stores a new
 * AccountTypeReceiverHolder in initializer. start, destroy and clearExpressTask each throw
 * IllegalStateException while initializer is null, so init must run first. start registers an
 * account-event observer, the widget manager's card observer and the account-type broadcast
 * receiver, then applies the current sign state. destroy removes the account observer and the
 * receiver, then passes the caller's callback, wrapped in DestroyCallback, to clearWidgetData
 * inside a DismissAction.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import androidx.lifecycle.Observer;

import com.hihonor.express.api.OptionalRequestParams;
import com.hihonor.express.api.RequestParams;
import com.hihonor.express.broadcast.ExpressAccountTypeBroadcastReceiver;
import com.hihonor.express.interfaces.IEncryptionManager;
import com.hihonor.express.interfaces.IExpressApi;
import com.hihonor.express.interfaces.IExpressPushCallback;
import com.hihonor.express.utils.AndroidUtil;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;
import java.util.Objects;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;

import retrofit2.Retrofit;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ExpressApiImpl implements IExpressApi {

    /**
     * Built on the first getPushCallback call by PushCallbackFactory, which yields an
     * ExpressStatePush; the lazy returns that same instance afterwards.
     */
    private final Lazy expressPushCallback$delegate = kotlin.LazyKt.lazy(PushCallbackFactory.INSTANCE);

    /**
     * Null until init runs, or again after setInitializer(null). Being non-null is the readiness
     * check for start, destroy and clearExpressTask. Its receiver is the one start registers and
     * destroy unregisters.
     */
    private AccountTypeReceiverHolder initializer;

    @Override // com.hihonor.express.interfaces.IExpressApi
    public void clearExpressTask() {
        if (this.initializer == null) {
            throw new IllegalStateException("clearTaskException: Express SDK init failed");
        }
        LogUtils.Companion.i("log_express->ExpressInitializer->clearTask", Arrays.copyOf(new Object[0], 0));
        // Only activities are finished here; the observers and receiver registered by start stay
        // in place.
        ActivityStackManager.INSTANCE.finishAnnotatedActivities();
    }

    @Override // com.hihonor.express.interfaces.IExpressApi
    public void destroy(Function0<Unit> function0) {
        if (this.initializer == null) {
            throw new IllegalStateException("destroyException: Express SDK init failed");
        }
        // A null function0 is allowed: DestroyCallback skips it and still returns Unit.
        DestroyCallback destroyCallback = new DestroyCallback(function0);
        LogUtils.Companion companion = LogUtils.Companion;
        companion.i("log_express->ExpressInitializer->destroy", Arrays.copyOf(new Object[0], 0));
        AccountEventListener accountListener = AccountEventListener.INSTANCE;
        Objects.requireNonNull(accountListener);
        companion.d("log_express->unRegisterObserver", Arrays.copyOf(new Object[0], 0));
        // Removes the same lazily created observer instance that start added, so the removal
        // matches that registration.
        LiveEventBus.INSTANCE.get("ACCOUNT_EVENT", String.class).removeObserver((Observer) accountListener.observerLazy.getValue());
        // Any Throwable from unregistering is logged, so the widget cleanup below still runs.
        try {
            LocalBroadcastManager.getInstance(AppContext.getContext()).unregisterReceiver(this.initializer.receiver);
        } catch (Throwable e) {
            LogUtils.Companion.e(e);
        }
        // destroyCallback is reachable only through this DismissAction; destroy itself never calls
        // it.
        ExpressTrackerHolder.getWidgetManager().clearWidgetData(true, new DismissAction(destroyCallback));
    }

    @Override // com.hihonor.express.interfaces.IExpressApi
    public void init(Application application, RequestParams requestParams, OptionalRequestParams optionalRequestParams) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(requestParams, "request");
        // A fresh holder per call; a second init replaces the one stored in initializer.
        AccountTypeReceiverHolder accountTypeReceiverHolder = new AccountTypeReceiverHolder();
        ExpressTrackerHolder.track = requestParams.getTrack();
        ExpressTrackerHolder.clientId = requestParams.getClientId();
        ExpressTrackerHolder.retrofit = requestParams.getRetrofit();
        IEncryptionManager encrypt = requestParams.getEncrypt();
        // Without an encryptor from the caller, a new default EncryptionManager is used.
        if (encrypt != null) {
            ExpressTrackerHolder.encryption = encrypt;
        } else {
            ExpressTrackerHolder.encryption = new EncryptionManager();
        }
        // Both flags default to false when no optional parameters are passed.
        ExpressTrackerHolder.isOnlyUserGoogle = optionalRequestParams != null ? optionalRequestParams.isOnlyUserGoogle() : false;
        ExpressTrackerHolder.isSupportRealTimeBlur = optionalRequestParams != null ? optionalRequestParams.isSupportRealTimeBlur() : false;
        // Same global setup as initGlobalContext, here given the application context.
        GlobalConfigKt.init(application.getApplicationContext());
        // From this assignment on, the readiness checks in start, destroy and clearExpressTask
        // pass.
        this.initializer = accountTypeReceiverHolder;
        TaskReporter taskReporter = TaskReporter.INSTANCE;
        Retrofit retrofit = requestParams.getRetrofit();
        // The request's Retrofit must be non-null here, or checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        MaterialAppInfoWrapper materialAppInfoWrapper = new MaterialAppInfoWrapper(retrofit);
        LogUtils.Companion.i("TaskH5ReportManager TaskH5ReportManager  initReport  ");
        TaskReportManager.INSTANCE.initReport(application, materialAppInfoWrapper);
    }

    @Override // com.hihonor.express.interfaces.IExpressApi
    public void initGlobalContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        GlobalConfigKt.init(context);
    }

    @Override // com.hihonor.express.interfaces.IExpressApi
    public void start() {
        AccountTypeReceiverHolder accountTypeReceiverHolder = this.initializer;
        if (accountTypeReceiverHolder == null) {
            throw new IllegalStateException("startExpress: Express SDK init failed");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("ExpressInitializer->create ");
        sb.append(AndroidUtil.INSTANCE.querySignStatus());
        sb.append("; isOnlyUserGoogle：");
        sb.append(ExpressTrackerHolder.isOnlyUserGoogle);
        sb.append(" ; isSupportRealTimeBlur:");
        sb.append(ExpressTrackerHolder.isSupportRealTimeBlur);
        LogUtils.Companion companion = LogUtils.Companion;
        companion.i("log_express->" + sb.toString(), Arrays.copyOf(new Object[0], 0));
        companion.i("log_express->ExpressInitializer->create", Arrays.copyOf(new Object[0], 0));
        AccountEventListener accountListener = AccountEventListener.INSTANCE;
        Objects.requireNonNull(accountListener);
        companion.d("log_express->registerObserver", Arrays.copyOf(new Object[0], 0));
        // observeForever has no lifecycle owner, so this observer stays active until destroy
        // removes it.
        LiveEventBus.INSTANCE.get("ACCOUNT_EVENT", String.class).observeForever((Observer) accountListener.observerLazy.getValue());
        ExpressWidgetManager widgetManager = ExpressTrackerHolder.getWidgetManager();
        Objects.requireNonNull(widgetManager);
        companion.d("log_express->registerExpressLiveData", Arrays.copyOf(new Object[0], 0));
        // Also registered with observeForever, so card updates reach the widget manager whatever
        // the lifecycle state.
        widgetManager.expressRepository.getCardLiveData().observeForever((Observer) widgetManager.getExpressObserver());
        ExpressAccountTypeBroadcastReceiver.StateHolder receiverCompanion = ExpressAccountTypeBroadcastReceiver.StateHolder;
        ExpressAccountTypeBroadcastReceiver receiver = accountTypeReceiverHolder.receiver;
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        companion.d("log_express->register AccountType receiver", Arrays.copyOf(new Object[0], 0));
        // Only the account-type-ready action reaches the receiver, and only through
        // LocalBroadcastManager, which delivers within this process.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.hihonor.action.account_type_ready");
        // A registration failure is logged, and start still goes on to the sign-state step.
        try {
            LocalBroadcastManager.getInstance(AppContext.getContext()).registerReceiver(receiver, filter);
        } catch (Throwable e) {
            LogUtils.Companion.e(e);
        }
        // Applies the sign state as it stands at start: a signed account goes to
        // onSignAccount(false, null), anything else to onUnSignAccount.
        if (AndroidUtil.INSTANCE.querySignStatus()) {
            AccountHandler.INSTANCE.onSignAccount(false, null);
        } else {
            AccountHandler.INSTANCE.onUnSignAccount();
        }
    }

    private final IExpressPushCallback getExpressPushCallback() {
        return (IExpressPushCallback) this.expressPushCallback$delegate.getValue();
    }

    public final AccountTypeReceiverHolder getInitializer() {
        return this.initializer;
    }

    @Override // com.hihonor.express.interfaces.IExpressApi
    public IExpressPushCallback getPushCallback() {
        return getExpressPushCallback();
    }

    /**
     * Stores any value, null included; null makes start, destroy and clearExpressTask throw again.
     */
    public final void setInitializer(AccountTypeReceiverHolder accountTypeReceiverHolder) {
        this.initializer = accountTypeReceiverHolder;
    }
}
