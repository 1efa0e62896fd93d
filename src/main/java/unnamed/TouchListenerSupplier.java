package unnamed;

public final class TouchListenerSupplier extends LambdaBase implements NoArgFunction {
    public static final TouchListenerSupplier INSTANCE = new TouchListenerSupplier();

    public TouchListenerSupplier() {
        super(0);
    }

    /**
     * Always returns the one shared TouchUpListener, so every item gets the same instance.
     */
    @Override
    public final Object invoke() {
        return TouchUpListener.INSTANCE;
    }
}
