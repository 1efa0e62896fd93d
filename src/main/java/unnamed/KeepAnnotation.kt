package unnamed

/**
 * Marks the express pages that ActivityStackManager.finishAnnotatedActivities closes (and removes
 * from recents) when the express module is left, e.g. on sign-out.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class KeepAnnotation
