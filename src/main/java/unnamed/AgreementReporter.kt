package unnamed

/** The signing the agreement screen confirms: when and of which type, kept for [AgreementRecordTask]. */
object AgreementReporter {
    class Record {
        var signTime: Long = 0L
        var signType: String = ""
    }

    private val record = Record()

    @JvmStatic
    fun getRecord(): Record = record
}
