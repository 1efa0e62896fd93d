package unnamed;

import java.util.LinkedHashMap;

@wz0(c = "com.hihonor.servicecardcenter.feature.smallgame.presentation.util.GameBusinessTrackUtils$reportGameCardTrack$1", f = "GameBusinessTrackUtils.kt", l = {}, m = "invokeSuspend")
public final class GameCardTrackJob extends cf7 implements sf2 {
    public final LinkedHashMap<String, String> $paramMap;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GameCardTrackJob) (Object) create((mr0) obj, (vq0) obj2)).invokeSuspend(ct7.a);
    }

    public GameCardTrackJob(LinkedHashMap<String, String> linkedHashMap, vq0<? super GameCardTrackJob> continuation) {
        super(2, (vq0) continuation);
        this.$paramMap = linkedHashMap;
    }

    @Override
    public final vq0<ct7> create(Object obj, vq0<?> continuation) {
        return (vq0<ct7>) (vq0) new GameCardTrackJob(this.$paramMap, (vq0) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc8.N(obj);
        TrackManagerImpl trackManagerImpl = TrackManagerImpl.INSTANCE;
        trackManagerImpl.trackEvent(0, "880601102", this.$paramMap);
        trackManagerImpl.trackEventNow(0, "880601150", GameBusinessTrackUtils.filterTrackParams(this.$paramMap));
        return ct7.a;
    }
}
