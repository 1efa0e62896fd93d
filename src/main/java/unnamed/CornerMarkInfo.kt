/*
 * Carries a corner mark's base64 bytes, large and small URLs and a position. Equality compares the
 * byte array by content rather than by reference. Both equals and hashCode leave pos out, so marks
 * that differ only in pos are equal and hash alike.
 */
package unnamed

import java.util.Arrays

data class CornerMarkInfo(
    val cornerBase64: ByteArray? = null,
    val cornerMarkLargeUrl: String? = null,
    val cornerMarkSmallUrl: String? = null,
    val pos: String? = null,
) {
    override fun equals(eq: Any?): Boolean {
        if (this === eq) return true
        if (eq == null || javaClass != eq.javaClass) return false
        val info = eq as CornerMarkInfo
        val base64 = this.cornerBase64
        if (base64 != null) {
            val otherBase64 = info.cornerBase64 ?: return false
            if (!Arrays.equals(base64, otherBase64)) return false
        } else {
            if (info.cornerBase64 != null) return false
        }
        val largeUrl = this.cornerMarkLargeUrl
        if (largeUrl != info.cornerMarkLargeUrl) return false
        val smallUrl = this.cornerMarkSmallUrl
        if (smallUrl != info.cornerMarkSmallUrl) return false
        return true
    }


    override fun hashCode(): Int {
        val i = this.cornerBase64?.let { arr ->
            Arrays.hashCode(arr)
        } ?: 0
        // Folds the three hashes with factor 31, using 0 for null: array hash a and URL hashes b
        // and c give (a*31 + b)*31 + c.
        return (((i * 31) + (this.cornerMarkLargeUrl?.hashCode() ?: 0)) * 31) + (this.cornerMarkSmallUrl?.hashCode() ?: 0)
    }

}
