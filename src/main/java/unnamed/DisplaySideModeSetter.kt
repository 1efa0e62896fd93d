/*
 * Sets the display side mode of the given window layout params to 1 by reflection through
 * WindowManagerEx$LayoutParamsEx, and logs how many milliseconds the call took. first and second
 * make the same call and differ only in the logger they use. Any Throwable is caught and logged,
 * so a failure, for example on a device without that class, is never passed to the caller.
 */
package unnamed

import android.view.WindowManager
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.invokeInnerFun

class DisplaySideModeSetter(private val layoutParams: WindowManager.LayoutParams):
	DualValueProvider<Unit> {
	override fun first() {
		try {
			val currentTimeMillis = System.currentTimeMillis()
			val int = Int::class.java
			invokeInnerFun(
				"com.hihonor.android.view.WindowManagerEx\$LayoutParamsEx",
				"setDisplaySideMode",
				layoutParams,
				arrayOf(int),
				arrayOf(1)
			)
			val currentTimeMillis2 = System.currentTimeMillis()
			LogUtils.d("setDisplaySideMode,time:%s", (currentTimeMillis2 - currentTimeMillis))
		} catch (th: Throwable) {
			LogUtils.e(th, "setDisplaySideMode error")
		}
	}

	override fun second() {
		try {
			val currentTimeMillis = System.currentTimeMillis()
			val int = Int::class.java
			invokeInnerFun(
				"com.hihonor.android.view.WindowManagerEx\$LayoutParamsEx",
				"setDisplaySideMode",
				layoutParams,
				arrayOf(int),
				arrayOf(1)
			)
			val currentTimeMillis2 = System.currentTimeMillis()
			LogUtils4.info("setDisplaySideMode,time:%s", (currentTimeMillis2 - currentTimeMillis))
		} catch (th: Throwable) {
			LogUtils4.error(
				th,
				"setDisplaySideMode error"
			)
		}
	}
}
