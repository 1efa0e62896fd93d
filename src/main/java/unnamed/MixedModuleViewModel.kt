/*
 * Loads a second-page module list for a page id and publishes the result as KKMixedModuleUIState
 * through LiveData. loadRemoteMixedModuleData drops calls during a load or without network, sets
 * Loading inside viewModelScope, and fetches through KingKongUseCase. It then filters and converts
 * the modules on AppConstants.dispatcher and posts Success or a Failure code. matchesServiceType
 * maps a UniformModel to a service-type string and compares it with a key.
 */
package unnamed

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isCardService
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isQuickService
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isSmallGame
import com.hihonor.servicecardcenter.feature.kingkong.data.KingKongRepositoryImpl
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKMixedModuleUIState
import com.hihonor.servicecore.utils.Logger

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.KingKongUseCase.KingKongSecondPageResult

class MixedModuleViewModel(app: Application) : PackageEventViewModel(app) {
    //初始化加载卡片个数
    var initialPageSize: Int = 10
    var maxPageSize: Int = 25

    internal val app = app
    /**
     * Built on first use, so the use case and repository exist only once a load runs.
     */
    private val repository by lazy {
        KingKongUseCase(KingKongRepositoryImpl())
    }
    val uiState: MutableLiveData<KKMixedModuleUIState> = MutableLiveData()
    /**
     * Returns the same MutableLiveData as uiState; no read-only view is added.
     */
    val uiStateLiveData get() = uiState
    /**
     * Set on every successful fetch, even when its converted list turns out empty.
     */
    var secondPageData: KingKongSecondPageData? = null

    /**
     * 判断模型的服务类型是否与 key 相符
     */
    fun matchesServiceType(key: String?, model: UniformModel?): Boolean {
        // The checks run in order, so a model matching more than one predicate yields the first
        // string; a null model yields null.
        val res = when {
            model?.isCardService() == true -> "CARD_SERVICE"
            model?.isQuickService() == true -> "FAST_APP_SERVICE"
            model?.isSmallGame() == true -> "MINI_GAME_SERVICE"
            else -> null
        }
        // A null key therefore matches a null model or one that passes none of the three checks.
        return res == key
    }

    /**
     * 加载金刚位中部分服务卡片配置数据
     * @param pageId String 页面ID
     */
    fun loadRemoteMixedModuleData(pageId: String) {
        Logger.d("KKMixedModuleViewModel->", "pageId = $pageId")
        // viewModelScope starts on the main dispatcher immediately, so Loading is already set when
        // launch returns and a back-to-back call stops here.
        if (uiState.value is KKMixedModuleUIState.Loading) return
        if(!NetworkMonitor.isNetworkAvailable2()){
            // Code -1 marks no network; -2 marks a failed request or an empty converted list.
            uiState.value = KKMixedModuleUIState.Failure(-1)
            return
        }
        viewModelScope.launch {
            uiState.value = KKMixedModuleUIState.Loading
            repository.loadRemoteKKMixedModulePage(pageId).apply {
                when (this) {
                    is KingKongSecondPageResult.SuccessSecondPage -> {
                        val modules = data
                        // Conversion runs on AppConstants.dispatcher, and execution then resumes
                        // in the launched coroutine, where uiState.value is assigned.
                        val convertData = withContext(AppConstants.dispatcher) {
                            this@MixedModuleViewModel.filterConvertData(modules)
                        }
                        Logger.i(
                            "KKMixedModuleViewModel->",
                            "kingkong_filterConvertData dataSize = ${modules.moduleList?.size},"
                                    + " modelSize = ${convertData.size}"
                        )
                        secondPageData = data
                        // An empty list after filtering is reported with the same -2 code as a
                        // failed request.
                        if (convertData.isEmpty()) {
                            uiState.value = KKMixedModuleUIState.Failure(-2)
                        } else {
                            uiState.value = KKMixedModuleUIState.Success(data, convertData)
                        }

                    }

                    else -> {
                        uiState.value = KKMixedModuleUIState.Failure(-2)
                    }
                }
            }
        }
    }
}
