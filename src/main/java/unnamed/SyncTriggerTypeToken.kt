package unnamed

/**
 * Subclass that binds TypeReference to SyncTrigger and declares nothing else.
 */
class SyncTriggerTypeToken : TypeReference<SyncTrigger>()
