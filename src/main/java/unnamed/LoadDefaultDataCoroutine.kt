/*
 * Loads the category view model's default service list and publishes it in two steps. First it
 * posts a Refreshing copy of the current UI state. Then it builds the model on
 * AppConstants.dispatcher from transformServices and serviceMapping. Last it posts a
 * RefreshSuccess copy that carries that model. Each post runs at once when the caller is on the
 * main looper; otherwise it is launched in the scope from SystemUtils2.createDefaultScope.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LoadDefaultDataCoroutine(private val viewModel: CategoryMoreServicesViewModel<Any>) {

    private class PostFirstValueRunnable(
        private val liveData: MutableLiveData<BaseUiState<LoadState, CategoryMoreUIModel<Any>>>,
        private val state: BaseUiState<LoadState, CategoryMoreUIModel<Any>>
    ) {
        /**
         * Assigning value calls LiveData.setValue, which is accepted only on the main thread; the
         * looper check at each call site keeps to that rule.
         */
        operator fun invoke() {
            liveData.value = state
        }
    }

    private class PostSecondValueRunnable(
        private val liveData: MutableLiveData<BaseUiState<LoadState, CategoryMoreUIModel<Any>>>,
        private val state: BaseUiState<LoadState, CategoryMoreUIModel<Any>>
    ) {
        operator fun invoke() {
            liveData.value = state
        }
    }

    private class EmitModelCoroutine(private val viewModel: CategoryMoreServicesViewModel<Any>) {
        suspend fun run(): CategoryMoreUIModel<Any> {
            val serviceData = viewModel.transformServices(viewModel.allServices)
            // A null mapping result becomes an empty list, so the model always has a non-null
            // mapping list.
            val serviceMappings: List<Any>? = (viewModel.serviceMapping).invoke(serviceData)
            return CategoryMoreUIModel(serviceData, serviceMappings ?: emptyList())
        }
    }

    suspend fun run() {
        lateinit var next: BaseUiState<LoadState, CategoryMoreUIModel<Any>>
        next = (viewModel.resultLiveData.value
            ?: BaseUiState()).copy(loadingState = LoadState.Refreshing)
        val ld = viewModel.resultLiveData
        // resultLiveData must actually be a MutableLiveData, or this cast throws.
        PostFirstValueRunnable(ld as MutableLiveData<BaseUiState<LoadState, CategoryMoreUIModel<Any>>>, next).also {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                it()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                val mainScope = SystemUtils2.createDefaultScope()
                mainScope.launch { it() }
            }
        }
        // The transformation and mapping run on AppConstants.dispatcher, and the coroutine
        // suspends until the model is ready.
        val emitResult = withContext(AppConstants.dispatcher) { EmitModelCoroutine(viewModel).run() }
        Logger.i("CategoryMoreServicesViewModel", "loadDefaultData success")

        // The current value is read again instead of reusing the first copy, so fields set in
        // between are carried into the success state.
        next = (viewModel.resultLiveData.value ?: BaseUiState()).copy(
            loadingState = LoadState.RefreshSuccess,
            data = emitResult
        )
        val resultLiveData2 = viewModel.resultLiveData

        PostSecondValueRunnable(resultLiveData2 as MutableLiveData<BaseUiState<LoadState, CategoryMoreUIModel<Any>>>, next).also {
            val looper2: Looper? = Looper.myLooper()
            if (looper2 == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                it()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                val mainScope2 = SystemUtils2.createDefaultScope()
                mainScope2.launch {
                    it()
                }
            }
        }
    }
}
