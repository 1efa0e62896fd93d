/*
 * Captures SystemHealthManager as a Kodein TypeReference so that its type can be read at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.os.health.SystemHealthManager

import org.kodein.type.TypeReference

class SystemHealthManagerTypeToken : TypeReference<SystemHealthManager>()
