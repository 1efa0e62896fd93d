/*
 * Shows and tears down a pop-up menu over a card, and also holds small static helpers for logging,
 * hashing, ranges and network info. The menu state lives in the companion: one shared
 * BgBlurMenuLayout, the menuShown flag and the card list, so every caller going through instance
 * or showMenu sees the same menu. The expected order is prepareMenu to set the cards and layout,
 * then normalized or showMenu to vibrate, cancel the card's touch and launch MenuShowCoroutine on
 * the IO dispatcher, then onPressLeave or hideMenu as the press ends. Whether the menu is open is
 * read from menuShown together with the layout's dismissState.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.hihonor.android.os.VibratorEx
import com.hihonor.servicecardcenter.uniteshelf.domain.model.NetworkInfo
import com.hihonor.servicecardcenter.widget.mainMenu.BgBlurMenuLayout
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.VibratorUtils
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MainMenuManager {
    companion object {
        /**
         * menu的布局
         * */
        @JvmField
        var menuLayout: BgBlurMenuLayout? = null
        /**
         * 表示menu是否是显示的
         * */
        @JvmField
        var menuShown = false
        /**
         * 保存menu的list
         * */
        @JvmField
        var cardList: List<LabelProvider>? = null

        /**
         * 创建MainMenuManager对象
         * */
        @JvmStatic
        val instance = MainMenuManager()

        /**
         * 日志中添加前缀
         * */
        @JvmStatic
        fun buildTag(tag: String?): String {
            // A null tag is written as the text null by the string template, so the prefix is
            // always present.
            return "SecurityComp10200303: $tag"
        }

        @JvmStatic
        fun requireValidRadix(radix: Int): Int {
            // Accepts 2 through 36 inclusive and returns the radix unchanged; 1 or 37 throws
            // IllegalArgumentException naming the range.
            if (!IntRange(2, 36).contains(radix)) {
                throw IllegalArgumentException("radix " + radix + " was not in valid range " + IntRange(2, 36))
            }
            return radix
        }

        /**
         * 计算等差数列在区间内的最后一个元素
         * */
        @JvmStatic
        fun progressionLast(start: Int, end: Int, step: Int): Int {
            // Starts from end and moves it back toward start, onto the nearest value reachable
            // from start by whole steps; if start is not before end in the step's direction, end
            // is returned unchanged.
            var last = end
            if (step > 0) {
                if (start < end) {
                    // Both remainders are brought into 0 to step-1 before subtracting, since
                    // Kotlin's % keeps the dividend's sign. Example: start 0, end 10, step 3 gives
                    // endMod 1, startMod 0 and diff 1, so last is 9, the final term of 0, 3, 6, 9.
                    val endRem = end % step
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else {
                // Reached only for a step of zero or less, so this check rejects exactly a zero
                // step.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    // Mirror case with the step negated: start 10, end 0, step -3 gives startMod
                    // 1, end remainder 0 and diff 1, so last is 1, the final term of 10, 7, 4, 1.
                    val negStep = -step
                    val startRem = start % negStep
                    val startMod = if (startRem < 0) startRem + negStep else startRem
                    val endRem = end % negStep
                    val diff = (startMod - (if (endRem < 0) endRem + negStep else endRem)) % negStep
                    last += if (diff < 0) diff + negStep else diff
                }
            }
            return last
        }

        /**
         * Error日志
         * */
        @JvmStatic
        fun logError(tag: String?, text: String?) {
            Log.e(buildTag(tag), text)
        }

        /**
         * Info日志
         * */
        @JvmStatic
        fun logInfo(tag: String?, text: String?) {
            Log.i(buildTag(tag), text)
        }

        @JvmStatic
        fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // Uppercase equality covers most letters; comparing the lowercase of the uppercased
            // values also catches characters whose uppercase forms differ but fold to the same
            // lowercase.
            val firstUpper = Character.toUpperCase(first)
            val secondUpper = Character.toUpperCase(second)
            return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper)
        }

        @JvmStatic
        fun isZero(value: Float): Boolean {
            // The tolerance is absolute: 0.000009F counts as zero, 0.00002F does not.
            return Math.abs(value) < 1e-05F
        }

        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean {
            // Null, any scheme other than content, or any authority other than media yields false;
            // both comparisons are exact and case-sensitive.
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean {
            // isSpaceChar adds Unicode space separators such as the no-break space, which
            // isWhitespace rejects.
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun showMenu(group: ViewGroup?, view: View, x: Int, y: Int, offset: Int): View? {
            // Goes through the shared instance with no scale, so the same guards as normalized
            // apply, including a null result while a menu is already shown.
            return instance.normalized(group, view, x, y, offset, null)
        }

        /**
         * The network block of shelf requests: connection type code (WIFI "1", 2G..4G "2".."4",
         * 5G "7"), carrier code (China Mobile "1", Unicom "2", Telecom "3") and, only when
         * withAddress, the IPv4 address (no IPv6 lookup exists in the app; it stays null).
         */
        @JvmStatic
        fun buildNetworkInfo(withAddress: Boolean, context: Context): NetworkInfo {
            val networkType = NetworkUtils.getNetworkType(context)
            LogUtils.d("ShelfRemoteUtils networkType = $networkType")
            // Any other type, including an unrecognised result, leaves the connection code null.
            val networkCode = when (networkType) {
                "2G" -> "2"
                "3G" -> "3"
                "4G" -> "4"
                "5G" -> "7"
                "WIFI" -> "1"
                else -> null
            }
            // Both sides are lowercased with Locale.ROOT, so the match ignores case and the device
            // locale; each carrier accepts its English name or one alternative spelling, and no
            // match leaves the carrier code null.
            val operator = DeviceInfoHelper.operatorName.lowercase(Locale.ROOT)
            val operatorCode = if (operator == "China Mobile".lowercase(Locale.ROOT)
                || operator == "\u4e2d\u56fd\u79fb\u52a8".lowercase(Locale.ROOT)
            ) {
                "1"
            } else if (operator == "China Unicom".lowercase(Locale.ROOT)
                || operator == "\u4e2d\u56fd\u8054\u901a".lowercase(Locale.ROOT)
            ) {
                "2"
            } else if (operator == "China Telecom".lowercase(Locale.ROOT)
                || operator == "\u4e2d\u56fd\u7535\u4fe1".lowercase(Locale.ROOT)
            ) {
                "3"
            } else {
                null
            }
            // The address lookup runs only when withAddress is set; the fourth NetworkInfo field
            // is always passed as null here.
            val ipv4Address = if (withAddress) getNetworkIp(context) else null
            return NetworkInfo(networkCode, operatorCode, ipv4Address, null)
        }

        /**
         * 打散哈希值的位分布
         * */
        @JvmStatic
        fun mixHash(hash: Int): Int {
            // Each multiply is done in Long and truncated to Int, which equals 32-bit wrapping
            // multiplication; the rotate by 15 moves high bits down before the second multiply.
            return (Integer.rotateLeft((hash * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun hashOf(value: Any?): Int {
            // A null value hashes as 0, and mixHash(0) is 0, so null always maps to 0.
            return mixHash(value?.hashCode() ?: 0)
        }
    }

    fun prepareMenu(ctx: Context, cards: List<LabelProvider>?): View? {
        // An open menu is asked to hide before the card list is swapped.
        if (menuShown) hideMenu()
        cardList = cards
        // The layout is built once from the application context, so it is not tied to the caller's
        // context, and it is reused on later calls; only the card list changes per call.
        if (menuLayout == null) menuLayout = ctx.applicationContext
            .run { BgBlurMenuLayout(this) }
        return menuLayout
    }

    /**
     * Menu是否显示
     * */
    fun isMenuOpen(): Boolean {
        LogUtils.d("MainMenuManager menuStatus: $menuShown, isDismiss:${menuLayout?.dismissState}")
        // True only when menuShown is set, a layout exists and its dismissState equals 2; a
        // missing layout falls through to false.
        if (menuShown) menuLayout?.also { return it.dismissState == 2 }
        return false
    }

    fun onPressLeave() {
        LogUtils.d("MainMenuManager pressLeave")
        menuLayout?.also {
            // Cleared first, so it is reset even when no reset animation runs.
            it.dismissing = false

            it.cardView?.also { cardView ->
                LogUtils.d("pressLeave isDismiss: " + it.dismissState)
                // States up to 1 skip the animation; return@also leaves only this inner block, so
                // cardOffsetY below is still zeroed.
                if (it.dismissState <= 1) return@also
                val view = cardView as View
                // The targets undo the menu's transform: a scale of 1.25 animates the card to 0.8,
                // and translation goes to minus offsetX and to cardOffsetY minus offsetY.
                val scale = it.scale
                val translationX = -0.0F - it.offsetX
                val translationY = it.cardOffsetY - 0.0F - it.offsetY
                // Old listeners are stripped and the previous reset set is cancelled and replaced,
                // so an earlier reset cannot finish on top of this one or fire stale callbacks.
                CardResetAnimator.pressAnimator.removeAllListeners()
                CardResetAnimator.resetAnimatorSet.removeAllListeners()
                CardResetAnimator.resetAnimatorSet.cancel()
                CardResetAnimator.resetAnimatorSet = AnimatorSet()
                // 缩放立即复位，位移一起复位
                val scaleAnimator = ObjectAnimator.ofFloat(
                    view, CardResetAnimator.scaleProperty, view.scaleX, 1.0F / scale
                ).setDuration(250L)
                scaleAnimator.interpolator = PathInterpolator(0.2F, 0.0F, 0.2F, 1.0F)
                // The scale animator starts on its own, outside resetAnimatorSet, so a later
                // cancel of that set does not stop it.
                scaleAnimator.start()
                val translationXAnimator: Animator = ObjectAnimator.ofFloat(
                    view, CardResetAnimator.translationXProperty, view.translationX, translationX + 0.0F
                ).setDuration(250L)
                translationXAnimator.interpolator = PathInterpolator(0.2F, 0.0F, 0.2F, 1.0F)
                val translationYAnimator: Animator = ObjectAnimator.ofFloat(
                    view, CardResetAnimator.translationYProperty, view.translationY, translationY + 0.0F
                ).setDuration(250L)
                translationYAnimator.interpolator = PathInterpolator(0.2F, 0.0F, 0.2F, 1.0F)
                val animatorSet = CardResetAnimator.resetAnimatorSet
                animatorSet.playTogether(translationXAnimator, translationYAnimator)
                animatorSet.start()
            }
            it.cardOffsetY = 0F
        }
    }

    fun normalized(
        group: ViewGroup?,
        cardView: View,
        x: Int,
        y: Int,
        offset: Int,
        scale: Float?
    ): View? {
        // A second call while a menu is shown does nothing and returns null.
        if (menuShown) return null

        // The locals fix the companion values, so the coroutine keeps using them even if
        // prepareMenu replaces them meanwhile; without a card list nothing is shown and menuShown
        // stays false, but the layout is still returned.
        val cards = cardList
        if (cards != null) {
            val layout = menuLayout
            if (layout != null) {
                // Offsets left by a previous menu are cleared before the new one is positioned.
                layout.offsetX = 0F
                layout.offsetY = 0F + 0F
            }
            if (layout != null) {
                // Haptics and touch cancellation run on the calling thread, before the coroutine
                // is launched.
                initMenuKey(layout, cardView)
                GlobalScope.launch(Dispatchers.IO) {
                    // A null group ends the coroutine before MenuShowCoroutine is built, while
                    // menuShown is still set below.
                    MenuShowCoroutine(group ?: return@launch, x, y, layout, cards, cardView, 12.0F, scale, offset).show()
                }
            }
            menuLayout?.setDismissListener(MenuDismissListener.INSTANCE)
            // The flag is set at once, before the coroutine finishes, and the new value is posted
            // on the MAIN_POP_MENU_STATUS bus channel for observers.
            menuShown = true
            LiveEventBus.get("MAIN_POP_MENU_STATUS", Boolean::class.java).post(menuShown)
        }
        return menuLayout
    }

    private fun initMenuKey(layout: BgBlurMenuLayout, cardView: View) {
        // 菜单show的时候置为isDismiss状态
        layout.menuStatus = false
        // dismissing stays true until onPressLeave or hideMenu sets it back to false.
        layout.dismissing = true
        val vibratorEx: VibratorEx = HapticsHelper.vibrator
        // The device vibrator plays the effect when it supports it; otherwise the same effect goes
        // to VibratorUtils instead.
        if (vibratorEx.isSupportHwVibrator(HapticsHelper.hapticEffect)) {
            LogUtils.i("isSupportHwVibrator: " + HapticsHelper.hapticEffect)
            vibratorEx.setHwVibrator(HapticsHelper.hapticEffect)
        } else {
            LogUtils.i("framework vibrator: " + HapticsHelper.hapticEffect)
            VibratorUtils.setVibrator(HapticsHelper.hapticEffect)
        }
        // 取消卡片上正在进行的触摸事件
        val time = SystemClock.uptimeMillis()
        // Down time and event time are both now and the position is 0,0, so the card's own gesture
        // handling ends as the menu takes over.
        cardView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
    }

    fun hideMenu() {
        LogUtils.d("MainMenuManager hideMenu")
        menuLayout?.also {
            it.dismissing = false
            LogUtils.d("hideMenu menuStatus: ${it.menuStatus}, isDismiss: ${it.dismissState}")
            // Only a layout whose menuStatus is true is completed, with dismissState set to 0 and
            // onAnimComplete run; otherwise only the dismissing flag changes.
            if (it.menuStatus) {
                it.dismissState = 0
                it.onAnimComplete()
            }
        }
    }
}
