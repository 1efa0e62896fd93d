/*
 * Fetches the all-service list page by page from a remote Retrofit service and maps the response
 * entries into AllServiceInfo objects for CompareServiceSource callers. Page 1 stores the server's
 * remaining app ID list, and each later page sends a slice of up to 30 of those stored IDs in its
 * request, so page 1 must be loaded before later pages. The isEndPage flag is set once a slice
 * reaches the stored list's end. After that, later fetches return null without a network call, and
 * the flag is exposed through isEndPage().
 */
package com.hihonor.servicecardcenter.feature.allservice.data

import com.hihonor.servicecardcenter.feature.allservice.data.network.AllServicePageRetrofitService
import com.hihonor.servicecardcenter.feature.allservice.data.network.model.AllServicePageJson
import com.hihonor.servicecardcenter.feature.allservice.data.network.model.AllServicePageListJson
import com.hihonor.servicecardcenter.feature.allservice.data.network.model.AllServicePageRequest
import com.hihonor.servicecardcenter.feature.allservice.data.network.model.AppIdAndNameJson
import com.hihonor.servicecardcenter.feature.allservice.data.network.model.toDomainModel
import com.hihonor.servicecore.utils.LogUtils
import kotlin.coroutines.cancellation.CancellationException
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import retrofit2.Retrofit
import unnamed.AllServiceInfo
import unnamed.AppContext
import unnamed.CompareServiceSource

class AllServicePageRepositoryImpl : CompareServiceSource {

    private var isEndPage: Boolean = false
    /**
     * Built on first use from the application's Kodein container, so the application object must
     * implement DIAware or the cast throws.
     */
    private val allServiceRetrofitService: AllServicePageRetrofitService by lazy {
        (AppContext.getApplication() as DIAware).di.direct.instance<Retrofit>()
            .create(AllServicePageRetrofitService::class.java)
    }
    /**
     * Holds the IDs returned with page 1, which countEndPage reads to build the requests for later
     * pages.
     */
    private var remainAppIdList: MutableList<AppIdAndNameJson>? = mutableListOf()
    private suspend fun getRemoteResponseData(pageNo: Int): List<AllServicePageJson>? {
        LogUtils.i("remoteAllServices isEndPage = %s", isEndPage.toString())
        try {
            // Once the end is reached, no further request is made.
            if (isEndPage) {
                return null
            }
            val allServicePageRequest =
                AllServicePageRequest(countEndPage(pageNo))
            val searchAllServiceResponse =
                allServiceRetrofitService.remoteAllServicesAsync(allServicePageRequest)
            // Only code "1" counts as success; any other code returns null, and so does any
            // exception caught below.
            if ("1" != searchAllServiceResponse.code) {
                LogUtils.i("searchAllServiceResponse code is %s", searchAllServiceResponse.code)
                return null
            }
            LogUtils.i("remoteAllServices  OK")
            val data = searchAllServiceResponse.data
            // Called before returning so that page 1's ID list is stored before the next page's
            // request is built.
            getRemainAppIdList(data, pageNo)

            return data?.pageAppServiceList
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            LogUtils.e("getRemoteResponseData error e = ${exception.message}")
            return null
        }
    }
    private fun getRemainAppIdList(data: AllServicePageListJson?, currentPageNo: Int) {
        val remainIdSize = data?.remainAppIdList?.size ?: 0
        LogUtils.i("getRemainAppIdList currentPageNo = $currentPageNo remainIdSize = $remainIdSize")
        // Later pages leave the list stored from page 1 unchanged.
        if (currentPageNo > FIRST_PAGE) {
            return
        }
        remainAppIdList?.clear()
        data?.remainAppIdList?.forEach { item ->
            remainAppIdList?.add(item)
        }

    }
    /**
     * Builds the ID slice sent with a later page, taken from the list stored at page 1. Example
     * with PAGE_SIZE 30 and pageNo 3: total is 60, startIndex 30, endIndex 60. With 100 stored
     * IDs, indices 30 to 59 are sent. With 45, the slice is 30 to 45 and isEndPage is set. With 20,
     * startIndex drops to 0, the slice starts at the list head, and isEndPage is set.
     */
    private fun countEndPage(
        pageNo: Int
    ): ArrayList<AppIdAndNameJson> {
        val list: ArrayList<AppIdAndNameJson> = arrayListOf()
        // Page 1 and below send an empty slice and never set isEndPage.
        if (pageNo <= FIRST_PAGE) return list
        val total: Int = ((pageNo - 1) * PAGE_SIZE)
        var startIndex: Int = total - PAGE_SIZE
        var endIndex: Int = total
        val count: Int = remainAppIdList?.size ?: 0
        LogUtils.i("total = $total startIndex = $startIndex  endIndex = $endIndex  count = $count")
        if (count > total) {
            remainAppIdList?.subList(startIndex, endIndex)?.let { list.addAll(it) }
        } else {
            // Steps startIndex back one page at a time until it lies inside the stored list,
            // stopping at 0. If nothing was stored and pageNo is 3, startIndex goes from 30 to 0,
            // the slice is empty and isEndPage is set.
            while (startIndex >= count && startIndex > 0) {
                startIndex -= PAGE_SIZE
            }
            remainAppIdList?.subList(startIndex, count)?.let { list.addAll(it) }
            LogUtils.i(
                "startIndex=%s  remainAppIdList?.size=%s  list.size=%s  pageNo=%s",
                startIndex,
                remainAppIdList?.size,
                list.size,
                pageNo
            )
            if (list.isNotEmpty()) {
                // Compares, with equals, the slice's last item against the stored list's last item
                // to detect that the final IDs were sent.
                if (list.last() == remainAppIdList?.last()) {
                    isEndPage = true
                }
            } else {
                isEndPage = true
            }
        }

        return list
    }

    /**
     * Maps each response entry to AllServiceInfo, keeping the order of the response.
     */
    private fun analysisJson(allServiceList: List<AllServicePageJson>): List<AllServiceInfo> {
        val removeItem = mutableListOf<AllServicePageJson>()
        val allServiceListResult = mutableListOf<AllServicePageJson>()
        allServiceList.forEach { eachItem ->
            val item = eachItem.toDomainModel()
            when (item.cardNum) {
                EVENT_DETAIL_CASE -> {
                    //应用具备事件
                }

                DAY_DETAIL_CASE -> {
                    //应用具备每日焦点

                }

                else -> {

                }
            }
            allServiceListResult.add(eachItem)

        }
        removeItem.forEach { eachItem ->
            allServiceListResult.add(eachItem)
        }
        val result: MutableList<AllServiceInfo> = mutableListOf()
        allServiceListResult.forEach { eachItem ->
            result.add(eachItem.toDomainModel())
        }

        return result
    }

    companion object {
        private const val FIRST_PAGE: Int = 1
        private const val PAGE_SIZE: Int = 30
        private const val EVENT_DETAIL_CASE: Int = -80443555
        private const val DAY_DETAIL_CASE: Int = -43260032
    }

    /**
     * Returns null when the fetch fails, returns no list, or the end page was already reached;
     * otherwise returns the mapped list.
     */
    override suspend fun getCompareAllServices(pageNo: Int): List<AllServiceInfo>? {
        val allServiceList = getRemoteResponseData(pageNo)
        return allServiceList?.let {
            analysisJson(allServiceList)
        }
    }

    /**
     * Reports the flag set by countEndPage, so callers can stop requesting further pages.
     */
    override suspend fun isEndPage() = isEndPage
}
