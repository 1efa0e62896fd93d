/*
 * Caches native card views per card id, page id and size, so repeated requests reuse one view
 * instead of building a new session. The init block runs once, on first access to the object, and
 * fills `client` from `CardClientHolder`. `createNativeView` first looks for a cached entry that
 * has a view. If it finds one, it returns that view and refreshes the session only on request.
 * Otherwise it creates a session on the main dispatcher, stores a new entry in `nativeViews`, and
 * wraps the session's view in an inflated `NativeCardView`.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import com.hihonor.servicecardcenter.cardfactory.R
import com.hihonor.servicecardcenter.cardfactory.native_.NativeCardView
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NativeViewManager {

    /**
     * Entries are matched by the triple of card id, page id and size. The copy-on-write list lets
     * callers iterate it while a concurrent call adds or removes entries.
     */
    val nativeViews = CopyOnWriteArrayList<NativeViewInfo>()

    /**
     * Every later use goes through a safe call, so a null client leaves the session null.
     */
    var client: CardManager?

    init {
        DeviceUtils.whatEquipment(AppContext.getContext())
        val context = AppContext.getContext()
        val clientLocal = CardClientHolder.clientLocal
        // Set up the card engine and a client for this thread on first use
        if (clientLocal.get() == null) {
            CardAbilityManager.LauncherHolder.MANAGER.bindContext(context)
            clientLocal.set(CardManager())
        }
        client = clientLocal.get()
    }

    @SuppressLint("NewApi")
    suspend fun createNativeView(permanentInfo: PermanentCardInfo, forceUpdate: Boolean): View? {
        Logger.d(
            "NativeViewManager",
            "createNative forceUpdate:" + forceUpdate + ",permanentId:" + permanentInfo.cardId()
        )
        // Only the first entry whose three keys all match is used.
        val existing = nativeViews.firstOrNull { nativeCardView: NativeViewInfo ->
            (nativeCardView.cardId == permanentInfo.cardId()
                    && nativeCardView.pageId == permanentInfo.pageId()
                    && nativeCardView.cardSize == permanentInfo.size())
        }
        // The session is reachable only through a weak reference, so this can be null even when
        // the entry exists; in that case the refresh below is skipped.
        var card: PluginSession? = existing?.card?.get()

        if (existing?.cardView != null) {
            Logger.d("NativeViewManager", "createNative, all ready exist")
            if (forceUpdate) {
                card?.refresh()
            }
            return existing.cardView
        }
        val context = AppContext.getContext()
        // Only the session creation runs on the main dispatcher; the function resumes on the
        // caller's dispatcher afterwards.
        withContext(Dispatchers.Main) {
            card = client?.createSession(
                context,
                permanentInfo.size(),
                permanentInfo.cardId(),
                DeviceUtils.whatEquipment(AppContext.getContext())
            )
        }

        val nativeView: NativeViewInfo = NativeViewInfo(permanentInfo)

        nativeView.cardId = permanentInfo.cardId()
        nativeView.pageId = permanentInfo.pageId()
        nativeView.cardSize = permanentInfo.size()
        nativeView.card = WeakReference(card)

        // Drops an existing entry with the same three keys before adding, so it is replaced rather than duplicated.
        nativeViews.firstOrNull {
            it.cardId == nativeView.cardId && it.pageId == nativeView.pageId && it.cardSize == nativeView.cardSize
        }?.let { nativeViews.remove(it) }
        nativeViews.add(nativeView)

        // The cast requires the root of this layout to be a `NativeCardView`.
        val nativeCardView: NativeCardView =
            View.inflate(AppContext.getContext(), R.layout.nativecardloadingview, null) as NativeCardView
        nativeCardView.addView(card?.view)
        nativeView.cardView = nativeCardView
        nativeCardView.tag = card
        return nativeCardView

    }

}
