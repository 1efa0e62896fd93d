/*
 * Provides account sign-in entry points plus small logging, list, index-check and type-rendering
 * helpers, all as static companion functions. silentSignIn and getSignInIntent run the same kind
 * of gate first: context, account app installed, version code, package name and, on non-TV
 * terminals, a sub-app-id version check. Each failed gate ends the call early. isLogin first
 * answers from AccountCache. If nothing is cached, it asks the account app's content provider
 * about a feature. It then starts a pair of executor tasks that share one CountDownLatch and one
 * AtomicBoolean. The remaining helpers keep no shared state and can be called in any order.
 */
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
import com.google.common.base.Strings
import com.hihonor.cloudservice.honorid.usecase.GetAccountStatusUseCase
import com.hihonor.honorid.core.data.HonorAccount
import com.hihonor.honorid.core.helper.handler.ErrorStatus
import com.hihonor.hosmananger.aidl.model.CallResult
import com.hihonor.servicecardcenter.switches.data.network.model.SwitchJson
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

class CloudAccountHelper {
    companion object {
        @JvmField
        val INSTANCE = CloudAccountHelper()

        /**
         * 静默登录/授权
         */
        @Deprecated("Deprecated")
        @JvmStatic
        fun silentSignIn(
            context: Context?, packageName: String?, bundle: Bundle, handler: AccountLoginListener
        ) {
            CloudAccountCore.instance
            // This check runs before the transaction id exists, so a null context is only logged
            // and passed to the handler and no event is reported.
            if (context == null) {
                Log.i("CloudAccountImpl", "silentSignIn:context is null")
                handler.onError(ErrorStatus(12, "context is null"))
                return
            }
            CloudAccountCore.init(context)
            // One transaction id serves the whole call: every reportEvent below carries it, and it
            // is written into the bundle once the clientId check passes.
            val transId = HnIdUtil.createTransId(context)
            AppUtils2.logWhen(
                "CloudAccountImpl", "silentSignIn start! context = " + context + " packageName = "
                        + packageName + " bundle = " + bundle + " handler = " + handler + " securityLevel = " + 0, false
            )
            AppUtils2.logWhen("CloudAccountImpl", "silentSignIn call : $packageName, level : 0", true)
            // The gates run in a fixed order and the first failure wins: it calls handler.onError,
            // reports an "api_ret" event with the same transId, and returns.
            if (HnIdUtil.isHonorIdInstalled(context).not()) {
                AppUtils2.reportError("CloudAccountImpl", "HonorAccount is not install")
                handler.onError(ErrorStatus(34, "HonorAccount is not install"))
                reportEvent(context, null, 907114521, 8000, "HonorAccount is not install", packageName, transId, "api_ret")
                return
            }
            // Rejects versions below the first code and also the single exact code in the second
            // comparison, both with error 35 and result 7000.
            if (SdkUtils.isVersionBelow(context, 50120326) || SdkUtils.getVersionCode(context) == 50120341) {
                AppUtils2.reportError("CloudAccountImpl", "HonorAPK version is too low")
                handler.onError(ErrorStatus(35, "HonorAPK version is too low"))
                reportEvent(context, null, 907114521, 7000, "HonorAPK version is too low", packageName, transId, "api_ret")
                return
            }
            if (TextUtils.isEmpty(bundle.getString("clientId"))) {
                AppUtils2.reportError("CloudAccountImpl", "clientid is null")
                handler.onError(ErrorStatus(12, "clientid is null"))
                reportEvent(context, null, 907114521, 5000, "clientid is null", packageName, transId, "api_ret")
                return
            }
            // This writes into the caller's own bundle, so the transId stays there even when a
            // later gate rejects the call.
            bundle.putString("bundle_key_transid", transId)
            // getInt defaults to 0, so a missing key and an explicit 0 are both rejected with
            // error 12.
            val loginChannel: Int = bundle.getInt("loginChannel", 0)
            if (loginChannel == 0) {
                AppUtils2.logWhen("CloudAccountImpl", "loginChannel can't be null!", true)
                handler.onError(ErrorStatus(12, "loginChannel can't be null!"))
                reportEvent(context, null, 907114521, 5000, "loginChannel can't be null!", packageName, transId, "api_ret")
                return
            }
            val currentPackage = HnIdUtil.getCurrentPackageName(context)
            // TextUtils.equals treats two nulls as equal, so this passes only when both names
            // match or both are null.
            if (TextUtils.equals(packageName, currentPackage).not()) {
                AppUtils2.logWhen("CloudAccountImpl", "packageName is not equals current's!", true)
                handler.onError(ErrorStatus(12, "packageName is not equals current's!"))
                reportEvent(context, null, 907114521, 6000, "packageName is not equals current's!", packageName, transId, "api_ret")
                return
            }
            // TV terminals skip the sub-app-id version gate completely.
            if (TextUtils.equals(HnIdUtil.getTerminalType(), "tv").not()) {
                val subAppId = bundle.getString("subAppId")
                // Both arguments are literals that differ, so isProduct is false and the else-if
                // runs. For example, with subAppId "x" on a version below 60300360, notSupported
                // becomes true.
                val isProduct = TextUtils.equals("product", "oversea")
                val noSubAppId = TextUtils.isEmpty(subAppId)
                var notSupported = false
                if (isProduct) {
                    if (!noSubAppId && SdkUtils.isVersionBelow(context, 50130308)) {
                        AppUtils2.logWhen("CloudAccountImpl", "MCP is not supported!", true)
                        notSupported = true
                    }
                } else if (!noSubAppId && SdkUtils.isVersionBelow(context, 60300360)) {
                    AppUtils2.logWhen("CloudAccountImpl", "HonorAPK version is too low!", true)
                    notSupported = true
                }
                if (notSupported) {
                    handler.onError(ErrorStatus(35, "HonorAPK version is too low"))
                    reportEvent(
                        context, null, 907114521, 7000,
                        "HonorAPK version is too low,MCP is not supported!", packageName, transId, "api_ret"
                    )
                    return
                }
            }
            // These flags are added only after every gate has passed, so a rejected call never
            // leaves them in the bundle.
            bundle.putBoolean("silentSignIn", true)
            bundle.putString("packageName", packageName)
            bundle.putString("sdkVersion", "8.0.3.300")
            bundle.putString("sL", "0")
            // The account SDK's AIDL login (ApkCloudAccountLauncher, LoginTask, AidlClientManager) stays out
            // of the build; with the sign-in stand-in the request goes nowhere and the handler is not called.
            AppUtils2.logWhen("CloudAccountImpl", "startLoginByAIDL: account SDK login not available", true)
        }

        /**
         * 获取登录意图
         */
        @Deprecated("Deprecated")
        @JvmStatic
        fun getSignInIntent(
            context: Context?,
            packageName: String?,
            clientId: String?,
            scopes: Array<String>,
            loginChannel: Int,
            subAppId: String?
        ): Intent? {
            CloudAccountCore.instance
            var intent: Intent? = null
            // Returns null without logging through AppUtils2, because LogX has not been
            // initialised yet.
            if (context == null) {
                Log.i("CloudAccountImpl", "getSignInIntent context is null")
                return intent
            }
            LogX.init(context)
            AppUtils2.logWhen("CloudAccountImpl", "getSignInIntent call : $packageName", true)
            val isTv = TextUtils.equals(HnIdUtil.getTerminalType(), "tv")
            // notSupportProcess is both the flag and the log text: null means continue, and any
            // other value is logged at the end while null is returned.
            var notSupportProcess: String? = null
            if (!isTv) {
                // The literal comparison is false, so non-TV devices go to the else-if. Its
                // literal comparison is true, so the only gate there is the 60300360 threshold.
                if (TextUtils.equals("product", "oversea")) {
                    if (SdkUtils.isVersionBelow(context, 50120345)
                        || SdkUtils.getVersionCode(context) >= 60100316 && SdkUtils.getVersionCode(context) <= 60100318
                        || SdkUtils.getVersionCode(context) >= 60100301 && SdkUtils.getVersionCode(context) <= 60100303
                        || SdkUtils.getVersionCode(context) == 60130300
                    ) {
                        notSupportProcess = "HonorAPK version is too low"
                    } else if (!TextUtils.isEmpty(subAppId) && SdkUtils.isVersionBelow(context, 50130308)) {
                        notSupportProcess = "MCP is not supported!"
                    }
                } else if (TextUtils.equals("oversea", "oversea") && SdkUtils.isVersionBelow(context, 60300360)) {
                    notSupportProcess = "HonorAPK version is too low"
                }
            }
            if (notSupportProcess == null) {
                if (TextUtils.equals(packageName, HnIdUtil.getCurrentPackageName(context))) {
                    intent = Intent()
                    intent.action = "com.hihonor.id.ACTION.WEBAUTH"
                    intent.setPackage("com.hihonor.id")
                    // A non-empty subAppId replaces clientId as "client_id"; the original clientId
                    // then goes in "host_client_id" below.
                    val finalClientId: String? = if (!TextUtils.isEmpty(subAppId)) subAppId else clientId
                    intent.putExtra("client_id", finalClientId)
                    val scope: String
                    // Scopes are trimmed and joined with single spaces, for example [" openid",
                    // "profile "] gives "openid profile". An empty array gives "".
                    if (scopes.size <= 0) {
                        scope = ""
                    } else {
                        val scopeStr = StringBuilder()
                        for (tScope in scopes) {
                            // The predicate trims every character up to and including the space,
                            // control characters too, not only blanks.
                            scopeStr.append(tScope.trim { it <= ' ' })
                            scopeStr.append(" ")
                        }
                        AppUtils2.logWhen(
                            "HnIDCloudServiceUtils", "scopesToStr scopes : " + scopeStr.toString().trim { it <= ' ' }, true
                        )
                        scope = scopeStr.toString().trim { it <= ' ' }
                    }
                    intent.putExtra("scope", scope)
                    intent.putExtra("loginChannel", loginChannel)
                    intent.putExtra("packageName", packageName)
                    if (TextUtils.isEmpty(subAppId).not()) {
                        intent.putExtra("host_client_id", clientId)
                    }
                    intent.putExtra("requireAuthCode", true)
                    intent.putExtra("requireToken", true)
                    intent.putExtra("cid", null as String?)
                    intent.putExtra("wi", null as String?)
                    intent.putExtra("sdkVersion", "8.0.3.300")
                    if (!TextUtils.isEmpty("")) {
                        intent.putExtra("appName", "")
                    }
                    if (!TextUtils.isEmpty("")) {
                        intent.putExtra("privacyURL", "")
                    }
                    // This is the only return of a built Intent; every other path returns null.
                    return intent
                }
                // A package mismatch is reported through the same log line as the version
                // failures.
                notSupportProcess = "packageName is not equals current's!"
            }
            AppUtils2.logWhen("CloudAccountImpl", notSupportProcess, true)
            return intent
        }

        /**
         * 白名单，判断是否登录
         */
        @JvmStatic
        fun isLogin(context: Context?, listener: LoginStatusListener) {
            CloudAccountCore.instance
            // A null context is answered as "not logged in" right away, on the caller's thread.
            if (context == null) {
                Log.i("CloudAccountImpl", "isLogin : context is null")
                listener.onResult(false)
                return
            }
            CloudAccountCore.init(context)
            // A cached state answers at once, with no provider query and no background task.
            val loginState = AccountCache.getInstance().getLoginState(context)
            if (loginState != null) {
                AppUtils2.logWhen("CloudAccountImpl", "isLoginWithWhiteList : Use setting to get Login status", true)
                listener.onResult(loginState.isLogin)
                return
            }
            AppUtils2.logWhen("CloudAccountImpl", "isLoginWithWhiteList : Use provide to get Login status", true)
            CloudAccountCore.init(context)
            // 查询帐号 APK 是否支持低登录级别特性
            var featureResult = 5
            if (!TextUtils.isEmpty("AR000FVSPM_LOW_LOGIN_LEVEL")) {
                if (!HnIdUtil.isHonorIdInstalled(context)) {
                    AppUtils2.logWhen("APKCloudAccountImpl", "honor id is not exit", true)
                    featureResult = 2
                } else {
                    val contentResolver: ContentResolver = context.contentResolver
                    val uri = Uri.parse("content://com.hihonor.id.api.provider/apk_feature")
                    val projection = arrayOf("AR000FVSPM_LOW_LOGIN_LEVEL")
                    var cursor: Cursor? = null
                    var columnMissing = false
                    try {
                        cursor = contentResolver.query(uri, projection, null, null, null)
                        // noDataResult tells a null cursor (4) apart from a cursor with no first
                        // row (5).
                        val noDataResult = if (cursor == null) 4 else 5
                        if (cursor != null && cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex("AR000FVSPM_LOW_LOGIN_LEVEL")
                            if (-1 == columnIndex) {
                                AppUtils2.logWhen("APKCloudAccountImpl", "getColumnIndex = -1", true)
                                columnMissing = true
                            } else {
                                featureResult = if (1 == cursor.getInt(columnIndex)) 6 else 3
                            }
                        } else {
                            featureResult = noDataResult
                        }
                    } catch (e: RuntimeException) {
                        AppUtils2.reportError("APKCloudAccountImpl", "isSupportFeature error : RuntimeException")
                    } catch (e: Exception) {
                        AppUtils2.reportError("APKCloudAccountImpl", "isSupportFeature error : Exception")
                    } finally {
                        // The cursor is closed in every case, including after a failed query or a
                        // missing column.
                        cursor?.close()
                    }
                    // A missing column forces 1 only after the cursor is closed, and this case
                    // skips the result log.
                    if (columnMissing) {
                        featureResult = 1
                    } else {
                        AppUtils2.logWhen(
                            "APKCloudAccountImpl",
                            "isSupportFeature result : " + FeatureSupport.toName(featureResult), true
                        )
                    }
                }
            } else {
                featureResult = 1
            }
            // Only result 6 goes to the whitelist task pair; every other result, including errors,
            // takes the else branch.
            if (featureResult == 6) {
                Objects.requireNonNull(AccountStore.getInstance(context))
                // The two tasks receive the same latch (count 1), flag and listener, so they work
                // on one shared state.
                val countDownLatch = CountDownLatch(1)
                val atomicBoolean = AtomicBoolean(false)
                val service = ThreadPools.getExecutor()
                val waiter = LoginWhiteListWaiter(countDownLatch, atomicBoolean, listener, context)
                val executor = service as ThreadPoolExecutor
                // The waiter task is submitted before the checker; both run on the shared
                // executor, and the cast throws if that executor is not a ThreadPoolExecutor.
                executor.execute(waiter)
                executor.execute(LoginWhiteListChecker(context, countDownLatch, atomicBoolean, listener))
            } else {
                CloudAccountCore.init(context)
                // The cache is read again here, so a state stored during the provider query is
                // used instead of starting the tasks.
                val cachedState = AccountCache.getInstance().getLoginState(context)
                if (cachedState != null) {
                    AppUtils2.logWhen("CloudAccountImpl", "isLoginWithWhiteList : Use setting to get Login status", true)
                    listener.onResult(cachedState.isLogin)
                } else {
                    AppUtils2.logWhen("CloudAccountImpl", "isLoginWithWhiteList : Use provide to get Login status", true)
                    Objects.requireNonNull(AccountStore.getInstance(context))
                    val countDownLatch2 = CountDownLatch(1)
                    val atomicBoolean2 = AtomicBoolean(false)
                    val service = ThreadPools.getExecutor()
                    val timeoutTask = LoginTimeoutTask(countDownLatch2, atomicBoolean2, listener, context)
                    val executor = service as ThreadPoolExecutor
                    // Same two-task pattern as the whitelist branch, with a fresh latch and flag:
                    // the timeout task goes in first, then the status checker.
                    executor.execute(timeoutTask)
                    executor.execute(LoginStatusChecker(context, countDownLatch2, atomicBoolean2, listener))
                }
            }
        }

        /**
         * Reports one account-API outcome (api code, result code, message, caller package,
         * transaction id, "api_entry"/"api_ret"). Analytics record nothing here: it is only logged.
         */
        @JvmStatic
        fun reportEvent(
            context: Context?, bundle: Bundle?, apiCode: Int, resultCode: Int, message: String?,
            packageName: String?, transId: String?, eventType: String?
        ) {
            AppUtils2.logWhen("ApiReporter", "$eventType $apiCode:$resultCode $message pkg=$packageName transId=$transId", false)
        }

        /**
         * An empty clientId throws a plain Exception, and a null loginChannel throws
         * NullPointerException through the !! operator. Null or empty scopes default to "openid";
         * otherwise they are trimmed and space-joined as in getSignInIntent.
         */
        @Deprecated("Deprecated")
        @JvmStatic
        fun buildLoginBundle(
            clientId: String?, loginChannel: Int?, scopes: List<String>?, subAppId: String?
        ): Bundle {
            if (TextUtils.isEmpty(clientId)) {
                throw Exception("clientid is null")
            }
            val scopeTo: String
            if (scopes != null && scopes.size > 0) {
                val scopeStr = StringBuilder()
                for (tScope in scopes) {
                    scopeStr.append(tScope.trim { it <= ' ' })
                    scopeStr.append(" ")
                }
                scopeTo = scopeStr.toString().trim { it <= ' ' }
            } else {
                scopeTo = "openid"
            }
            val bundle = Bundle()
            bundle.putString("clientId", clientId)
            bundle.putInt("loginChannel", loginChannel!!)
            bundle.putString("scope", scopeTo)
            bundle.putBoolean("requireAccessToken", true)
            bundle.putBoolean("reqiureAuthCode", true)
            bundle.putInt("reqClientType", 7)
            bundle.putString("subAppId", subAppId)
            return bundle
        }

        @JvmStatic
        fun throwIndexOverflow() {
            // Always throws; it never returns normally.
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun primitiveTypeName(kclass: Class<*>): String? = when {
            // Each branch matches both the primitive class and its boxed class, so int and Integer
            // both give "Int". Only java.lang.Object gives "Any", and every other class gives
            // null.
            kclass == Boolean::class.javaPrimitiveType || kclass == Boolean::class.javaObjectType -> "Boolean"
            kclass == Byte::class.javaPrimitiveType || kclass == Byte::class.javaObjectType -> "Byte"
            kclass == Char::class.javaPrimitiveType || kclass == Char::class.javaObjectType -> "Char"
            kclass == Short::class.javaPrimitiveType || kclass == Short::class.javaObjectType -> "Short"
            kclass == Int::class.javaPrimitiveType || kclass == Int::class.javaObjectType -> "Int"
            kclass == Long::class.javaPrimitiveType || kclass == Long::class.javaObjectType -> "Long"
            kclass == Float::class.javaPrimitiveType || kclass == Float::class.javaObjectType -> "Float"
            kclass == Double::class.javaPrimitiveType || kclass == Double::class.javaObjectType -> "Double"
            kclass == Any::class.java -> "Any"
            else -> null
        }

        /**
         * Identity is tried first, so two nulls or the same object return true without calling
         * equals; otherwise a non-null x decides through its equals.
         */
        @JvmStatic
        fun equalsNullable(x: Any?, y: Any?): Boolean = (x === y) || (x != null && x == y)

        /**
         * Gives one star per type parameter, for example "<*, *>" for a class with two parameters,
         * and "" for a class with none.
         */
        @JvmStatic
        fun wildcardTypeArguments(kclass: Class<*>): String {
            val typeParameters = kclass.typeParameters
            return if (typeParameters.isEmpty()) "" else kclass.typeParameters.map { "*" }.joinToString(", ", "<", ">")
        }

        /**
         * Always logs under the fixed tag, with the caller's tag put into the message as
         * "tag:info", and returns Log.w's result.
         */
        @JvmStatic
        fun logWarn(tag: String?, info: String?): Int {
            MarketLogConfig.debugEnabled
            return Log.w("MarketInstallService", "$tag:$info")
        }

        @JvmStatic
        fun logInfoCore(tag: String?, info: String?): Int = Log.i("CoreServiceSDK", "$tag:$info")

        @JvmStatic
        fun logInterrupted(): Int = Log.w("CoreServiceSDK", "PendingCall:InterruptedException")

        @JvmStatic
        fun logError(tag: String?, info: String?): Int {
            MarketLogConfig.debugEnabled
            return Log.e("MarketInstallService", "$tag:$info")
        }

        /**
         * Returns -1 without logging when info logging is off; otherwise returns Log.i's result.
         */
        @JvmStatic
        fun logInfo(tag: String?, info: String?): Int {
            if (!MarketLogConfig.infoEnabled) {
                return -1
            }
            return Log.i("MarketInstallService", "$tag:$info")
        }

        /**
         * Same gate as logInfo but on debugEnabled, so -1 means the message was dropped.
         */
        @JvmStatic
        fun logDebug(tag: String?, info: String?): Int {
            if (!MarketLogConfig.debugEnabled) {
                return -1
            }
            return Log.d("MarketInstallService", "$tag:$info")
        }

        /**
         * Logs unconditionally; the Throwable's stack trace is added by Log.e.
         */
        @JvmStatic
        fun logErrorWithCause(tag: String?, info: String?, e: Throwable?): Int {
            MarketLogConfig.debugEnabled
            return Log.e("MarketInstallService", "$tag:$info", e)
        }

        @JvmStatic
        fun logCoreError(tag: String?, info: String?): Int = Log.e("CoreServiceSDK", "$tag:$info")

        @JvmStatic
        fun logCoreErrorWithCause(tag: String?, info: String?, e: Throwable?): Int =
            Log.e("CoreServiceSDK", "$tag:$info", e)

        /**
         * Appends only the code and the " message = " label, and returns the same builder so the
         * caller can append the message text.
         */
        @JvmStatic
        fun appendResultCode(result: CallResult, builder: StringBuilder): StringBuilder {
            builder.append(result.code)
            builder.append("  message = ")
            return builder
        }

        /**
         * Null gives the shared empty list; any other value gives an immutable one-element list.
         */
        @JvmStatic
        fun listOfNullable(e: Any?): List<Any?> = if (e != null) singletonList2(e) else emptyList()

        /**
         * An empty collection gives 0..-1, an empty range, so loops over it run zero times.
         */
        @JvmStatic
        fun lastIndexRange(collection: Collection<*>): IntRange = IntRange(0, collection.size - 1)

        @JvmStatic
        fun singletonList2(e: Any?): List<Any?> = Collections.singletonList(e)

        /**
         * Always returns a new, independent ArrayList; an empty vararg gives an empty list rather
         * than an error.
         */
        @JvmStatic
        fun arrayListOf(vararg e: Any?): ArrayList<Any?> = if (e.isEmpty()) ArrayList() else ArrayList(e.asList())

        @JvmStatic
        fun mutableListFrom(vararg elements: Any?): List<Any?> =
            if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())

        /**
         * A non-empty vararg is wrapped by asList, a fixed-size view backed by the vararg array,
         * not a copy.
         */
        @JvmStatic
        fun listOfElements(vararg elements: Any?): List<Any?> =
            if (elements.size > 0) elements.asList() else emptyList()

        /**
         * Nulls are dropped and order is kept, for example (1, null, 2) gives [1, 2].
         */
        @JvmStatic
        fun listOfNonNull(vararg e: Any?): List<Any> = e.filterNotNull()

        /**
         * Sizes 0 and 1 are rebuilt as immutable lists; longer lists are returned as the same
         * instance.
         */
        @JvmStatic
        fun compactList(list: List<Any?>): List<Any?> {
            return when (list.size) {
                0 -> emptyList()
                1 -> singletonList2(list[0])
                else -> list
            }
        }

        /**
         * A valid index is returned unchanged. Otherwise, index 5 with size 3 throws "index (5)
         * must be less than size (3)", index -1 gives "index (-1) must not be negative", and a
         * non-negative index with a negative size throws IllegalArgumentException.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int): Int {
            if (index >= 0 && index < size) {
                return index
            }

            val t: String = if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                Strings.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(t)
        }

        /**
         * The start index is checked first, then the end index, then their order. For example,
         * start 2, end 1, size 5 throws "end index (1) must not be less than start index (2)", and
         * end 7 with size 5 names the end index.
         */
        @JvmStatic
        fun checkRangeBounds(startIndex: Int, endIndex: Int, size: Int) {
            if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
                throw IndexOutOfBoundsException(
                    if (startIndex < 0 || startIndex > size) positionIndexMessage(startIndex, size, "start index")
                    else if (endIndex < 0 || endIndex > size) positionIndexMessage(endIndex, size, "end index")
                    else Strings.lenientFormat(
                        "end index (%s) must not be less than start index (%s)", endIndex, startIndex
                    )
                )
            }
        }

