package unnamed

import com.hihonor.servicecore.utils.Logger

/**
 * Load timing of the e-book shelf, whose start the dispatch presenter records in LoadTimeTracker under
 * "kingkong_ebook_loadtime": the shelf request's cost is noted and logged, finish ends the record.
 */
object LoadTimer {
    private const val TAG = "LoadTimer"
    private const val REGION = "kingkong_ebook_loadtime"
    private var dataReqCostTime = 0L

    fun recordDuration(startTime: Long) {
        dataReqCostTime = System.currentTimeMillis() - startTime
    }

    fun report() {
        Logger.i(TAG, "region=$REGION dataReqCostTime=$dataReqCostTime")
    }

    fun finish() {
        LoadTimeTracker.endRecord(REGION)
    }

    fun abort() {
        dataReqCostTime = 0L
    }
}
