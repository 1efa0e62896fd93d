/*
 * Suspend block that reports a failed request to the tracker as one event, built from string
 * parameters for the space list, the error code and an optional request id and sent under a fixed
 * event id. create makes a new copy bound to a new continuation, and invoke runs that copy's body
 * at once. The body has no suspension point, so it finishes in a single pass.
 */
package unnamed;

import com.hihonor.servicecardcenter.bean.SpaceInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.hihonor.servicecardcenter.feature.cardshelf.HosUtils$hosRequestFailedReport$1", f = "HosUtils.kt", l = {}, m = "invokeSuspend"
)
public final class ReportRequestFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String errorCode;

    public final String requestId;

    public final ArrayList<SpaceInfo> spaceInfoList;

    public ReportRequestFailedCoroutine(ArrayList<SpaceInfo> spaceInfoList, String errorCode, String requestId, Continuation<? super ReportRequestFailedCoroutine> completion) {
        super(2, (Continuation) completion);
        this.spaceInfoList = spaceInfoList;
        this.errorCode = errorCode;
        this.requestId = requestId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Passes the three captured values into a new instance, so each launch gets its own state.
        return (Continuation<Unit>) (Continuation) new ReportRequestFailedCoroutine(this.spaceInfoList, this.errorCode, this.requestId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ReportRequestFailedCoroutine coroutine = (ReportRequestFailedCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the block was resumed with a failure, before any parameter is built.
        kotlin.ResultKt.throwOnFailure(result);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("area_code", "1");
        // Presized to the space count; collectionSizeOrDefault falls back to 10 only for an
        // Iterable that is not a Collection.
        ArrayList<Object> spaceCodes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(this.spaceInfoList, 10));

        for (SpaceInfo spaceInfo : this.spaceInfoList) {
            spaceCodes.add(spaceInfo.getSpaceCode());
        }

        // The space codes are joined by the list's toString: codes A1 and B2 give "[A1, B2]", and
        // an empty list gives "[]".
        params.put("space_codes", spaceCodes.toString());
        params.put("error_code", this.errorCode);
        // When no id is given, the request_id key is left out rather than sent empty.
        if (this.requestId != null) {
            params.put("request_id", this.requestId);
        }

        TrackManagerImpl.instance.trackEvent(0, "880601144", params);
        return Unit.INSTANCE;
    }
}
