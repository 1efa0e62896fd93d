package unnamed;

/**
 * Supplies the DI container from the application. A ClassCastException is thrown if the
 * application is not DiAware.
 */
public final class DiProvider extends Lambda implements Function0<DiContainer> {
    public static final DiProvider INSTANCE = new DiProvider();

    public DiProvider() {
        super(0);
    }

    @Override
    public final DiContainer invoke() {
        return ((DiAware) AppContextProvider.getApplication()).getDi();
    }
}
