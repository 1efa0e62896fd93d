/*
 * Process-wide helpers for recall and card handling, held in one object that also opens deep
 * links. findInstallableRecall picks the first recall entry whose app is missing, and
 * toExpireEntity turns a resource into an expiry record. Other helpers read and write UTF-8 XML
 * and map Kotlin classes to Java primitive or boxed classes. getUdid reads a device id once
 * through reflection and caches it in the shared mutable udid field.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Xml
import com.hihonor.hosmananger.recall.data.bean.RecallInfo
import com.hihonor.hosmananger.recall.data.bean.RecallListInfo
import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.hosmananger.track.data.model.ExpireResourceEntity
import com.hihonor.servicecore.click.bean.Link
import com.hihonor.servicecore.utils.HnFrameworkUtils
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.invokeStaticFun
import com.hihonor.servicecore.utils.toJson
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import org.xmlpull.v1.XmlSerializer
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

object RecallUtils: LinkOpener {
    /**
     * Empty until getUdid stores a non-empty value; while it stays empty, every getUdid call
     * retries the reflective read.
     */
    @JvmField
    var udid = ""

    @JvmField
    var cachedModel = ""

    @JvmField
    var deviceCode = ""

    /**
     * Returns the index and type code of the first recall entry whose app is not installed. Type
     * "0" (recall) also needs the app to be recallable: HnFrameworkUtils.isRecallApp, its package
     * among the system's scan-install files, which the install dialog recalls it from. Entries with
     * any other type are skipped.
     * A null or empty list, or no match, gives (-1, "-1").
     */
    @JvmStatic
    fun findInstallableRecall(resource: Resource): Pair<Int, String> {
        val recallInfo: RecallInfo? = resource.recallInfo
        val recalls = recallInfo?.recallList
        if (recalls.isNullOrEmpty()) {
            return Pair(-1, "-1")
        }
        // Entries are scanned in list order and the first match wins. For example, [type "0" whose
        // app is installed, type "1" whose app is missing] gives (1, "1").
        for (index in recalls.indices) {
            val recallInfoItem: RecallListInfo = recalls[index]
            val type = recallInfoItem.recallType
            when (type) {
                "0" -> {
                    val appInfo = recallInfoItem.appInfoForPreload
                    val appPkgName = appInfo?.appPkgName
                    val existApk = HonorCardUtils.isExistOfApp(AppContext.get(), appPkgName)
                    val msg = "Hm_down_recall HmAppInstallUtils-> TYPE_RECALL idx:" + index + ", pkg:" + appPkgName
                    LogUtils4.debug("hos_manager_" + msg)
                    // Only this type checks that the app can be recalled; types "1" and "2" need
                    // only the package to be missing.
                    if (!existApk && HnFrameworkUtils.isRecallApp(AppContext.get(), appPkgName)) {
                        return Pair(index, "0")
                    }
                }
                "1" -> {
                    val appInfo = recallInfoItem.appInfoForUpdater
                    val appPkgName = appInfo?.appPkgName
                    val existApk = HonorCardUtils.isExistOfApp(AppContext.get(), appPkgName)
                    val msg = "Hm_down_recall HmAppInstallUtils-> TYPE_DOWNLOAD idx:" + index + ", pkg:" + appPkgName
                    LogUtils4.debug("hos_manager_" + msg)
                    if (!existApk) {
                        return Pair(index, "1")
                    }
                }
                "2" -> {
                    val appInfo = recallInfoItem.appInfoForAGSdk
                    val appPkgName = appInfo?.appPkgName
                    val existApk = HonorCardUtils.isExistOfApp(AppContext.get(), appPkgName)
                    val msg = "Hm_down_recall HmAppInstallUtils-> DOWNLOAD_APP_MARKET idx:" + index + ", pkg:" + appPkgName
                    LogUtils4.debug("hos_manager_" + msg)
                    if (!existApk) {
                        return Pair(index, "2")
                    }
                }
            }
        }
        return Pair(-1, "-1")
    }

    @JvmStatic
    fun newStringBuilder(s: String): StringBuilder {
        return StringBuilder(s)
    }

    /** A parameter of an animation scene, or null when the scene does not hold it. */
    @JvmStatic
    fun invokeSafely(params: AnimSceneParams, section: String, group: String, name: String, type: Int): Any? =
        try {
            params.getParameter(section, group, name, type)
        } catch (e: Exception) {
            // Any Exception from the lookup is logged and turned into null, the same result as a
            // missing parameter.
            LogUtils.e("anim scene parameter $section/$group/$name: ${e.message}")
            null
        }

    @JvmStatic
    fun requireElementNotNull(element: Any?, index: Int): Any {
        if (element == null) {
            throw NullPointerException("at index $index")
        }
        return element
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Annotation> annotationClassOf(annotation: T): KClass<out T> {
        // Annotation instances are runtime proxies, so the type is taken from annotationType():
        // the result is the declared annotation class, not the proxy class.
        val annotationType = (annotation as java.lang.annotation.Annotation).annotationType()
        return annotationType.kotlin as KClass<out T>
    }

    @JvmStatic
    fun Resource.toExpireEntity(): ExpireResourceEntity {
        // The id is spaceCode and resourceId joined by an underscore. With baseInfo null the text
        // null fills the second part; for example, spaceCode A1 gives A1_null.
        val expireResourceId = "${spaceCode}_${baseInfo?.resourceId}"
        return ExpireResourceEntity(
                expireResourceId = expireResourceId,
                resourceStr = toJson().orEmpty(),
                time = System.currentTimeMillis()
        )
    }

    override fun openLink(ctx: Context, link: Link): ClickResult {
        // Views the link's native deep link. NEW_TASK lets ctx be a non-activity context. Any
        // exception on the way, such as no activity to handle the intent, is logged and returned
        // as a failed ClickResult.
        return runCatching {
            val uri = Uri.parse(link.nativeParam?.deepLink)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ctx.startActivity(intent)
            ClickResult(true, null, 14)
        }.getOrElse {
            LogUtils.e(it)
            ClickResult(false, 1, 12)
        }
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun newPullParser(bytes: ByteArray): XmlPullParser {
        val parser = XmlPullParserFactory.newInstance().newPullParser()
        // The bytes are always decoded as UTF-8, which overrides any encoding the XML itself
        // declares.
        parser.setInput(ByteArrayInputStream(bytes), "UTF-8")
        return parser
    }

    @JvmStatic
    @Throws(IOException::class)
    fun writeTextTag(serializer: XmlSerializer, tag: String, text: String?) {
        // Writes <tag>text</tag> with no namespace; a null text writes nothing, so an absent value
        // leaves no empty element.
        if (text != null) {
            serializer.startTag(null, tag).text(text).endTag(null, tag)
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun newSerializer(stream: OutputStream): XmlSerializer {
        // Only the output and the UTF-8 encoding are set here; the caller still has to call
        // startDocument and, when done, endDocument so the output is flushed.
        val serializer = Xml.newSerializer()
        serializer.setOutput(stream, "UTF-8")
        return serializer
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> javaClassOf(kClass: KClass<T>): Class<T> {
        // Works only for KClass objects backed by a Java class; for Int::class this yields the
        // primitive int class.
        return (kClass as ClassBasedDeclarationContainer).jClass as Class<T>
    }

    // Maps a primitive class to its boxed counterpart; other classes are returned as is.
    @JvmStatic
    fun <T : Any> javaObjectTypeOf(kClass: KClass<T>): Class<*> {
        val jClass = (kClass as ClassBasedDeclarationContainer).jClass
        if (!jClass.isPrimitive) {
            return jClass
        }
        // Primitive classes are named by their keywords; for example, int maps to Integer and void
        // maps to Void.
        return when (jClass.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> jClass
        }
    }

    // Maps a boxed class to its primitive counterpart, or null when there is none.
    @JvmStatic
    fun <T : Any> javaPrimitiveTypeOf(kClass: KClass<T>): Class<*>? {
        val jClass = (kClass as ClassBasedDeclarationContainer).jClass
        if (jClass.isPrimitive) {
            // A class that is already primitive, such as int, comes back unchanged.
            return jClass
        }
        // Matched by the boxed class's full name; String or any other non-wrapper class yields
        // null.
        return when (jClass.name) {
            "java.lang.Integer" -> java.lang.Integer.TYPE
            "java.lang.Float" -> java.lang.Float.TYPE
            "java.lang.Short" -> java.lang.Short.TYPE
            "java.lang.Character" -> java.lang.Character.TYPE
            "java.lang.Boolean" -> java.lang.Boolean.TYPE
            "java.lang.Byte" -> java.lang.Byte.TYPE
            "java.lang.Long" -> java.lang.Long.TYPE
            "java.lang.Void" -> java.lang.Void.TYPE
            "java.lang.Double" -> java.lang.Double.TYPE
            else -> null
        }
    }

    @JvmStatic
    fun getUdid(): String {
        // The cached value is returned only once it is non-empty, so an empty result from an
        // earlier call leads to a new reflective read.
        if (udid.isNotEmpty()) {
            return udid
        }
        try {
            val startTime = System.currentTimeMillis()
            val result = invokeStaticFun("com.hihonor.android.os.Build", "getUDID", arrayOf(), arrayOf())
            // A null result is stored as an empty string; a non-String result throws
            // ClassCastException, which the catch below logs.
            udid = (result ?: "") as String
            val endTime = System.currentTimeMillis()
            LogUtils.d("getUDID:%s, time:%s", udid, endTime - startTime)
        } catch (e: Throwable) {
            // Any Throwable, such as the platform class or method being absent, is logged and
            // leaves udid as it was.
            LogUtils.e(e, "getUDID error")
        }
        return udid
    }

    // With matchExisting, prefers the current value unless it only repeats the default pair;
    // otherwise yields the single value left in the set, if any.
    @JvmStatic
    fun <T : Any> selectValue(values: Set<T>, first: T, second: T, current: T?, matchExisting: Boolean): T? {
        // Here first outranks second when both are in values. For example, with values {A, B},
        // first A, second B and current B, existing is A and the result is null; with current null
        // the result is A.
        if (matchExisting) {
            val existing = if (values.contains(first)) {
                first
            } else if (values.contains(second)) {
                second
            } else {
                null
            }
            return if (existing == first && current == second) {
                null
            } else {
                current ?: existing
            }
        }
        // The set is the values plus current; the result is its only element, or null when it
        // holds zero or several. For example, {A} with current null gives A, but {A} with current
        // B gives null.
        return (if (current != null) (values + current).toSet() else values).singleOrNull()
    }

    @JvmStatic
    fun ClassLoader.tryLoadClass(fqName: String): Class<*>? {
        return try {
            // initialize is false, so the class's static initializers do not run during lookup;
            // only ClassNotFoundException becomes null, and other errors propagate.
            Class.forName(fqName, false, this)
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
