package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

object SingletonBindingFactory : (NoArgBindingDI<Any>) -> RecentCardRepository2 {
  /**
   * Every call resolves RecentCardRepository2 from the container. Nothing is cached here.
   */
  override fun invoke(binding: NoArgBindingDI<Any>): RecentCardRepository2 = binding.instance()
}
