/*
 * Serves a cross-process call that checks the app is in the foreground and that the caller's
 * package name and the SHA-256 of its first signing certificate match fixed values. It returns a
 * bundle with the verification flag, then builds a blurred snapshot of the top activity on the
 * main thread and lays it over that activity. The snapshot is the wallpaper plus the activity's
 * root view, drawn into a bitmap scaled down by downsampleScale, tinted and blurred.
 * BlurViewLaunchAction then removes any earlier overlay, fades the new one in and registers one
 * shared lifecycle callback. The other ContentProvider operations return fixed values and store
 * nothing.
 */
package com.hihonor.servicecardcenter.provider

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.FrameLayout

import com.hihonor.servicecardcenter.widget.mainMenu.WallPaperUtil
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ProcessUtils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import unnamed.ActivityStack
import com.hihonor.servicecardcenter.base.presentation.click.AlphaProperty
import unnamed.AppContext
import unnamed.BlurActivityLifecycleCallback
import unnamed.BlurUtils as BlurUtil

class CardClickProvider : ContentProvider() {
    /**
     * Property handed to ObjectAnimator so the overlay fades from 0 up to targetAlpha.
     */
    private val alphaProperty = AlphaProperty("alpha")
    private val targetAlpha = 1.0f
    private val durationBg = 200L
    /**
     * Marks overlay views so that a later call can find and remove them before it adds a new one.
     */
    private val blurViewTag = "BLUR_VIEW"
    private val blurRadius = 21 // 模糊效果的程度
    private val downsampleScale = 4 // 降采样，对bitmap进行缩放，默认缩放4倍；值越大毛玻璃效果越显现

    /**
     * Holds everything the main-thread step needs. Invoking it swaps any earlier overlays in group
     * for view, fades view in over durationBg milliseconds, and keeps the provider's single
     * lifecycle callback registered once on the activity.
     */
    private class BlurViewLaunchAction(
        private val group: ViewGroup,
        private val provider: CardClickProvider,
        private val view: View,
        private val activity: Activity
    ) :
        () -> Unit {
        override fun invoke() {
            val layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

            val childCount = group.childCount
            // Walks from the last child down, so removing a child does not shift the indexes still
            // to be visited.
            for (index in childCount - 1 downTo 0) {
                val childView = group.getChildAt(index)
                // Only views carrying this provider's tag are removed, so the activity's own
                // content stays in place.
                if (childView.tag != null && childView.tag == provider.blurViewTag) {
                    group.removeView(childView)
                }
            }

            // Added as the last child at full size, so it is drawn above the existing content.
            group.addView(view, layoutParams)
            val alphaObjectAnimator = ObjectAnimator
                .ofFloat(
                    view,
                    provider.alphaProperty,
                    0.0f,
                    provider.targetAlpha
                )
                .setDuration(provider.durationBg)
            // Cubic curve with control points (0.2, 0) and (0.2, 1): the fade starts quickly and
            // eases out towards full alpha.
            alphaObjectAnimator.interpolator = PathInterpolator(
                0.2f,
                0.0f,
                0.2f,
                1.0f
            )
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(alphaObjectAnimator)
            animatorSet.start()
            // Created on the first overlay and reused afterwards, so the unregister below always
            // targets the same instance that was registered earlier.
            if (provider.lifecycleCallbacks == null) {
                provider.lifecycleCallbacks = BlurActivityLifecycleCallback()
            }
            // Unregistering before registering keeps repeated calls from adding the same callback
            // to the activity more than once.
            activity.unregisterActivityLifecycleCallbacks(provider.lifecycleCallbacks!!)
            activity.registerActivityLifecycleCallbacks(provider.lifecycleCallbacks!!)
        }
    }

    /**
     * Shared by all calls on this provider instance and null until the first overlay is shown.
     */
    private var lifecycleCallbacks: BlurActivityLifecycleCallback? = null

