/*
 * Kodein binding function that gets a FingerprintManager from the system services of the Context
 * held by the binding.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import kotlin.jvm.internal.Lambda

object FingerprintManagerProvider : Lambda<FingerprintManager>(1), Function1<NoArgBindingDI<Context>, FingerprintManager> {
	override fun invoke(c: NoArgBindingDI<Context>): FingerprintManager {
		val fpManager = ((c.context as Context).getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager)
		return fpManager
	}
}
