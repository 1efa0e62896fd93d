package unnamed

/**
 * Subclassing keeps ServiceCardUseCase in the generic superclass signature, readable at runtime.
 */
internal class ServiceCardUseCaseTypeReference : lq7<ServiceCardUseCase>() {
}
