package unnamed

/**
 * Binds lq7 to NativeParamChecker and adds no members of its own.
 */
class ServiceSingletonHolder : lq7<NativeParamChecker>() {

}
