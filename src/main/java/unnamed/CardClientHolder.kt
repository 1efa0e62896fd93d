package unnamed

/** The card client ([CardManager]) of each thread that builds native cards. */
object CardClientHolder {
    @JvmField
    val clientLocal = ThreadLocal<CardManager>()
}
