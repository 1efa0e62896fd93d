package unnamed;

public final class FastAppDomainModuleHolder {
    /**
     * Registers the fast-app domain module. Its initializer adds no bindings.
     */
    public static final DiContainer2.DiModule fastAppDomainModule = new DiContainer2.DiModule("FastAppDomainModule", false, DomainModuleInitializer.INSTANCE, 6);
}
