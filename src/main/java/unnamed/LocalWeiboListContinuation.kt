package unnamed

import com.hihonor.servicecore.utils.LogUtils
import unnamed.DateTimeUtil2 as DateTimeUtil

/**
 * Uses postValue, so this may run off the main thread.
 */
suspend fun WeiboListManager.getLocalWeiboList() {
    when (val result = weiboUseCase.loadLocalWeiboList()) {
        is WeiboUseCase.Result.Success -> {
            LogUtils.d("NewsCards WeiboUseCase LocalWeiboList success")
            val weiboList = result.data
            weiboModelLiveData.postValue(
                WeiboModel(
                    updateTime = DateTimeUtil.formatCurrentDateTime(),
                    haveWeibo = weiboList.list != weiboModelLiveData.value?.weiboList,
                    weiboList = weiboList.list,
                    weiboSchemes = weiboList.schemes
                )
            )
        }
        is WeiboUseCase.Result.Failure -> {
            // 处理错误
            LogUtils.d("NewsCards WeiboUseCase error, use empty data")
            // On failure the old list is replaced with an empty one rather than kept.
            weiboModelLiveData.postValue(
                WeiboModel(
                    updateTime = DateTimeUtil.formatCurrentDateTime(),
                    haveWeibo = false,
                    weiboList = arrayListOf(),
                    weiboSchemes = null
                )
            )
        }
    }
}
