package unnamed;

public final class StoreFactory extends bw3 implements bf2 {
    public static final StoreFactory INSTANCE = new StoreFactory();

    public StoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Creates the UUID store behind sdkStoreLazy on first access.
        return new HosUuidStore();
    }
}
