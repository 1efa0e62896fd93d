/*
 * Keeps every placed small-game home-screen widget filled with four game tiles, or with an
 * empty-state layout. refreshSmallGameCard cancels any earlier load, queries the repository on the
 * IO dispatcher, stores the result in cachedModels and hands a snapshot to updateCard. updateCard,
 * serialized by a mutex, rebuilds RemoteViews for every widget id of SmallGameAppWidgetProvider
 * through buildWidgetCard. If the user agreement is not accepted, an empty list is pushed so each
 * widget shows the no-data layout. The init block loads account info and registers an
 * account-broadcast receiver that triggers informCardRefresh.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getIconUrl
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.SmallGameCardJumpActivity
import com.hihonor.servicecardcenter.feature.smallgame.presentation.widget.SmallGameAppWidgetProvider
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList
import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.core.graphics.drawable.toBitmap

object SmallGameCardManager {
    private const val TAG = "widget_small_game"

    /**
     * Holds the last query result; only the refresh coroutine clears and refills it.
     */
    private val cachedModels = CopyOnWriteArrayList<GameUniformModel>()
    /**
     * Public; queryData reaches the repository through this use case.
     */
    val useCase = SmallGameCardUseCase()

    /**
     * The latest refresh coroutine; the next refreshSmallGameCard call cancels it, so a slower
     * earlier load is stopped instead of being left to run alongside a newer one.
     */
    private var refreshJob: Job? = null

    /**
     * Each updateCard call launches its own coroutine, so this lock makes overlapping widget
     * rebuilds run one after another.
     */
    private val mutex = Mutex()
    /**
     * The six id arrays are index-aligned: index i in each names a view of the i-th tile, and
     * buildWidgetCard reads all of them with the same i, so adding a tile means extending every
     * array together.
     */
    private val gameIconIds = arrayOf(
        R.id.iv_small_game_widget_game_icon,
        R.id.iv_small_game_widget_game_icon_two,
        R.id.iv_small_game_widget_game_icon_three,
        R.id.iv_small_game_widget_game_icon_four
    )

    private val gameNameIds = arrayOf(
        R.id.tv_small_game_widget_game_name,
        R.id.tv_small_game_widget_game_name_two,
        R.id.tv_small_game_widget_game_name_three,
        R.id.tv_small_game_widget_game_name_four
    )

    private val gameTypeIds = arrayOf(
        R.id.tv_small_game_widget_game_type,
        R.id.tv_small_game_widget_game_type_two,
        R.id.tv_small_game_widget_game_type_three,
        R.id.tv_small_game_widget_game_type_four
    )

    private val cardTagIds = arrayOf(
        R.id.tv_small_game_widget_card_tag,
        R.id.tv_small_game_widget_card_tag_two,
        R.id.tv_small_game_widget_card_tag_three,
        R.id.tv_small_game_widget_card_tag_four
    )

    private val gameTagIds = arrayOf(
        R.id.iv_small_game_widget_game_tag,
        R.id.iv_small_game_widget_game_tag_two,
        R.id.iv_small_game_widget_game_tag_three,
        R.id.iv_small_game_widget_game_tag_four
    )

    private val cardIds = arrayOf(
        R.id.small_game_card_game_one,
        R.id.small_game_card_game_two,
        R.id.small_game_card_game_three,
        R.id.small_game_card_game_four
    )

    /**
     * Runs once, on first access to the object; if the agreement is not accepted at that moment,
     * no account info is loaded and no receiver is registered here.
     */
    init {
        if (checkAgreementStatus()) {
            AccountInfoManager.loadAccountInfo()
            val block: () -> Unit = {
                registerAccountReceiver {
                    informCardRefresh(it.applicationContext, "account change")
                }
            }
            // the block has to run on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                block()
            } else {
                // MainScope dispatches the block onto the main thread when the object is first
                // touched from a worker thread.
                MainScope().launch { block() }
            }
        }
    }

    /**
     * Calls block with the receiving context on every account broadcast (login, logout, account or
     * user-info change), the actions AccountInfoManager's own receiver listens to.
     */
    private fun registerAccountReceiver(block: (Context) -> Unit) {
        val filter = IntentFilter().apply {
            addAction("com.hihonor.id.ACTION_REMOVE_ACCOUNT")
            addAction("com.hihonor.id.ACTION_HEAD_PIC_CHANGE")
            addAction("com.hihonor.id.loginSuccess.anonymous")
            addAction("com.hihonor.id.ACTION_ACCOUNT_STATE_CHANGE")
            addAction("com.hihonor.id.ACTION_USERINFO_CHANGE")
        }
        // Registered on the application context, so the receiver is not tied to any single
        // activity.
        AppContext.getContext().registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) = block(context)
        }, filter)
    }

    /**
     * Chooses the layout by list size: with four or more models the full layout shows indices 0 to
     * 3 and ignores the rest (six models still give four tiles); with three or fewer the no-data
     * layout is used.
     */
    private fun buildWidgetCard(context: Context, data: List<GameUniformModel>, widgetId: Int) {
        val remoteViews = if (data.isNotEmpty() && data.size > 3) {

            RemoteViews(context.packageName, R.layout.small_game_widget_card).apply {
                setTitleClickIntent(context, this, widgetId)

                for (i in 0 until 4) {
                    val gameModel = data[i].uniformModel
                    //游戏icon
                    val gameIcon: Int = gameIconIds[i]
                    Logger.d(
                        TAG,
                        "buildWidgetCard widgetId =${widgetId},gameName = ${gameModel.getServiceName()}"
                    )
                    //游戏名字
                    setTextViewText(gameNameIds[i], gameModel.getServiceName())
                    //游戏类型
                    setTextViewText(
                        gameTypeIds[i],
                        gameModel.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
                    )
                    //跳转
                    val openIntent = Intent(context, SmallGameCardJumpActivity::class.java)
                    // clickType tells SmallGameCardJumpActivity what was tapped: 0 for a game
                    // tile, 1 for the title, 2 for the empty-state button; position is 1-based.
                    openIntent.putExtra("clickType", 0)
                    openIntent.putExtra(
                        "gameModel",
                        data[i].toJson(GameUniformModel::class.java)
                    )
                    openIntent.putExtra("position", i + 1)
                    // Request code widgetId plus the service id's hash gives each tile its own
                    // PendingIntent, e.g. widget 5 and hash 100 give 105; FLAG_UPDATE_CURRENT
                    // replaces the extras when the same code is reused.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        widgetId + gameModel.getServiceId().hashCode(),
                        openIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    setOnClickPendingIntent(cardIds[i], pendingIntent)


                    try {
                        // Type "1" gets the recommend label and tag background; any other value,
                        // null included, gets the played label.
                        if (data[i].type == "1") {
                            // The string resource id is passed to TextView.setText(int), which
                            // resolves it when the widget inflates; the try/catch keeps a failure
                            // here from skipping the icon step.
                            setInt(cardTagIds[i], "setText", R.string.feature_small_game_card_recommend)
                            setImageViewResource(gameTagIds[i], R.drawable.background_small_game_card_tag2)
                        } else {
                            setInt(cardTagIds[i], "setText", R.string.feature_small_game_card_played)
                            setImageViewResource(gameTagIds[i], R.drawable.background_small_game_card_tag)
                        }
                    } catch (e: Exception) {
                        Logger.e(TAG, "buildWidgetCard error message $e")
                    }

                    //图标
                    try {
                        // Glide's submit().get() blocks until the image loads; this runs on the IO
                        // dispatcher via updateCard. An empty URL or a load error leaves the icon
                        // with a null bitmap instead of aborting the tile.
                        if (gameModel.getIconUrl().isNotEmpty()) {
                            val iconDrawable =
                                Glide.with(context).load(gameModel.getIconUrl())
                                    .submit().get()
                            setImageViewBitmap(
                                gameIcon,
                                iconDrawable.toBitmap()
                            )
                        } else {
                            setImageViewBitmap(gameIcon, null)
                        }
                    } catch (e: Exception) {
                        setImageViewBitmap(gameIcon, null)
                        Logger.e(TAG, "buildWidgetCard load img error message $e")
                    }
                }
            }
        } else {
            Logger.i(TAG, "buildWidgetCard data.size = ${data.size}")
            // The no-data layout and its ids come from a different R class than the full layout.
            RemoteViews(
                context.packageName,
                com.hihonor.servicecenter.R.layout.small_game_widget_card_no_data
            ).apply {
                setTitleClickIntent(context, this, widgetId)
                val intent = Intent(context, SmallGameCardJumpActivity::class.java)
                intent.putExtra("clickType", 2)
                setOnClickPendingIntent(
                    com.hihonor.servicecenter.R.id.tv_small_game_widget_card_try,
                    PendingIntent.getActivity(
                        context,
                        widgetId + 2,
                        intent, PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }
        }

        // updateAppWidget replaces the widget's whole view with the one just built.
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(widgetId, remoteViews)
    }

    @Synchronized
    fun refreshSmallGameCard(context: Context) {
        Logger.d(TAG, "refreshSmallGameCard")
        // 没有同意用户协议不展示
        if (!checkAgreementStatus()) {
            // An empty list drives every widget to the no-data layout.
            updateCard(context, arrayListOf())
            return
        }
        refreshJob?.cancel()
        refreshJob = CoroutineScope(Dispatchers.Main).launch {
            Logger.d(TAG, "refreshSmallGameCard")
            cachedModels.clear()
            cachedModels.addAll(
                withContext(Dispatchers.IO) {
                    queryData(context)
                }
            )
            // toList passes a snapshot, so a later clear by another refresh cannot change the list
            // being rendered.
            updateCard(context, cachedModels.toList())
        }
    }

    @Synchronized
    fun updateCard(context: Context, data: List<GameUniformModel>) {
        // Returns immediately; the rebuild happens in a new IO coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                val copiedData: CopyOnWriteArrayList<GameUniformModel> =
                    CopyOnWriteArrayList<GameUniformModel>()
                // The copy keeps the rebuild independent of later changes to the caller's list.
                copiedData.addAll(data)
                val widgetIds =
                    AppWidgetManager.getInstance(context).getAppWidgetIds(
                        ComponentName(
                            context,
                            SmallGameAppWidgetProvider::class.java
                        )
                    )
                // With no widget placed, the array is empty and nothing is built.
                for (widgetId in widgetIds) {
                    buildWidgetCard(context, copiedData, widgetId)
                }
            }
        }
    }

    /**
     * Makes a tap on the title row open SmallGameCardJumpActivity with clickType 1, using request
     * code widgetId + 1 for each widget.
     */
    private fun setTitleClickIntent(context: Context, remoteViews: RemoteViews, widgetId: Int) {
        val intentTitle = Intent(context, SmallGameCardJumpActivity::class.java)
        intentTitle.putExtra("clickType", 1)
        val pendingIntentTitle = PendingIntent.getActivity(
            context,
            widgetId + 1,
            intentTitle, PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setOnClickPendingIntent(
            com.hihonor.servicecenter.R.id.small_game_ll_title,
            pendingIntentTitle
        )
    }

    /**
     * Asks the games-card content provider to run the given method, only when at least one widget
     * of this provider is placed; the receiver in init passes "account change".
     */
    fun informCardRefresh(context: Context, method: String) {
        Logger.d(TAG, "informCardRefresh method $method")
        val gamesWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
            ComponentName(context, SmallGameAppWidgetProvider::class.java)
        )
        if (gamesWidgetIds.isNotEmpty()) {
            ContentProviderHelper.call(
                context,
                "content://com.hihonor.servicecardcenter.provider.gamesCard/data",
                method,
                null,
                null
            )
        }
    }

    /**
     * Called on the IO dispatcher from refreshSmallGameCard; delegates straight to the use case's
     * repository.
     */
    private suspend fun queryData(context: Context): ArrayList<GameUniformModel> {
        Logger.d("SmallGameCardUseCase", "querySmallGameData")
        return useCase.repository.querySmallGameData(context)
    }
}
