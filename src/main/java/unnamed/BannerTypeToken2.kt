package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing keeps MonitorLinkManager in the superclass signature, readable at runtime.
 */
class BannerTypeToken : TypeReference<MonitorLinkManager>()
