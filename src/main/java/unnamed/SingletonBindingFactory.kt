package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

object SingletonBindingFactory : (NoArgBindingDI<Any>) -> PermanentRecentCardRepository {
  /**
   * Every call resolves PermanentRecentCardRepository from the container. Nothing is cached here.
   */
  override fun invoke(binding: NoArgBindingDI<Any>): PermanentRecentCardRepository = binding.instance()
}
