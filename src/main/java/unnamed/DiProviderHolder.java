package unnamed;

public final class DiProviderHolder
        extends Lambda
        implements Function0<DiContainer2> {

    public static final DiProviderHolder INSTANCE = new DiProviderHolder();

    public DiProviderHolder() {
        super(0);
    }

    /**
     * The Application must implement DiHolder, or this cast throws.
     */
    @Override
    public final DiContainer2 invoke() {
        return ((DiHolder) AppContext2.getApplication()).getDi();
    }
}
