/*
 * Coroutine body that reports one game-icon event with two tracking calls. It sends the whole
 * parameter map through trackEvent. It then builds a reduced map with four keys that are always
 * set, plus optional keys copied only when present, and sends that map through trackEventNow.
 * create makes a fresh instance that shares the same map for each run.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.smallgame.presentation.util.GameBusinessTrackUtils$reportGameIconTrack$1", f = "GameBusinessTrackUtils.kt", l = {}, m = "invokeSuspend")
public final class IconTrackReport extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    // Map as passed in; it is read, never modified.
    public final LinkedHashMap<String, String> params;

    public IconTrackReport(LinkedHashMap<String, String> linkedHashMap, Continuation<? super IconTrackReport> continuation) {
        super(2, (Continuation) continuation);
        this.params = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh copy; it never suspends, so the result is always Unit.
        IconTrackReport iconTrackReport = (IconTrackReport) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        iconTrackReport.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new IconTrackReport(this.params, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
        // The full map goes out before the reduced one.
        trackManagerImpl.trackEvent(0, "880601114", this.params);
        LinkedHashMap<String, String> filterThisOnly = this.params;
        // tp_id, service_id, service_name and event_type are always set, as "" when missing.
        // Example: a map holding only service_id "9" gives those four keys with service_id "9" and
        // the other three empty.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        String str = filterThisOnly.get("tp_id");
        if (str == null) {
            str = "";
        }
        linkedHashMap.put("tp_id", str);
        String str2 = filterThisOnly.get("service_id");
        if (str2 == null) {
            str2 = "";
        }
        linkedHashMap.put("service_id", str2);
        String str3 = filterThisOnly.get("service_name");
        if (str3 == null) {
            str3 = "";
        }
        linkedHashMap.put("service_name", str3);
        String str4 = filterThisOnly.get("event_type");
        if (str4 == null) {
            str4 = "";
        }
        linkedHashMap.put("event_type", str4);
        // The value read under category_id is written under the key category_code.
        String str5 = filterThisOnly.get("category_id");
        if (str5 != null) {
            linkedHashMap.put("category_code", str5);
        }
        String str6 = filterThisOnly.get("kingkong_id");
        if (str6 != null) {
            linkedHashMap.put("kingkong_id", str6);
        }
        // position, floor, the algo keys, channel_id, search_tab_id and layout_id are copied only
        // when non-null.
        String str7 = filterThisOnly.get("position");
        if (str7 != null) {
            linkedHashMap.put("position", str7);
        }
        String str8 = filterThisOnly.get("floor");
        if (str8 != null) {
            linkedHashMap.put("floor", str8);
        }
        String str9 = filterThisOnly.get("algo_id");
        if (str9 != null) {
            linkedHashMap.put("algo_id", str9);
        }
        String str10 = filterThisOnly.get("algo_trace_id");
        if (str10 != null) {
            linkedHashMap.put("algo_trace_id", str10);
        }
        String str11 = filterThisOnly.get("algo_group_id");
        if (str11 != null) {
            linkedHashMap.put("algo_group_id", str11);
        }
        String str12 = filterThisOnly.get("channel_id");
        if (str12 != null) {
            linkedHashMap.put("channel_id", str12);
        }
        String str13 = filterThisOnly.get("search_tab_id");
        if (str13 != null) {
            linkedHashMap.put("search_tab_id", str13);
        }
        String str14 = filterThisOnly.get("layout_id");
        if (str14 != null) {
            linkedHashMap.put("layout_id", str14);
        }
        // The reduced map goes through trackEventNow, after the full map.
        trackManagerImpl.trackEventNow(0, "880601149", linkedHashMap);
        return Unit.INSTANCE;
    }
}
