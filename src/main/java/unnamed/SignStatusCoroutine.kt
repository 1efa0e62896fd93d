/*
 * Fetches sign-in data through personalDataFactory. On success it records the query time, plus the
 * first entry's sign status and balance, both on the view model and in the "mine_sign_query_file"
 * MMKV store. It then posts card states to signStatusLive and energyInfoLive. Failure is only
 * logged.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.person.data.network.model.EnergyInfo
import com.hihonor.servicecore.utils.Logger
import com.tencent.mmkv.MMKV

/*
 * 设置签到状态的协程
 */
suspend fun signStatusCoroutine(viewModel: MineFragmentViewModel) {
    val result = viewModel.personalDataFactory.value.getSignData()

    if (result is PersonalDataFactory.SignDataResult.Success) {
        Logger.d("MineFragmentViewModel", "current request data status is successful")
        viewModel.unusedCount = 0
        viewModel.lastQueryTime = System.currentTimeMillis()
        // Saved even when the response list turns out empty.
        MMKV.mmkvWithID("mine_sign_query_file").encode(
            "mine_sign_query_last_time",
            viewModel.lastQueryTime
        )

        val response = result.responseList
        if (response.isEmpty()) {
            Logger.i("MineFragmentViewModel", "current request data status is successful, data is empty")
        } else {
            Logger.d("MineFragmentViewModel", "current request data status is successful, data is not empty")
            val signStatus = response[0].signStatus
            // Only the first entry is read; a null balance map or missing "0" key makes toString
            // produce the string "null", which is then stored and posted.
            val accountBalance = response[0].accountBalance?.get("0").toString()
            MMKV.mmkvWithID("mine_sign_query_file").encode(
                "mine_sign_query_sign_status",
                signStatus
            )
            MMKV.mmkvWithID("mine_sign_query_file").encode(
                "mine_sign_query_account_balance",
                accountBalance
            )
            viewModel.signStatus = signStatus
            viewModel.accountBalance = accountBalance
            // "1" maps to 3; any other value, including null, maps to 2; it is posted only when
            // signInUrl passes isSignUrl, otherwise 0 is posted.
            val signCardStatus = if (signStatus == "1") 3 else 2
            if (viewModel.isSignUrl(viewModel.signInUrl)) {
                viewModel.signStatusLive.postValue(signCardStatus)
            } else {
                viewModel.signStatusLive.postValue(0)
            }
            if (viewModel.isEnergyUrl(viewModel.scoreUrl)) {
                viewModel.energyInfoLive.postValue(
                    EnergyInfo(3, accountBalance)
                )
            } else {
                viewModel.energyInfoLive.postValue(
                    EnergyInfo(0)
                )
            }
        }
    } else {
        // 请求失败
        Logger.e("MineFragmentViewModel", "current request data status is error")
    }
    // Reached after both success and failure; postValue above lets this run off the main thread.
    viewModel.isLoading = false
}
