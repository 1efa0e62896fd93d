// Members of MainMenuManager's companion that nothing in the app calls; they refer to library internals and names no file holds (R8 merged them into MainMenuManager). Moved here verbatim; this file stays out of the build.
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

object MainMenuManagerUnused {
        @JvmField
        var presenter: MenuPresenter? = null

        @JvmStatic
        fun reportBiEvent(
            context: Context?,
            bundle: Bundle?,
            eventId: Int,
            resultCode: Int,
            description: String?,
            callerPackage: String?,
            detail: String?,
            extra: String?
        ) {
            SdkLog.i("BiReportUtils", "report eventId:$eventId", true)
            val contextHolder = ContextHolder.getInstance()
            // The context is held weakly so the holder does not keep it alive after it is gone.
            contextHolder.contextRef = WeakReference(context)
            var info = description
            if (bundle != null) {
                SdkLog.i("BiReportUtils", "needAuthInfo start.", true)
                // The needAuth flag is added only when a bundle is present and only for this one
                // event ID; other events report the description unchanged.
                if (eventId == 907114505) {
                    val needAuth = bundle.getBoolean("needAuth", false)
                    SdkLog.i("BiReportUtils", "isNeedAuth:$needAuth", true)
                    info = "$info,needAuth:$needAuth"
                }
            }
            try {
                // The shared reporter is created at most once, under the class lock, so concurrent
                // first calls still get a single instance.
                val reporter = synchronized(BiReporter::class.java) {
                    if (BiReporter.instance == null) {
                        BiReporter.instance = BiReporter()
                    }
                    BiReporter.instance
                }
                // 根据事件ID确定上报的接口名，未知事件不上报
                val methodName = when {
                    eventId == 907114505 && !TextUtils.equals(callerPackage, "com.hihonor.iconnect") -> "getAccountsByType"
                    eventId == 907114517 -> "checkPasswordByUserId"
                    eventId == 907114522 -> "getSignInIntent"
                    eventId == 907114521 -> return
                    eventId == 907114520 -> "logout"
                    eventId == 907114519 -> "cancelAuthorization"
                    eventId == 907114523 -> "loginSystemAccount"
                    eventId == 907114524 -> "getAuthInfo"
                    eventId == 907114525 -> "login"
                    else -> return
                }
                reporter.report(eventId, resultCode, info, callerPackage, detail, methodName, extra)
            } catch (e: ClassNotFoundException) {
                SdkLog.e("BiReportUtils", "ClassNotFoundException:" + e.message)
            }
        }

        /**
         * 展开类型参数和内联类，得到实际的类型；出现循环时返回null
         * */
        @JvmStatic
        fun expandType(type: sv3, visited: HashSet<lp7>): sv3? {
            val context = v37.a_4
            val constructor = context.W(type)
            // A constructor already in the set means the expansion has looped back on itself, so
            // null ends the recursion.
            if (!visited.add(constructor)) {
                return null
            }
            val typeParameter = wj0.a.v(constructor)
            val expanded: sv3
            if (typeParameter != null) {
                val upperBound = wj0.a.s(typeParameter)
                expanded = expandType(upperBound, visited) ?: return null
                val boundIsPrimitiveOrInline =
                    wj0.a.I(context.W(upperBound)) || (upperBound is k47 && wj0.a.O(upperBound))
                if (expanded is k47 && wj0.a.O(expanded) && wj0.a.N(type) && boundIsPrimitiveOrInline) {
                    return context.n0(upperBound)
                }
                if (wj0.a.N(expanded) || !context.m0(type)) {
                    return expanded
                }
            } else {
                if (!wj0.a.I(constructor)) {
                    return type
                }
                val underlying = wj0.a.w(type) ?: return null
                expanded = expandType(underlying, visited) ?: return null
                if (!wj0.a.N(type)) {
                    return expanded
                }
                if (wj0.a.N(expanded) || (expanded is k47 && wj0.a.O(expanded))) {
                    return type
                }
            }
            return context.n0(expanded)
        }

        @JvmStatic
        fun getNetworkInfo(withAddress: Boolean, context: Context): NetworkInfo {
            val networkType = NetworkUtil.getNetworkType(context)
            LogUtils.d("ShelfRemoteUtils networkType = $networkType")
            // Network types not listed here give a null code. 5G maps to "7", not "5".
            val networkCode = when (networkType) {
                "2G" -> "2"
                "3G" -> "3"
                "4G" -> "4"
                "5G" -> "7"
                "WIFI" -> "1"
                else -> null
            }
            // Both sides are lowercased with the root locale, so matching ignores case. Each
            // operator is accepted under either of two spellings; any other name gives null.
            val operator = NetworkUtil.getOperatorName(context).lowercase(Locale.ROOT)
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
            // Addresses are looked up only when asked for; otherwise both are null.
            val ipv4Address = if (withAddress) NetworkUtil.getIpAddress(true) else null
            val ipv6Address = if (withAddress) NetworkUtil.getIpAddress(false) else null
            return NetworkInfo(networkCode, operatorCode, ipv4Address, ipv6Address)
        }

