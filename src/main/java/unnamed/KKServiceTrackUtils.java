/*
 * Builds insertion-ordered string maps of tracking parameters for cards and icons from a page
 * descriptor and an optional model, and reports icon maps off the caller's thread. A caller builds
 * a map, may add more keys, then passes it to reportIconItemTrack, which launches a
 * ReportIconItemTrackEvent coroutine on the default dispatcher. That coroutine sends the full map
 * through TrackManagerImpl.trackEvent, then a reduced copy through trackEventNow. Exceptions
 * thrown in the coroutine go to TrackExceptionHandler, which logs them. The singleton INSTANCE is
 * the coroutine scope and holds no state.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BelongAppInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardParam;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;

import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stateless singleton; the build methods only read their arguments, and the scope context is
 * rebuilt on each access.
 */
public final class KKServiceTrackUtils implements CoroutineScope {
    public static final KKServiceTrackUtils INSTANCE = new KKServiceTrackUtils();

    /**
     *  构建卡片埋点参数
     */
    public final LinkedHashMap<String, String> buildCardTrackParams(UniformModel uniformModel, PageInfo2 pageInfo, int i, int i2, String floor, String str) {
        CardInfo cardInfo;
        CardBaseInfo cardBaseInfo;
        String cardId;
        CardInfo cardInfo2;
        PresentInfo presentInfo;
        String cardName;
        CardInfo cardInfo3;
        CardParam cardParam;
        CardInfo cardInfo4;
        CardBaseInfo cardBaseInfo2;
        String cardSize;
        CardInfo cardInfo5;
        CardBaseInfo cardBaseInfo3;
        String serviceId;
        CardInfo cardInfo6;
        PresentInfo presentInfo2;
        String serviceName;
        CardInfo cardInfo7;
        BelongAppInfo belongAppInfo;
        String appName;
        CardInfo cardInfo8;
        BelongAppInfo belongAppInfo2;
        String packageName;
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        Intrinsics.checkNotNullParameter(floor, "floor");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        String tpId = pageInfo.tpId;
        linkedHashMap.put("", tpId);
        String tpName = pageInfo.tpName;
        // tpName is stored as read, with no empty-string default, unlike the sp and kingkong
        // fields.
        linkedHashMap.put("tp_name", tpName);
        String spId = pageInfo.spId;
        linkedHashMap.put("", spId == null ? "" : spId);
        String spName = pageInfo.spName;
        linkedHashMap.put("sp_name", spName == null ? "" : spName);
        String kingKongId = pageInfo.kingKongId;
        linkedHashMap.put("kingkong_id", kingKongId == null ? "" : kingKongId);
        String kingKongName = pageInfo.kingKongName;
        linkedHashMap.put("kingkong_name", kingKongName == null ? "" : kingKongName);
        linkedHashMap.put("floor", String.valueOf(floor));
        // Each card field walks model, card info, sub-node, value and stops at the first null,
        // falling back to an empty string; the assignments inside the condition carry each link to
        // the next test.
        if (uniformModel == null || (cardInfo = uniformModel.getCardInfo()) == null || (cardBaseInfo = cardInfo.getCardBaseInfo()) == null || (cardId = cardBaseInfo.getCardId()) == null) {
            cardId = "";
        }
        linkedHashMap.put("card_id", String.valueOf(cardId));
        if (uniformModel == null || (cardInfo2 = uniformModel.getCardInfo()) == null || (presentInfo = cardInfo2.getPresentInfo()) == null || (cardName = presentInfo.getCardName()) == null) {
            cardName = "";
        }
        linkedHashMap.put("card_name", String.valueOf(cardName));
        // card_type has no empty fallback: when any link is missing, String.valueOf(null) yields
        // the text "null", so readers must treat "null" as absent.
        String valueOf = String.valueOf((uniformModel == null || (cardInfo3 = uniformModel.getCardInfo()) == null || (cardParam = cardInfo3.getCardParam()) == null) ? null : cardParam.getCardType());
        linkedHashMap.put("card_type", String.valueOf(valueOf));
        if (uniformModel == null || (cardInfo4 = uniformModel.getCardInfo()) == null || (cardBaseInfo2 = cardInfo4.getCardBaseInfo()) == null || (cardSize = cardBaseInfo2.getCardSize()) == null) {
            cardSize = "";
        }
        linkedHashMap.put("card_size", String.valueOf(cardSize));
        if (uniformModel == null || (cardInfo5 = uniformModel.getCardInfo()) == null || (cardBaseInfo3 = cardInfo5.getCardBaseInfo()) == null || (serviceId = cardBaseInfo3.getServiceId()) == null) {
            serviceId = "";
        }
        linkedHashMap.put("service_id", String.valueOf(serviceId));
        if (uniformModel == null || (cardInfo6 = uniformModel.getCardInfo()) == null || (presentInfo2 = cardInfo6.getPresentInfo()) == null || (serviceName = presentInfo2.getServiceName()) == null) {
            serviceName = "";
        }
        linkedHashMap.put("service_name", String.valueOf(serviceName));
        if (uniformModel == null || (cardInfo7 = uniformModel.getCardInfo()) == null || (belongAppInfo = cardInfo7.getBelongAppInfo()) == null || (appName = belongAppInfo.getAppName()) == null) {
            appName = "";
        }
        linkedHashMap.put("app_name", String.valueOf(appName));
        if (uniformModel == null || (cardInfo8 = uniformModel.getCardInfo()) == null || (belongAppInfo2 = cardInfo8.getBelongAppInfo()) == null || (packageName = belongAppInfo2.getPackageName()) == null) {
            packageName = "";
        }
        linkedHashMap.put("package_name", String.valueOf(packageName));
        // position and event_type are ints written in decimal, so i2 = 3 is stored as "3".
        String valueOf2 = String.valueOf(i2);
        linkedHashMap.put("position", String.valueOf(valueOf2));
        // When str is null, the key is left out entirely rather than set to "", so consumers must
        // allow category_name to be missing.
        if (str != null) {
            linkedHashMap.put("category_name", String.valueOf(str));
        }
        String valueOf3 = String.valueOf(i);
        linkedHashMap.put("event_type", String.valueOf(valueOf3));
        return linkedHashMap;
    }

