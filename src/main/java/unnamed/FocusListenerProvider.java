package unnamed;

public final class FocusListenerProvider extends bw3 implements bf2 {
    public static final FocusListenerProvider INSTANCE = new FocusListenerProvider();

    public FocusListenerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AudioFocusLogger.INSTANCE;
    }
}