    /**
     * Returns null when the app is not in the foreground. Returns a bundle with
     * card_click_caller_verification false when the package or signature check fails, and true
     * otherwise. The method, arg and extras parameters are not read. The overlay work is posted,
     * so its outcome never reaches the returned bundle.
     */
    override fun call(authority: String, method: String, arg: String?, extras: Bundle?): Bundle? {
        Logger.i("CardClickProvider", "CardClickProvider Call_METHOD calling")
        if (!ProcessUtils.isRunningForeground(AppContext.getApplication())) {
            Logger.i("CardClickProvider", "CardClickProvider Call_METHOD isForeground is false")
            return null
        }
        val bundle = Bundle()
        // 调用方包名校验
        if (!"com.example.hostapp".equals(callingPackage, true)) {
            Logger.i("CardClickProvider", "CardClickProvider calling package name error")
            bundle.putBoolean("card_click_caller_verification", false)
            return bundle
        }

        // Lower-case hex from bytesToHex, or null if the package cannot be resolved; the
        // comparison below ignores case, so the upper-case constant still matches.
        val mSignSHA256 = callingPackage.getSign(AppContext.getApplication())
        // 调用方签名校验
        if (!"C3993A5EAA8E41A802DA97AEDDB399642F2F6D68E8A6FC774C3253F1680F0FF5".equals(mSignSHA256, true)) {
            Logger.i("CardClickProvider", "CardClickProvider calling package sign error")
            bundle.putBoolean("card_click_caller_verification", false)
            return bundle
        }
        bundle.putBoolean("card_click_caller_verification", true)

        // Posted to the main looper because view drawing and addView must run on the UI thread,
        // while call arrives on a binder thread.
        Handler(Looper.getMainLooper()).post {
        synchronized(this) {
            Logger.i(
                "CardClickProvider",
                "CardClickProvider Call_Thread：${Thread.currentThread().name}"
            )
            Logger.i("CardClickProvider", "CardClickProvider curObject：$this")
            try {
                // When no top activity is known, nothing is drawn and the bundle already returned
                // stays unchanged.
                val topActivity = ActivityStack.getTopActivity()
                if (topActivity != null) {
                    val groundBackBitmap =
                        WallPaperUtil.getWallPaperBitmap2(topActivity)
                    val viewRootImpl = topActivity.window.decorView.rootView
                    val group = viewRootImpl as ViewGroup
                    // The bitmap is the root size divided by downsampleScale: a 1080x2340 root
                    // gives a 270x585 ARGB_4444 bitmap.
                    val targetBitmap = Bitmap.createBitmap(
                        viewRootImpl.getWidth() / downsampleScale,
                        viewRootImpl.getHeight() / downsampleScale,
                        Bitmap.Config.ARGB_4444
                    )
                    val canvas = Canvas(targetBitmap)
                    // 绘制背屏壁纸
                    canvas.drawBitmap(
                        groundBackBitmap,
                        Rect(
                            0,
                            0,
                            groundBackBitmap.width,
                            groundBackBitmap.height
                        ),
                        Rect(0, 0, canvas.width, canvas.height),
                        null
                    )
                    // The wallpaper was drawn before this scale, with the canvas size as its
                    // target, so it fills the bitmap. The view hierarchy is drawn after it, so its
                    // full-size coordinates shrink into the small bitmap.
                    canvas.scale(
                        1.0f / downsampleScale,
                        1.0f / downsampleScale
                    )
                    group.draw(canvas) // 将UI内容绘制到canvas
                    // A colour layer drawn over the wallpaper and UI before blurring.
                    val color = topActivity.getColor(R.color.menu_bg_cover)
                    canvas.drawColor(color) // 一个颜色蒙层
                    val returnBitmap =
                        BlurUtil.blur(targetBitmap, blurRadius)
                    val blurView = View(topActivity)
                    // BitmapDrawable stretches the small blurred bitmap back over the full-size
                    // view.
                    blurView.background = BitmapDrawable(topActivity.resources, returnBitmap)
                    blurView.tag = blurViewTag
                    // 在主线程中添加模糊视图
                    runOnMainThread(group, blurView, topActivity)
                }
            } catch (e: Exception) {
                // Any failure while building the overlay is only logged, and the caller has
                // already received true.
                Logger.e("CardClickProvider", e)
            }
        }
        }
        return bundle
    }

    /**
     * Runs the action at once when already on the main looper, which is the case when it is
     * reached from the block posted in call. Otherwise it launches the action in a new MainScope
     * coroutine.
     */
    private fun runOnMainThread(group: ViewGroup, view: View, activity: Activity) {
        val mainThreadBlock = BlurViewLaunchAction(group, this, view, activity)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            mainThreadBlock()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { mainThreadBlock() }
        }
    }
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    /**
     * Echoes the given uri back without storing anything.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = uri

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int = 0

    override fun onCreate(): Boolean = false

    /**
     * Extension on a nullable package name. Returns the lower-case hex SHA-256 of the package's
     * first signature. Returns null when the name or package manager is null, the package is not
     * found or the algorithm is unavailable.
     */
    private fun String?.getSign(application: Context): String? {
        val packageManager = application.packageManager
        if (packageManager != null && this != null) {
            try {
                val packageInfo = packageManager.getPackageInfo(
                    this,
                    PackageManager.GET_SIGNATURES
                )
                // Only the first certificate is hashed; any further signatures are not considered.
                val signature = packageInfo.signatures[0] // 获取签名
                val messageDigest =
                    MessageDigest.getInstance("SHA256")
                val digestBytes = messageDigest.digest(signature.toByteArray())
                return bytesToHex(digestBytes)
            } catch (e: PackageManager.NameNotFoundException) {
                Logger.e("CardClickProvider", "getSign :name not found")
            } catch (e: NoSuchAlgorithmException) {
                Logger.e("CardClickProvider", "getSign :NoSuchAlgorithmException")
            }
        }
        return null
    }

    // 字节码转16进制
    private fun bytesToHex(bytes: ByteArray): String {
        val stringBuffer = StringBuffer()
        var temp: String
        for (byte in bytes) {
            // Masking with 0xFF stops sign extension and the next check pads single digits: byte
            // -1 gives "ff", byte 10 gives "a", which is padded to "0a".
            temp = Integer.toHexString(byte.toInt() and 0xFF)
            if (temp.length < 2) {
                stringBuffer.append("0")
            }
            stringBuffer.append(temp)
        }
        return stringBuffer.toString()
    }
}
