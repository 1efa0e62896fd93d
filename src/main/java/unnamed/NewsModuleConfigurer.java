package unnamed;

public final class NewsModuleConfigurer extends Lambda implements Function1 {
    public static final NewsModuleConfigurer INSTANCE = new NewsModuleConfigurer();

    public NewsModuleConfigurer() {
        super(1);
    }

    /**
     * Registers nothing; only null-checks the builder, so the module stays empty.
     */
    @Override
    public final Object invoke(Object builder) {
        NullChecks.checkNotNullParameter((DiContainer2.Builder) builder, "$this$$receiver");
        return Unit.INSTANCE;
    }
}
