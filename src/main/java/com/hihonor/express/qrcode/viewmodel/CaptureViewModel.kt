/*
 * Gathers QR decode results from a multi-source image analyzer and a picture decoder, and
 * publishes one result per scan through LiveData alongside flashlight state and a photo-to-camera
 * flag. Analyzer callbacks pass through qrCodeFoundListener into onDecode. onDecode sends a
 * single-source result straight to filterScanResult, or buffers results in decodeResultInfo until
 * listenerCount have arrived and then sends the first successful one. filterScanResult suppresses
 * a repeat for the same uniqueId via scanResultMap and ends the buffer, and published results
 * reach scanResult through onDecodeResult.
 */
package com.hihonor.express.qrcode.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hihonor.express.qrcode.callback.IDecodeCallback
import com.hihonor.express.qrcode.utils.DecodeHonorUtils
import com.hihonor.servicecore.utils.LogUtils
import java.util.Collections
import unnamed.MultiImageAnalyzer
import unnamed.QRCodeListener

class CaptureViewModel : ViewModel(), IDecodeCallback {
    /**
     * 单个解码来源的识别结果
     */
    data class DecodeInfo(
        val count: Int,
        val from: String,
        val result: String
    )

    /**
     * Passes listenerCount, set from outside through setListenerCount, to onDecode as the number
     * of sources expected per uniqueId.
     */
    private val qrCodeFoundListener = object : QRCodeListener {
        private var listenerCount: Int = 0
        override fun getListenerCount(): Int = listenerCount
        override fun setListenerCount(i: Int) { listenerCount = i }

        override fun onQRCodeFound(from: String, uniqueId: String?, result: String?) {
            onDecode(listenerCount, from, uniqueId, result)
            LogUtils.d("log_express->QRCodeFoundListener onQRCodeFound from=$from:%s", result)
        }

        override fun onCodeNotFound(from: String, uniqueId: String?) {
            // Only a flagged photo source reports a miss, and only once because the flag is
            // cleared first; misses from other sources are only logged.
            if (aQRCodeHonorImageAnalyzer.isPhotoFlag(from)) {
                aQRCodeHonorImageAnalyzer.cancelPhotoFlag(from)
                photo2CameraFlag.postValue(true)
                onDecode(listenerCount, from, uniqueId, null)
            }
            LogUtils.d("log_express->QRCodeFoundListener onCodeNotFound from=$from->isPhotoFlag:%s", aQRCodeHonorImageAnalyzer.isPhotoFlag(from))
        }

        override fun onFailure(from: String, uniqueId: String?, e: Exception?) {
            // Failures clear the photo flag and count as a null entry, so a multi-source buffer
            // can still fill.
            aQRCodeHonorImageAnalyzer.cancelPhotoFlag(from)
            LogUtils.e("log_express->QRCodeFoundListener onFailure from=$from:%s", e?.message)
            onDecode(listenerCount, from, uniqueId, null)
        }
    }

    private val scanResultMap = Collections.synchronizedMap(mutableMapOf<String, String?>())

    /**
     * A uniqueId already holding a non-null result is not published again; the whole map is
     * cleared instead. Example for id a: x, x, x gives published, suppressed, published. A stored
     * null never blocks.
     */
    private fun filterScanResult(uniqueId: String, result: String?) {
        val cacheResult = scanResultMap[uniqueId]
        LogUtils.i("log_express->filterScanResult uniqueId=$uniqueId, result=%s, cacheResult= %s", result, cacheResult)
        if (cacheResult == null) {
            scanResultMap[uniqueId] = result
            onDecodeResult(result)
        } else {
            scanResultMap.clear()
        }
        decodeResultInfo = null
    }

    /**
     * Pending multi-source buffer: the uniqueId being collected and one entry per source, null for
     * a miss.
     */
    private var decodeResultInfo: Pair<String, MutableList<DecodeInfo?>>? = null
    private fun onDecode(count: Int, from: String, uniqueId: String?, result: String?) {
        LogUtils.d("count=$count, from=$from, uniqueId=$uniqueId, onDecode= %s", result)
        uniqueId ?: let {
            LogUtils.d("onDecode exception uniqueId = null")
            return
        }
        // A count of 0 or 1 means a single source, so nothing is buffered.
        if (count <= 1) {
            filterScanResult(uniqueId, result)
        } else {
            // 收齐 count 个来源的结果后再取第一个成功的结果
            decodeResultInfo?.also { pair ->
                LogUtils.d("decodeResultInfo from=$from count=$count, uniqueId=${pair.first}, onDecode uniqueId=$uniqueId")
                val tmpUniqueId = pair.first
                if (tmpUniqueId == uniqueId) {
                    val list = pair.second
                    if (result == null) {
                        list.add(null)
                    } else {
                        val decodeInfo = DecodeInfo(count, from, result)
                        list.add(decodeInfo)
                    }
                    LogUtils.d("decodeResultInfo resultList=${list.size}")
                    // Example with count 2: A misses, giving [null]; B reads abc, giving [null,
                    // abc]; the size reaches 2, so abc is published. Two misses publish null.
                    if (list.size >= count) {
                        val decodedList = list.filterNotNull()
                        val first = decodedList.getOrNull(0)
                        filterScanResult(uniqueId, first?.result)
                    }
                } else {
                    // A different uniqueId is published at once, and filterScanResult discards the
                    // old buffer.
                    filterScanResult(uniqueId, result)
                }
            } ?: kotlin.run {
                LogUtils.d("decodeResultInfo from=$from, count=$count, uniqueId=$uniqueId")
                // A new buffer is not checked against count, so with count 2 or more the first
                // entry always waits.
                val list = mutableListOf<DecodeInfo?>()
                if (result == null) {
                    list.add(null)
                } else {
                    val decodeInfo = DecodeInfo(count, from, result)
                    list.add(decodeInfo)
                }
                decodeResultInfo = Pair(uniqueId, list)
            }
        }
    }

    /**
     * Lazy, so it is built on first use after qrCodeFoundListener is initialized; the listener
     * reads it back for the photo flag.
     */
    val aQRCodeHonorImageAnalyzer: MultiImageAnalyzer by lazy {
        MultiImageAnalyzer(qrCodeFoundListener)
    }

    val photo2CameraFlag = MutableLiveData<Boolean>()
    val scanResult = MutableLiveData<String?>()
    val lightState = MutableLiveData<Boolean>()

    /**
     * 关闭闪光灯
     */
    fun closeLight() {
        LogUtils.d("log_express->closeLight")
        lightState.postValue(false)
    }

    /**
     * 切换闪光灯
     */
    fun switchLight() {
        // Unset counts as off, so the first switch posts true.
        val old = lightState.value ?: false
        val new = !old
        lightState.postValue(new)
        LogUtils.d("log_express->switchLight is %s", new)
    }

    /**
     * 解码二维码
     *
     * @param context 上下文对象
     * @param uri 图片地址
     * @param isForPhoto 仅记录到日志
     */
    fun decodePictureQR(context: Context, uri: Uri, isForPhoto: Boolean) {
        DecodeHonorUtils.executeDecodeQR(context, uri, aQRCodeHonorImageAnalyzer, this)
        LogUtils.d("log_express->decodeQR isForPhoto: %s, uri: %s", isForPhoto, uri)
    }

    override fun onDecodeResult(result: String?) {
        LogUtils.i("log_express->onDecodeResult= %s", result)
        // postValue dispatches to the main thread, so this can be called from any thread.
        scanResult.postValue(result)
    }
}