        /**
         * Called only for invalid positions: a negative index wins over a negative size, and a
         * negative size throws instead of returning a message.
         */
        @JvmStatic
        fun positionIndexMessage(index: Int, size: Int, desc: String?): String {
            return when {
                index < 0 -> Strings.lenientFormat("%s (%s) must not be negative", desc, index)
                size < 0 -> throw IllegalArgumentException("negative size: $size")
                else -> Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        /**
         * An empty list gives -1.
         */
        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            return list.size - 1
        }

        /**
         * Throwable.addSuppressed rejects suppressing an exception into itself, so the identity
         * check avoids that IllegalArgumentException.
         */
        @JvmStatic
        fun addSuppressedSafe(e: Throwable, exception: Throwable) {
            if (e === exception) {
                return
            } else {
                e.addSuppressed(exception)
            }
        }

        /**
         * With no primary error, a failure from close() propagates. With a primary error, the
         * close failure is attached to it as suppressed, so the original exception is the one that
         * reaches the caller.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, e: Throwable?) {
            if (closeable != null) {
                if (e == null) {
                    closeable.close()
                } else {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        addSuppressedSafe(e, closeException)
                    }
                }
            }
        }

        /**
         * Walks the class and its superclasses until one has the exact canonical name; subclasses
         * match, and reaching the top of the chain returns false.
         */
        @JvmStatic
        fun isProcessCanceled(e: Throwable): Boolean {
            var clazz: Class<*>? = e.javaClass
            while (true) {
                val current = clazz
                if (current == null) {
                    return false
                }
                if (current.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
                    break
                }
                clazz = current.superclass
            }
            return true
        }

        /**
         * The flush pushes any buffered PrintWriter output into the StringWriter before it is
         * read.
         */
        @JvmStatic
        fun stackTraceToString(e: Throwable): String {
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            e.printStackTrace(printWriter)
            printWriter.flush()
            return writer.toString()
        }

        /**
         * For example, "Int" and "Int?" match through the first test, and "(() -> Unit)?" matches
         * lower "() -> Unit" through the parenthesised form. The first test strips every "?", not
         * only a trailing one.
         */
        @JvmStatic
        fun isNullableVariant(lower: String, upperWithNullability: String): Boolean {
            return (lower == upperWithNullability.replace("?", "")) || ((upperWithNullability.endsWith("?") && (lower + "?" == upperWithNullability))
                    || ("($lower)?" == upperWithNullability))
        }

        /**
         * For example, lower "MutableList<Int>" with prefix "Mutable", upper "List<Int>" with
         * prefix "", and folded "(Mutable)" gives "(Mutable)List<Int>". If upper were
         * "List<Int>?", it gives "(Mutable)List<Int>!", and any other rest or a missing prefix
         * gives null.
         */
        @JvmStatic
        fun replacePrefixes(
            lowerRendered: String, lowerPrefix: String, upperRendered: String, upperPrefix: String,
            foldedPrefix: String
        ): String? {
            if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
                val lowerRest = lowerRendered.substring(lowerPrefix.length)
                val upperRest = upperRendered.substring(upperPrefix.length)
                val folded = foldedPrefix + lowerRest
                if (lowerRest == upperRest) {
                    return folded
                }
                if (isNullableVariant(lowerRest, upperRest)) {
                    return "$folded!"
                }
            }
            return null
        }
    }
}
