/*
 * Turns a service item into a home-screen shortcut. Each entry point checks the label (and id
 * where required), serializes the item to JSON and picks a type string. It then uses the caller's
 * icon, or downloads one with Glide in an IO coroutine. Both routes end in addMenuItemToDesk,
 * which builds a DeskMenuItem, asks DeskShortcutManager to create the shortcut and then recycles
 * the bitmap. Missing data at any step only logs and returns, so no shortcut is made.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.hihonor.servicecardcenter.bean.desk.DeskFastAppEntityImpl
import com.hihonor.servicecardcenter.bean.desk.convertFastApp
import com.hihonor.servicecardcenter.bean.desk.toListDeskFastAppActionJson
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isSmallGame
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AddToDeskUtils {

    /**
     * When no icon is given, this returns before the shortcut exists, because the download runs in
     * a coroutine that is neither awaited nor cancelled.
     */
    fun uniformModeAddToDesk(icon: Bitmap?, bean: UniformModel, sourcePage: String?) {
        Logger.d("AddToDeskUtils", "menuType click name ${bean.iconInfo?.presentInfo?.serviceName}")
        var type: String?
        val label = bean.iconInfo?.presentInfo?.serviceName
        val serviceId = bean.iconInfo?.iconBaseInfo?.serviceId
        // Both the display name and the service id are required, and an empty string counts as
        // missing, so a serviceId of "" stops here.
        if (label.isNullOrEmpty() || serviceId.isNullOrEmpty()) {
            Logger.i(
                "AddToDeskUtils",
                "menuType click serviceName = $label serviceId = $serviceId")
            return
        }
        val context = AppContext.get()
        var jsonString: String
        // "1" keeps its own type; otherwise small games use "3" and fast apps "2"
        if(sourcePage == "1"){
            jsonString = bean.convertFastApp().toJson(DeskFastAppEntityImpl::class.java)
            type = sourcePage
        }else{
            if (bean.isSmallGame()) {
                // Small games serialize the whole UniformModel rather than the converted fast-app
                // entity.
                jsonString = bean.toJson(UniformModel::class.java).toString()
                type = "3"
            } else {
                jsonString = bean.convertFastApp().toJson(DeskFastAppEntityImpl::class.java)
                type = "2"
            }
        }
        // An empty serialization leaves nothing to store in the shortcut, so the request is
        // dropped.
        if (jsonString.isEmpty()) {
            Logger.i("AddToDeskUtils", "menuType click jsonString = $jsonString")
            return
        }
        // A caller-supplied bitmap is used directly and gets recycled by addMenuItemToDesk, so the
        // caller must not draw it afterwards.
        if (icon != null) {
            addMenuItemToDesk(icon, serviceId, label, jsonString, type, context)
            return
        }
        val url = bean.iconInfo?.presentInfo?.iconUrl
        if (url.isNullOrEmpty()) {
            Logger.i("AddToDeskUtils", "menuType click icon is null")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val bitmap = try {
                // submit().get() blocks until Glide finishes, which is why this runs on
                // Dispatchers.IO. The copy is a separate immutable ARGB_8888 bitmap, and
                // addMenuItemToDesk recycles this copy rather than Glide's result.
                Glide.with(context).asBitmap().load(url).submit().get()
                    .let { it.copy(Bitmap.Config.ARGB_8888, false) }
            } catch (e: Exception) {
                LogUtils.e("urlToBitmap(), Exception = $e")
                null
            } ?: return@launch
            addMenuItemToDesk(bitmap, serviceId, label, jsonString, type, context)
        }
    }

    /**
     * Builds the desk entity straight from the FastServiceEntity fields and passes sourcePage
     * through unchanged as the shortcut type, with no small-game branch.
     */
    fun fastAppAddToDesk(icon: Bitmap?, bean: FastServiceEntity, sourcePage: String?) {
        val actionList = bean.actionlist().toListDeskFastAppActionJson()
        val fastAppEntityImpl = DeskFastAppEntityImpl(
            bean.serviceId(),
            bean.picIconSmallUrl(),
            bean.cornerMarkUrl(),
            bean.serviceName(),
            bean.brandName(),
            bean.categoryId(),
            bean.clickSource(),
            bean.clickTime(),
            actionList
        )
        Logger.d("AddToDeskUtils", "menuType click name ${bean.serviceName()}")
        val jsonString = fastAppEntityImpl.toJson(DeskFastAppEntityImpl::class.java)
        val label = bean.serviceName()
        // Only the name and the JSON are checked here; the id is passed on as returned, possibly
        // null.
        if (label.isNullOrEmpty() || jsonString.isEmpty()) {
            Logger.i(
                "AddToDeskUtils",
                "menuType click serviceName = $label jsonString = $jsonString")
            return
        }
        val context = AppContext.get()
        if (icon != null) {
            addMenuItemToDesk(icon, bean.serviceId(), label, jsonString, sourcePage, context)
            return
        }
        val url = bean.picIconSmallUrl()
        if (url.isNullOrEmpty()) {
            Logger.i("AddToDeskUtils", "menuType click icon is null && url is null")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            val bitmap = try {
                Glide.with(context).asBitmap().load(url).submit().get()
                    .let { it.copy(Bitmap.Config.ARGB_8888, false) }
            } catch (e: Exception) {
                LogUtils.e("urlToBitmap(), Exception = $e")
                null
            } ?: return@launch
            addMenuItemToDesk(bitmap, bean.serviceId(), label, jsonString, sourcePage, context)
        }
    }

    fun addMenuItemToDesk(
        icon: Bitmap,
        id: String?,
        label: String?,
        jsonString: String,
        type: String?,
        context: Context
    ) {
        val menuItem = DeskMenuItem(
            id,
            label,
            icon,
            type,
            jsonString,
            0
        )
        Logger.d("AddToDeskUtils", "menuType click name $menuItem  type = $type jsonString = $jsonString")
        DeskShortcutManager.instance.createShortcut(menuItem, context, null)
        // The bitmap is recycled as soon as createShortcut returns, so this method takes ownership
        // of icon and no caller may use it afterwards.
        icon.recycle()
    }
}
