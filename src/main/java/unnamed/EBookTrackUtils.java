/*
 * Builds analytics parameter maps for e-book cards, reports click events on background coroutines
 * and opens the service-card detail screen. openServiceCard fills an explicit Intent from the card
 * model and categories, launches a coroutine that sends two card-click events, then starts the
 * activity. The singleton is its own CoroutineScope, and each report is a SuspendLambda subclass
 * whose invokeSuspend only makes plain, non-suspending calls to TrackManagerImpl. Because
 * getCoroutineContext builds a new SupervisorJob on every call, launches share no parent job, run
 * on the default dispatcher and have uncaught exceptions logged by TrackExceptionHandler.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo;
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category;
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EBookTrackUtils implements CoroutineScope {
    /**
     * Shared singleton: the $default bridge and the coroutine bodies call through it, and
     * openServiceCard launches on it.
     */
    public static final EBookTrackUtils INSTANCE = new EBookTrackUtils();

    /**
     * Returns a new context on each call: a parentless SupervisorJob, Dispatchers.Default and a
     * logging exception handler, so each launch gets its own parent job and no caller's job can
     * cancel it.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        // A supervisor job with no parent lets a failed report fail alone, and the failure goes to
        // the handler added below.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return job.plus(dispatcher).plus(new TrackExceptionHandler());
    }

    /**
     * Delegates to CardExposureEvent2.toMap with an empty last argument. The result is never null:
     * it falls back to a new empty map when model is null or toMap returns null, so callers can
     * always iterate over it.
     */
    public final LinkedHashMap<String, String> buildTrackParams(String tpId,
                                                                String tpName,
                                                                Category category,
                                                                SubCategory subCategory,
                                                                UniformModel model,
                                                                int position,
                                                                String kingkongId,
                                                                String spId,
                                                                String spName,
                                                                String mediaTag) {
        LinkedHashMap<String, String> map;
        // The short-circuit && skips building CardExposureEvent2 entirely when model is null, and
        // position is forwarded unchanged.
        if (model != null && (map = new CardExposureEvent2(model,
                category, subCategory, kingkongId, mediaTag).toMap(position, tpId, tpName, spId, spName, "")) != null) {
            return map;
        }

        return new LinkedHashMap<>();
    }

    // Copies the basic keys (empty when absent) and the optional keys (only when present) into a new map.
    public static final LinkedHashMap normalizeParams(LinkedHashMap map) {
        // Any key not named below is dropped, and the output order is fixed by these puts rather
        // than by the input order. A non-String value under one of these keys makes its cast throw
        // ClassCastException.
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        String tpId = (String) map.get("tp_id");
        // The seven basic keys always appear, with a missing or null entry mapped to "". For
        // {card_id="7"} the result starts tp_id="", service_id="", event_type="",
        // app_scan_install="", card_id="7".
        result.put("tp_id", tpId == null ? "" : tpId);
        String serviceId = (String) map.get("service_id");
        result.put("service_id", serviceId == null ? "" : serviceId);
        String eventType = (String) map.get("event_type");
        result.put("event_type", eventType == null ? "" : eventType);
        String appScanInstall = (String) map.get("app_scan_install");
        result.put("app_scan_install", appScanInstall == null ? "" : appScanInstall);
        String cardId = (String) map.get("card_id");
        result.put("card_id", cardId == null ? "" : cardId);
        String cardType = (String) map.get("card_type");
        result.put("card_type", cardType == null ? "" : cardType);
        String cardSize = (String) map.get("card_size");
        result.put("card_size", cardSize == null ? "" : cardSize);
        String cardName = (String) map.get("card_name");
        // From here on a key is copied only when its value is non-null, since get returns null
        // both for a missing key and for one mapped to null.
        if (cardName != null) {
            result.put("card_name", cardName);
        }
        String floor = (String) map.get("floor");
        if (floor != null) {
            result.put("floor", floor);
        }
        String kingkongId = (String) map.get("kingkong_id");
        if (kingkongId != null) {
            result.put("kingkong_id", kingkongId);
        }
        String algoId = (String) map.get("algo_id");
        if (algoId != null) {
            result.put("algo_id", algoId);
        }
        String algoTraceId = (String) map.get("algo_trace_id");
        if (algoTraceId != null) {
            result.put("algo_trace_id", algoTraceId);
        }
        String subjectId = (String) map.get("subject_id");
        if (subjectId != null) {
            result.put("subject_id", subjectId);
        }
        String bannerId = (String) map.get("banner_id");
        if (bannerId != null) {
            result.put("banner_id", bannerId);
        }
        String channelId = (String) map.get("channel_id");
        if (channelId != null) {
            result.put("channel_id", channelId);
        }
        String categoryName = (String) map.get("category_name");
        if (categoryName != null) {
            result.put("category_name", categoryName);
        }
        String categoryCode = (String) map.get("category_code");
        if (categoryCode != null) {
            result.put("category_code", categoryCode);
        }
        String subCategoryName = (String) map.get("sub_category_name");
        if (subCategoryName != null) {
            result.put("sub_category_name", subCategoryName);
        }
        String subCategoryId = (String) map.get("sub_category_id");
        if (subCategoryId != null) {
            result.put("sub_category_id", subCategoryId);
        }
        return result;
    }

    /**
     * Fills defaults by bit mask: bits 0x40, 0x80, 0x100 and 0x200 replace kingkongId, spId,
     * spName and mediaTag with "", and no other bit has any effect. For i = 0x180, spId and spName
     * become "" while kingkongId and mediaTag pass through.
     */
    public static LinkedHashMap buildTrackParams$default(String tp_id,
                                                         String tp_name,
                                                         Category category,
                                                         SubCategory subCategory,
                                                         UniformModel model,
                                                         int position,
                                                         String kingkongId,
                                                         String spId,
                                                         String spName,
                                                         String mediaTag,
                                                         int i) {
        return INSTANCE.buildTrackParams(tp_id, tp_name, category, subCategory, model,
                position, (i & 0x40) != 0 ? "" : kingkongId, (i & 0x80) != 0 ? "" : spId,
                (i & 0x100) != 0 ? "" : spName, (i & 0x200) != 0 ? "" : mediaTag);
    }

    /**
     * Builds the launch Intent, starts the click-tracking coroutine, then starts the activity. The
     * coroutine runs on the default dispatcher, so it may report before or after the activity
     * starts. Tracking receives trackKingkongId while the Intent's kingkong_id extra gets
     * kingkongId, and floor and cardDetailJumpSource go only into the Intent.
     */
    public final void openServiceCard(String tpId,
                                      String tpName,
                                      Category category,
                                      SubCategory subCategory,
                                      UniformModel model,
                                      String cardDetailJumpSource,
                                      String kingkongId,
                                      String spId,
                                      String spName,
                                      String trackKingkongId,
                                      String floor,
                                      String mediaTag) {
        Intent intent = new Intent();
        CardInfo cardInfo = model != null ? model.getCardInfo() : null;
        CardBaseInfo cardBaseInfo = cardInfo != null ? cardInfo.getCardBaseInfo() : null;
        String serviceId = cardBaseInfo != null ? cardBaseInfo.getServiceId() : null;
        // service_id is sent as a one-element string list, "" when the model, card info, base info
        // or service id is missing, so the receiver always gets exactly one entry.
        intent.putStringArrayListExtra("service_id", CollectionsKt.arrayListOf(
                new String[]{serviceId != null ? serviceId : ""}));
        CardInfo cardInfoForId = model != null ? model.getCardInfo() : null;
        CardBaseInfo cardBaseInfoForId = cardInfoForId != null ? cardInfoForId.getCardBaseInfo() : null;
        // Unlike the neighbouring extras, card_id has no default and is stored as a null String
        // when any link in the chain is missing. from_id, from_tag, floor and
        // card_detail_jump_source likewise pass through as given.
        intent.putExtra("card_id", cardBaseInfoForId != null ? cardBaseInfoForId.getCardId() : null);
        intent.putExtra("from_id", tpId);
        intent.putExtra("from_tag", tpName);
        intent.putExtra("kingkong_id", kingkongId != null ? kingkongId : "");
        String categoryName = category != null ? category.getCategoryName() : null;
        // The four eBook category extras default to "" when category or subCategory is null, and
        // the sub-category pair reads getCategory2Name and getCategory2Code.
        intent.putExtra("eBookCategoryName", categoryName != null ? categoryName : "");
        String categoryCode = category != null ? category.getCategoryCode() : null;
        intent.putExtra("eBookCategoryCode", categoryCode != null ? categoryCode : "");
        String subCategoryName = subCategory != null ? subCategory.getCategory2Name() : null;
        intent.putExtra("eBookSubCategoryName", subCategoryName != null ? subCategoryName : "");
        String subCategoryCode = subCategory != null ? subCategory.getCategory2Code() : null;
        intent.putExtra("eBookSubCategoryCode", subCategoryCode != null ? subCategoryCode : "");
        intent.putExtra("floor", floor);
        intent.putExtra("card_detail_jump_source", cardDetailJumpSource);
        // Fire-and-forget launch on the singleton scope. The null completion passed here is
        // replaced, because the coroutine machinery calls create with its own continuation when
        // the coroutine starts.
        BuildersKt.launch(INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackCardAddClickContinuation(tpId, tpName, category,
                subCategory, model, trackKingkongId, spId, spName, mediaTag, null));
        intent.setComponent(new ComponentName("com.hihonor.servicecenter",
                "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"));
        // FLAG_ACTIVITY_NEW_TASK is needed when the starting context is not an Activity;
        // setFlags replaces any flags set on this intent before.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Exceptions from startActivity are not caught here and reach the caller, after the
        // tracking coroutine has already been launched.
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Fire-and-forget: it returns before the event is sent, and a failure is only logged by
     * TrackExceptionHandler.
     */
    public final void reportSubCategoryClick(
            String tpId,
            String tpName,
            SubCategory subCategory) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubCategoryClickTrackContinuation(tpId,
                tpName, subCategory, null));
    }

    /**
     * The map is kept by reference and read later on another thread, so changes the caller makes
     * after this call may show up in the report.
     */
    public final void trackReport(String eventName, LinkedHashMap<String, String> map) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackReportContinuation(eventName, map, null));
    }

    // Inner classes
    public static final class TrackCardAddClickContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
        public final String tpId;
        public final String tpName;
        public final Category category;
        public final SubCategory subCategory;
        public final UniformModel model;
        public final String kingkongId;
        public final String spId;
        public final String spName;
        public final String mediaTag;

        /**
         * Captures the arguments for one card-click report; arity 2 matches the (scope,
         * continuation) shape of invoke.
         */
        public TrackCardAddClickContinuation(String tpId, String tpName, Category category, SubCategory subCategory,
                                             UniformModel model, String kingkongId, String spId, String spName,
                                             String mediaTag,
                                             Continuation<? super TrackCardAddClickContinuation> someContinuation) {
            super(2, (Continuation) someContinuation);
            this.tpId = tpId;
            this.tpName = tpName;
            this.category = category;
            this.subCategory = subCategory;
            this.model = model;
            this.kingkongId = kingkongId;
            this.spId = spId;
            this.spName = spName;
            this.mediaTag = mediaTag;
        }

        /**
         * Returns a fresh copy bound to the given completion. The first argument, the scope, is
         * ignored because the body never uses it.
         */
        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new TrackCardAddClickContinuation(tpId, tpName, category, subCategory,
                    model, kingkongId, spId, spName, mediaTag, (Continuation) continuation);
        }

        /**
         * Runs the body on a fresh instance from create, passing Unit as the initial result so
         * throwOnFailure has nothing to rethrow.
         */
        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((TrackCardAddClickContinuation) (Object) create((CoroutineScope) scope,
                    (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        /**
         * Sends two events from one parameter map built with position fixed at 1. The full map
         * goes through trackEvent, and the normalizeParams subset, a separate new map, goes
         * through trackEventNow.
         */
        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            LinkedHashMap<String, String> params = EBookTrackUtils.INSTANCE.buildTrackParams(tpId, tpName, category,
                    subCategory, model, 1, kingkongId, spId, spName, mediaTag);
            TrackManagerImpl.instance.trackEvent(0, "880601102", params);
            TrackManagerImpl.instance.trackEventNow(0, "880601150",
                    EBookTrackUtils.normalizeParams(params));
            return Unit.INSTANCE;
        }
    }

    /**
     * Reports one sub-category click. tp_id and tp_name go into the map as given, so they can be
     * null values.
     */
    public static final class SubCategoryClickTrackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
        public final String tpId;
        public final String tpName;
        public final SubCategory subCategory;

        public SubCategoryClickTrackContinuation(String tpId, String tpName, SubCategory subCategory,
                                                 Continuation<? super SubCategoryClickTrackContinuation> someContinuation) {
            super(2, (Continuation) someContinuation);
            this.tpId = tpId;
            this.tpName = tpName;
            this.subCategory = subCategory;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new SubCategoryClickTrackContinuation(tpId, tpName, subCategory,
                    (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((SubCategoryClickTrackContinuation) (Object) create((CoroutineScope) scope,
                    (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        /**
         * category_name and category_code carry the sub-category's getCategory2Name and
         * getCategory2Code, each "" when subCategory or the value is null, and btn_name is fixed.
         * The map keeps the five entries in the order written.
         */
        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            String categoryName = subCategory != null ? subCategory.getCategory2Name() : null;
            String categoryCode = subCategory != null ? subCategory.getCategory2Code() : null;
            LinkedHashMap params = MapsKt.linkedMapOf(new Pair[]{
                    new Pair<>("tp_id", tpId),
                    new Pair<>("tp_name", tpName),
                    new Pair<>("btn_name", "sub_category_click"),
                    new Pair<>("category_name", categoryName != null ? categoryName : ""),
                    new Pair<>("category_code", categoryCode != null ? categoryCode : "")
            });
            TrackManagerImpl.instance.trackEvent(0, "880601118", params);
            return Unit.INSTANCE;
        }
    }

    /**
     * Registered under CoroutineExceptionHandler.Key, so coroutines launched on this scope use it
     * for uncaught failures. It only logs, so a failed report does not crash the process.
     */
    public static final class TrackExceptionHandler extends AbstractCoroutineContextElement
            implements CoroutineExceptionHandler {
        public TrackExceptionHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public final void handleException(CoroutineContext context, Throwable throwable) {
            LogUtils.Companion.e(throwable, "EBookTrackUtils EBookBusinessTrackUtils an error occurred");
        }
    }

    /**
     * Forwards eventName and the caller's map to trackEvent unchanged, with no defaults or
     * normalization.
     */
    public static final class TrackReportContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
        public final String eventName;
        public final LinkedHashMap<String, String> map;

        public TrackReportContinuation(String eventName, LinkedHashMap<String, String> map,
                                       Continuation<? super TrackReportContinuation> someContinuation) {
            super(2, (Continuation) someContinuation);
            this.eventName = eventName;
            this.map = map;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new TrackReportContinuation(eventName, map, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((TrackReportContinuation) (Object) create((CoroutineScope) scope,
                    (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            TrackManagerImpl.instance.trackEvent(0, eventName, map);
            return Unit.INSTANCE;
        }
    }
}
