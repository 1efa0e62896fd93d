package unnamed

/**
 * Concrete subclass that fixes ObjectHolderBase's type argument to PrivacyActivityLauncher.
 */
class ProviderTypeToken : ObjectHolderBase<PrivacyActivityLauncher>()
