/*
 * Turns a daily-news model into the RemoteViews for one of three widget sizes, or into a matching
 * empty-state layout when there are too few items. Each filled layout binds topic, title, source
 * and relative time text for its items. It loads each item's image synchronously through Glide and
 * wires deep-link and refresh click intents. Image loading writes the shared
 * imageWidth/imageHeight fields before reading them back within the same call. Oversized original
 * images are cut down to a byte limit derived from the real screen size. Timestamps in the
 * yyyyMMddHHmmssSSS form become relative strings such as minutes or hours ago.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.RemoteViews

import com.hihonor.servicecardcenter.feature.news.presentation.ui.NewsCardEmptyActivity
import com.hihonor.servicecardcenter.feature.news.presentation.widget.dailynews.WidgetRefreshReceiver
import com.hihonor.servicecenter.feature_news.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.pow

/**
 * Builds the various [RemoteViews] layouts used by the daily-news home-screen widget.
 */
object DailyNewsWidget : NewsCardDeepLinks() {

    /**
     * Target size in pixels for the current image, written by loadImage before each Glide request
     * and read back for the override size and corner radius; shared by every call on this object.
     */
    var imageWidth = 0
    var imageHeight = 0

    /**
     * DESIGN_WIDTH and DESIGN_HEIGHT form a 3:2 box; loadImage falls back to it when the requested
     * size is missing, unparsable or wider than 315.
     */
    const val DESIGN_WIDTH = 315
    const val DESIGN_HEIGHT = 210

    // Corner radius in dp for an image of DESIGN_WIDTH; scaled by the actual image width.
    const val CORNER_RADIUS = 13F

