package unnamed

/**
 * TypeToken for PrivacyControlManager.
 */
class PrivacyControlManagerTypeToken : lq7<PrivacyControlManager>()
