/*
 * Coroutine body that configures and starts the ad SDK for the application. It reads the app id
 * and key from the ad config, which is loaded on demand, and adds the WeChat app id. When the
 * debug flag is set it also turns on the test OAID. It then hands the built config to HnAds init.
 * create and invoke make a fresh instance for the same application and run invokeSuspend, which
 * has no suspension points and finishes in one pass.
 */
package unnamed;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.servicecardcenter.ServiceCenterApplication;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.ServiceCenterApplication$initAdSdk$1", f = "ServiceCenterApplication.kt", l = {}, m = "invokeSuspend")
public final class AdSdkInitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceCenterApplication $this_run;

    public AdSdkInitContinuation(ServiceCenterApplication serviceCenterApplication, Continuation<? super AdSdkInitContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$this_run = serviceCenterApplication;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps each coroutine run's state separate while sharing the
        // captured application.
        return (Continuation<Unit>) (Continuation) new AdSdkInitContinuation(this.$this_run, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AdSdkInitContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, before any SDK work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        HnAdConfig.Builder builder = new HnAdConfig.Builder();
        AdConfigLoader loader = AdConfigLoader.INSTANCE;
        // The ad config is loaded on demand before each value is read
        if (!loader.isConfigured()) {
            loader.loadConfig(this.$this_run);
        }
        HnAdConfig.Builder appId2 = builder.setAppId(loader.getConfig().getAppId());
        // Checked again before the second read, so the key is also taken from a loaded config.
        if (!loader.isConfigured()) {
            loader.loadConfig(this.$this_run);
        }
        HnAdConfig.Builder wxOpenAppId = appId2.setAppKey(loader.getConfig().getAppKey()).setWxOpenAppId(WeChatConfig.INSTANCE.getWeChatAppId());
        // useTestOaid(true) is applied only when isApplicationDebug is true.
        if (BuildConfigFlags.INSTANCE.isDebug()) {
            wxOpenAppId.useTestOaid(true);
        }
        HnAdConfig config = wxOpenAppId.build();
        HnAds.get().init(this.$this_run, config);
        return Unit.INSTANCE;
    }
}
