package unnamed

/**
 * Bound as a singleton by ServiceCardPresentationModules. No class resolves it yet, so it holds
 * nothing; members go here when a caller needs them.
 */
class ServiceCardDeclarationsProvider
