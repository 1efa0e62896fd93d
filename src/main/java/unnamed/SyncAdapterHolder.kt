/*
 * Captures AbstractThreadedSyncAdapter as a Kodein type token for type-based retrieval by class.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference
import android.content.AbstractThreadedSyncAdapter

class SyncAdapterHolder : TypeReference<AbstractThreadedSyncAdapter>()
