/*
 * Builds a small processed copy of the system wallpaper, keeps it in a soft reference and rebuilds
 * it when the wallpaper changes. The object's init waits for the main thread to go idle, then
 * builds the first copy on an IO coroutine and registers the change receiver. getWallPaperBitmap2
 * returns the cached copy while it is still held. Otherwise it loads the wallpaper, crops it to
 * the screen width when needed, falls back to a drawable, shrinks the result sixteen-fold, passes
 * it through BlurUtils.blur and caches it. The receiver clears the cache and calls the same
 * method, so cachedBitmap is the only state they share.
 */
package com.hihonor.servicecardcenter.widget.mainMenu

import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.Settings
import java.lang.ref.SoftReference

import com.hihonor.servicecardcenter.utils.R
import com.hihonor.servicecore.utils.FoldableState
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.isRTL
import com.hihonor.servicecore.utils.extension.logicScreenHeight
import com.hihonor.servicecore.utils.extension.logicScreenWidth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AppContext
import unnamed.BlurUtils

object WallPaperUtil {
    /**
     * A soft reference lets the collector drop the bitmap under memory pressure; get() then
     * returns null and the next call rebuilds it.
     */
    private var cachedBitmap: SoftReference<Bitmap?> = SoftReference(null)

    init {
        // 主线程空闲时先生成壁纸缩略图，再注册壁纸变化监听
        val context = AppContext.getContext()
        // The handler returns false, so the queue removes it after its first run and this setup
        // happens once.
        Looper.getMainLooper().queue.addIdleHandler {
            CoroutineScope(Dispatchers.IO).launch {
                // The cache is filled before the receiver is registered, so the first change
                // broadcast finds a built copy to replace.
                getWallPaperBitmap2(context)
                LogUtils.d("register WallPager receiver")
                val intentFilter = IntentFilter()
                intentFilter.addAction(Intent.ACTION_WALLPAPER_CHANGED)
                // The third argument is a broadcast permission: only senders holding it reach this
                // receiver.
                context.registerReceiver(
                    WallPagerChangedReceiver(), intentFilter, "com.hihonor.gallery.wallpaper.permission",
                    null
                )
            }
            false
        }
    }

