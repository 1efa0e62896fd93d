package unnamed;

@wz0(c = "com.hihonor.servicecardcenter.feature.person.presentation.ui.fragment.MineFragment$dealWithHeadChange$1$1$2$1$1", f = "MineFragment.kt", l = {}, m = "invokeSuspend")
public final class HeadChangeRefreshContinuation extends cf7 implements TwoArgFunction {
    public final MineFragment fragment;

    // Never suspends, so one call does the whole job, which is calling dealWithLoginOut on the
    // fragment.
    @Override
    public final Object invokeSuspend(Object obj) {
        xc8.N(obj);
        MineFragment mineFragment = this.fragment;
        mq3<Object>[] properties = MineFragment.properties;
        mineFragment.dealWithLoginOut();
        return ct7.a;
    }

    public HeadChangeRefreshContinuation(MineFragment mineFragment, vq0<? super HeadChangeRefreshContinuation> continuation) {
        super(2, (vq0) continuation);
        this.fragment = mineFragment;
    }

    @Override
    public final vq0<ct7> create(Object obj, vq0<?> continuation) {
        // Each run gets a fresh instance bound to the same fragment.
        return (vq0<ct7>) (vq0) new HeadChangeRefreshContinuation(this.fragment, (vq0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a continuation and runs it right away with unit as the resumed value, then
        // returns unit.
        HeadChangeRefreshContinuation continuation = (HeadChangeRefreshContinuation) (Object) create((mr0) obj, (vq0) obj2);
        ct7 unit = ct7.a;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
