package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.subject.adapter.RecommendSubjectCardAdapter
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendCardListContentBinding
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendHeaderPicContentBinding
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendSingleServiceHeaderBinding
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendTextContentBinding
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendTitleContentBinding
import com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity.RecommendSubjectDetailActivity
import com.hihonor.servicecenter.feature_subject.R as SubjectR

/**
 * Rows of the subject detail page, one per content entity: 1 title and 2 subtitle, 3 text, 4 the
 * subject's service cards, 5 the header picture, 6 the header picture with the single service.
 * imageLoadCompleteCallback hears when a header picture has loaded or failed.
 */
class RecommendContentAdapter(
    private val activity: RecommendSubjectDetailActivity,
    private val floor: String,
    private val kingkongId: String,
    private val kingkongName: String,
    private val channel: String
) : RecyclerView.Adapter<RecommendContentAdapter.BindingHolder>() {

    var toolbarHelper: ToolbarHelper? = null
    var imageLoadCompleteCallback: ((Boolean) -> Any?)? = null
    var currentEntities: List<RecommendContentEntity>? = null
    var subject: RecommendSubject? = null

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = currentEntities?.size ?: 0

    override fun getItemViewType(position: Int): Int = currentEntities?.getOrNull(position)?.type ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layout = when (viewType) {
            1, 2 -> SubjectR.layout.item_recommend_title_content
            3 -> SubjectR.layout.item_recommend_text_content
            4 -> SubjectR.layout.item_recommend_card_list_content
            5 -> SubjectR.layout.item_recommend_header_pic_content
            else -> SubjectR.layout.item_recommend_single_service_header
        }
        return BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val entity = currentEntities?.getOrNull(position) ?: return
        when (val binding = holder.binding) {
            is ItemRecommendTitleContentBinding -> binding.setTitle(entity.content)
            is ItemRecommendTextContentBinding -> binding.setText(entity.content)
            is ItemRecommendCardListContentBinding -> {
                // Two columns: an "M" card spans both (the card adapter's CardSpanSizeLookup).
                binding.rvCardList.layoutManager = GridLayoutManager(activity, 2)
                binding.rvCardList.adapter = RecommendSubjectCardAdapter(
                    subject, activity, entity.cardList ?: emptyList(), floor, kingkongId, kingkongName, channel
                )
            }
            is ItemRecommendHeaderPicContentBinding ->
                loadHeader(binding.ivHeaderPic, entity.headerPicture, ImageLoaderConfigurer2(this))
            is ItemRecommendSingleServiceHeaderBinding -> {
                binding.setServiceCard(entity.headerServiceCard)
                loadHeader(binding.ivHeaderPic, entity.headerPicture, LoadImageConfigurer(this))
            }
        }
        holder.binding.executePendingBindings()
    }

    // The listener block tells imageLoadCompleteCallback true once the picture is shown, false on failure.
    @Suppress("UNCHECKED_CAST")
    private fun loadHeader(view: android.widget.ImageView, url: String?, listener: Function1<*, *>) {
        ImageLoader.loadImage(view, url) { configure(listener as IconCallbacks.() -> Unit) }
    }
}
