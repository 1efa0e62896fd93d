/*
 * Coroutine body that records one card-add button click as two tracking events. It holds the
 * click's tp and sp identifiers, category and model. create copies them into a new instance for
 * each run. invokeSuspend builds one parameter map, sends all of it through trackEvent, and sends
 * a reduced copy from GameBusinessTrackUtils.filterTrackParams through trackEventNow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.smallgame.presentation.util.GameBusinessTrackUtils$handleCardAddBtClick$1$1", f = "GameBusinessTrackUtils.kt", l = {}, m = "invokeSuspend")
public final class CardAddClickTrack extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    // These six fields are passed unchanged into every instance that create builds, so each run
    // sees the values captured when handleCardAddBtClick launched it.
    public final String tpId;
    public final String tpName;
    public final Category category;
    public final UniformModel uniformModel;
    public final String spId;
    public final String spName;

    public CardAddClickTrack(String str, String str2, Category category, UniformModel uniformModel, String str3, String str4, Continuation<? super CardAddClickTrack> continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        this.tpId = str;
        this.tpName = str2;
        this.category = category;
        this.uniformModel = uniformModel;
        this.spId = str3;
        this.spName = str4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh copy; the body never suspends, so invoke always returns
        // Unit.
        CardAddClickTrack cardAddClickTrack = (CardAddClickTrack) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cardAddClickTrack.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CardAddClickTrack(this.tpId, this.tpName, this.category, this.uniformModel, this.spId, this.spName, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String tpId = this.tpId;
        String tpName = this.tpName;
        Category category = this.category;
        UniformModel uniformModel = this.uniformModel;
        String spId = this.spId;
        String spName = this.spName;
        // Only the four strings must be non-null; a null throws, and the failure goes to the
        // launching scope's exception handler. Category and model may be null.
        Intrinsics.checkNotNullParameter(tpId, "tpId");
        Intrinsics.checkNotNullParameter(tpName, "tpName");
        Intrinsics.checkNotNullParameter(spId, "spId");
        Intrinsics.checkNotNullParameter(spName, "spName");
        LinkedHashMap params;
        // With no model, or a null toMap result, both events carry an empty map; otherwise toMap
        // gets event type 1 and an empty final argument.
        if (uniformModel == null || (params = new CardExposureEvent(uniformModel, category).toMap(1, tpId, tpName, spId, spName, "")) == null) {
            params = new LinkedHashMap<>();
        }
        TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
        // The full map goes out first; filterTrackParams fills a new map, so params itself stays
        // as built.
        trackManagerImpl.trackEvent(0, "880601102", params);
        trackManagerImpl.trackEventNow(0, "880601150", GameBusinessTrackUtils.filterTrackParams(params));
        return Unit.INSTANCE;
    }
}
