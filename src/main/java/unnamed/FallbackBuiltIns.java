package unnamed;

public final class FallbackBuiltIns extends BuiltIns {
    public static final Companion Companion = new Companion();
    public static final FallbackBuiltIns instance = new FallbackBuiltIns();

    public static final class Companion {
    }

    @Override
    public final DeclarationFilter getDeclarationFilter() {
        return DeclarationFilter.None.INSTANCE;
    }

    public FallbackBuiltIns() {
        super(new LockBasedStorageManager("FallbackBuiltIns"));
        createBuiltInsModule(true);
    }
}
