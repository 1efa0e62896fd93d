/*
 * Builds the person feature's DI module by installing the core module and then the data module
 * into the builder, and finally adding the presentation module, in that order.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.person.data.PersonDataModuleKt;
import org.kodein.di.DI;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PersonModuleConfig extends Lambda implements Function1 {
    public static final PersonModuleConfig INSTANCE = new PersonModuleConfig();

    public PersonModuleConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DI.Builder diModule = (DI.Builder) obj;
        DI.Builder.Companion.install(diModule, PersonCoreModule.INSTANCE
                , false, 2, null);
        DI.Builder.Companion.install(diModule, PersonDataModuleKt.getDataModule(), false, 2, null);
        // The presentation module goes through add with true rather than through install like the
        // other two.
        diModule.add(PersonPresentationModuleHolder.personPresentationModule, true);
        return Unit.INSTANCE;
    }
}
