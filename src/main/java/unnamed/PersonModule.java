package unnamed;

public final class PersonModule implements DiModuleProvider {
    public static final PersonModule INSTANCE = new PersonModule();
    /**
     * Built once at class load; every call returns this same instance.
     */
    public static final DiContainer2.DiModule PERSON_DI_MODULE = new DiContainer2.DiModule("PersonModule", false, PersonModuleConfig.INSTANCE, 6);

    @Override
    public final DiContainer2.DiModule getDiModule() {
        return PERSON_DI_MODULE;
    }
}
