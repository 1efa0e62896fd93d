/*
 * Holds two shared use cases built once at class load, a ConfigUseCase and a DialogConfigUseCase,
 * each over its own repository implementation.
 */
package unnamed;

public final class SharedConfigUseCases {

    public static final SharedConfigUseCases INSTANCE = new SharedConfigUseCases();

    public static final ConfigUseCase defaultCodec;

    public static final DialogConfigUseCase fallbackCodec;

    public SharedConfigUseCases() {
    }

    static {

        // Each use case gets its own new repository, so the two share no repository state.
        ConfigUseCase configUseCaseCodec = new ConfigUseCase(new ConfigRepositoryImpl());

        defaultCodec = configUseCaseCodec;

        DialogConfigUseCase DialogConfigUseCaseCodec = new DialogConfigUseCase(new DialogConfigRepositoryImpl());

        fallbackCodec = DialogConfigUseCaseCodec;
    }
}
