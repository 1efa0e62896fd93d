package unnamed

/**
 * Contract of the service-card info manager, injected by the launcher card dialog and the subject
 * cards; the callers here use none of its members.
 */
interface IServiceInfoManager
