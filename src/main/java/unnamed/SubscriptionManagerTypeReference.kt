/*
 * Captures SubscriptionManager as a Kodein TypeReference so its type survives erasure.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.telephony.SubscriptionManager
import org.kodein.type.TypeReference

class SubscriptionManagerTypeReference: TypeReference<SubscriptionManager>()
