package unnamed

import android.content.ClipboardManager

/**
 * 剪贴板经理
 */
class ClipboardManagerTypeToken : TypeReference<ClipboardManager?>()
