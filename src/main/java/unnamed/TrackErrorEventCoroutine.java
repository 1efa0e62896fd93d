package unnamed;

import java.util.LinkedHashMap;

/**
 * 内部组件: TrackErrorEventCoroutine
 * 功能: 在协程中上报错误事件
 */
@wz0(c = "com.hihonor.servicecardcenter.feature.servicecard.presentation.utils.AddCardPushHelper$onTrackErrorEvent$1", f = "AddCardPushHelper.kt", l = {}, m = "invokeSuspend")
public final class TrackErrorEventCoroutine extends cf7 implements TwoArgFunction {
    public final LinkedHashMap<String, String> eventMap;
    public final String errorCode;
    public final String errorMsg;

    public TrackErrorEventCoroutine(LinkedHashMap<String, String> eventMap, String errorCode, String errorMsg,
                                   vq0<? super TrackErrorEventCoroutine> continuation) {
        super(2, (vq0) continuation);
        this.eventMap = eventMap;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public final vq0<ct7> create(Object obj, vq0<?> continuation) {
        return (vq0<ct7>) (vq0) new TrackErrorEventCoroutine(this.eventMap, this.errorCode, this.errorMsg, (vq0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackErrorEventCoroutine) (Object) create(obj, (vq0) obj2)).invokeSuspend(ct7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc8.N(obj);
        // Works on a copy, so the caller's map is left unchanged.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(this.eventMap);
        // These values overwrite any error_code or error_msg already in the map.
        linkedHashMap.put("error_code", this.errorCode);
        linkedHashMap.put("error_msg", this.errorMsg);
        // The stage and result_code keys never reach event 880601134.
        if (linkedHashMap.containsKey("stage")) {
            linkedHashMap.remove("stage");
        }
        if (linkedHashMap.containsKey("result_code")) {
            linkedHashMap.remove("result_code");
        }
        TrackManagerImpl.instance.trackEvent(0, "880601134", linkedHashMap);
        return ct7.a;
    }
}
