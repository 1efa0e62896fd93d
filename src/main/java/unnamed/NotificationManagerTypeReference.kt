/*
 * Captures NotificationManager as a Kodein TypeReference for type-token lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.NotificationManager
import org.kodein.type.TypeReference

class NotificationManagerTypeRef : TypeReference<NotificationManager>()
