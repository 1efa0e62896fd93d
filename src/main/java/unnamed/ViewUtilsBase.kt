/*
 * Implements RandomAccessSourceBase with empty flush and attach bodies and a new
 * BufferedStreamReader for each allocate call. It also carries view and signature helpers.
 * applyViewFlags rewrites View visibility bits through a reflected field that is looked up once
 * and cached in the companion. The signature builders format JVM-style owner paths and constructor
 * descriptors, and setMarginsByLayoutDirection swaps horizontal margins for right-to-left locales.
 */
package unnamed

import com.google.android.exoplayer2.extractor.SeekMap

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import java.lang.reflect.Field
import java.util.Locale
import com.google.android.exoplayer2.extractor.TrackOutput

open class ViewUtilsBase : RandomAccessSourceBase {

    constructor()

    constructor(playlist: MultivariantPlaylist) {
        LegacyPlaylist(
            playlist.baseUri,
            playlist.tags,
            playlist.variants,
            playlist.variantsInfo,
            playlist.videos,
            playlist.subtitles,
            playlist.closedCaptions,
            playlist.muxedAudioFormat,
            playlist.muxedCaptionFormats,
            playlist.audios,
            playlist.mediaInitializationData,
            playlist.sessionKeyDrmInitData
        )
    }

    /**
     * Ignores id and type and returns a fresh reader on every call.
     */
    override fun allocate(id: Int, type: Int): TrackOutput = BufferedStreamReader()

    override fun flush() {}

    // Replaces the visibility bits (0xC) of View.mViewFlags through reflection.
    fun applyViewFlags(
        view: View,
        flags: Int,
    ) {
        // The lookup runs only until the fetched flag is set, so after a failed lookup later calls
        // skip straight to the null check below.
        if (!viewFlagsFieldFetched) {
            try {
                val declaredField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField = declaredField
                declaredField.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            // This is set even when the field was not found, so the reflective lookup is not
            // repeated on every call.
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField ?: return
        try {
            val current = field.getInt(view)
            // Clears bits 0xC of the current flags and ORs in the given flags without masking
            // them. For example, current 0x1C with flags 0x4 gives 0x10 or 0x4 = 0x14.
            field.setInt(view, flags or (current and 12.inv()))
        } catch (e: IllegalAccessException) {
        }
    }

    /**
     * Wraps each parameter descriptor in a constructor signature, so "I" becomes "<init>(I)V"; no
     * arguments give an empty array.
     */
    fun buildConstructorSignatures(vararg parameters: String): Array<String> = parameters.map { "<init>($it)V" }.toTypedArray()

    /**
     * Joins the owner and each name with a dot into a set, so duplicate names collapse into one
     * entry.
     */
    fun buildQualifiedSignatures(
        ownerName: String,
        vararg names: String,
    ): Set<String> = names.mapTo(mutableSetOf()) { "$ownerName.$it" }

    /**
     * For example, Object with hashCode gives java/lang/Object.hashCode.
     */
    fun buildLangSignatures(
        className: String,
        vararg names: String,
    ): Set<String> = buildQualifiedSignatures(className.langTypeName(), *names)

    /**
     * For example, List with size gives java/util/List.size.
     */
    fun buildUtilSignatures(
        className: String,
        vararg names: String,
    ): Set<String> = buildQualifiedSignatures(className.utilTypeName(), *names)

    fun String.functionTypeName(): String = "java/util/function/$this"

    fun String.langTypeName(): String = "java/lang/$this"

    fun String.utilTypeName(): String = "java/util/$this"

    override fun attach(timeSourceBase: SeekMap) {
    }

    companion object {
        /**
         * Shared by all instances; it stays null until a lookup succeeds.
         */
        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFieldFetched: Boolean = false

        @JvmField
        val instance: ViewUtilsBase = ViewUtilsBase()

        /**
         * Swaps left and right margins when the default locale is right-to-left. For example, left
         * 8 and right 0 become setMargins(0, top, 8, bottom).
         */
        @JvmStatic
        fun setMarginsByLayoutDirection(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
        ) {
            // Throws if the view's layout params are not MarginLayoutParams.
            val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
            // The direction comes from the default locale, not from the view's own resolved layout
            // direction.
            val isLayoutRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
            if (isLayoutRtl) {
                mlp.setMargins(right, top, left, bottom)
            } else {
                mlp.setMargins(left, top, right, bottom)
            }
            view.layoutParams = mlp
        }
    }
}
