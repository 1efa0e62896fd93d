package unnamed

import androidx.lifecycle.MutableLiveData
import com.hihonor.servicecore.account.domain.model.ThirdAccountInfo

/**
 * Holds the third-party account info for observers; updates must come on the main thread.
 */
object ThirdAccountManager {
    val thirdAccountInfo: MutableLiveData<ThirdAccountInfo> by lazy { MutableLiveData<ThirdAccountInfo>() }

    fun updateThirdAccountInfo(info: ThirdAccountInfo) {
        thirdAccountInfo.value = info
    }
}
