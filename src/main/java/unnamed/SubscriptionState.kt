/*
 * Holds one package's subscription or download state as mutable fields and exposes four of them
 * through the SizeMetrics getters. Equality and hashing cover all eight fields, so two instances
 * with the same values are interchangeable as map keys, but mutating a field after insertion
 * changes its hash.
 */
package unnamed

class SubscriptionState(
    var pckName: String? = null,
    var status: Int = -1,
    var currentOffset: Long = 0L,
    var totalLength: Long = 0L,
    var progress: Int = 0,
    var code: Int = -1,
    var msg: String? = null,
    var detail: String? = null,
) : SizeMetrics {
    /**
     * The SizeMetrics getters map onto state fields: timestamp is currentOffset, width is
     * progress, height is status, and duration is totalLength.
     */
    override fun getTimestamp(): Long {
        return this.currentOffset
    }

    override fun getWidth(): Int {
        return this.progress
    }

    override fun getHeight(): Int {
        return this.status
    }

    override fun getDuration(): Long {
        return this.totalLength
    }

    /**
     * Compares all eight fields in declaration order and returns false at the first mismatch; two
     * null strings count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is SubscriptionState) return false
        val ly = other as SubscriptionState
        if (if (pckName != ly.pckName) false else true) {
            if (status == ly.status) {
                if (currentOffset == ly.currentOffset) {
                    if (totalLength == ly.totalLength) {
                        if (progress == ly.progress) {
                            if (code == ly.code) {
                                if (msg != ly.msg) {
                                    return false
                                } else if (detail != ly.detail) {
                                    return false
                                }
                                return true
                            }
                            return false
                        }
                        return false
                    }
                    return false
                }
                return false
            }
        }
        return false
    }

    override fun hashCode(): Int {
      // A null pckName, msg or detail hashes to 0 through Kotlin's nullable hashCode.
      val num = (pckName.hashCode()) * 31
      val num2 = (num + status) * 31
      // Folds each Long into an Int by xoring its high and low halves, e.g. 0x1_0000_0002 becomes
      // 2 xor 1 = 3.
      val num3 = (totalLength xor (totalLength ushr 32)).toInt()
      val num4 = ((num2 + ((currentOffset xor (currentOffset ushr 32)).toInt())) * 31) + num3
      val num5 = (num4 * 31) + progress
      val num6 = (num5 * 31) + code
      val num7 = (num6 * 31) + msg.hashCode()
      return (num7 * 31) + detail.hashCode()
   }

    /**
     * The output includes pckName, status, code, currentOffset, totalLength and msg, but not
     * progress or detail.
     */
    override fun toString(): String {
        val spkt2 = StringBuilder("{ pckName:").append(this.pckName)
            .append(", status:")
            .append(this.status)
            .append(", code:")
            .append(this.code)
            .append(", currentOffset:")
            .append(this.currentOffset)
            .append(", totalLength:")
            .append(this.totalLength)
            .append(", msg:")
            .append(this.msg)
            .append('}')
            .toString()
        return spkt2
    }
}
