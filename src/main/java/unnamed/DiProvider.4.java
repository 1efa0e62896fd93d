package unnamed;

public final class DiProvider extends bw3 implements bf2 {
    public static final DiProvider INSTANCE = new DiProvider();

    public DiProvider() {
        super(0);
    }

    /**
     * The application object must implement au0; otherwise this cast throws ClassCastException.
     */
    @Override
    public final Object invoke() {
        return ((au0) AppContext2.getApplication()).getDi();
    }
}
