/*
 * Handles a tap on a small-game card, then finishes at once without showing content of its own.
 * After passing a click throttle, it reads the game model, click type and position from the
 * launching intent. A click type of 0 hands the game to SmallGameEventManager and reports the
 * click with smallGameClickEventTask. A click type of 1 or 2 opens the service center's main page
 * through a deep link and tracks the event directly. The same ordered parameter map seeds the
 * tracking in both branches.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.hihonor.android.content.IntentExEx
import com.hihonor.servicecardcenter.activity.ProgressDialogActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.startActivitySafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ClickThrottle
import unnamed.smallGameClickEventTask
import unnamed.SmallGameEventManager
import unnamed.TrackManagerImpl

class SmallGameCardJumpActivity : ProgressDialogActivity() {
    private val TAG = "widget_small_game"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.i(TAG, "onCreate")
        // Repeated taps rejected by ClickThrottle end the activity before any intent data is read,
        // so nothing is opened or tracked.
        if (!ClickThrottle.isValidAction(this::class.java)) {
            Logger.i(TAG, "onCreate finish")
            finish()
            return
        }
        // This stays null when the "gameModel" extra is absent. In that case the clickType 0
        // branch does nothing.
        val gameModel = intent?.getStringExtra("gameModel")?.let {
            MoshiUtils.fromJson<GameUniformModel>(it)
        }
        // Both values default to -1 when the extra is missing. A clickType of -1 matches no
        // branch, so the activity only finishes.
        val clickType = intent?.getIntExtra("clickType", -1) ?: -1
        val position = intent?.getIntExtra("position", -1) ?: -1
        Logger.d(TAG, "clickAndExposeEvent clickType= $clickType")
        // A linked map keeps insertion order for the tracked parameters. The 1/2 branch appends
        // "click_type" after the four fixed entries.
        val paramMap =
            linkedMapOf(
                "card_id" to "1904135224825223564",
                "card_name" to "\u6700\u8fd1\u7231\u73a9",
                "event_type" to "1",
                "exposure_type" to ""
            )
        when (clickType) {
            0 -> {
                val uniformModel = gameModel?.uniformModel
                if (uniformModel != null) {
                    Logger.i(TAG, "click gameName= " + uniformModel.getServiceName())
                    // The result of handleShare is passed on as the exposure value of the click
                    // event below.
                    val loginResult = SmallGameEventManager.handleShare(
                        this@SmallGameCardJumpActivity,
                        uniformModel,
                        null,
                        true
                    )
                    // This is a fresh Main-dispatcher scope that is not tied to the activity's
                    // lifecycle. The finish() call below therefore does not cancel the reporting.
                    CoroutineScope(Dispatchers.Main).launch {
                        smallGameClickEventTask(
                            smallGameCardExposure = loginResult,
                            context = this@SmallGameCardJumpActivity,
                            contents = paramMap,
                            item = uniformModel,
                            position = position,
                            data = gameModel!!
                        )
                    }
                }
            }
            // Opens the main page, tagged as coming from small games, in a new task.
            1, 2 -> {
                val openMarketIntent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("servicecardcenter://com.hihonor.servicecenter/main?from_tag=SmallGames")
                    )
                openMarketIntent.putExtra(
                    "is_from_external_jump",
                    true
                )
                openMarketIntent.putExtra(
                    "from_tag",
                    "SmallGames"
                )
                openMarketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                IntentExEx.addHwFlags(openMarketIntent, 32768)
                startActivitySafely(openMarketIntent)
                // The click type goes into the tracked map only here. For example, a value of 2 is
                // sent as "2".
                paramMap["click_type"] = clickType.toString()
                TrackManagerImpl.instance
                    .run {
                        trackEvent(0, "880603010009", paramMap)
                        // Clears type-0 data right after tracking the event.
                        clearByTypes(listOf(0))
                    }
            }
        }
        // Reached on every path past the throttle, including unmatched click types.
        finish()
    }

    override fun isContentReady(): Boolean {
        return true
    }

}
