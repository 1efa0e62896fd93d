/*
 * Loads a list page for a page id and publishes its progress through a LiveData state: Loading,
 * Success, or Failure with a numeric code. Each load checks the Loading guard and the network,
 * fetches through KingKongUseCase on viewModelScope, converts the result on
 * AppConstants.dispatcher, and keeps both the raw page and the converted list. Whether a list is
 * already shown in mixList decides if Loading and no-network Failure appear. Package add and
 * remove events are observed from construction until onCleared.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.feature.kingkong.data.KingKongRepositoryImpl
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKMixListUIState
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKMixModel
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.KingKongUseCase.KingKongSecondPageResult

class KKMixListViewModel(private val app: Application) : AndroidViewModel(app) {
    /**
     * Built on first load, not at construction.
     */
    private val repository by lazy {
        KingKongUseCase(KingKongRepositoryImpl())
    }
    val uiState = MutableLiveData<KKMixListUIState>()
    /**
     * Same object as uiState, so observers of either name see every update.
     */
    val uiStateLiveData: MutableLiveData<KKMixListUIState> = uiState
    /**
     * Null and empty are treated alike by every check below.
     */
    var mixList: List<KKMixModel>? = null
    var secondPageData: KingKongSecondPageData? = null

    /**
     * One instance serves both events, so onCleared can remove it by the same reference.
     */
    private val packageChangeObserver = TitleObserver(this)

    init {
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java)
            .observeForever(packageChangeObserver)
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java)
            .observeForever(packageChangeObserver)
    }

    /**
     * 网络请求数据
     */
    fun loadMixListData(pageId: String) {
        Logger.d("KKMixListViewModel","kingkong_pageId = ${pageId}")
        // Only blocks overlapping first loads, because Loading is never set while a list is shown.
        if(uiState.value is KKMixListUIState.Loading ){
            Logger.d("KKMixListViewModel","kingkong_current state is loading return")
            return
        }
        //无网
        val networkAvailable = NetworkMonitor.isNetworkAvailable2()
        // Failure(-2) appears only when nothing is shown. Otherwise the current list stays.
        if (networkAvailable.not()) {
            if (mixList == null || mixList!!.isEmpty()) {
                uiState.setValue(KKMixListUIState.Failure(-2))
            }
            return
        }

        //加载中
        if (mixList == null || mixList!!.isEmpty()) {
            uiState.setValue(KKMixListUIState.Loading)
        }

        viewModelScope.launch {
            //网络请求
            val mainResult = repository.loadRemoteKingKongSecondPage(pageId)
            // ErrorSecondPage gives -1 and any other non-success gives -99. Either one replaces
            // the state even when a list is shown.
            if(mainResult !is KingKongSecondPageResult.SuccessSecondPage){
                val failureCode = when(mainResult){
                    is KingKongSecondPageResult.ErrorSecondPage -> -1
                    else -> {
                        Logger.e("KKMixListViewModel","kingkong_unknown result ")
                        -99
                    }
                }
                uiState.setValue(KKMixListUIState.Failure(failureCode))
                return@launch
            }
            val dataModel = mainResult.data
            //过滤，转换数据
            val list = withContext(AppConstants.dispatcher) {
                this@KKMixListViewModel.filterConvertData(dataModel)
            }
            Logger.i("KKMixListViewModel","kingkong_filterConvertData ${dataModel.list?.size},,${list.size}")
            // Stored before the empty check, so it is kept even when Failure(-4) follows.
            secondPageData = dataModel
            // Example: if 5 items all filter out and nothing was shown, the result is Failure(-4).
            // If 3 items were shown, Success publishes the empty list in their place.
            if (list.isEmpty() && (mixList == null || mixList!!.isEmpty())) {
                //过滤后无可用数据且之前无数据
                uiState.setValue(KKMixListUIState.Failure(-4))
                return@launch
            }

            mixList = list
            //请求成功
            uiState.setValue(KKMixListUIState.Success(dataModel,list))
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Needed because observeForever observers are not tied to any lifecycle.
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java)
            .removeObserver(packageChangeObserver)
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java)
            .removeObserver(packageChangeObserver)
    }
}
