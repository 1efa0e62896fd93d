/*
 * Reports a failed request as a tracking event, packaged as a two-argument coroutine body. The
 * constructor captures the space list, error code and trace id, and `create` copies them into a
 * fresh instance for each start. `invoke` builds that instance and runs `invokeSuspend` directly.
 * `invokeSuspend` fills an ordered map with the area code, the space codes, the error code and an
 * optional request id, then passes it to the shared tracker under a fixed event id. The body has
 * no suspension points, so one call finishes the whole report.
 */
package unnamed;

import com.hihonor.servicecardcenter.bean.SpaceInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: CardHosUseCase.kt */
@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.mainpage.domain.usecase.CardHosUseCase$hosRequestFailedReport$1", f = "CardHosUseCase.kt", l = {}, m = "invokeSuspend")
public final class HosRequestFailedReportLambda extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final String $errorCode;
    public final ArrayList<SpaceInfo> $spaceInfos;
    public final String $traceId;

    public HosRequestFailedReportLambda(ArrayList<SpaceInfo> arrayList, String str, String str2, Continuation<? super HosRequestFailedReportLambda> continuation) {
        super(2, (Continuation) continuation);
        this.$spaceInfos = arrayList;
        this.$errorCode = str;
        this.$traceId = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HosRequestFailedReportLambda(this.$spaceInfos, this.$errorCode, this.$traceId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call works on a new instance, so the captured values are never shared between runs.
        HosRequestFailedReportLambda lambda = (HosRequestFailedReportLambda) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value carries a failure, this rethrows it, so no event is sent.
        kotlin.ResultKt.throwOnFailure(obj);
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("area_code", "5");
        ArrayList<SpaceInfo> arrayList2 = this.$spaceInfos;
        // Pre-sized to the number of spaces, because exactly one code is added per space.
        ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOf(arrayList2));
        for (SpaceInfo spaceInfo : arrayList2) {
            arrayList3.add(spaceInfo.getSpaceCode());
        }
        // The list's `toString` gives a bracketed, comma-separated text; for example, codes A and
        // B become "[A, B]".
        linkedHashMap.put("space_codes", arrayList3.toString());
        linkedHashMap.put("error_code", this.$errorCode);
        String traceId = this.$traceId;
        // `request_id` is left out when there is no trace id. The other keys are always present,
        // in insertion order.
        if (traceId != null) {
            linkedHashMap.put("request_id", traceId);
        }
        TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
        trackManagerImpl.trackEvent(0, "880601144", linkedHashMap);
        return Unit.INSTANCE;
    }
}
