package unnamed;

import com.hihonor.servicecardcenter.feature.person.data.PersonDataModuleKt;

public final class PersonModuleConfig extends BaseLambda implements OneArgFunction {
    public static final PersonModuleConfig INSTANCE = new PersonModuleConfig();

    public PersonModuleConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DiContainer2.ModuleBuilder diModule = (DiContainer2.ModuleBuilder) obj;
        // Core and data modules are installed before the presentation module is added. The
        // argument must be a ModuleBuilder, or the cast throws.
        DiContainer2.ModuleBuilder.Companion.install(diModule, PersonCoreModule.INSTANCE
                , false, 2, null);
        DiContainer2.ModuleBuilder.Companion.install(diModule, PersonDataModuleKt.getDataModule(), false, 2, null);
        diModule.add(PersonPresentationModuleHolder.personPresentationModule, true);
        return UnitValue.INSTANCE;
    }
}
