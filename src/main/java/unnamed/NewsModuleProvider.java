package unnamed;

public final class NewsModuleProvider implements DiModuleProvider {
    public static final NewsModuleProvider INSTANCE = new NewsModuleProvider();
    public static final DiContainer2.DiModule MODULE;

    static {
        // Built once at class load and shared. Its contents come from NewsModuleConfigurer.
        DiContainer2.DiModule diModule = new DiContainer2.DiModule("NewsModule", false, NewsModuleConfigurer.INSTANCE, 6);
        MODULE = diModule;
    }

    @Override
    public final DiContainer2.DiModule getDiModule() {
        return MODULE;
    }
}
