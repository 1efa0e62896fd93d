/*
 * Handles taps on one banner entry of a BannerGroupAdapter. Repeated taps are only logged. Any
 * other tap first reports a click event built from the entry's exposure map. It then opens the
 * owner's configured activity with the entry's service ids and banner details.
 */
package unnamed

import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils

/**
 * position indexes owner.items and is read again on every click, so it must still be valid when
 * the tap arrives.
 */
class BannerClickListener(val owner: BannerGroupAdapter, val position: Int) : android.view.View.OnClickListener {


    override fun onClick(view: android.view.View) {
        if (DoubleClickUtils.isDoubleClick(view)) {
            LogUtils.d("isDoubleClick")
        } else {
            // The event is reported even when the entry has no bound services and no activity is
            // started.
            TrackManagerImpl.instance.trackEvent(
                0,
                "880601104",
                with(ExposureReportHelper) {
                    owner.items[position].toExposureMap(
                        1,
                        "S20",
                        "banner_detail",
                        owner.pageName,
                        owner.pageId
                    )
                }
            )
            // The target activity is named by the owner's package and class name rather than by an
            // implicit action.
            val componentName = android.content.ComponentName(
                owner.packageName,
                owner.activityClassName
            )
            val intent = android.content.Intent()
            // The detail page is only opened when the banner has bound services
            owner.items[position].bindServices?.let {
                // Service ids are passed as strings in the same order as bindServices.
                val list = ArrayList<String>()
                for (i in it.indices) {
                    list.add(it[i].serviceId.toString())
                }
                intent.putStringArrayListExtra("service_id", list)
                intent.putExtra("app_name", owner.items[position].appName)
                intent.putExtra("from_tag", "banner_detail")
                intent.putExtra("from_id", "S20")
                intent.putExtra("floor", "4")
                intent.putExtra("banner_id", owner.bannerId)
                intent.putExtra("banner_name", owner.bannerName)
                // The banner name is sent twice, once under banner_name and once under
                // categoryName.
                intent.putExtra("categoryName", owner.bannerName)
                intent.putExtra("card_detail_jump_source", "bannerDetailActivity")
                intent.component = componentName
                owner.context.startActivity(intent)
            }

        }
    }
}
