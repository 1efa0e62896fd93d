package unnamed

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KingKongListingUIState
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongListDetailActivity

/**
 * Applies each listing state of KingKongListDetailActivity to the screen: Loading, Success and
 * Failure each set their own notice state (a "-2" failure, offline, shows state 2, any other code
 * state 5); Success also sets the page title and hands the rows to the list adapter.
 */
class ListStateHandler(private val activity: KingKongListDetailActivity) : Observer<KingKongListingUIState> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: KingKongListingUIState) {
        val binding = activity.getBinding()
        when (value) {
            is KingKongListingUIState.Loading -> binding.noticeView.state = 1
            is KingKongListingUIState.Success -> {
                binding.noticeView.state = 8
                binding.tvTitle.text = value.pageData.pageName
                activity.adapter.items = value.uiData
                activity.adapter.notifyDataSetChanged()
            }
            is KingKongListingUIState.Failure -> binding.noticeView.state = if (value.errorCode == "-2") 2 else 5
            else -> {
                binding.noticeView.state = 5
                Logger.d("KingKongListDetailActivity", "other state")
            }
        }
    }
}
