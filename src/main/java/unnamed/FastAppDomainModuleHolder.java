/*
 * Holds the shared DI module named FastAppDomainModule, whose body is DomainModuleInitializer and
 * so binds nothing.
 */
package unnamed;

import org.kodein.di.DI;

public final class FastAppDomainModuleHolder {
    public static final DI.Module fastAppDomainModule = new DI.Module("FastAppDomainModule", false, "", DomainModuleInitializer.INSTANCE);
}
