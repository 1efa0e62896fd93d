// Holds the second binding of KingKongPresentationModule.kt, moved verbatim: its bound, created and returned types (IBaseDataHolder, IModelRepository, ProviderHolder via ProviderLambda) are declared nowhere and no caller looks the binding up. Stays out of the build.
package unnamed

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.bindings.Provider
import org.kodein.type.generic

val kingKongModuleUnused = DI.Module("KingKongPresentationModuleUnused") {
    bind<IBaseDataHolder>() with
        Provider(contextType, generic<IModelRepository>(), ProviderLambda)
}
