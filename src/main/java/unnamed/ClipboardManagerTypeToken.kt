@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.ClipboardManager
import org.kodein.type.TypeReference

/**
 * 剪贴板经理
 */
class ClipboardManagerTypeToken : TypeReference<ClipboardManager?>()
