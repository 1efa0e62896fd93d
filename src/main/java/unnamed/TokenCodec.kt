package unnamed

import android.util.Base64

/**
 * Decodes the HttpDns token bundled in the assets. A Base64 token is decoded to its text; a token
 * that is not Base64 is taken as it is. A blank token gives null.
 */
object TokenCodec {
    class Token(private val value: String) {
        fun text(): String = value
    }

    fun decode(token: String): Token? {
        if (token.isBlank()) return null
        val text = try {
            String(Base64.decode(token, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            token
        }
        return Token(if (text.isBlank()) token else text)
    }
}
