package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import java.util.LinkedHashMap;

/**
 * Coroutine body launched by handleCardAddBtClick. It reports the card-add click once in full and
 * once as filtered by filterTrackParams.
 */
@CoroutineMetadata(c = "com.hihonor.servicecardcenter.feature.smallgame.presentation.util.GameBusinessTrackUtils$handleCardAddBtClick$1$1", f = "GameBusinessTrackUtils.kt", l = {}, m = "invokeSuspend")
public final class CardAddClickTrack extends SuspendBlock implements TwoArgFunction {
    public final String tpId;
    public final String tpName;
    public final Category category;
    public final UniformModel uniformModel;
    public final String spId;
    public final String spName;

    public CardAddClickTrack(String str, String str2, Category category, UniformModel uniformModel, String str3, String str4, SuspendContinuation<? super CardAddClickTrack> continuation) {
        super(2, (SuspendContinuation) continuation);
        this.tpId = str;
        this.tpName = str2;
        this.category = category;
        this.uniformModel = uniformModel;
        this.spId = str3;
        this.spName = str4;
    }

    // Runs a fresh copy directly; the body has no suspension points, so the call always returns
    // Unit.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CardAddClickTrack cardAddClickTrack = (CardAddClickTrack) (Object) create((ContextScope) obj, (SuspendContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        cardAddClickTrack.invokeSuspend(unit);
        return unit;
    }

    // Copies the captured values, so every run builds its params independently of this instance.
    @Override
    public final SuspendContinuation<UnitValue> create(Object obj, SuspendContinuation<?> continuation) {
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) new CardAddClickTrack(this.tpId, this.tpName, this.category, this.uniformModel, this.spId, this.spName, (SuspendContinuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume carrying a failure throws here before anything is reported.
        ResultChecks.throwOnFailure(obj);
        String tpId = this.tpId;
        String tpName = this.tpName;
        Category category = this.category;
        UniformModel uniformModel = this.uniformModel;
        String spId = this.spId;
        String spName = this.spName;
        NullChecks.checkParameter(tpId, "tpId");
        NullChecks.checkParameter(tpName, "tpName");
        NullChecks.checkParameter(spId, "spId");
        NullChecks.checkParameter(spName, "spName");
        LinkedHashMap params;
        // Event type 1 is used here. A null model, or a null result, still reports both events
        // with an empty map.
        if (uniformModel == null || (params = ExposureEventSource.INSTANCE.toMapWithDefaults(new CardExposureEvent(uniformModel, category), 1, tpId, tpName, spId, spName, null, 32, null)) == null) {
            params = new LinkedHashMap<>();
        }
        TrackManagerImpl trackManagerImpl = TrackManagerImpl.INSTANCE;
        trackManagerImpl.reportEvent(0, "880601102", params);
        // The filtered report keeps only the keys listed in filterTrackParams.
        trackManagerImpl.reportFilteredEvent(0, "880601150", GameBusinessTrackUtils.filterTrackParams(params));
        return UnitValue.INSTANCE;
    }
}
