package unnamed

/** Kotlin form of ThirdPartyInfo.java (that file stays out of the build), so subclasses can `override var tpID/tpName`. */
abstract class ThirdPartyInfo {
    open var tpID: String = ""

    open var tpName: String = ""
}
