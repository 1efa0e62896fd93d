package unnamed

/** Reports one analytics event with its parameters. */
fun interface StatisticsReporter {
    fun report(eventId: String, map: Map<String, String>)
}
