package unnamed

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.privacyprotocol.databinding.AdapterPrivacyChangeDialogItemBinding
import com.hihonor.servicecenter.feature_privacy_protocol.R

/**
 * Rows of the agreement-change dialog: each changed item (and the heading of each notice) as one
 * line of text (adapter_privacy_change_dialog_item, variable changeNotice).
 */
class PrivacyChangeAdapter(context: Context, diffCallback: DiffUtil.ItemCallback<String>) :
    DataBoundListAdapter<String, AdapterPrivacyChangeDialogItemBinding>(context, diffCallback) {

    override fun getLayoutId(viewType: Int): Int = R.layout.adapter_privacy_change_dialog_item

    override fun bindItem(binding: AdapterPrivacyChangeDialogItemBinding, item: String, holder: RecyclerView.ViewHolder) {
        binding.setChangeNotice(item)
    }
}
