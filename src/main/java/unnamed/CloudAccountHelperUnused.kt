// Uncalled copies of library and vendor account-SDK code, moved verbatim out of CloudAccountHelper.kt (no callers in src/main/java; the field cache only serves getCachedValue here); this file stays out of the build.
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.hihonor.cloudservice.honorid.usecase.GetAccountStatusUseCase
import com.hihonor.honorid.core.data.HonorAccount
import com.hihonor.honorid.core.helper.handler.ErrorStatus
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.servicecardcenter.switches.data.network.model.SwitchJson
import io.reactivex.Observer
import java.io.Closeable
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object CloudAccountHelperUnused {
    object Companion {
        @JvmField
        var cache: ServiceFactory? = null

    public fun create(container: BaseStyle): Any {
        val set = container.setOf(ComponentRegistry.Entry::class.java)
        return ComponentRegistry(set)
    }

        @JvmField
        val primaryDefaults = PrimaryDefaults()

        @JvmField
        val secondaryDefaults = SecondaryDefaults()

        /**
         * 处理帐号登录回调
         */
        @JvmStatic
        fun parseLoginResult(context: Context, intent: Intent?): AccountResult? {
            CloudAccountCore.instance
            if (intent == null) {
                return null
            }
            // Every failure, including an index from indexOfUser that is out of range for the
            // list, is logged and mapped to null. No exception reaches the caller.
            try {
                val extras = intent.extras
                val honorAccount = HonorAccount()
                honorAccount.b(extras)
                // The account is saved and the session updated before the lookup, so getAccounts
                // can find it.
                CloudAccountCore.saveAccount(honorAccount, context)
                AccountSessionManager.getInstance(context).updateAccount(honorAccount)
                val accountResults = CloudAccountCore.getAccounts(context)
                // A null or empty user id is looked up as "".
                val tempUserId = if (!TextUtils.isEmpty(honorAccount.d)) honorAccount.d else ""
                AppUtils2.logWhen("CloudAccountImpl", "loginResult", true)
                return accountResults[CloudAccountCore.indexOfUser(accountResults, tempUserId)]
            } catch (e: Exception) {
                AppUtils2.reportError("CloudAccountImpl", e.fillInStackTrace().message)
            }
            return null
        }

        /**
         * APK 使用的登录
         */
        @JvmStatic
        fun getAccountsByType(
            context: Context?, toToken: String?, bundle: Bundle, handler: AccountLoginListener
        ) {
            CloudAccountCore.instance
            if (context == null) {
                handler.onError(ErrorStatus(33, "getAccountsByType context is null"))
                return
            }
            CloudAccountCore.init(context)
            AppUtils2.logWhen("CloudAccountImpl", "getAccountsByType call : " + context.packageName + " ,level : 0", true)
            val loginChannel = bundle.getInt("loginChannel", 0)
            val newTransId = HnIdUtil.createTransId(context)
            // The bundle keeps any transid the caller put there when no new one is created, and
            // the report below and the read further down then use that older value.
            if (newTransId != null) bundle.putString("bundle_key_transid", newTransId)
            reportEvent(context, bundle, 907114505, 100, "getAccountsByType entry", toToken, newTransId, "api_entry")
            // canUseHonorId is checked before installation, so a device failing both reports error
            // 33, not 34.
            if (HnIdUtil.canUseHonorId(context).not()) {
                AppUtils2.logWhen("CloudAccountImpl", "can not use honor id checkIsUseHonorAccount", true)
                handler.onError(ErrorStatus(33, "honor id is not exit"))
                reportEvent(
                    context, bundle, 907114505, 33, "can not use honor id checkIsUseHonorAccount", toToken, newTransId, "api_ret"
                )
                return
            }
            if (HnIdUtil.isHonorIdInstalled(context).not()) {
                AppUtils2.logWhen("CloudAccountImpl", "honor id is not exit", true)
                handler.onError(ErrorStatus(34, "honor id is not exit"))
                reportEvent(context, bundle, 907114505, 34, "honor id is not exit", toToken, newTransId, "api_ret")
                return
            }

            // The handler is stored under the SdkUtil class lock before the loginChannel and
            // package checks. So it is replaced even when one of those checks then fails.
            synchronized(SdkUtils::class.java) {
                SdkUtils.sdkHelper = handler
                AppUtils2.logWhen("SDKUtil", "setHandler, mHandler is ", true)
            }
            if (loginChannel == 0) {
                AppUtils2.logWhen("CloudAccountImpl", "loginChannel can't be null!", true)
                handler.onError(ErrorStatus(12, "loginChannel can't be null!"))
                reportEvent(context, bundle, 907114505, 12, "loginChannel can't be null!", toToken, newTransId, "api_ret")
                return
            }
            var isValid = true
            // An empty toToken falls back to the current package name. The result must still equal
            // context.packageName, or the call ends with error 12.
            val finalTokenType: String? = if (TextUtils.isEmpty(toToken)) HnIdUtil.getCurrentPackageName(context)
            else toToken
            if (context.packageName != finalTokenType) {
                isValid = false
                handler.onError(
                    ErrorStatus(
                        12, "tokenType is not the same as package name"
                    )
                )
                reportEvent(
                    context, bundle, 907114505, 12, "tokenType is not the same as package name",
                    finalTokenType, bundle.getString("bundle_key_transid", ""), "api_ret"
                )
            }
            // A mismatch produces one onFailure but two reports: one with code 12 and one with
            // code 6000.
            if (isValid.not()) {
                AppUtils2.logWhen("CloudAccountImpl", "checkTokenTypeHasAccess is false", true)
                reportEvent(
                    context, bundle, 907114505, 6000, "The incoming package name is inconsistent",
                    toToken, newTransId, "api_ret"
                )
                return
            }
            if (bundle.getBoolean("chooseWindow")) bundle.remove("chooseWindow")
            CallerState.packageName = finalTokenType
            LoginChannelStore.getInstance(context).loginChannel = loginChannel.toString()
            val transId = bundle.getString("bundle_key_transid", "")
            AppUtils2.logWhen("APKCloudAccountImpl", "getAccountsByType use the apk", true)
            val useAidl = bundle.getBoolean("AIDL")
            bundle.putString("sL", "0")
            bundle.putString("sdkVersion", "8.0.3.300")
            val hasAidlService: Boolean = TextUtils.isEmpty(HnIdUtil.getAidlServiceName(context)).not()
            AppUtils2.logWhen("APKCloudAccountImpl", "a_s:" + useAidl + "_" + hasAidlService, true)
            // The bound-service path needs both the caller's AIDL flag and a non-empty service
            // name. Otherwise sign-in goes through an activity with security level "0".
            if (useAidl && hasAidlService) {
                val checkSimStatus = bundle.getBoolean("check_sim_status")
                AppUtils2.logWhen("APKCloudAccountImpl", "css:$checkSimStatus", true)
                if (checkSimStatus) {
                    // With check_sim_status set, no sign-in happens here. The account status use
                    // case runs first, and its callback gets everything needed to continue.
                    val callback = SimStatusCallback(context, bundle, finalTokenType, transId, handler)
                    com.hihonor.honorid.a(com.hihonor.honorid.d.a()).a(
                        GetAccountStatusUseCase(context),
                        GetAccountStatusUseCase.RequestValues(),
                        callback
                    )
                } else {
                    ApkCloudAccountLauncher.startLoginByAidl(context, finalTokenType, bundle, transId, handler)
                }
            } else {
                ApkCloudAccountLauncher.startDummyActivity(context, finalTokenType, "", bundle, "0")
            }
        }

        @JvmStatic
        fun getCachedValue(pkg: String?): ServiceEntry? {
            // Both locks are on the same monitor, so the inner one is reentrant. The cache is
            // created on first use while the lock is held.
            synchronized(CloudAccountHelper::class.java) {
                val key = ServiceRequest.from(pkg).normalize()
                synchronized(CloudAccountHelper::class.java) {
                    if (cache == null) {
                        cache = ServiceFactory()
                    }
                    return cache!!.get(key) as ServiceEntry?
                }
            }
        }

        @JvmStatic
        fun startBuilder(first: String?, second: String?, third: String?): StringBuilder =
            StringBuilders.of(first, second, third)

        @JvmStatic
        fun findToolbarTextView(mToolbar: Toolbar, title: CharSequence?): TextView? {
            for (i in 0 until mToolbar.childCount) {
                val view = mToolbar.getChildAt(i)
                if (view is TextView && TextUtils.equals(view.text, title)) {
                    return view
                }
            }
            return null
        }

        @JvmStatic
        fun equalsNullable2(x: Any?, y: Any?): Boolean = ((x === y) || (x ?: return y == null) == y)

        @JvmStatic
        fun renderName(name: tu4): String {
            val string = name.b()
            var needsQuotes = true
            // Backticks are added when the name is in ds3.a or has any character other than a
            // letter, a digit or '_'. For example "my-name" gives "`my-name`" and "foo_1" stays
            // "foo_1". An empty name is left bare unless the set holds it.
            if (!ds3.a.contains(string)) {
                var hasSpecialChar = false
                for (element in string) {
                    if (Character.isLetterOrDigit(element).not() && element != '_') {
                        hasSpecialChar = true
                        break
                    }
                }
                if (!hasSpecialChar) {
                    needsQuotes = false
                }
            }
            return if (needsQuotes) {
                "`" + name.b() + "`"
            } else {
                name.b()
            }
        }

        @JvmStatic
        fun jvmErasure(classifier: hl3): bl3 {
            // A type parameter erases to its first bound that is neither an interface nor an
            // annotation, else to its first bound, else to Any. Any other classifier throws.
            if (classifier is bl3) {
                return classifier
            }
            if (classifier !is br3) {
                throw lv3("Cannot calculate JVM erasure for type: $classifier")
            }
            val upperBounds: List<wq3> = classifier.upperBounds
            var classBound: wq3? = null
            for (bound in upperBounds) {
                // 优先取既非接口也非注解的类作为上界
                val descriptor = (bound as ar3).a.N0().a() as? bj0
                if (descriptor != null && descriptor.q() != nj0.INTERFACE && descriptor.q() != nj0.ANNOTATION_CLASS) {
                    classBound = bound
                    break
                }
            }
            val chosen = classBound ?: upperBounds.firstOrNull()
            return if (chosen != null) jvmErasureOfType(chosen) else k76.a(Any::class.java)
        }

        @JvmStatic
        fun typeName(type: Type): String {
            return when (type) {
                is Class<*> -> (type.enclosingClass?.let { typeName(it) + "." } ?: "") + type.simpleName
                is ParameterizedType -> typeName(CallerState.toRawType(type))
                is GenericArrayType -> typeName(type.genericComponentType)
                is WildcardType -> "*"
                is TypeVariable<*> -> type.name
                else -> throw IllegalArgumentException("Unknown type ${type.javaClass} $type")
            }
        }

        @JvmStatic
        fun jvmErasureOfType(type: wq3): bl3 {
            return jvmErasure(type.h() ?: throw lv3("Cannot calculate JVM erasure for type: $type"))
        }

        @JvmStatic
        fun markReadOnly(list: List<Any?>): List<Any?> {
            // The list must be an m04, or the cast throws ClassCastException. It is flagged in
            // place and the same instance is returned.
            val builder = list as m04
            if (builder.e != null) {
                throw IllegalStateException()
            }
            builder.t()
            builder.d = true
            return builder
        }

        @JvmStatic
        fun escapeBytes(bytes: kh9): String {
            val builder = StringBuilder(bytes.r())

            for (i in 0 until bytes.r()) {
                var code = bytes.a(i).toInt()
                when (code) {
                    '\"'.code -> builder.append("\\\"")
                    '\''.code -> builder.append("\\\'")
                    '\\'.code -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Bytes outside printable ASCII become a backslash and three octal digits
                        // taken from the low eight bits. 27 gives \033, and -1 gives \377 because
                        // the masks drop the sign bits.
                        if (code < ' '.code || code > '~'.code) {
                            builder.append('\\')
                            builder.append(((code ushr 6 and 3) + 48).toChar())
                            builder.append(((code ushr 3 and 7) + 48).toChar())
                            code = (code and 7) + 48
                        }
                        // Printable bytes from space to '~' are copied as they are.
                        builder.append(code.toChar())
                    }
                }
            }

            return builder.toString()
        }

        @JvmStatic
        fun renderFqName(names: List<tu4>): String {
            val builder = StringBuilder()
            for (name in names) {
                // Each segment is escaped on its own, so "a.my-b" renders as "a.`my-b`".
                if (builder.length > 0) {
                    builder.append(".")
                }
                builder.append(renderName(name))
            }
            return builder.toString()
        }

        @JvmStatic
        fun asFlexibleType(type: pv3): g82 {
            return type.Q0() as g82
        }

        @JvmStatic
        fun isFlexible(type: pv3): Boolean = type.Q0() is g82

        @JvmStatic
        fun lowerBoundFlexible(type: pv3): i47 {
            return when (val unwrapped = type.Q0()) {
                is g82 -> unwrapped.b
                is i47 -> unwrapped
                else -> throw hx4()
            }
        }

        @JvmStatic
        fun upperBoundFlexible(type: pv3): i47 {
            return when (val unwrapped = type.Q0()) {
                is g82 -> unwrapped.c
                is i47 -> unwrapped
                else -> throw hx4()
            }
        }

        @JvmStatic
        fun intersectTypes(types: List<ut7>): ut7 {
            val size = types.size
            if (size == 0) {
                throw IllegalStateException("Expected some types")
            }
            if (size == 1) {
                return types.single()
            }
            val lowerBounds = ArrayList<i47>(types.size)
            var hasErrorType = false
            var hasFlexibleType = false
            for (type in types) {
                // The error check is collected across all types. A flexible type that xf1.a
                // accepts is returned at once, before later types are examined.
                hasErrorType = hasErrorType || ex5.h(type)
                val lower: i47
                if (type is i47) {
                    lower = type
                } else {
                    if (type !is g82) {
                        throw hx4()
                    }
                    if (xf1.a(type)) {
                        return type
                    }
                    lower = type.b
                    hasFlexibleType = true
                }
                lowerBounds.add(lower)
            }
            if (hasErrorType) {
                return fm1.c(em1.INTERSECTION_OF_ERROR_TYPES, types.toString())
            }
            // Without a flexible member only the lower bounds are intersected. Otherwise lower and
            // upper bounds are intersected separately and combined. A non-flexible type serves as
            // both of its own bounds.
            if (!hasFlexibleType) {
                return tp7.a.b(lowerBounds)
            }
            val upperBounds = ArrayList<i47>(types.size)
            for (type in types) {
                upperBounds.add(upperBoundFlexible(type))
            }
            val intersector = tp7.a
            return rv3.c(intersector.b(lowerBounds), intersector.b(upperBounds))
        }

        @JvmStatic
        fun isFlexibleType(descriptor: bj0): Boolean {
            if (w71.n(descriptor)) {
                val names = om0.b
                val classDescriptor = y71.f(descriptor)
                if (names.contains(classDescriptor?.g())) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun lazyAnnotations(resolverContext: sy3, annotationsOwner: hf3): jf {
            return ky3(resolverContext, annotationsOwner, false)
        }

        @JvmStatic
        fun launchProducer(
            scope: CoroutineScope, context: CoroutineContext, capacity: Int, onBufferOverflow: rx, startMode: Int,
            onCompletion: Function1?, block: Function2
        ): dt5 {
            val channel = wb5.a(capacity, onBufferOverflow, 4)
            val newContext = ir0.a(scope, context)
            val coroutine = rj5(newContext, channel)
            // The completion handler is registered before start, so it is in place before the
            // block runs.
            if (onCompletion != null) {
                coroutine.R(onCompletion)
            }
            coroutine.k0(startMode, coroutine, block)
            return coroutine
        }

        @JvmStatic
        fun toSwitchJsonList(state: SwitchState): List<SwitchJson>? {
            val entries = state.switches?.entries ?: return null
            val list = ArrayList<SwitchJson>(entries.size)
            for (entry in entries) {
                // Only the exact value "off" maps to "0". Any other value, including null, maps to
                // "1".
                list.add(SwitchJson(entry.key.toString(), if (entry.value == "off") "0" else "1"))
            }
            return list
        }

        @JvmStatic
        fun tryScalarCompletable(source: Any?, mapper: of2, observer: vm0): Boolean {
            val disposable = wj1.INSTANCE
            // False means the source is not a Callable, and the caller must subscribe normally.
            // True means the observer has been handled here.
            if (source is Callable<*>) {
                var completable: wm0? = null
                try {
                    val value = source.call()
                    // A null value completes the observer without calling the mapper. A null from
                    // the mapper throws NullPointerException, which the catch turns into onError.
                    if (value != null) {
                        val mapped = mapper.apply(value)
                        Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource")
                        completable = mapped as wm0
                    }
                } catch (e: Throwable) {
                    // Fatal throwables are rethrown before the observer sees them. Otherwise
                    // onSubscribe always comes before onError or onComplete.
                    AppUtils2.throwIfFatal(e)
                    observer.onSubscribe(disposable)
                    observer.onError(e)
                    return true
                }
                if (completable == null) {
                    observer.onSubscribe(disposable)
                    observer.onComplete()
                } else {
                    completable.b(observer)
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun tryScalarMaybe(source: Any?, mapper: of2, observer: Observer<*>): Boolean {
            val disposable = wj1.INSTANCE
            if (source is Callable<*>) {
                var maybe: r94? = null
                try {
                    val value = source.call()
                    // A null value completes without calling the mapper. A null mapped source
                    // becomes onError through the catch below.
                    if (value != null) {
                        val mapped = mapper.apply(value)
                        Objects.requireNonNull(mapped, "The mapper returned a null MaybeSource")
                        maybe = mapped as r94
                    }
                } catch (e: Throwable) {
                    AppUtils2.throwIfFatal(e)
                    observer.onSubscribe(disposable)
                    observer.onError(e)
                    return true
                }
                if (maybe == null) {
                    observer.onSubscribe(disposable)
                    observer.onComplete()
                } else {
                    maybe.b(s94(observer))
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun tryScalarSingle(source: Any?, mapper: of2, observer: Observer<*>): Boolean {
            val disposable = wj1.INSTANCE
            if (source is Callable<*>) {
                var single: h57? = null
                try {
                    val value = source.call()
                    // A null value completes without calling the mapper. A null mapped source
                    // becomes onError through the catch below.
                    if (value != null) {
                        val mapped = mapper.apply(value)
                        Objects.requireNonNull(mapped, "The mapper returned a null SingleSource")
                        single = mapped as h57
                    }
                } catch (e: Throwable) {
                    AppUtils2.throwIfFatal(e)
                    observer.onSubscribe(disposable)
                    observer.onError(e)
                    return true
                }
                if (single == null) {
                    observer.onSubscribe(disposable)
                    observer.onComplete()
                } else {
                    single.b(i57.a(observer))
                }
                return true
            }
            return false
        }
    }
}
