package unnamed

class SuperTypeBindingProvider22(private val type: TypeToken2) : () -> Any {
  /**
   * Each call returns a new binding of type to the CarrierConfigManagerLazy supertype via
   * CarrierConfigManagerFactory.
   */
  override operator fun invoke(): Any = ProviderBinding(
    type = type,
    superType = typeToken(CarrierConfigManagerLazy().superType),
    factory = CarrierConfigManagerFactory,
  )
}
