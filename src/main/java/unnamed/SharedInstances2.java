package unnamed;

public final class SharedInstances2 {

    public static final SharedInstances2 INSTANCE = new SharedInstances2();

    public static final ConfigUseCase defaultCodec;

    public static final DialogConfigUseCase fallbackCodec;

    public SharedInstances2() {
    }

    static {

        // Both use cases are built once at class load, each with its own new repository, and are
        // shared by every caller.
        ConfigUseCase configUseCaseCodec = new ConfigUseCase(new ConfigRepositoryImpl());

        defaultCodec = configUseCaseCodec;

        DialogConfigUseCase DialogConfigUseCaseCodec = new DialogConfigUseCase(new DialogConfigRepositoryImpl());

        fallbackCodec = DialogConfigUseCaseCodec;
    }
}
