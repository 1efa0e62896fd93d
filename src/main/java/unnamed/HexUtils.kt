package unnamed

/** Bytes to a lowercase hex string, two characters a byte. */
object HexUtils {
    @JvmStatic
    fun byteArray2HexStr(bytes: ByteArray?): String {
        if (bytes == null) return ""
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
