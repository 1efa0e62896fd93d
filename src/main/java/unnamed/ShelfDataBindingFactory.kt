/*
 * Supplies a Kodein no-argument binding function that builds a ServiceCardUseCase from the
 * ServiceCardRepository resolved in the same container.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import org.kodein.di.DI

/**
 * 通过di提供的构造参数构造对应资源UseCase的工厂类。
 */
internal object ShelfDataBindingFactory : (NoArgBindingDI<Any>) -> ServiceCardUseCase {

    override fun invoke(context: NoArgBindingDI<Any>): ServiceCardUseCase {
        return ServiceCardUseCase(
            context.instance<ServiceCardRepository>()
        )
    }
}
