/*
 * Runs shelf work on the looper it is given by dispatching on the "senseType" string in each
 * message's bundle. Every case is launched as a coroutine in the view model's scope. Messages with
 * no senseType or an unknown one are ignored.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import kotlinx.coroutines.launch
import com.hihonor.servicecore.utils.Logger

class ShelfMessageHandler(
    private val viewModel: RecommendCategoryViewModel,
    looper: Looper
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        val senseType = msg.data.getString("senseType")
        Logger.i(TAG, "------******------ handleMessage senseType:$senseType")
        when (senseType) {
            "0", "1", "2" -> {
                // The "0", "1" and "2" messages must carry a List<HomeShelfModel> in msg.obj. The
                // cast is unchecked, so a wrong element type fails only when an element is used.
                @Suppress("UNCHECKED_CAST")
                val shelfList = msg.obj as List<HomeShelfModel>
                viewModel.viewModelScope.launch { RefreshHomeShelfContinuation(senseType, viewModel, shelfList).run() }
            }
            "3" -> {
                // A missing request id is passed on as an empty string.
                val hosRequestId = msg.data.getString("requestId")
                viewModel.viewModelScope.launch { ShelfHosResourceLoadTask(viewModel, hosRequestId.orEmpty()).run() }
            }
            "4" -> {
                val appPkg = msg.data.getString("appPkg")
                viewModel.viewModelScope.launch { viewModel.refreshAppPkg(senseType, appPkg) }
            }
            "5" -> {
                viewModel.viewModelScope.launch { viewModel.refreshShelf(senseType) }
            }
            "6" -> {
                viewModel.viewModelScope.launch { RecommendCategoryViewModel.refreshShelfUi(viewModel, senseType) }
            }
        }
    }

    companion object {
        private const val TAG = "RecommendCategoryViewModel->"
    }
}
