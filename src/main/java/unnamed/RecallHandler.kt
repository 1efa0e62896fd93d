package unnamed

import com.hihonor.hosmananger.aidl.model.RequestCommand

/**
 * Starts the page of an app recall (dialog, market or web page) and answers the command:
 * DialogTrackUtils, HosCallbackHandler and WebLinkHandler; chosen by AppInstallCommander.
 */
interface RecallHandler {
    fun startDialogActivity(command: RequestCommand, info: DialogRecallInfo, resourceStr: String)
}
