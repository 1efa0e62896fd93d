package unnamed;

@CoroutineDebugInfo(c = "com.hihonor.servicecardcenter.switches.util.SwitchesManager$updateSettingStatus$1", f = "SwitchesManager.kt", l = {}, m = "invokeSuspend")
public final class UpdateSettingStatusCoroutine extends SuspendBlock implements TwoArgFunction {
    public final String $key;
    public final int $value;

    public UpdateSettingStatusCoroutine(String settingKey, int i, ContinuationHandle<? super UpdateSettingStatusCoroutine> continuation) {
        super(2, (ContinuationHandle) continuation);
        this.$key = settingKey;
        this.$value = i;
    }

    // Runs to completion in one step without suspending and returns Unit.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        RecommendSwitchManager.Companion unused = RecommendSwitchManager.Companion.EMPTY;
        RecommendSwitchManager.Companion.INSTANCE.updateSettingStatus(this.$key, this.$value);
        return UnitValue.INSTANCE;
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object obj, ContinuationHandle<?> continuation) {
        return (ContinuationHandle<UnitValue>) (ContinuationHandle) new UpdateSettingStatusCoroutine(this.$key, this.$value, (ContinuationHandle) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke creates a new coroutine from obj and obj2, then runs its body at once with
        // Unit as the resumed value.
        UpdateSettingStatusCoroutine coroutine = (UpdateSettingStatusCoroutine) (Object) create((LaunchScope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
