/*
 * A ClassCastException with a fixed message about casting null to ViewGroup.LayoutParams.
 */
package unnamed

class NullLayoutParamsCastException :
    ClassCastException("null cannot be cast" + " to non-null type android.view.ViewGroup.LayoutParams")
