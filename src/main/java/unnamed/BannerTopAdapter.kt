/*
 * Binds a one-item list that renders the header of a single Banner: a title, an optional
 * description, a stack of content rows built from the banner's content list, and a top atmosphere
 * image sized by device type. Each bind clears and rebuilds the middle rows, inflating one view
 * per content entry according to its type. It then works out the image width from the screen width
 * or a column grid and sets the height from that width. Finally it posts a ZoomPostRunnable on the
 * item view with the image, this adapter and the top frame layout.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner
import com.hihonor.servicecenter.feature_banner.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView

class BannerTopAdapter(
    val mContext: Context,
    val banner: Banner,
    var onBannerClick: ((position: Int, banner: Int) -> Unit)?
) : BaseRecyclerAdapter(mContext, R.layout.layout_banner_top) {

    /**
     * The whole banner is shown as exactly one row, so position is always 0.
     */
    override fun getItemCount() = 1

    override fun bindRecyclerViewHolder(holder: ViewHolder, position: Int) {
        LogUtils.d("bindRecyclerViewHolder")
        onBannerClick?.invoke(0, 0)
        val atmosphereImageVIew = holder.itemView.findViewById<HwImageView>(R.id.banner_atmosphere_image)
        val titleTextView = holder.itemView.findViewById<HwTextView>(R.id.banner_detail_subjectName)
        val describeTextView = holder.itemView.findViewById<HwTextView>(R.id.banner_detail_description)
        val topFrameLayout = holder.itemView.findViewById<FrameLayout>(R.id.banner_detail_frameLayout)
        titleTextView.text = banner.subjectName
        // Null or empty descriptions hide the description view instead of showing blank text.
        if (banner.description.isNullOrEmpty()) {
            describeTextView.visibility = View.GONE
        } else {
            describeTextView.text = banner.description
        }

        val midLayout = holder.itemView.findViewById<LinearLayout>(R.id.banner_detail_info)
        // Binding can run again for the same holder, so old rows are removed first or they would
        // pile up on each rebind.
        midLayout.removeAllViews()
        banner.contentList?.forEach { content ->
            val inflater = LayoutInflater.from(mContext)
            val view: View?
            when (content.contentType) {
                // Each content type inflates a fresh banner_mid_info layout and keeps only one
                // child of it: the title text for 1, the body text for 2 and the picture container
                // for 3.
                1 -> {
                    val middleTextView = inflater.inflate(R.layout.banner_mid_info, null)
                        .findViewById<HwTextView>(R.id.banner_mid_info_title)
                    view = middleTextView
                    // The chosen child still belongs to the inflated layout, and addView throws
                    // IllegalStateException for a view that already has a parent, so it is
                    // detached first.
                    view.removeFromParent()
                    middleTextView.text = content.content
                }

                2 -> {
                    val middleTextView = inflater.inflate(R.layout.banner_mid_info, null)
                        .findViewById<HwTextView>(R.id.banner_mid_info_text)
                    view = middleTextView
                    view.removeFromParent()
                    middleTextView.text = content.content
                }

                3 -> {
                    val middleConstraintLayout = inflater.inflate(R.layout.banner_mid_info, null)
                        .findViewById<ConstraintLayout>(R.id.banner_mid_info_pic)
                    view = middleConstraintLayout
                    view.removeFromParent()
                    // The first child of the picture container is expected to be the HwImageView,
                    // otherwise this cast throws ClassCastException.
                    val imageView = middleConstraintLayout.getChildAt(0) as HwImageView
                    ImageLoader.load(
                        imageView,
                        content.imageUrl,
                        shape = null /* rectangle */,
                        cache = true,
                        isRound = true,
                        round = mContext.dp2px(12f)
                    )
                }

                else -> view = null
            }
            // Entries with any other content type leave view null and add nothing.
            view?.let { midLayout.addView(view) }
        }

        // A status bar height of zero or less falls back to 1.
        var statusBarHeight =
            StatusBarUtils.getStatusBarHeight().takeIf { it > 0 } ?: 1
        atmosphereImageVIew.layoutParams.height = statusBarHeight
        val layoutParams = atmosphereImageVIew.layoutParams as ConstraintLayout.LayoutParams
        //宽度
        with(layoutParams) {
            // Ordinary phones use the full screen width, while the other devices use a width taken
            // from the column grid.
            width = if (!DeviceUtils.isOpenTahitiOrPad()) {
                //普通机生效
                mContext.getScreenWidth()
            } else {
                // The grid width spans 6 columns for the first case or a pad that is not in
                // landscape, 8 for a pad in landscape, and 4 otherwise.
                var columnSystem = if (DeviceUtils.isTahitiAndOpenState() ||
                    (DeviceUtils.isPad() && mContext.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE)
                ) {
                    HwColumnSystem(
                        mContext,
                        "c4m24g16-c8m24g16-c12m24g16",
                        mContext.getScreenWidth(),
                        mContext.getScreenHeight(),
                        Resources.getSystem().displayMetrics.density
                    ).getColumnWidth(6)
                    //折叠屏手机生效
                } else if (DeviceUtils.isPad()) {
                    //平板
                    HwColumnSystem(
                        mContext,
                        "c4m24g16-c8m24g16-c12m24g16",
                        mContext.getScreenWidth(),
                        mContext.getScreenHeight(),
                        Resources.getSystem().displayMetrics.density
                    ).getColumnWidth(8)
                } else {
                    //折叠屏手机生效
                    HwColumnSystem(
                        mContext,
                        "c4m24g16-c8m24g16-c12m24g16",
                        mContext.getScreenWidth(),
                        mContext.getScreenHeight(),
                        Resources.getSystem().displayMetrics.density
                    ).getColumnWidth(4)
                }
                // The column width is converted to Int for use as a layout-param width.
                columnSystem.toInt()
            }
            //高度
            height = width * 9 / 15
        }
        // The params now carry width and height = width * 9 / 15 with integer division, so a width
        // of 1080 gives 1080 * 9 / 15 = 648.
        atmosphereImageVIew.layoutParams = layoutParams
        // On the wider devices, top padding equal to the status bar height moves the image content
        // below the status bar.
        if (DeviceUtils.isOpenTahitiOrPad()) {
            atmosphereImageVIew.setPadding(
                0, StatusBarUtils.getStatusBarHeight(), 0, 0
            )
        } else {
            // Padding is reset explicitly so a value from an earlier bind does not carry over.
            atmosphereImageVIew.setPadding(0, 0, 0, 0)
        }
        // Posting defers the zoom work until after the item view has gone through layout with the
        // new params.
        holder.itemView.post(
            ZoomPostRunnable(
                atmosphereImageVIew,
    this@BannerTopAdapter, topFrameLayout
            )
        )
    }

    /**
     * Detaches a view from its parent, and does nothing if the view is null or has no parent.
     */
    fun View?.removeFromParent() {
        this?.parent?.run {
            // The parent is treated as a ViewGroup so that removeView can be called on it.
            this as ViewGroup
            removeView(this@removeFromParent)
        }
    }
}
