/*
 * Creates, tracks and rebuilds script-engine cards for pages. obtainCardView reuses a live entry
 * from cardInfoList or builds a new Card on mockActivity, wraps it in a JsViewHolder and records a
 * QuickEngineCardInfo that holds the card only through a WeakReference. It then binds callbacks
 * and starts the load. Package updates and removals, and invalid cards found on show, go through
 * reCreateCard, which swaps in a new Card but keeps the same info and holder. The page show and
 * hide methods select entries by pageId or subPageId, and the show path asks shouldReload, which
 * uses the renderTimes counter.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.hihonor.servicecenter.R
import com.hihonor.servicecardcenter.cardfactory.quickengine.JsViewHolder
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NetworkUtils
import java.lang.ref.WeakReference
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import org.brivirel.card.api.Card
import org.brivirel.card.api.PackageListener
import org.brivirel.card.sdk.CardClient

private const val TAG = "QuickEngine_TAG"

class QuickCardManager {

    companion object {
        /**
         * 通过JSCard 查找创建的 QuickEngineCardInfo 信息
         */
        fun findInfoByCard(manager: QuickCardManager, card: Card?): QuickEngineCardInfo? {
            // Compares the JS thread id of each still-referenced card and returns the first hit.
            // If card is null, an entry whose card was already collected also matches, since both
            // sides are null.
            return manager.cardInfoList.firstOrNull { info ->
                info.cardRef.get()?.getJsThreadId() == card?.getJsThreadId()
            }.also {
                Logger.d(TAG, " -> findInfoByCard, jsThreadId:${card?.getJsThreadId()}")
            }
        }
    }

    /**
     * Both are created on first access only. mockActivity is cast to Activity on every card
     * creation, so it must be an Activity by then.
     */
    val mainHandler by lazy(MainHandlerInitializer)
    val mockActivity by lazy(MockActivityFactory)

    /**
     * 存储卡片信息列表
     */
    @JvmField val cardInfoList = CopyOnWriteArrayList<QuickEngineCardInfo>()
    /**
     * Returns the same list instance, not a copy.
     */
    val cardList get() = cardInfoList

    var lastInfo: QuickEngineCardInfo? = null
    /**
     * visibleCard is a delegated alias, so reading or writing it reads or writes lastInfo itself.
     */
    var visibleCard by ::lastInfo

    @JvmField var reloadPending = false
    /**
     * cardInvalid shares storage with reloadPending. It is a different property from the
     * cardInvalid of QuickEngineCardInfo read in cardOnShowByPage.
     */
    var cardInvalid by ::reloadPending

    //卡片可见性回调
    val visibilityCallback = { visibility: Boolean ->
        cardInfoList.filterNot { it.isRenderSuccess }.forEach {
            // Only entries not yet rendered successfully record the visibility. shouldReload later
            // turns a true value into one allowed reload.
            it.isRenderSuccessLast = visibility
        }
    }

    /**
     * 获取QE卡片
     */
    fun obtainCardView(permanent: PermanentCardInfo, isTestRpk: Boolean): View? {
        // 优先从列表中复用卡片
        val existingCard = cardInfoList.find { item ->
            item.cardId == permanent.cardId() &&
                    item.pageId == permanent.pageId() &&
                    item.showUrl == permanent.showUrl() &&
                    item.versionCode == permanent.versionCode() &&
                    item.cardRef.get()?.isDestroyed() == false
        }

        // The weak reference is read again because the card can be collected after the search
        // above. If it was, a new card is built instead.
        if (existingCard != null) {
            val card = existingCard.cardRef.get()
            if (card != null && !card.isDestroyed()) {
                Logger.i(
                    TAG,
                    " -> find the card(cardId:${permanent.cardId()}) in lists, pageId:${permanent.pageId()}."
                )
                return existingCard.cardView
            }
        }
        // 创建新卡片
        val jsCard = CardClient.getCardClient()
            .createCardOnActivity(mockActivity as Activity, toSizeCode(permanent.size()))

        // The card was requested with toSizeCode(size), so "M" gives 3 and any unknown or
        // lowercase size gives 0. On null, a failure holder is returned at once and nothing is
        // added to cardInfoList, so the next call tries creation again.
        val jsViewHolder = if (jsCard == null) {
            // 创建失败时使用失败视图
            val view = View.inflate(AppContext.getContext(), R.layout.hagcardloadingview, null) as JsViewHolder
            view.initViews()
            view.failView?.visibility = View.VISIBLE
            view.jsView?.visibility = View.GONE
            applyLowEndStyle(view)
            Logger.e(TAG, " -> createJSCard the js engine card is null")
            return view
        } else {
            // 配置新卡片的轻量化加载布局
            createJsViewHolder(permanent, jsCard)
        }

        // 记录开始时间和数据
        val nowStamp = Instant.now().toEpochMilli()
        // The same string is stored on the info, so reCreateCard and later reloads send identical
        // data. For example, versionCode 12 gives {downloadUrl:"",versionCode:"12"}.
        val loadData = "{downloadUrl:\"\",versionCode:\"${permanent.versionCode()}\"}"

        //更新卡片信息
        val cardInfo = QuickEngineCardInfo(
            permanent,
            permanent.versionCode()
        ).apply {
            cardView = jsViewHolder
            this.isTestRpk = isTestRpk
            isNeedRender = !NetworkUtils.isNetworkConnected(AppContext.getContext())
            renderStatus = 2
            // Only a weak reference is kept, so the list does not keep the card alive, and readers
            // of cardRef must cope with null.
            cardRef = WeakReference(jsCard)
            cardId = permanent.cardId()
            cardSize = permanent.size()
            showUrl = permanent.showUrl()
            rpkName = permanent.rpkDownloadUrl()
            // The key comes from page, card and dark mode. Page "p1", card "c9" and dark false
            // hash "p1_c9_dark_false", so switching mode changes the value.
            what = ("${permanent.pageId()}_${permanent.cardId()}" + "_dark_${isDarkMode()}").hashCode()
            pageId = permanent.pageId()
            subPageId = permanent.subPageId()
            this.loadData = loadData
        }

        // 配置卡片回调
        bindCardCallbacks(permanent, cardInfo, jsCard, jsViewHolder)

        // 执行卡片加载
        jsCard.load(permanent.showUrl(), loadData)
        jsCard.setMessageCallback(CardPreloadCallback(cardInfo, nowStamp))
        Logger.i(
            TAG,
            " -> card is loading:${permanent.serviceName()},loadData:$loadData"
        )
        val tempList = cardInfoList
        // The lock makes the remove-then-add pair one step for other code synchronizing on this
        // list. Any entry equal to cardInfo is dropped first, so it is held only once.
        synchronized(tempList) {
            cardInfoList.find { it == cardInfo }?.let {
                cardInfoList.remove(it)
            }
            cardInfoList.add(cardInfo)
            Logger.i(
                TAG,
                " -> createCard qeCardList size:${cardInfoList.size}"
            )
        }
        return jsViewHolder
    }

    /**
     * 绑定卡片相关回调及监听器
     */
    fun bindCardCallbacks(
        permanent: PermanentCardInfo,
        cardInfo: QuickEngineCardInfo,
        jsCard: Card,
        parentView: View?
    ) {
        jsCard.changeVisibilityManually(true)  // 开启手动可见性
        jsCard.setAutoDestroy(false)  // 关闭自动销毁
        jsCard.refreshStyles() // 样式刷新
        // 设置渲染监听器
        jsCard.setRenderListener(
            CardRenderListener(
                permanent,
                jsCard,
                cardInfo,
                mainHandler,
                visibilityCallback
            )
        )
        // 设置包监听器
        jsCard.setPackageListener(object : PackageListener {
            // Removal and update are handled alike: the owning info is found by the card's JS
            // thread id and rebuilt in place. An unmatched card is only logged.
            override fun onPackageRemoved(rpk: String?, card: Card?) {
                val info = findInfoByCard(this@QuickCardManager, card)
                info?.let { reCreateCard(it) }
                Logger.i(
                    TAG,
                    " -> Rpk removed, rpk:$rpk, cardInfo:$info"
                )
            }

            override fun onPackageUpdated(rpk: String?, card: Card?) {
                val info = findInfoByCard(this@QuickCardManager, card)
                info?.let { reCreateCard(it) }
                Logger.i(
                    TAG,
                    " -> Rpk update, rpk:$rpk, cardInfo:$info"
                )
            }
        })

        // 设置卡片监听器
        jsCard.setCardListener(CardListenerAdapter(this))
        // This replaces any earlier delegate. deleteCard and reCreateCard clear it before removing
        // a card.
        jsCard.view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                Logger.d(
                    TAG,
                    "CardViewAccessibilityDelegate eventType==$eventType," +
                            "isSupportOnClickCallBack==" + QuickEngineChecker.INSTANCE.isClickEventSupported()
                )
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED
                    && QuickEngineChecker.INSTANCE.isClickEventSupported()
                ) {
                    // The search starts from parentView when given, which for a recreated card is
                    // the existing holder. The first Releasable ancestor is released, and a click
                    // with none is only logged.
                    val parent = findCardParent(parentView ?: jsCard.view)
                    if (parent != null) {
                        parent.release()
                    } else {
                        Logger.i(TAG, "CardViewAccessibilityDelegate parent is null")
                    }
                }
            }
        }
    }

    /**
     * 删除卡片
     */
    fun deleteCard(card: Card) {
        val cardInfo = cardInfoList.find { it.cardRef.get() == card }
        cardInfo?.let {
            //删除回调
            it.cardRef.get()?.view?.accessibilityDelegate = null
            recycleCardView(it)
            it.cardView = null
            // The entry leaves the list before removeCard runs, so it stays untracked even when
            // removeCard fails, which is only logged.
            cardInfoList.remove(it)
            try {
                CardClient.getCardClient().removeCard(it.cardRef.get())
                Logger.i(
                    TAG,
                    " -> CardClient registerMonitor interface is triggered, deletes card." +
                            " CardId = ${it.cardId}, list size:${cardInfoList.size}"
                )
            } catch (e: Exception) {
                Logger.e(
                    TAG,
                    " -> CardClient registerMonitor interface is triggered, deletes card." +
                            " ardId = ${it.cardId}, list size:${cardInfoList.size}, error:$e"
                )
            }
        }
    }

    /**
     * 回收卡片视图资源
     */
    fun destroyCard(cardInfo: QuickEngineCardInfo) = recycleCardView(cardInfo)

    fun recreateCard(cardInfo: QuickEngineCardInfo) = reCreateCard(cardInfo)

    fun needLoad(cardInfo: QuickEngineCardInfo) = shouldReload(cardInfo)

    /**
     * Empties the holder's JS view and tags it as destroyed, but leaves the entry in cardInfoList;
     * deleteCard removes it separately.
     */
    fun recycleCardView(cardInfo: QuickEngineCardInfo) {
        cardInfo.cardView?.jsView?.removeAllViews()
        cardInfo.cardView?.failStr?.visibility = View.INVISIBLE
        cardInfo.cardView?.setTag(R.id.tag_jscard_destory)
    }

    /**
     * 转换卡片尺寸（工具方法）
     */
    fun toSizeCode(size: String): Int = when (size) {
        "XS" -> 1
        "S" -> 2
        "M" -> 3
        "L" -> 4
        else -> 0
    }

    /**
     * 配置低端机型的卡片背景色
     */
    fun applyLowEndStyle(jsViewHolder: JsViewHolder) {
        // The flat colour is applied only when blur is unsupported and dark mode is off; otherwise
        // the layout background stays.
        if (!blurSupported && !isDarkMode()) {
            val context = AppContext.getContext()
            // 设置背景颜色
            jsViewHolder.bgLayout?.setBackgroundColor(context.resources.getColor(R.color.low_end_card_view_color))
            Logger.d(
                TAG,
                " -> Low-end machine:card background color is changed"
            )
        }
    }

    /**
     * 往上找查找 Releasable 接口实例
     */
    fun findCardParent(rootView: View?): Releasable? {
        // Recurses up the parent chain to the nearest Releasable. A null root, running out of
        // parents, or a parent that is neither a View nor a Releasable all yield null.
        var parent = rootView?.parent
        var cardParent: Releasable? = null
        if (parent != null) {
            when (parent) {
                is Releasable -> cardParent = parent
                is View -> {
                    cardParent = findCardParent(parent)
                }

                else -> return null
            }
        }
        return cardParent
    }

    /**
     * 重新创建卡片
     */
    fun reCreateCard(cardInfo: QuickEngineCardInfo) {
        // Keeps the same info and holder: the old card is hidden and removed, and removal failures
        // are only logged. If creation then fails, it returns with the holder hidden, its jsCard
        // cleared and cardRef still on the removed card.
        val permanent = cardInfo.permanent
        cardInfo.cardView?.hideCard()

        try {
            // 移除旧卡片
            cardInfo.cardRef.get()?.view?.accessibilityDelegate = null
            CardClient.getCardClient().removeCard(cardInfo.cardRef.get())
            Logger.i(TAG, " -> reCreateCard, cardId = ${cardInfo.cardId}")

        } catch (e: Exception) {
            Logger.e(TAG, " -> reCreateCard, cardId = ${cardInfo.cardId}, error:$e")
        }

        cardInfo.cardView?.jsCard = null

        // 创建新卡片
        val newJsCard = CardClient.getCardClient()
            .createCardOnActivity(mockActivity as Activity, toSizeCode(permanent.size()))
        if (newJsCard == null) {
            Logger.e(TAG, " -> reCreateCard the js engine card is null, cardId = ${cardInfo.cardId}")
            return
        }

        // 配置新卡片
        bindCardCallbacks(permanent, cardInfo, newJsCard, cardInfo.cardView)

        // 处理视图关系
        val jsViewVar = cardInfo.cardView?.jsView
        // cardView and its jsView must be non-null here, or this throws. Extra children are
        // trimmed to the first one before the new view is appended, so 3 children lose indexes 1
        // and 2.
        if (jsViewVar!!.childCount > 1) {
            Logger.i(
                TAG,
                " -> reCreateCard, childCount = ${jsViewVar.childCount}"
            )
            // 保留第一个子View，移除其他子View
            jsViewVar.removeViews(1, jsViewVar.childCount - 1)
        }

        jsViewVar.addView(newJsCard.view)

        // 重新加载
        val showUrl = cardInfo.showUrl
        val loadData = cardInfo.loadData
        newJsCard.load(showUrl, loadData)
        cardInfo.isNeedRender = !NetworkUtils.isNetworkConnected(AppContext.getContext())
        cardInfo.renderStatus = 2
        // cardRef moves to the new card only at the end, so lookups by card before this still see
        // the old one.
        cardInfo.cardRef = WeakReference(newJsCard)
        // 重置监听器等已在bindCardCallbacks中处理
    }

    /**
     * 判断是否需要重新加载
     */
    fun shouldReload(cardInfo: QuickEngineCardInfo): Boolean {
        // A counter at or below 0 is raised by one when the last visibility was true. Example:
        // renderTimes 0, isRenderSuccessLast true, not yet rendered, renderStatus 3 makes the
        // counter go to 1, then back to 0, and returns true. With renderStatus 2 it stays 1 and
        // returns false.
        if (cardInfo.isRenderSuccessLast == true && cardInfo.renderTimes <= 0) {
            cardInfo.renderTimes++
        }
        return if (!cardInfo.isRenderSuccess) {
            if (cardInfo.renderStatus == 3 && cardInfo.renderTimes > 0) {
                cardInfo.renderTimes--
                Logger.d(
                    TAG, "->reloadJudge true: " +
                            cardInfo.permanent.serviceName()
                )
                true
            } else {
                Logger.d(TAG, "->reloadJudge false: " + cardInfo.permanent.serviceName())
                false
            }
        } else {
            Logger.d(TAG, "->reloadJudge false: " + cardInfo.permanent.serviceName())
            false
        }
    }

    /**
     * 页面隐藏时触发
     * @param pageId 当前页面id
     */
    // 供外部调用：页面隐藏时调用
    fun cardOnHideByPage(pageId: String, subPageId: String) {
        Logger.i(TAG, "->cardOnHideByPage pageId:$pageId, subPageId:$subPageId")
        // 过滤出对应页面的卡片并逐个隐藏
        cardInfoList.toMutableList()
            .filter {
                // Both page methods share this rule. A non-empty pageId with an empty subPageId
                // matches on pageId; otherwise only subPageId counts, so pageId "a" with subPageId
                // "b" matches every entry whose subPageId is "b".
                if (pageId.isNotEmpty() && subPageId.isEmpty()) {
                    it.pageId == pageId
                } else {
                    it.subPageId == subPageId
                }
            }
            .forEach { cardInfo ->
                cardInfo.cardView?.let {
                    it.hideCard()
                    it.cardEnabled = false
                }
            }
    }

    /**
     * 页面显示时触发
     * @param pageId 当前页面id
     */
    fun cardOnShowByPage(pageId: String, subPageId: String) {
        // Only the first tracked card gets a scroll change of (0, 0), whatever page is shown. An
        // empty list or a collected card skips it.
        cardInfoList.getOrNull(0)?.cardRef?.get()?.onCardScrollChanged(0, 0)
        Logger.i(TAG, "->cardOnShowByPage pageId:$pageId, subPageId:$subPageId")
        if (pageId.isNotEmpty() && subPageId.isEmpty()) {
            QuickEngineState.currentPageId = pageId
        }
        // 获取当前页面卡片列表并逐个显示
        cardInfoList.toMutableList()
            .filter {
                if (pageId.isNotEmpty() && subPageId.isEmpty()) {
                    it.pageId == pageId
                } else {
                    it.subPageId == subPageId
                }
            }
            .forEach { cardInfo ->
                when {
                    // Order matters here. An invalid card is rebuilt and its flag cleared, with no
                    // reload check or showCard. Entries with no holder or a destroyed card are
                    // skipped, and only the rest may reload and are shown.
                    cardInfo.cardInvalid -> {
                        Logger.i(TAG, "->cardOnShowByPage card invalid recreate")
                        reCreateCard(cardInfo)
                        cardInfo.cardInvalid = false
                    }

                    cardInfo.cardView == null -> Logger.i(TAG, "->cardOnShowByPage cardView is null")
                    cardInfo.cardRef.get()?.isDestroyed == true -> Logger.i(TAG, "->cardOnShowByPage card is destroyed")
                    else -> {
                        // 卡片重载判断
                        if (shouldReload(cardInfo)) {
                            // A reload resets the state as a fresh load does and hides the holder,
                            // which showCard below reveals again.
                            cardInfo.renderStatus = 2
                            cardInfo.isNeedRender = !NetworkUtils.isNetworkConnected(AppContext.getContext())
                            cardInfo.cardView?.hideCard()
                            cardInfo.cardRef.get()?.load(cardInfo.showUrl, cardInfo.loadData)
                        }
                        cardInfo.cardView?.let {
                            it.cardEnabled = true
                            it.showCard()
                        }
                    }
                }
            }
    }

    /**
     * 重新创建全部卡片
     */
    fun recreateAllCards() {
        // Runs over a snapshot, so entries added or removed meanwhile do not affect this pass.
        cardInfoList.toMutableList().forEach { reCreateCard(it) }
    }

    /**
     * 创建JSViewHolder并配置基础样式
     */
    private fun createJsViewHolder(permanent: PermanentCardInfo, jsCard: Card): JsViewHolder {
        val jsViewHolder = View.inflate(AppContext.getContext(), R.layout.hagcardloadingview, null) as JsViewHolder
        jsViewHolder.apply {
            initViews()
            jsView?.addView(jsCard.view)
            cardName = permanent.serviceName()
            this.jsCard = jsCard
            pageIds = permanent.pageId()
            applyLowEndStyle(this)
            // 预加载图处理
            if (permanent.preload() == "1") {
                // With preload "1", the showImgUrl image is shown, and a posted task hides it 2000
                // ms later whatever the render state.
                Logger.d(TAG, " -> PreLoad for card ${permanent.serviceName()}")
                preloadImg?.let { img ->
                    ImageLoader.loadImage(img, permanent.showImgUrl())
                    img.visibility = View.VISIBLE
                    // 2秒后隐藏预加载图
                    postDelayed({ img.visibility = View.INVISIBLE }, 2000)
                }
            }
        }
        return jsViewHolder
    }

}
