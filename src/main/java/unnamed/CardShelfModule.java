/*
 * Named Kodein module whose initializer binds nothing.
 */
package unnamed;

import org.kodein.di.DI;

public final class CardShelfModule {
    public static final DI.Module module = new DI.Module("CardShelfPresentationModule", false, "", CardShelfConfigurator.INSTANCE);
}
