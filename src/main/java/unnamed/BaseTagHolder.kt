/*
 * Base fragment whose tag defaults to an empty string unless a subclass overrides it.
 */
package unnamed

abstract class BaseTagHolder: BaseDiFragment() {
    open fun getFragmentTag(): String = ""
}
