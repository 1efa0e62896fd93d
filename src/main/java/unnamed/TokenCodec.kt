package unnamed

import android.util.Base64

/**
 * Decodes the HttpDns token bundled in the assets. A token that is Base64 of printable text is
 * decoded to that text; any other token is taken as it is. A blank token gives null.
 */
object TokenCodec {
    class Token(private val value: String) {
        fun text(): String = value
    }

    fun decode(token: String): Token? {
        if (token.isBlank()) return null
        val decoded = try {
            String(Base64.decode(token, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            null
        }
        val printable = !decoded.isNullOrBlank() && decoded.all { it in ' '..'~' }
        return Token(if (printable) decoded!! else token)
    }
}
