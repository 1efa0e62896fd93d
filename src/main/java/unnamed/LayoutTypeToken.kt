package unnamed

import unnamed.TypeReference

/**
 * Empty subclass; ActivityLifecycleHook stays readable through reflection at runtime.
 */
class LayoutTypeToken : TypeReference<ActivityLifecycleHook>()
