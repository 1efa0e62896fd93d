package unnamed

import android.graphics.drawable.Drawable

/**
 * What DownloadRecallDialog shows: title, content text, icon, the two button texts, the dialog type
 * (101 recall, 102 download) and the style ("1" selects the download layout), with the model of
 * the app concerned. Built by DialogActivity and WidgetCardMetaUtils.buildTrafficDialogParams with
 * the constructor names; the dialog code reads the same values under its own names below.
 */
class DownloadDialogData(
    @JvmField val title: String?,
    @JvmField val recommendText: String?,
    @JvmField val appIcon: Drawable?,
    @JvmField val cancelButtonText: String?,
    @JvmField val installButtonText: String?,
    @JvmField val type: Int,
    @JvmField val ifId: String?,
    @JvmField val dataModel: DialogRecallInfo?
) {
    @JvmField val content: String? = recommendText
    @JvmField val defaultIcon: Drawable? = appIcon
    @JvmField val negativeText: String? = cancelButtonText
    @JvmField val positiveText: String? = installButtonText
    @JvmField val dialogType: Int = type
    @JvmField val style: String? = ifId
    @JvmField val appInfo: DialogRecallInfo? = dataModel
    @JvmField val recallInfo: DialogRecallInfo? = dataModel
}
