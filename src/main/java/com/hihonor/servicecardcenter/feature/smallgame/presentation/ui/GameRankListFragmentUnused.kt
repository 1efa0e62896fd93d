// Holds a GameRankListFragment field that nothing reads and whose object (GameRankListEventHandler) no file declares; moved verbatim, this file stays out of the build.
/*
    private val defaultHandler = GameRankListEventHandler
*/
