package unnamed;

public final class DiContainerProvider extends Lambda implements Function0 {
    public final ef2 $factory;
    public final boolean $isRenewProcess;

    public DiContainerProvider(boolean z, ef2 factory) {
        super(0);
        this.$isRenewProcess = z;
        this.$factory = factory;
    }

    @Override
    public final Object invoke() {
        return new DiContainer(this.$isRenewProcess, this.$factory);
    }
}
