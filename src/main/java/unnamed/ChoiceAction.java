package unnamed;

public final class ChoiceAction extends bw3 implements bf2 {
    public final DualValueProvider<ct7> action;

    public ChoiceAction(DualValueProvider<ct7> dualValueProvider) {
        super(0);
        this.action = dualValueProvider;
    }

    /**
     * Below API 33 this returns the first value; on API 33 and newer it returns the second.
     */
    public final ct7 invoke() {
        boolean isBelowApi33 = DeviceInfoHelper.INSTANCE.isBelowApi33();
        DualValueProvider<ct7> dualValueProvider = this.action;
        if (isBelowApi33) {
            return dualValueProvider.first();
        }
        return dualValueProvider.second();
    }
}