    /**
     * Icon counterpart of buildCardTrackParams with a different argument order: i is the event
     * type and i2 the position. It reads service id, service name and brand name from the model's
     * icon info, each falling back to "" at the first null link. It then adds the kingkong fields,
     * floor and optional category_name, and writes no sp fields.
     */
    public final LinkedHashMap<String, String> buildIconTrackParams(UniformModel uniformModel, int i, PageInfo2 pageInfo, int i2, String floor, String str) {
        IconInfo iconInfo;
        IconBaseInfo iconBaseInfo;
        String serviceId;
        IconInfo iconInfo2;
        PresentInfo presentInfo;
        String serviceName;
        IconInfo iconInfo3;
        PresentInfo presentInfo2;
        String brandName;
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        Intrinsics.checkNotNullParameter(floor, "floor");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        String tpId = pageInfo.tpId;
        linkedHashMap.put("", tpId);
        String tpName = pageInfo.tpName;
        linkedHashMap.put("tp_name", tpName);
        if (uniformModel == null || (iconInfo = uniformModel.getIconInfo()) == null || (iconBaseInfo = iconInfo.getIconBaseInfo()) == null || (serviceId = iconBaseInfo.getServiceId()) == null) {
            serviceId = "";
        }
        linkedHashMap.put("service_id", String.valueOf(serviceId));
        if (uniformModel == null || (iconInfo2 = uniformModel.getIconInfo()) == null || (presentInfo = iconInfo2.getPresentInfo()) == null || (serviceName = presentInfo.getServiceName()) == null) {
            serviceName = "";
        }
        linkedHashMap.put("service_name", String.valueOf(serviceName));
        if (uniformModel == null || (iconInfo3 = uniformModel.getIconInfo()) == null || (presentInfo2 = iconInfo3.getPresentInfo()) == null || (brandName = presentInfo2.getBrandName()) == null) {
            brandName = "";
        }
        linkedHashMap.put("brand_name", String.valueOf(brandName));
        String valueOf = String.valueOf(i);
        linkedHashMap.put("event_type", String.valueOf(valueOf));
        // service_source is "0" for every icon map; no argument changes it.
        String valueOf2 = String.valueOf(0);
        linkedHashMap.put("service_source", String.valueOf(valueOf2));
        String valueOf3 = String.valueOf(i2);
        linkedHashMap.put("position", String.valueOf(valueOf3));
        String kingKongId = pageInfo.kingKongId;
        linkedHashMap.put("kingkong_id", kingKongId == null ? "" : kingKongId);
        String kingKongName = pageInfo.kingKongName;
        linkedHashMap.put("kingkong_name", kingKongName != null ? kingKongName : "");
        linkedHashMap.put("floor", String.valueOf(floor));
        if (str != null) {
            linkedHashMap.put("category_name", String.valueOf(str));
        }
        return linkedHashMap;
    }

