package unnamed;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.servicecardcenter.ServiceCenterApplication;

@wz0(c = "com.hihonor.servicecardcenter.ServiceCenterApplication$initAdSdk$1", f = "ServiceCenterApplication.kt", l = {}, m = "invokeSuspend")
public final class AdSdkInitContinuation extends cf7 implements sf2 {
    public final ServiceCenterApplication $this_run;

    public AdSdkInitContinuation(ServiceCenterApplication serviceCenterApplication, vq0<? super AdSdkInitContinuation> continuation) {
        super(2, (vq0) continuation);
        this.$this_run = serviceCenterApplication;
    }

    @Override
    public final vq0<ct7> create(Object obj, vq0<?> continuation) {
        // Each invocation builds a fresh continuation bound to the same application.
        return (vq0<ct7>) (vq0) new AdSdkInitContinuation(this.$this_run, (vq0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AdSdkInitContinuation) (Object) create((mr0) obj, (vq0) continuation)).invokeSuspend(ct7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc8.N(obj);
        HnAdConfig.Builder builder = new HnAdConfig.Builder();
        AdConfigLoader loader = AdConfigLoader.INSTANCE;
        // The ad config is loaded on demand before each value is read
        if (!loader.isLoaded()) {
            loader.load(this.$this_run);
        }
        HnAdConfig.Builder appId2 = builder.setAppId(AdConfigLoader.adConfig.appId);
        // Checked again before appKey is read, but load runs only if the config is still not
        // loaded.
        if (!loader.isLoaded()) {
            loader.load(this.$this_run);
        }
        HnAdConfig.Builder wxOpenAppId = appId2.setAppKey(AdConfigLoader.adConfig.appKey).setWxOpenAppId(WeChatConfig.getAppId());
        // useTestOaid(true) is applied only when isApplicationDebug is false.
        if (!AdConfigLoader.isApplicationDebug) {
            wxOpenAppId.useTestOaid(true);
        }
        HnAdConfig config = wxOpenAppId.build();
        // Initialises the ad SDK with the app id and key from the loaded config and with the
        // WeChat app id.
        HnAds.get().init(this.$this_run, config);
        return ct7.a;
    }
}