    /*
     * 壁纸宽度比屏幕大时进行裁剪：滚动壁纸按布局方向取起始部分，否则居中裁剪。
     * 结果缩小后处理并缓存。
     */
    fun getWallPaperBitmap2(context: Context): Bitmap {
        // Cache hit: no wallpaper is loaded or processed.
        val bitmap = cachedBitmap.get()
        if (bitmap != null) {
            LogUtils.d("wallPagerBitmap byte:${bitmap.byteCount}")
            return bitmap
        }
        val deviceType = FoldableState.displayNotchStatus
        val manager = WallpaperManager.getInstance(AppContext.getContext())
        var wallpaper: Bitmap? = HonorFrameworkUtils.getBitmap(manager)
        // forgetLoadedWallpaper drops the manager's own reference to the loaded wallpaper, so only
        // this method holds the bitmap.
        manager.forgetLoadedWallpaper()
        if (wallpaper != null) {
            LogUtils.i(" getBitmap wallpaper.width = ${wallpaper.width}, " +
                    "wallpaper.height = ${wallpaper.height}")
            // A recycled result is fetched once more; if it is still recycled, the crop block
            // below is skipped.
            if (wallpaper.isRecycled) {
                wallpaper = HonorFrameworkUtils.getBitmap(manager)
                manager.forgetLoadedWallpaper()
            }
        }
        wallpaper?.let {
            if (!it.isRecycled) {
                val bitmapW = it.width
                val bitmapH = it.height
                val screenW = context.logicScreenWidth(deviceType)
                val screenH = context.logicScreenHeight(deviceType)
                // These are the screen's short and long sides, whatever the orientation; a
                // 1080x2340 screen gives smallerV 1080 and biggerV 2340.
                val smallerV = if (screenW > screenH) screenH else screenW
                val biggerV = if (screenW < screenH) screenH else screenW
                LogUtils.i("wallpaperWidth = $bitmapW && wallpaperHeight = $bitmapH")
                LogUtils.i("screeW = $screenW && screenH = $screenH && min = $smallerV " +
                        "&& max = $biggerV")
                val tempBmp: Bitmap
                // A wallpaper exactly as tall as the long side but wider than the short side gets
                // a target only screenW wide. A 2160x2340 wallpaper on a 1080x2340 screen gives a
                // 1080x2340 target. Otherwise the target matches the wallpaper, and the crop
                // branch at the width check is never taken.
                if (bitmapH == biggerV && bitmapW > smallerV) {
                    LogUtils.d("get_wallpaper2_sourceBmp.getWidth=$bitmapW, " +
                            "sourceBmp.getHeight=$bitmapH")
                    tempBmp = Bitmap.createBitmap(screenW, bitmapH, Bitmap.Config.ARGB_8888)
                } else {
                    LogUtils.d("get_wallpaper1_sourceBmp.getWidth=$bitmapW, " +
                            "sourceBmp.getHeight=$bitmapH")
                    tempBmp = Bitmap.createBitmap(bitmapW, bitmapH, Bitmap.Config.ARGB_8888)
                }
                LogUtils.d("isScrollScreen bmW bmH max min:$bitmapW $bitmapH $biggerV $smallerV")
                val isPortraitWallPaper = biggerV == bitmapH && bitmapW == bitmapH
                // A screen counts as scroll-capable if its sides are exactly 2:1 within 0.001
                // (1080x2160 gives 2.0), or if the wallpaper is square with a side equal to the
                // long screen side.
                val isScrollWallPaper =
                    Math.abs(biggerV * 1.0 / smallerV - 2.0) < 0.001 ||
                            isPortraitWallPaper
                // Scrolling also needs the system setting "is_scroll" to be 1; when the setting is
                // missing it reads as 0.
                val isScroll = isScrollWallPaper && Settings.System.getInt(
                    context.contentResolver,
                    "is_scroll", 0
                ) == 1
                LogUtils.d(
                    "cropBitmap tempBmp_width = ${tempBmp.width}, " +
                            "tempbmp_height = ${tempBmp.height}, " +
                            "wallWidth = ${it.width}, wallHeight = ${it.height}, isScroll = $isScroll"
                )
                val canvas: Canvas
                val wallpaperSourceW = it.width
                if (wallpaperSourceW > tempBmp.width) {
                    if (!isScroll) {
                        LogUtils.d("Fix big wall pager")
                        /*如果壁纸的宽度大于需要做绘制的bitmap的宽度,那么求出丢弃部分的宽度 确定需要截取壁纸的区域,并绘制到Canvas中 */
                        canvas = Canvas(tempBmp)
                        // Centred crop: a 2160-wide wallpaper and a 1080-wide target give overlap
                        // 540, so source columns 540 to 1620 are drawn.
                        val overlap = (it.width - tempBmp.width) / 2
                        val src = Rect(overlap, 0, overlap + tempBmp.width, tempBmp.height)
                        val dst = Rect(0, 0, tempBmp.width, tempBmp.height)
                        LogUtils.d("getWallPaperBitmap() left = $overlap, src = $src, dst = $dst")
                        canvas.drawBitmap(it, src, dst, null)
                    } else {
                        LogUtils.d("Scroll wall pager")
                        val src: Rect
                        // Scroll crop keeps the starting edge for the layout direction: the
                        // rightmost target-width columns in RTL, the leftmost otherwise.
                        if (isRTL()) {
                            val left = it.width - tempBmp.width
                            LogUtils.d("isRlt width = $left")
                            src = Rect(left, 0, it.width, tempBmp.height)
                        } else {
                            LogUtils.d("Not isRlt")
                            src = Rect(0, 0, tempBmp.width, tempBmp.height)
                        }
                        val dst = Rect(0, 0, tempBmp.width, tempBmp.height)
                        LogUtils.d("Crop WallPaperBitmap() src = $src, dst = $dst")
                        canvas = Canvas(tempBmp)
                        canvas.drawBitmap(it, src, dst, null)
                    }
                } else {
                    LogUtils.d("normal wallPager")
                    canvas = Canvas(tempBmp)
                    // The wallpaper is no wider than the target, so it is drawn 1:1 at the origin.
                    canvas.drawBitmap(it, 0f, 0f, null)
                }
                wallpaper = tempBmp
            }
        }
        // This fallback runs only when no wallpaper bitmap was returned at all; the cast requires
        // the drawable to be a BitmapDrawable.
        if (wallpaper == null) {
            @Suppress("UseCompatLoadingForDrawables") val drawable =
                context.resources.getDrawable(R.drawable.icsvg_public_about)
            wallpaper = (drawable as BitmapDrawable).bitmap
        }
        // Integer division by 16 turns 1080x2340 into 67x146. A side under 16 pixels becomes 0,
        // which createBitmap rejects.
        val out = Bitmap.createBitmap(wallpaper.width / 16, wallpaper.height / 16, Bitmap.Config.ARGB_4444)
        // 将缩小后的图片作为预渲染的图片。
        val canvas = Canvas(out)
        // 创建一个指定的新矩形的坐标
        val rect = Rect(0, 0, wallpaper.width / 16, wallpaper.height / 16)
        // 将图片画到矩形区域-缩小。
        canvas.drawBitmap(wallpaper, null, rect, null)
        // The blurred result, not the downscaled one, is what gets cached and returned.
        val outBitmap = BlurUtils.blur(out, 16)
        cachedBitmap = SoftReference(outBitmap)
        return outBitmap
    }

    class WallPagerChangedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            // A null intent or empty action ends the call after logging.
            if (action.isNullOrEmpty()) {
                LogUtils.e("Broadcast receiver action is null")
                return
            }
            LogUtils.d("receiver change action = $action")
            if (Intent.ACTION_WALLPAPER_CHANGED == action && context != null) {
                // The cache is cleared first, because getWallPaperBitmap2 would otherwise return
                // the old copy at once.
                cachedBitmap = SoftReference(null)
                CoroutineScope(Dispatchers.IO).launch {
                    getWallPaperBitmap2(context)
                }
            }
        }
    }
}
