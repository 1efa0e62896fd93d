package unnamed;

public final class InstanceFactory extends Lambda implements Function0 {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HosCrashHandler();
    }
}
