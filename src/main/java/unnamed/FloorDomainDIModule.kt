package unnamed

import org.kodein.di.DI

/**
 * Domain layer of the floor (card-service) feature. It binds nothing: its use cases are built
 * where they are used.
 */
object FloorDomainDIModule {
    @JvmField
    val module = DI.Module("FloorDomainModule") {}
}
