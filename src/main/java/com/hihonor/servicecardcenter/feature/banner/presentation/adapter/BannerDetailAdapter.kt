/*
 * Binds banner entries into fixed-height rows followed by one trailing spacer row, loading each
 * entry's image and name and attaching the entry to the row's exposure layout. Tapping a row that
 * is not a double click records a tracker event built from the entry plus the spId and spName set
 * through setSpInfo, then starts a fixed component with the entry's service ids and name as
 * extras. The adapter also observes the banner manager's screenDirection and reruns the divider
 * logic for the most recently bound row, so nothing changes on a refresh until some banner row has
 * been bound.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.banner.presentation.adapter

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.hihonor.exposure.view.ExposureLinearLayout
import com.hihonor.servicecardcenter.contract.exposure.ExposureSpSettingInterface
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.banner.domain.model.BannerDetail
import com.hihonor.servicecenter.feature_banner.R
import unnamed.AppContext as ApplicationHolder
import unnamed.BannerManager
import unnamed.BaseRecyclerAdapter
import unnamed.DisplayUtils
import com.hihonor.servicecore.utils.DoubleClickUtils as DoubleClickChecker
import com.hihonor.servicecore.utils.LogUtils as Logger
import unnamed.ScreenUtils
import org.kodein.type.TypeToken
import org.kodein.di.Instance
import org.kodein.type.typeToken
import org.kodein.di.DIContext
import unnamed.loadImage
import org.kodein.di.DITrigger
import org.kodein.di.AnyDIContext
import org.kodein.di.DI
import com.hihonor.servicecore.utils.BarUtils
import org.kodein.di.DIAware
import com.hihonor.servicecore.utils.extension.screenDirection

/**
 * When bannerManger is non-null, init casts mContext to LifecycleOwner to observe screenDirection,
 * so a context that is not one throws ClassCastException during construction.
 */
