package unnamed

import android.text.format.Formatter

/**
 * Byte count as the size text the download dialogs show (for example "12 MB"). Callers pass size
 * flags (6 for the full apk size, 2 for the remaining size); the text is the same plain file-size
 * text for both.
 */
object SizeFormatter {
    fun format(bytes: Long, flags: Int): String =
        Formatter.formatFileSize(AppContext.getContext(), bytes)
}
