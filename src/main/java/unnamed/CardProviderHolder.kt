package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing fixes ImmersiveModeController as the type argument, which stays readable at runtime.
 */
class CardProviderHolder : TypeReference<ImmersiveModeController>()