class BannerDetailAdapter(
    private val mContext: Context,
    @SuppressLint("unused") private val layoutId: Int,
    private val mCount: Int,
    val list: List<BannerDetail>,
    private val bannerManger: BannerManager?,
) : BaseRecyclerAdapter(mContext, layoutId, mCount), DIAware,
    ExposureSpSettingInterface {

    /**
     * Last bound banner row and its index, written by bindRecyclerViewHolder and read by the
     * screenDirection observer; until a banner row is bound they stay null and 0, and the refresh
     * does nothing.
     */
    private var itemView: View? = null
    private var position: Int = 0
    /**
     * Resolved lazily from the application object cast to DIAware, so trackerManager's first use
     * depends on that cast succeeding.
     */
    override val di: DI by lazy { (ApplicationHolder.get() as DIAware).di }
    private val packageName = "com.hihonor.servicecenter"
    private val activityName =
        "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"
    /**
     * Looked up by the generic type captured in TrackerManagerTypeToken with no tag, resolved when
     * first accessed.
     */
    private val trackerManager: ITrackerManager by Instance(
        typeToken(TrackerManagerTypeToken().superType) as TypeToken<ITrackerManager>,
        null
    )

    init {
        bannerManger?.screenDirection?.observe(mContext as LifecycleOwner) { screenDirection ->
            refreshUi(list.size, screenDirection, itemView, position)
        }
    }

    @Suppress("MagicNumber")
    private fun refreshUi(
        listSize: Int,
        screenDirection: Int,
        itemView: View?,
        position: Int
    ) {
        // Only the last banner row hides its divider; with 3 banners, position 2 hides it and
        // positions 0 and 1 show it. The spacer at index listSize returns early in bind and never
        // reaches this method.
        if (position == listSize - 1) {
            itemView?.findViewById<View>(R.id.banner_service_divider)?.visibility = View.GONE
        } else {
            itemView?.findViewById<View>(R.id.banner_service_divider)?.visibility = View.VISIBLE
        }
    }
    @Suppress("MagicNumber")
    override fun bindRecyclerViewHolder(holder: BaseRecyclerAdapter.ViewHolder, position: Int) {
        // Keeps this holder out of reuse, so the heights, visibility and click listener set below
        // stay with this position.
        holder.setIsRecyclable(false)
        val icon = holder.itemView.findViewById<View>(R.id.banner_icon) as ImageView
        val name = holder.itemView.findViewById<View>(R.id.banner_service_name) as TextView

        // The extra item after the last banner is an invisible bottom spacer.
        if (position == list.size) {
            // The spacer is as tall as the navigation bar when one exists, else 1 px, and stays
            // INVISIBLE so it still takes up layout space.
            if (BarUtils.hasNavigationBar(context)) {
                val layoutParams = holder.itemView.layoutParams
                layoutParams.height = BarUtils.getNavigationBarHeight(context)
                holder.itemView.layoutParams = layoutParams
                holder.itemView.visibility = View.INVISIBLE
            } else {
                val layoutParams = holder.itemView.layoutParams
                layoutParams.height = 1
                holder.itemView.layoutParams = layoutParams
                holder.itemView.visibility = View.INVISIBLE
            }
            return
        } else {
            // Banner rows are reset to 72 dp and VISIBLE on every bind, converted with the display
            // density and truncated; at density 3.0 that is 216 px.
            val layoutParams = holder.itemView.layoutParams
            layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                72f,
                context.resources.displayMetrics
            ).toInt()
            holder.itemView.layoutParams = layoutParams
            holder.itemView.visibility = View.VISIBLE
        }
        // Remembered so a later screenDirection change can refresh this row's divider.
        itemView = holder.itemView
        this.position = position
        holder.itemView.findViewById<ExposureLinearLayout>(R.id.banner_column)
            .setExposureBindData(list[position])

        // The divider is set here only when screenDirection already holds a value; otherwise it
        // waits for the observer in init.
        val screenDirection = this.bannerManger?.screenDirection?.value
        if (screenDirection != null) {
            Logger.i("banner...=$screenDirection")
            refreshUi(list.size, screenDirection, holder.itemView, position)
        }

        // The 8 dp corner radius is converted to pixels for the current display.
        icon.loadImage(
            this.list[position].image,
            radius = DisplayUtils.dpToPx(context, 8f)
        )
        name.text = this.list[position].name
        // The listener captures this bind's position, but reads spId and spName at click time.
        holder.itemView.setOnClickListener { v ->
            if (DoubleClickChecker.isDoubleClick(v)) {
                Logger.i("isDoubleClick")
            } else {
                trackerManager.trackEvent(
                    0,
                    "880601104",
                    this.list[position].toMap(
                        1,
                        "S20",
                        "banner_detail",
                        spId,
                        spName,
                        ""
                    )
                )

                val cn = ComponentName(packageName, activityName)
                val intent = Intent()
                val serviceIds: ArrayList<String> = ArrayList()
                // With no serviceList the click has already been tracked, but no activity is
                // started.
                val serviceList = list[position].serviceList ?: return@setOnClickListener
                for (i in 0 until serviceList.size) {
                    serviceIds.add(serviceList[i].serviceId.toString())
                }
                intent.putStringArrayListExtra("service_id", serviceIds)
                intent.putExtra("app_name", list[position].name)
                intent.putExtra("from_tag", "banner_detail")
                intent.putExtra("from_id", "S20")
                intent.putExtra("floor", "4")
                intent.putExtra("card_detail_jump_source", "bannerDetailActivity")
                intent.component = cn
                mContext.startActivity(intent)
            }
        }
    }

    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val diTrigger: DITrigger? = null
    /**
     * One more than the banner count to hold the spacer; an empty list still gives 1 item, the
     * spacer alone.
     */
    override fun getItemCount(): Int {
        return list.size + 1
    }

    override var spName: String = ""
    override var spId: String = ""
    /**
     * Values used by the tracking call of later clicks.
     */
    override fun setSpInfo(id: String, name: String) {
        this.spId = id
        this.spName = name
    }
}
