/*
 * Deletes local AMS data through the manager's use case, passing a fixed argument.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.PrivacySignWithoutLoginManager

suspend fun PrivacySignWithoutLoginManager.deleteAmsInfo(){
    amsUseCase.deleteLocalData("00000000")
}
