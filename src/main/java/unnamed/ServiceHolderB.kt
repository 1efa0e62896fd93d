package unnamed

/**
 * Fixes the TypeHolder type argument to AccountBindManager.
 */
class ServiceHolderB : TypeHolder<AccountBindManager>()
