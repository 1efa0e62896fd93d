package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Base64
import com.hihonor.secure.android.common.detect.DetectUtil
import com.hihonor.servicecardcenter.feature.person.data.SignDataRepositoryImpl
import com.hihonor.servicecardcenter.feature.person.data.network.model.DeviceInfoJson
import com.hihonor.servicecardcenter.feature.person.data.network.model.SignQueryRequest
import com.hihonor.servicecardcenter.feature.person.data.network.model.SignQueryResponse
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import android.os.Build

/**
 * SignDataUseCase is a class for fetching signature data from the backend.
 */
class SignDataUseCase {

    // A delegate for lazy initialization of the repository instance.
    private val repository: SignDataRepositoryImpl by lazy(SignDataRepositoryFactory)

    /**
     * Retrieves signature data from the backend.
     * @return SignDataResult - A sealed class indicating success or error.
     */
    suspend fun getSignData(): SignDataResult {
        // Only an AssertionError while building or encoding the payload returns an Error here. Any
        // other exception from this block propagates to the caller.
        val deviceInfoBase64 = try {
            // Retrieve the device information in JSON format and encode it as a byte array.
            val deviceInfoBytes = getDeviceInfoJson().toByteArray(Charsets.UTF_8)
            // Encode the device information byte array as a base64 string.
            Base64.encodeToString(deviceInfoBytes, Base64.NO_WRAP)
        } catch (e: AssertionError) {
            // Log the error message and return an error result.
            Logger.e("SignDataUseCase", "error：${e.message}")
            return SignDataResult.Error(Throwable("request data is null error, signData is null, catch error"))
        }
        // Create a new SignQueryRequest object with the "sign" command and the base64 encoded device information.
        val signRequest = SignQueryRequest(
            activityType = "sign",
            deviceInfo = deviceInfoBase64
        )
        // Any Exception from the remote call becomes an Error result, so callers receive a result
        // instead of a thrown exception.
        return try {
            // Attempt to remotely retrieve the signature data.
            val signData = repository.remoteSignData(signRequest)

            // Check if the signature data is null.
            Logger.i("SignDataUseCase", "signData is null :${signData == null}")
            // A null response is reported as an Error, never as an empty Success.
            if (signData != null) {
                // Log success and return the retrieved signature data.
                Logger.d("SignDataUseCase", "getSignData, request data successful")
                SignDataResult.Success(signData)
            } else {
                // Log error and return an error result.
                Logger.d("SignDataUseCase", "getSignData, request data error")
                SignDataResult.Error(Throwable("request data is null error, signData is null"))
            }
        } catch (e: Exception) {
            // Log the error message and return an error result.
            Logger.e("SignDataUseCase", "getSignData, errorMessage: ${e.message}")
            SignDataResult.Error(Throwable("request data is null error, largest exception"))
        }
    }

    /**
     * Retrieves the device information in JSON format.
     * @return String - A JSON string containing device information.
     */
    fun getDeviceInfoJson(): String {
        // Get the UDID.
        val udid = RecallUtils.getUdid()

        // Check if the device is rooted and set the value accordingly.
        val rooted = if (DetectUtil.isRooted()) "1" else "0"

        // Check if the device is using a proxy and set the value accordingly.
        val proxy = if (DetectUtil.isProxy(AppContext.getApplication().applicationContext)) "1" else "0"

        // Get the package name.
        val packageName = AppUtils.packageInfo.packageName

        // Get the device name.
        val device = Build.DEVICE

        // Get the app version name.
        val version = AppUtils.APP_VERSION_NAME

        // Get the Wi-Fi manager and stores the connected Wi-Fi SSID.
        val wifiManager = AppContext.getApplication()
            .getSystemService(Context.WIFI_SERVICE) as? WifiManager
        // A missing Wi-Fi service or missing connection info yields an empty SSID instead of
        // failing.
        val ssid = wifiManager?.connectionInfo?.ssid ?: ""

        // Create a new DeviceInfoJson object with the above information.
        val toDeviceInfo = DeviceInfoJson(
            udid,
            rootStatus = rooted, // Status of root detection for the device
            proxyStatus = proxy, // Status of proxy detection for the device
            pkgName = packageName, // Package name of the current application
            deviceCategory = device, // Device name information
            appVersion = version, // Version information of the application
            certResult = "1",
            wifiSSID = ssid
        )

        // Initialize an empty string for storing the device information in JSON format.
        var deviceInfoJson = ""

        // A serialization failure leaves the string empty. getSignData then encodes and sends it
        // as is.
        try {
            // Convert the device information to JSON format.
            deviceInfoJson =
                MoshiUtils.getAdapter<DeviceInfoJson>().toJson(toDeviceInfo) ?: ""
        } catch (e: Exception) {
            // Log the error message.
            LogUtils.e("toJson,error Exception!$e")
        }

        // Log the device information in JSON format.
        Logger.d("SignDataUseCase", "deviceInfo, current deviceInfo to json is $deviceInfoJson")

        // Return the device information in JSON format.
        return deviceInfoJson
    }

    /**
     * Represents the result of a signature data retrieval operation.
     */
    sealed class SignDataResult {
        /**
         * Error always wraps a new Throwable with a fixed message, so the original exception
         * appears only in the log.
         */
        data class Success(val responseList: List<SignQueryResponse>) : SignDataResult()
        data class Error(val error: Throwable) : SignDataResult()
    }
}
