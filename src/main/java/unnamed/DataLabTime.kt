package unnamed

/**
 * Cold-start timings of the main process, filled while the Application starts
 * (attachBaseContext and onCreate).
 */
object DataLabTime {
    @Volatile
    var attachStartTime: Long = 0L

    @Volatile
    var cpType: String = ""

    @Volatile
    var attachedBaseContextTime: String = ""

    @Volatile
    var appOnCreateTime: String = ""

    @Volatile
    var onCreateTime: String = ""

    @Volatile
    var onResumeTime: String = ""
}
