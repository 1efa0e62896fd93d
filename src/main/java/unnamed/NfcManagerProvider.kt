package unnamed

import android.content.Context
import android.nfc.NfcManager
import kotlin.jvm.internal.Lambda

object NfcManagerProvider : Lambda<NfcManager>(1), (ContextReceiver) -> NfcManager {
    /**
     * getSystemService returns null when the service is unavailable, and the cast then throws.
     */
    override operator fun invoke(receiver: ContextReceiver): NfcManager =
        (receiver.context as Context).getSystemService("nfc") as NfcManager
}
