package unnamed;

import java.util.LinkedHashMap;

@wz0(c = "com.hihonor.servicecardcenter.feature.servicecard.presentation.utils.AddCardPushHelper$onTrackEvent$1", f = "AddCardPushHelper.kt", l = {}, m = "invokeSuspend")
public final class TrackEventCoroutine extends cf7 implements TwoArgFunction {
    public final ef2<LinkedHashMap<String, String>, ct7> block;

    public TrackEventCoroutine(ef2<? super LinkedHashMap<String, String>, ct7> block,
                                vq0<? super TrackEventCoroutine> continuation) {
        super(2, (vq0) continuation);
        this.block = (ef2<LinkedHashMap<String, String>, ct7>) (ef2) block;
    }

    @Override
    public final vq0<ct7> create(Object obj, vq0<?> continuation) {
        return (vq0<ct7>) (vq0) new TrackEventCoroutine(this.block, (vq0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackEventCoroutine) (Object) create(obj, (vq0) obj2)).invokeSuspend(ct7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc8.N(obj);
        // Each run starts from a new empty map. Whatever block puts into it is sent as event
        // 880601133.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        this.block.invoke(linkedHashMap);
        TrackManagerImpl.instance.trackEvent(0, "880601133", linkedHashMap);
        return ct7.a;
    }
}