        /**
         * 注册observeForever，若LiveData已有数据则忽略首次回调
         * */
        @JvmStatic
        fun <T> fixCircularObserverForever(data: LiveData<T>, observer: Observer<T>): Observer<T> {
            var fixObserver: CircularFixObserver<T>? = null
            try {
                val wrapper = CircularFixObserver(observer)
                // getVersion is not public, so it is reached by reflection. A version above -1
                // means a value is already set, and the wrapper then drops the replay delivered on
                // registration.
                val declaredMethod: Method = LiveData::class.java.getDeclaredMethod("getVersion")
                declaredMethod.isAccessible = true
                val version = declaredMethod.invoke(data) as? Int
                wrapper.skipFirst = (version ?: -1) > -1
                fixObserver = wrapper
            } catch (e: Exception) {
                Logger.e("fixCircularObserver", e, "fixCircularObserverForever failure")
            }
            // If reflection fails, the plain observer is registered and every value reaches it,
            // including the first replay.
            val target: Observer<T> = fixObserver ?: observer
            data.observeForever(target)
            // Returns the object actually registered, so the caller must remove this one and not
            // the original observer.
            return target
        }

        @JvmStatic
        fun startCancellable(continuation: Continuation<Unit>, completion: Continuation<*>) {
            try {
                lb1.g(continuation.intercepted(), Unit, null)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun <R, T> startBlockCancellable(
            block: suspend R.() -> T,
            receiver: R,
            completion: Continuation<T>,
            onCancellation: ((Throwable) -> Unit)?
        ) {
            try {
                lb1.g(block.createCoroutineUnintercepted(receiver, completion).intercepted(), Unit, onCancellation)
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun resolveTyped(resolver: ValueResolver, scope: ResolveScope, ctx: Any): ResolvedValue? {
            val value = resolver.resolve(scope, ctx)
            return if (value != null) {
                ResolvedValue.Typed(resolver.getType(), value)
            } else {
                null
            }
        }

        /**
         * Trace的开始标记
         * */
        @JvmStatic
        fun beginTrace(tag: String) {
            if (ev7.a >= 18) {
                Trace.beginSection(tag)
            }
        }

        /**
         * Trace的结束标记
         * */
        @JvmStatic
        fun endTrace() {
            if (ev7.a >= 18) {
                Trace.endSection()
            }
        }

        /**
         * 计算View未被遮挡的可见面积百分比
         * */
        @JvmStatic
        fun computeExposure(view: View?, coverViews: List<View>?): ExposureInfo? {
            if (view == null) {
                return null
            }
            if (view.visibility != View.VISIBLE) {
                return null
            }
            val rect = Rect()
            if (!view.getGlobalVisibleRect(rect)) {
                return null
            }
            // Only the largest single overlap is subtracted, not the sum of all covers. Covers
            // that are not VISIBLE are ignored.
            var coveredArea: Int
            if (coverViews != null) {
                val visibleViews = ArrayList<View>()
                for (cover in coverViews) {
                    if (cover.visibility == View.VISIBLE) {
                        visibleViews.add(cover)
                    }
                }
                coveredArea = 0
                for (cover in visibleViews) {
                    val coverRect = Rect()
                    cover.getGlobalVisibleRect(coverRect)
                    if (Rect.intersects(rect, coverRect)) {
                        if (coverRect.left < rect.left) {
                            coverRect.left = rect.left
                        }
                        if (coverRect.top < rect.top) {
                            coverRect.top = rect.top
                        }
                        if (coverRect.right > rect.right) {
                            coverRect.right = rect.right
                        }
                        if (coverRect.bottom > rect.bottom) {
                            coverRect.bottom = rect.bottom
                        }
                        val area = (coverRect.bottom - coverRect.top) * (coverRect.right - coverRect.left)
                        if (coveredArea < area) {
                            coveredArea = area
                        }
                    }
                }
            } else {
                coveredArea = 0
            }
            val totalArea = view.height * view.width
            // A view with no size returns null rather than dividing by zero.
            if (totalArea == 0) {
                return null
            }
            val top = rect.top
            // For a visible rect of 100 x 200 (20000), a 50 x 100 overlap (5000) and a view area
            // of 20000, the result is 75.
            val percent = (((rect.bottom - top) * (rect.right - rect.left) - coveredArea) * 1.0F / totalArea * 100).toInt()
            val clipped = if (top == view.top) 0 else 1
            return ExposureInfo(percent, clipped)
        }

}
