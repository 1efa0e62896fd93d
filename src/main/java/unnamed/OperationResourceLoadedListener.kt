/*
 * Receives operation resource results for a list of spaces and feeds them into the owning
 * CardShelfManager. On success it works on Main, filters the resources on Default with the owner's
 * two reporters, and stores the filtered list and the space list on the owner. It then starts an
 * exposure-failure task over a snapshot of tracked shown resources and finally has the owner
 * handle the spaces. On failure it reports the failed request and zeroes the owner's last request
 * time.
 */
package unnamed

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.ResourceLoadedListener
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OperationResourceLoadedListener(
        private val spaceList: ArrayList<SpaceInfo>,
        private val sourceTag:String,
        private val owner: CardShelfManager): ResourceLoadedListener{
    override fun onResourceLoaded(resourceList: List<OperationResource>) {
        // Each success callback starts a new Main scope, so all the owner updates below happen on
        // Main.
        CoroutineScope(Dispatchers.Main).launch {
            LogUtils.i("getHosData success,try to insert data")
            val exposureReporter = owner.exposureReporter
            val eventReporter = owner.eventReporter
            val filterResourceList = withContext(
                Dispatchers.Default,
                HosResourceFilterBlock(resourceList, exposureReporter, eventReporter)
            )
            val hosResourceList = ArrayList(filterResourceList)
            owner.resourceList = hosResourceList
            owner.spaceInfoList = spaceList

            val copyResourceList = ArrayList<OperationResource>()
            // Copying gives the report task a fixed list even if showResourceList changes
            // afterwards.
            copyResourceList.addAll(ShelfDownloadTracker.showResourceList)
            LogUtils.i("copyResourceList.size = ${copyResourceList.size}")
            if (copyResourceList.isNotEmpty()) {
                // This runs in its own launch, so handleSpaceInfos does not wait for the report
                // task.
                CoroutineScope(Dispatchers.Main).launch { copyResourceList.runExposureFailedReportTask() }
            }

            // This is called only after both owner fields are set, so handling sees the new lists.
            owner.handleSpaceInfos(spaceList, hosResourceList, true, sourceTag)
        }
    }

    override fun onResourceFailed(errorCode: Int) {
        LogUtils.e("get operationResource failed and the errorCode is: $errorCode")
        ShelfDownloadTracker.INSTANCE.reportRequestFailed(spaceList, errorCode.toString(), sourceTag)
        owner.lastRequestTime = 0
    }
}
