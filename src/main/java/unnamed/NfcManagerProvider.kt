/*
 * Kodein binding body that returns the NfcManager system service from the binding's Context; a
 * null service makes the cast throw.
 */
package unnamed

import org.kodein.di.bindings.NoArgBindingDI
import android.content.Context
import android.nfc.NfcManager
import kotlin.jvm.internal.Lambda

object NfcManagerProvider : Lambda<NfcManager>(1), (NoArgBindingDI<Context>) -> NfcManager {
    override operator fun invoke(receiver: NoArgBindingDI<Context>): NfcManager =
        (receiver.context as Context).getSystemService("nfc") as NfcManager
}
