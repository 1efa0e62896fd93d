package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.person.databinding.RecyclerviewItemRecentCardBinding
import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Grid of the mine page's recent permanent cards (RecentCardFragment). Each cell is a
 * CustomShadowLayout that receives the card view PermanentFactory builds for the item, under the
 * fragment's page id, so PermanentFactory.setCardVisibleByPage/destroyView(page) reach these cards.
 */
class RecentCardServiceAdapter(
    private val context: Context,
    private var items: ArrayList<RecentCardServicePermanent>,
    val page: String,
) : RecyclerView.Adapter<RecentCardServiceAdapter.CardViewHolder>() {

    /** Width of the whole grid in px, set by the fragment from the column system. */
    var containerWidth = 0

    /** Set by the recent-service manager: deletes a card's stored record. */
    var onCardDelete: ((RecentCardServicePermanent) -> Unit)? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    class CardViewHolder(val binding: RecyclerviewItemRecentCardBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField
        val cardLayout: CustomShadowLayout = binding.recentCardViewLayout
        var loadJob: Job? = null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<RecentCardServicePermanent>) {
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        scope.coroutineContext.cancelChildren()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(RecyclerviewItemRecentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val item = items[position]
        holder.loadJob?.cancel()
        holder.cardLayout.post(AccessibleDescriptionRunnable(holder, item))
        val model = PermanentCardModel(
            item.cardId, page, item.type, item.serviceId, item.size(), item.serviceName, item.showImgUrl,
            item.showPackageName, item.showClassName, item.showUrl, item.versionCode, item.minPlatformVersion,
            item.pState, item.showPackageName, null, null, 0
        )
        holder.loadJob = scope.launch {
            val view = try {
                PermanentFactory.createView(model, false)
            } catch (e: Exception) {
                LogUtils.e("recent card create failed: ${e.message}")
                null
            }
            holder.cardLayout.removeAllViews()
            view?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                holder.cardLayout.addView(it)
            }
            holder.cardLayout.setPermanent(item, item.cardId, view != null)
            holder.cardLayout.visibility = View.VISIBLE
        }
    }
}
