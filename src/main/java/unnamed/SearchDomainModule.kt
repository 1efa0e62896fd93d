package unnamed

import org.kodein.di.DI

/** The search domain bindings; none of the search domain classes is bound yet. */
object SearchDomainModule {
    val module: DI.Module = DI.Module("SearchDomainModule") {}
}