    /**
     * Builds a fresh context on each call from a new SupervisorJob, the Default dispatcher and a
     * new TrackExceptionHandler. Because the job is new each time, coroutines launched through
     * this scope share no parent, cannot be cancelled together, and an uncaught failure in one
     * goes to the handler.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        Job job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return job.plus(dispatcher).plus(new TrackExceptionHandler());
    }

    /**
     * Returns at once; the map is processed later on a Default-dispatcher thread. The coroutine
     * reads the same map object, so changes the caller makes after this call can race with that
     * read.
     */
    public final void reportIconItemTrack(LinkedHashMap<String, String> linkedHashMap) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportIconItemTrackEvent(linkedHashMap, null));
    }

    /**
     * Registered under CoroutineExceptionHandler.Key; it only logs the throwable's string form, so
     * a failed report leaves no trace beyond the log.
     */
    public static final class TrackExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        @Override
        public final void handleException(CoroutineContext context, Throwable th) {
            Logger.Companion.e("KKServiceUtils->", "GameFeaturedPageTrackUtils an error occurred: " + th);
        }

        public TrackExceptionHandler() {
            super(CoroutineExceptionHandler.Key);
        }
    }

    @DebugMetadata(c = "com.hihonor.servicecardcenter.feature.kingkong.util.KKServiceUtils$reportIconItemTrackEvent$1", f = "KKServiceUtils.kt", l = {}, m = "invokeSuspend")
    public static final class ReportIconItemTrackEvent extends SuspendLambda implements Function2<Object, Object, Object> {
        public final LinkedHashMap<String, String> params;

        public ReportIconItemTrackEvent(LinkedHashMap<String, String> linkedHashMap, Continuation<? super ReportIconItemTrackEvent> continuation) {
            super(2, (Continuation) continuation);
            this.params = linkedHashMap;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            ReportIconItemTrackEvent event = (ReportIconItemTrackEvent) (Object) create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            event.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ReportIconItemTrackEvent(this.params, (Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // If obj wraps a failure, this rethrows it before either tracking call.
            kotlin.ResultKt.throwOnFailure(obj);
            LinkedHashMap<String, String> linkedHashMap = this.params;
            TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
            // The full map, with every key the caller built, is sent first.
            trackManagerImpl.trackEvent(0, "", linkedHashMap);
            LinkedHashMap<String, String> linkedHashMap2 = this.params;
            // The reduced map always gets the first four keys read below, using "" when one is
            // absent; later keys are copied only when present.
            LinkedHashMap<String, String> linkedHashMap3 = new LinkedHashMap<>();
            String str = linkedHashMap2.get("");
            linkedHashMap3.put("", String.valueOf(str != null ? str : ""));
            String str2 = linkedHashMap2.get("service_id");
            linkedHashMap3.put("service_id", String.valueOf(str2 != null ? str2 : ""));
            String str3 = linkedHashMap2.get("service_name");
            linkedHashMap3.put("service_name", String.valueOf(str3 != null ? str3 : ""));
            String str4 = linkedHashMap2.get("event_type");
            linkedHashMap3.put("event_type", String.valueOf(str4 != null ? str4 : ""));
            // The category_id value is stored under category_code; neither build method writes
            // category_id, so it appears only if the caller added it.
            String str5 = linkedHashMap2.get("category_id");
            if (str5 != null) {
                linkedHashMap3.put("category_code", str5);
            }
            String str6 = linkedHashMap2.get("kingkong_id");
            if (str6 != null) {
                linkedHashMap3.put("kingkong_id", str6);
            }
            String str7 = linkedHashMap2.get("position");
            if (str7 != null) {
                linkedHashMap3.put("position", str7);
            }
            String str8 = linkedHashMap2.get("floor");
            if (str8 != null) {
                linkedHashMap3.put("floor", str8);
            }
            // The algo, channel, search tab and layout keys likewise come only from caller
            // additions, because no build method here writes them.
            String str9 = linkedHashMap2.get("algo_id");
            if (str9 != null) {
                linkedHashMap3.put("algo_id", str9);
            }
            String str10 = linkedHashMap2.get("algo_trace_id");
            if (str10 != null) {
                linkedHashMap3.put("algo_trace_id", str10);
            }
            String str11 = linkedHashMap2.get("algo_group_id");
            if (str11 != null) {
                linkedHashMap3.put("algo_group_id", str11);
            }
            String str12 = linkedHashMap2.get("channel_id");
            if (str12 != null) {
                linkedHashMap3.put("channel_id", str12);
            }
            String str13 = linkedHashMap2.get("search_tab_id");
            if (str13 != null) {
                linkedHashMap3.put("search_tab_id", str13);
            }
            String str14 = linkedHashMap2.get("layout_type");
            if (str14 != null) {
                linkedHashMap3.put("layout_type", str14);
            }
            String str15 = linkedHashMap2.get("position");
            if (str15 != null) {
                linkedHashMap3.put("position", str15);
            }
            String str16 = linkedHashMap2.get("category_name");
            if (str16 != null) {
                linkedHashMap3.put("category_name", str16);
            }
            // Each report makes two tracking calls in fixed order: trackEvent with the full map,
            // then trackEventNow with the reduced one.
            trackManagerImpl.trackEventNow(0, "", linkedHashMap3);
            return Unit.INSTANCE;
        }
    }
}
