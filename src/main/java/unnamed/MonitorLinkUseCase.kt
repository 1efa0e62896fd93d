/*
 * Wraps the link-monitoring data source so callers receive sealed Success or Error results instead
 * of exceptions, except in saveEvent. Link info is fetched remotely first and falls back to the
 * local store when the remote list is null or empty. Null or empty local lists are reported as
 * Error("Empty data"), and a zero event count also counts as failure.
 */
package unnamed

class MonitorLinkUseCase(
    val dataSource: MonitorLinkRepositoryImp,
) {

    sealed class EventResult {
        data class Success(val data: Int, val isCache: Boolean = false) : EventResult()
        data class Error(val error: Throwable?) : EventResult()
    }

    sealed class EventListResult {
        data class Success(val data: List<MonitorLinkEventInfo>?, val isCache: Boolean = false) : EventListResult()
        data class Error(val error: Throwable?) : EventListResult()
    }

    sealed class LinkInfoResult {
        data class Success(val data: List<MonitorLinkInfo>, val isCache: Boolean = false) : LinkInfoResult()
        data class Error(val error: Throwable) : LinkInfoResult()
    }

    suspend fun remoteMonitorLinkInfo(): LinkInfoResult {
        return try {
            val data = dataSource.remoteMonitorLinkInfo()
            if (!data.isNullOrEmpty()) {
                LinkInfoResult.Success(data)
            } else {
                // An empty remote list is not itself an error: the local result, including its own
                // Error, is returned instead, and localMonitorLinkInfo catches its own exceptions.
                localMonitorLinkInfo()
            }
        } catch (error: Throwable) {
            LinkInfoResult.Error(error)
        }
    }

    suspend fun localMonitorLinkInfo(): LinkInfoResult {
        return try {
            val data = dataSource.localMonitorLinkInfo()
            if (!data.isNullOrEmpty()) {
                LinkInfoResult.Success(data)
            } else {
                LinkInfoResult.Error(Throwable("Empty data"))
            }
        } catch (error: Throwable) {
            LinkInfoResult.Error(error)
        }
    }

    suspend fun remoteMonitorLinkEvent(linkKey: String, dataVersion: String?): EventResult {
        return try {
            val data = dataSource.sendLinkEvent(linkKey, dataVersion)
            // Zero is treated as failure and reported with a null throwable, so callers must
            // handle Error.error being null.
            if (data != 0) {
                EventResult.Success(data)
            } else {
                EventResult.Error(null)
            }
        } catch (error: Throwable) {
            EventResult.Error(error)
        }
    }

    suspend fun localMonitorLinkEventInfo(): EventListResult {
        // runCatching captures data-source exceptions; map then turns a null or empty list into
        // Error, and getOrElse wraps any caught failure.
        return runCatching {
            dataSource.localMonitorLinkEventInfo()
        }.map { data ->
            if (!data.isNullOrEmpty()) {
                EventListResult.Success(data)
            } else {
                EventListResult.Error(Throwable("Empty data"))
            }
        }.getOrElse { error ->
            EventListResult.Error(error)
        }
    }

    suspend fun saveEvent(id: Long?) {
        // No try here, so exceptions from deleteMonitorLink reach the caller; a null id is passed
        // through unchanged.
        dataSource.deleteMonitorLink(id)
    }
}
