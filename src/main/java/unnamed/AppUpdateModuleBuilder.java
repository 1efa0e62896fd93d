package unnamed;

public final class AppUpdateModuleBuilder extends Lambda implements Function1 {

    public static final AppUpdateModuleBuilder INSTANCE = new AppUpdateModuleBuilder();

    public AppUpdateModuleBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DiContainer2.Builder builder = (DiContainer2.Builder) obj;
        // The builder is this lambda's receiver and must be non-null.
        KotlinChecks.checkNotNullArg(builder, "$this$$receiver");
        // Only imports the presentation module; nothing else is registered here.
        DiContainer2.Builder.DefaultImpls.importModule(builder, AppUpdateModules.appUpdatePresentationModule, false, 2, null);
        return Unit.INSTANCE;
    }
}
