package unnamed

abstract class BaseTagHolder: BaseTagHolderParent() {
    /**
     * Subclasses override this; the base getter returns an empty string on every access.
     */
    open val tag: String
        get() = ""
}
