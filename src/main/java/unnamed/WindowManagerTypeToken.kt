package unnamed

import android.view.WindowManager

/**
 * Subclassing keeps WindowManager readable at runtime as the generic superclass argument.
 */
class WindowManagerTypeToken : lq7<WindowManager>()
