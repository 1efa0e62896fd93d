/*
 * Loads the local Weibo list through weiboUseCase and posts a WeiboModel stamped with the current
 * time to mutableWeiboListData, with an empty model on error.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import unnamed.NewsDateTimeUtil as DateTimeUtil

suspend fun WeiboListManager.getLocalWeiboList() {
    when (val result = weiboUseCase.localWeiboList()) {
        is WeiboUseCase.Result.Success -> {
            LogUtils.d("NewsCards WeiboUseCase LocalWeiboList success")
            val weiboList = result.data
            // The second argument is true when the new items differ from the items in the
            // currently held model; when nothing is held yet the right side is null.
            mutableWeiboListData.postValue(
                WeiboModel(
                    DateTimeUtil.formatCurrentDateTime(),
                    weiboList.items != mutableWeiboListData.value?.weiboItems,
                    weiboList.items,
                    weiboList.homePage
                )
            )
        }
        is WeiboUseCase.Result.Error -> {
            // 处理错误
            LogUtils.d("NewsCards WeiboUseCase error, use empty data")
            // On error the held list is replaced, not kept: the model has no items, no home page
            // and a changed flag of false.
            mutableWeiboListData.postValue(
                WeiboModel(
                    DateTimeUtil.formatCurrentDateTime(),
                    false,
                    arrayListOf(),
                    null
                )
            )
        }
    }
}
