package unnamed

/**
 * Fixes the type argument to nullable PermissionFragmentHost and adds no members.
 */
internal class ServiceTypeToken : lq7<PermissionFragmentHost?>()
