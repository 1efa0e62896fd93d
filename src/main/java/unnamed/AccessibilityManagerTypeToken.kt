/*
 * Captures the nullable AccessibilityManager type as a Kodein type reference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.view.accessibility.AccessibilityManager
import org.kodein.type.TypeReference

internal class AccessibilityManagerTypeToken : TypeReference<AccessibilityManager?>()
