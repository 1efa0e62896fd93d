package unnamed

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/**
 * The service-card domain bindings (feature/servicecard/FeatureDIModule imports this as its
 * domainModule): ServiceInfoManager and OneClickPushHandler resolve ServiceCardUseCase, built on
 * the ServiceCardRepository of the data module.
 */
val domainModule = DI.Module("ServiceCardDomainModule") {
    bind<ServiceCardUseCase> { singleton { ServiceCardUseCase(instance()) } }
}
