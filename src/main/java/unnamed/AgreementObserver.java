/*
 * Reacts to string values posted on the agreement event channel. Only "AGREEMENT_CONFIRM" triggers
 * work; every other value is just logged. On that value it resets the account type state and
 * registers the account receivers on the main thread. It then initializes HosGlobal with the app
 * context and starts two coroutines on the IO dispatcher, one for booth config and one for ad SDK
 * setup. Last, it removes the application's agreement observer from the same channel.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.hihonor.hos.api.global.HosGlobal;
import com.hihonor.servicecardcenter.ProtocolObserverCoroutineKt;
import com.hihonor.servicecardcenter.ServiceCenterApplication;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AgreementObserver implements Observer {
    public final ServiceCenterApplication application;

    public AgreementObserver(ServiceCenterApplication application) {
        this.application = application;
    }

    @Override
    public final void onChanged(Object value) {
        ServiceCenterApplication application = this.application;
        // The cast assumes the channel only carries Strings; any other type throws
        // ClassCastException here.
        String it = (String) value;
        Intrinsics.checkNotNullParameter(application, "this$0");
        Logger.Companion.d("ServiceCenterApplication", "protocol observe:" + it);
        // areEqual tolerates null, so a null value falls through after the log line.
        if (Intrinsics.areEqual(it, "AGREEMENT_CONFIRM")) {
            // 同意服卡
            AccountTypeManager accountTypeManager = AccountTypeManager.INSTANCE;
            AccountTypeManager.initState = 0;
            AccountInfoManager accountInfoManager = AccountInfoManager.INSTANCE;
            AccountReceiverRegistrar block = AccountReceiverRegistrar.INSTANCE;
            Intrinsics.checkNotNullParameter(block, "block");
            // 当前在主线程时直接执行
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                block.invoke();
            } else {
                // Posting is asynchronous, so off the main thread the receivers may register after
                // the rest of this method has finished.
                new Handler(Looper.getMainLooper()).post(block::invoke);
            }
            HosGlobal.INSTANCE.init(AppContext.getContext());
            // Each coroutine gets its own scope from createScope on the IO dispatcher, so neither
            // blocks this callback.
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            ProtocolObserverCoroutineKt.launchProtocolBoothConfig(SystemUtils2.createScope(dispatcher));

            BuildersKt.launch(SystemUtils2.createScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdSdkInitContinuation(application, null));
            LiveEventBus.INSTANCE.get("AGREEMENT_ACTIVITY_EVENT", String.class).removeObserver(application.getAgreementObserver());
        }
    }
}
