/*
 * Escapes text by mode: PLAIN returns it unchanged, and HTML replaces < and > with entities,
 * leaving & and quotes as they are.
 */
package unnamed

internal enum class TextEscapeMode {
    PLAIN {
        override fun escape(string: String): String {
            return string
        }
    },
    HTML {
        override fun escape(string: String): String {
            return string.replace("<", "&lt;").replace(">", "&gt;")
        }
    };

    /**
     * 转义文字
     *
     * @param string 原始文字
     * @return 转义后的文字
     */
    internal abstract fun escape(string: String): String
}
