package unnamed

/** A content provider choice of the news card (id, name, whether it is the default). */
interface CpItem {
    val sourceId: String?
    val cpName: String?
    var cpDefault: String?
    fun brief(): String?
}
