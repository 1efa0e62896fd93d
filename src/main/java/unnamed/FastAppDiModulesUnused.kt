// Holds the compiled-form binds of FastAppDiModules.presentationModule whose binding/created types and
// creators exist nowhere in the tree (moved verbatim); this file stays out of the build.
package unnamed

import org.kodein.di.DI
import org.kodein.di.bindings.Provider
import org.kodein.di.bindings.Singleton
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

object FastAppDiModulesUnused {
    val presentationModule: DI.Module = DI.Module("FastAppPresentationModule", false) {
        Bind(typeToken(RankListViewModelBindingType().superType) as TypeToken<Any>, null, null)
            .with(Provider(contextType, typeToken(RankListViewModelCreatedType().superType) as TypeToken<Any>, RankListViewModelCreator))
        Bind(typeToken(DefaultStorageBindingType().superType) as TypeToken<Any>, null, null)
            .with(Singleton(scope, contextType, explicitContext, typeToken(DefaultStorageCreatedType().superType) as TypeToken<Any>, null, true, DefaultStorageFactory))
        Bind(typeToken(AgCrossMemoryWorkerBindingType().superType) as TypeToken<Any>, null, null)
            .with(Provider(contextType, typeToken(AgCrossMemoryWorkerCreatedType().superType) as TypeToken<Any>, AgCrossMemoryWorkerCreator))
        Bind(typeToken(ServiceCardLiveDataBindingType().superType) as TypeToken<Any>, null, null)
            .with(Provider(contextType, typeToken(ServiceCardLiveDataCreatedType().superType) as TypeToken<Any>, ServiceCardLiveDataFactory))
    }
}
