/*
 * Holds a Kodein DI module named CardShelfDomainModule whose body, ModuleConfigBlock, adds no
 * bindings.
 */
package unnamed;

import org.kodein.di.DI;
import kotlin.jvm.functions.Function1;

public final class DomainModule {
   public static final DI.Module INSTANCE_DESCRIPTOR = new DI.Module("CardShelfDomainModule", false, "", (Function1)ModuleConfigBlock.INSTANCE);
}
