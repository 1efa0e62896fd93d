package unnamed;

public final class DiProvider extends ArityLambda implements NoArgFunction {

    public static final DiProvider INSTANCE = new DiProvider();

    public DiProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {

        // The Application must implement DiHolder, or this cast throws.
        return ((DiHolder) AppContext2.getApplication()).getDi();
    }
}
