package unnamed

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.bindings.Provider
import org.kodein.type.generic

val kingKongModule = DI.Module("KingKongPresentationModule") {
    // Provider bindings build a new instance on every retrieval. This one must be looked up with
    // KingKongItemTag.
    bind<ResultFlowHolder>(tag = "KingKongItemTag") with
        Provider(contextType, generic<StateDataHolder>(), ResultFlowHolderCreator)
    bind<IBaseDataHolder>() with
        Provider(contextType, generic<IModelRepository>(), ProviderLambda)
}
