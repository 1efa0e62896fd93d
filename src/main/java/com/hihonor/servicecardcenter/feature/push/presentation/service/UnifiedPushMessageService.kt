package com.hihonor.servicecardcenter.feature.push.presentation.service

import com.hihonor.push.unified.UnifiedMessageService
import com.hihonor.push.unified.bean.UnifiedMessage
import unnamed.PushManager

/**
 * The app's receiver of the unified push layer (HiMessageService, HMessageService): hands its
 * messages (title is the message id, body the data) and tokens to the push handlers, as
 * PushMessageService does for the push client's own.
 */
class UnifiedPushMessageService : UnifiedMessageService() {

    override fun onPushMessage(message: UnifiedMessage) {
        val msgId = message.title?.toLongOrNull() ?: 0L
        val data = message.body ?: return
        PushManager.HOLDER.get().findCallback(msgId, data)?.onMessage(msgId, data)
    }

    override fun onTokenReceived(token: String?) {
        if (!token.isNullOrEmpty()) {
            PushManager.HOLDER.get().refreshToken(token)
        }
    }
}