    /**
     * Computed once, on first access by scaleBitmap, by calling the ScreenAreaProvider object as a
     * function; the synchronized lazy keeps concurrent first calls from computing it twice.
     */
    val maxBitmapBytes: Int by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScreenAreaProvider()
    }

    /** Real display width * 4 * height, i.e. the byte size of a full-screen 32-bit bitmap. */
    object ScreenAreaProvider : () -> Int {
        /**
         * Uses getRealMetrics, so the area covers the full display rather than only the app
         * window.
         */
        override fun invoke(): Int {
            val context = AppContext.get()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getRealMetrics(metrics)
            // For example, a 1080 x 2400 display gives 1080 * 4 * 2400 = 10,368,000 bytes.
            return metrics.widthPixels * 4 * metrics.heightPixels
        }
    }

    /**
     * Returns null for any cardType other than 1, 2 or 3, and falls back to the size's empty
     * layout when items are null or too few for it. Type 1 needs one item, type 2 needs two and
     * type 3 needs four. Extra items beyond those are ignored.
     */
    fun buildWidgetViews(
        cardType: Int,
        context: Context,
        bundle: DailyNewsModel?,
        requestCode: Int
    ): RemoteViews? {
        val items = bundle?.items
        return when (cardType) {
            // Single-item card: its image uses the small rendition (mode 3) without rounded
            // corners.
            1 -> {
                if (items.isNullOrEmpty()) {
                    return buildNormalEmptyViews(context, bundle)
                }
                val rv = RemoteViews(context.packageName, R.layout.dailynews_normal)
                val item = items[0]
                val topic = item.newsCategory
                if (topic.isNullOrEmpty()) {
                    rv.setViewVisibility(R.id.tv_topic, View.GONE)
                } else {
                    rv.setTextViewText(R.id.tv_topic, topic)
                    rv.setViewVisibility(R.id.tv_topic, View.VISIBLE)
                }
                rv.setTextViewText(R.id.tv_title, item.title ?: "")
                rv.setTextViewText(R.id.tv_source, item.source ?: "")
                // loadImage blocks until Glide finishes, so building these views waits on the
                // network.
                loadImage(context, R.drawable.bg_daily_transparent_2x2, R.id.iv_img, rv, buildImageInfo(item, 3), false)
                // The item's link goes on the detail area and the model's home-page link on the
                // toolbar, so tapping them opens different targets.
                bindRemoteViewDeepLinkClick(rv, item.linkModel?.web?.url, context, R.id.ly_detail, requestCode)
                bindRemoteViewDeepLinkClick(rv, bundle?.homePageModel?.web?.url, context, R.id.ly_toolbar, requestCode)
                // Populated layouts always use the broadcast branch of setClickIntent, because
                // isEmptyState and isStopProgress are both passed as false there.
                setRefreshClick(rv, context)
                // Shows the refresh icon and hides the progress bar, so a layout rebuilt after a
                // refresh leaves no spinner running.
                rv.setViewVisibility(R.id.iv_refresh, View.VISIBLE)
                rv.setViewVisibility(R.id.progressbar, View.GONE)
                rv
            }
            // Two-item card: both rows use the medium rendition (mode 2) with rounded corners and
            // show a relative publish time.
            2 -> {
                if (items == null || items.size < 2) {
                    return buildBiggerEmptyViews(context, bundle)
                }
                val rv = RemoteViews(context.packageName, R.layout.dailynews_bigger)
                val item = items[0]
                val topic = item.newsCategory
                if (topic.isNullOrEmpty()) {
                    rv.setViewVisibility(R.id.tv_topic, View.GONE)
                } else {
                    rv.setTextViewText(R.id.tv_topic, topic)
                    rv.setViewVisibility(R.id.tv_topic, View.VISIBLE)
                }
                rv.setTextViewText(R.id.tv_title, item.title ?: "")
                rv.setTextViewText(R.id.tv_source, item.source ?: "")
                rv.setTextViewText(R.id.tv_time, formatTime(item.pubDate, context))
                loadImage(context, com.hihonor.servicecenter.R.drawable.bg_daily_list_img_fail, R.id.iv_list, rv, buildImageInfo(item, 2), true)

                // Card type 2 needs at least two items; fewer use the empty layout above.
                val secondItem = items[1]
                val topic2 = secondItem.newsCategory
                if (topic2.isNullOrEmpty()) {
                    rv.setViewVisibility(R.id.tv_topic_2, View.GONE)
                } else {
                    rv.setTextViewText(R.id.tv_topic_2, topic2)
                    rv.setViewVisibility(R.id.tv_topic_2, View.VISIBLE)
                }
                rv.setTextViewText(R.id.tv_title_2, secondItem.title ?: "")
                rv.setTextViewText(R.id.tv_source_2, secondItem.source ?: "")
                rv.setTextViewText(R.id.tv_time_2, formatTime(secondItem.pubDate, context))
                loadImage(context, com.hihonor.servicecenter.R.drawable.bg_daily_list_img_fail, R.id.iv_list_2, rv, buildImageInfo(secondItem, 2), true)

                bindRemoteViewDeepLinkClick(rv, item.linkModel?.web?.url, context, R.id.ly_detail, requestCode)
                bindRemoteViewDeepLinkClick(rv, secondItem.linkModel?.web?.url, context, R.id.ly_detail_2, requestCode)
                bindRemoteViewDeepLinkClick(rv, bundle?.homePageModel?.web?.url, context, R.id.ly_toolbar, requestCode)
                setRefreshClick(rv, context)
                rv.setViewVisibility(R.id.iv_refresh, View.VISIBLE)
                rv.setViewVisibility(R.id.progressbar, View.GONE)
                rv
            }
            // Four-item card: the lead slot uses the large rendition (mode 1) without rounded
            // corners, and the other three use rounded medium images.
            3 -> {
                if (items == null || items.size < 4) {
                    return buildBiggestEmptyViews(context, bundle)
                }
                val rv = RemoteViews(context.packageName, R.layout.dailynews_biggest)
                // Hoist the first item that has a non-empty topic to index 0
                val ordered = ArrayList(items)
                // For example, items [A(no topic), B(topic), C, D] become [B, A, C, D]. When no
                // item has a topic, the order is unchanged. The copy leaves the model's list
                // untouched.
                val topicItem = ordered.firstOrNull { !it.newsCategory.isNullOrEmpty() }
                if (topicItem != null) {
                    ordered.remove(topicItem)
                    ordered.add(0, topicItem)
                }
                val firstItem = ordered[0]
                val topic = firstItem.newsCategory
                if (topic.isNullOrEmpty()) {
                    rv.setViewVisibility(R.id.tv_topic, View.GONE)
                } else {
                    rv.setTextViewText(R.id.tv_topic, topic)
                    rv.setViewVisibility(R.id.tv_topic, View.VISIBLE)
                }
                rv.setTextViewText(R.id.tv_title, firstItem.title ?: "")
                rv.setTextViewText(R.id.tv_source, firstItem.source ?: "")
                loadImage(context, com.hihonor.servicecenter.R.drawable.bg_daily_fail_2x4, R.id.iv_list, rv, buildImageInfo(firstItem, 1), false)

                val secondItem = ordered[1]
                val topic2 = secondItem.newsCategory
                if (topic2.isNullOrEmpty()) {
                    rv.setViewVisibility(R.id.tv_topic_2, View.GONE)
                } else {
                    rv.setTextViewText(R.id.tv_topic_2, topic2)
                    rv.setViewVisibility(R.id.tv_topic_2, View.VISIBLE)
                }
                rv.setTextViewText(R.id.tv_title_2, secondItem.title ?: "")
                rv.setTextViewText(R.id.tv_source_2, secondItem.source ?: "")
                rv.setTextViewText(R.id.tv_time_2, formatTime(secondItem.pubDate, context))
                loadImage(context, com.hihonor.servicecenter.R.drawable.bg_daily_list_img_fail, R.id.iv_list_2, rv, buildImageInfo(secondItem, 2), true)

                val thirdItem = ordered[2]
                val topic3 = thirdItem.newsCategory
                if (topic3.isNullOrEmpty()) {
                    rv.setViewVisibility(R.id.tv_topic_3, View.GONE)
                } else {
                    rv.setTextViewText(R.id.tv_topic_3, topic3)
                    rv.setViewVisibility(R.id.tv_topic_3, View.VISIBLE)
                }
                rv.setTextViewText(R.id.tv_title_3, thirdItem.title ?: "")
                rv.setTextViewText(R.id.tv_source_3, thirdItem.source ?: "")
                rv.setTextViewText(R.id.tv_time_3, formatTime(thirdItem.pubDate, context))
                loadImage(context, com.hihonor.servicecenter.R.drawable.bg_daily_list_img_fail, R.id.iv_list_3, rv, buildImageInfo(thirdItem, 2), true)

                val fourthItem = ordered[3]
                val topic4 = fourthItem.newsCategory
                if (topic4.isNullOrEmpty()) {
                    rv.setViewVisibility(R.id.tv_topic_4, View.GONE)
                } else {
                    rv.setTextViewText(R.id.tv_topic_4, topic4)
                    rv.setViewVisibility(R.id.tv_topic_4, View.VISIBLE)
                }
                rv.setTextViewText(R.id.tv_title_4, fourthItem.title ?: "")
                rv.setTextViewText(R.id.tv_source_4, fourthItem.source ?: "")
                rv.setTextViewText(R.id.tv_time_4, formatTime(fourthItem.pubDate, context))
                loadImage(context, com.hihonor.servicecenter.R.drawable.bg_daily_list_img_fail, R.id.iv_list_4, rv, buildImageInfo(fourthItem, 2), true)

                // Links bind after reordering, so each detail area opens the item actually shown
                // in that slot.
                bindRemoteViewDeepLinkClick(rv, firstItem.linkModel?.web?.url, context, R.id.ly_detail, requestCode)
                bindRemoteViewDeepLinkClick(rv, secondItem.linkModel?.web?.url, context, R.id.ly_detail_2, requestCode)
                bindRemoteViewDeepLinkClick(rv, thirdItem.linkModel?.web?.url, context, R.id.ly_detail_3, requestCode)
                bindRemoteViewDeepLinkClick(rv, fourthItem.linkModel?.web?.url, context, R.id.ly_detail_4, requestCode)
                bindRemoteViewDeepLinkClick(rv, bundle?.homePageModel?.web?.url, context, R.id.ly_toolbar, requestCode)
                setRefreshClick(rv, context)
                rv.setViewVisibility(R.id.iv_refresh, View.VISIBLE)
                rv.setViewVisibility(R.id.progressbar, View.GONE)
                rv
            }
            else -> null
        }
    }

    // ---- Empty-state layouts ----------------------------------------------

    fun buildBiggerEmptyViews(context: Context, bundle: DailyNewsModel?): RemoteViews {
        // The three empty builders differ only in layout resource. Each passes isEmptyState =
        // true, so the refresh icon opens the empty activity when the agreement check fails or the
        // model asks to stop progress.
        val rv = RemoteViews(context.packageName, com.hihonor.servicecenter.R.layout.dailynews_bigger_empty)
        bindEmptyViewDeepLinkClick(rv, context)
        // A null bundle counts as isStopProgress = false.
        setClickIntent(rv, com.hihonor.servicecenter.R.id.iv_refresh, context, true, bundle?.isStopProgress ?: false)
        rv.setViewVisibility(com.hihonor.servicecenter.R.id.iv_refresh, View.VISIBLE)
        rv.setViewVisibility(com.hihonor.servicecenter.R.id.progressbar, View.GONE)
        return rv
    }

    fun buildBiggestEmptyViews(context: Context, bundle: DailyNewsModel?): RemoteViews {
        val rv = RemoteViews(context.packageName, com.hihonor.servicecenter.R.layout.dailynews_biggest_empty)
        bindEmptyViewDeepLinkClick(rv, context)
        setClickIntent(rv, com.hihonor.servicecenter.R.id.iv_refresh, context, true, bundle?.isStopProgress ?: false)
        rv.setViewVisibility(com.hihonor.servicecenter.R.id.iv_refresh, View.VISIBLE)
        rv.setViewVisibility(com.hihonor.servicecenter.R.id.progressbar, View.GONE)
        return rv
    }

    fun buildNormalEmptyViews(context: Context, bundle: DailyNewsModel?): RemoteViews {
        val rv = RemoteViews(context.packageName, com.hihonor.servicecenter.R.layout.dailynews_normal_empty)
        bindEmptyViewDeepLinkClick(rv, context)
        setClickIntent(rv, com.hihonor.servicecenter.R.id.iv_refresh, context, true, bundle?.isStopProgress ?: false)
        rv.setViewVisibility(com.hihonor.servicecenter.R.id.iv_refresh, View.VISIBLE)
        rv.setViewVisibility(com.hihonor.servicecenter.R.id.progressbar, View.GONE)
        return rv
    }

    // ---- Image loading ----------------------------------------------------

    fun loadImage(
        context: Context,
        placeholderRes: Int,
        viewId: Int,
        rv: RemoteViews,
        img: ImageUrl,
        roundCorner: Boolean
    ) {
        // A null or empty URL shows the placeholder at once and skips Glide.
        val url = img.url
        if (url.isNullOrEmpty()) {
            rv.setImageViewResource(viewId, placeholderRes)
            return
        }
        try {
            val reqWidth = img.width
            val reqHeight = img.height
            // Missing size info falls back to the 315 x 210 design box.
            if (reqWidth.isNullOrBlank() || reqHeight.isNullOrBlank()) {
                imageHeight = DESIGN_HEIGHT
                imageWidth = DESIGN_WIDTH
            } else {
                try {
                    imageWidth = reqWidth.toInt()
                    imageHeight = reqHeight.toInt()
                    // Only the width decides the size. Widths above 315 clamp to 315 x 210, and
                    // others keep a 3:2 ratio: a width of "300" gives 300 x 200. A non-numeric
                    // value throws and lands in the catch below.
                    if (reqWidth.toInt() > DESIGN_WIDTH) {
                        imageHeight = DESIGN_HEIGHT
                        imageWidth = DESIGN_WIDTH
                    } else {
                        imageWidth = reqWidth.toInt()
                        imageHeight = (reqWidth.toInt() * 2) / 3
                    }
                } catch (e: Exception) {
                    imageHeight = DESIGN_HEIGHT
                    imageWidth = DESIGN_WIDTH
                    LogUtils.e("dailynews loadImage-->" + e.toString())
                }
            }

            // Only the rounded branch applies the override size and the center-crop plus
            // rounded-corner transforms. The other branch loads at Glide's own size.
            val glide = if (roundCorner) {
                // Radius scales with width from 13dp at 315: a 210-wide image gets 210 * 13 / 315
                // ≈ 8.67dp before conversion to pixels.
                val cornerPx = context.dp2px(imageWidth * CORNER_RADIUS / DESIGN_WIDTH)
                com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .override(imageWidth, imageHeight)
                    .transform(
                        com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                        com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerPx)
                    )
                    .placeholder(placeholderRes)
                    .submit()
            } else {
                com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .placeholder(placeholderRes)
                    .submit()
            }

            // get() blocks the calling thread until the load finishes or fails; a failure or
            // timeout throws into the outer catch, which shows the placeholder.
            val futureDrawable = glide.get()
            if (futureDrawable != null) {
                // Images marked origin come from the full original rendition and are shrunk by
                // scaleBitmap to the screen-derived byte limit. Others are only converted to a
                // bitmap.
                val bitmap = if (img.origin) scaleBitmap(futureDrawable) else RoundedDrawable.drawableToBitmap(futureDrawable)!!
                LogUtils.d(
                    "show bitmap -> height:" + bitmap.height +
                        "   width:" + bitmap.width +
                        "   oldH:" + img.height +
                        "  oldW:" + img.width
                )
                // Sets the bitmap through the view's setImageBitmap method. The bitmap travels
                // inside the RemoteViews, which is why its size matters.
                rv.setBitmap(viewId, "setImageBitmap", bitmap)
            }
        } catch (e: Exception) {
            LogUtils.d("loadImage Exception: " + e.message)
            // Any failure, including Glide errors, ends with the placeholder, so the view never
            // keeps a stale image from this call.
            rv.setImageViewResource(viewId, placeholderRes)
        }
    }

    /** Build an ImageUrl from a DailyNewsItem. mode: 1=largeImage, 2=mediumImage, 3=smallImage */
    fun buildImageInfo(item: DailyNewsItem, mode: Int): ImageUrl {
        // Modes 2 and 3 may swap in the original image URL through resolveImageUrl. When the
        // chosen URL equals the original's, origin is set and the original's dimensions are used,
        // height passed before width as in every call here. Mode 1 never uses the original, and
        // unknown modes yield a default ImageUrl.
        val images = item.image
        return when (mode) {
            1 -> {
                val info = images?.largeImage
                ImageUrl(info?.url, false, info?.heightPixels, info?.widthPixels)
            }
            2 -> {
                val target = images?.mediumImage
                val url = resolveImageUrl(item, target?.url)
                val original = images?.originalImage
                // If both URLs are null this comparison is true, but loadImage then shows the
                // placeholder because the URL is null.
                if (url == original?.url) {
                    ImageUrl(url, true, original?.heightPixels, original?.widthPixels)
                } else {
                    ImageUrl(url, false, target?.heightPixels, target?.widthPixels)
                }
            }
            3 -> {
                val target = images?.smallImage
                val url = resolveImageUrl(item, target?.url)
                val original = images?.originalImage
                if (url == original?.url) {
                    ImageUrl(url, true, original?.heightPixels, original?.widthPixels)
                } else {
                    ImageUrl(url, false, target?.heightPixels, target?.widthPixels)
                }
            }
            else -> ImageUrl()
        }
    }

    /**
     * Scale a drawable to fit within the maximum bitmap-byte limit using powers-of-two decimation.
     */
    fun scaleBitmap(drawable: Drawable): Bitmap {
        val bitmap = RoundedDrawable.drawableToBitmap(drawable)!!
        // Bitmaps under the limit are returned unchanged.
        if (bitmap.allocationByteCount < maxBitmapBytes) {
            return bitmap
        }
        var bytes = bitmap.allocationByteCount
        var scale = 0.0
        // Each pass divides the byte count by 4 and counts one halving of both sides. For example,
        // 40,000,000 bytes against a 10,368,000 limit goes to 10,000,000 after one pass, so width
        // and height are halved once.
        while (bytes > maxBitmapBytes) {
            bytes /= 4
            scale += 1.0
        }
        // The power of two is truncated to Int before the integer division, so odd sizes round
        // down.
        val scaledWidth = bitmap.width / 2.0.pow(scale).toInt()
        val scaledHeight = bitmap.height / 2.0.pow(scale).toInt()
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
    }

    /**
     * Returns the original image's URL when it is at least as wide as it is tall,
     * otherwise the supplied [url].
     */
    fun resolveImageUrl(item: DailyNewsItem?, url: String?): String? {
        val orig = item?.image?.originalImage
        val origUrl = orig?.url
        if (!origUrl.isNullOrEmpty()) {
            try {
                val w = orig?.widthPixels
                val h = orig?.heightPixels
                // A null or non-numeric width or height throws here; the empty catch then falls
                // through and returns the supplied URL. For example, 1200 x 800 picks the
                // original, and 800 x 1200 keeps the given URL.
                if (w!!.toInt() >= h!!.toInt()) {
                    return origUrl
                }
            } catch (ignored: Exception) {
            }
        }
        return url
    }

    // ---- Click setup ------------------------------------------------------

    fun setRefreshClick(rv: RemoteViews, context: Context) {
        // Refresh from a populated card always takes the broadcast path of setClickIntent.
        setClickIntent(rv, R.id.iv_refresh, context, false, false)
    }

    fun setClickIntent(
        rv: RemoteViews,
        viewId: Int,
        context: Context,
        isEmptyState: Boolean,
        isStopProgress: Boolean
    ) {
        LogUtils.d("dailyNewsData isStopProgress->" + isStopProgress)
        // The activity route is used when the empty state coincides with a failed agreement check,
        // or whenever isStopProgress is set. Everything else sends the refresh broadcast.
        val pendingIntent: PendingIntent = if ((isEmptyState && !HonorWidgetUtils.checkAgreementStatus()) || isStopProgress) {
            LogUtils.d("dailyNewsData ->no datas or sign_status:false")
            // Both branches use request code 0, so PendingIntents built from equal intents resolve
            // to the same system-held instance.
            PendingIntent.getActivity(
                context,
                0,
                Intent().apply {
                    setClass(context, NewsCardEmptyActivity::class.java)
                    data = Uri.parse("news_card://com.hihonor.servicecenter/refresh")
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                },
                67108864
            )
        } else {
            LogUtils.d("dailyNewsData ->have datas or signed")
            // The broadcast is explicit and package-scoped, so only this app's
            // WidgetRefreshReceiver handles the refresh action.
            PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, WidgetRefreshReceiver::class.java).apply {
                    action = "com.news.daily.refresh.ICON_REFRESH_CLICK"
                    setPackage(context.packageName)
                },
                67108864
            )
        }
        // Registers the intent for viewId only; any other clickable view must be bound separately.
        rv.setOnClickPendingIntent(viewId, pendingIntent)
    }


    // ---- Time formatting --------------------------------------------------

    fun formatTime(dateStr: String?, context: Context): String {
        // Null, empty or unparsable input yields an empty string, because result starts empty and
        // the catch swallows parse errors.
        if (dateStr == null) return ""
        var result = ""
        try {
            if (dateStr.isEmpty()) return ""
            // Used only as the fallback for older items; its pattern comes from a string resource,
            // so it follows the app's locale settings.
            val appDf = SimpleDateFormat(context.resources.getString(R.string.news_date_format))
            val srcDf = SimpleDateFormat("yyyyMMddHHmmssSSS")
            val diffMs = System.currentTimeMillis() - srcDf.parse(dateStr)!!.time
            // Milliseconds divided by 60000 to two decimal places: 90 seconds gives 1.50 minutes.
            val diffMin = BigDecimal(diffMs)
                .divide(BigDecimal(60000), 2, 4)
                .toDouble()

            result = when {
                // The branches are checked in order, so exactly 1.0 minute matches "just" rather
                // than the minute form. A negative difference, such as a future timestamp, skips
                // both minute branches and the hour branches, and is printed as an absolute date.
                0.0 <= diffMin && diffMin <= 1.0 -> context.resources.getString(R.string.news_date_just)
                // For example, 30.00 minutes produces the minute string with 30. The toInt call
                // truncates, so 59.99 shows 59.
                1.0 <= diffMin && diffMin <= 60.0 -> context.resources.getString(R.string.news_date_min, diffMin.toInt())
                else -> {
                    // For example, 90 minutes gives diffHour 1.5 and the hour string with 1.
                    // Exactly 60 minutes was already caught above as minutes.
                    val diffHour = diffMin / 60
                    when {
                        1.0 <= diffHour && diffHour <= 24.0 -> context.resources.getString(R.string.news_date_hour, diffHour.toInt())
                        // Differences from just over 24 to 48 hours show the day string. Anything
                        // older is formatted with the app date pattern.
                        24.0 <= diffHour && diffHour <= 48.0 -> context.resources.getString(R.string.news_date_day)
                        else -> appDf.format(srcDf.parse(dateStr) ?: Date())
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        return result
    }
}
