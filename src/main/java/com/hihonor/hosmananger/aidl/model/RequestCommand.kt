/*
 * Carries one command across the AIDL boundary and returns its result to the caller. It holds the
 * command code, parameters, a binder for the result callback and a compression flag, and it is
 * Parcelable. onRemoteResult gzips data that measures above 800, then drops any result that still
 * measures 1000 or more. It sends everything else through the caller's binder callback.
 */
package com.hihonor.hosmananger.aidl.model

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import com.hihonor.hosmananger.aidl.RemoteCallResultCallBack

import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.zip.GZIPOutputStream

import unnamed.LogUtils4
import com.hihonor.hosmananger.aidl.util.AIDLUtil

open class RequestCommand(
    var cmdCode: String?,
    var params: String?,
    /**
     * 返回结果回调函数
     */
    var remoteResultCallback: IBinder?,
    /**
     * 返回结果是否有压缩
     */
    var isZip: Boolean = false,
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them; isZip is a byte where any non-zero
     * value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readStrongBinder(), parcel.readByte().toInt() != 0
    )

    /**
     * Returns null when no binder was supplied; otherwise wraps the binder as a
     * RemoteCallResultCallBack proxy.
     */
    private fun getRemoteResultCallback(): RemoteCallResultCallBack? {
        val binder = remoteResultCallback ?: return null
        return RemoteCallResultCallBack.Stub.asInterface(binder)
    }

    /**
     * 返回给客户端的结果回调
     */
    fun onRemoteResult(str: String, callResult: CallResult, requestPkgName: String) {
        val callback = getRemoteResultCallback() ?: kotlin.run {
            LogUtils4.info("hos_manager_" + "onRemoteResult callback is null")
            return
        }
        // Sizes above 800 from AIDLUtil.dataSizeToKB are gzipped; the data is replaced and isZip
        // is set to true.
        if (AIDLUtil.dataSizeToKB(callResult.data) > 800) {
            var data = callResult.data
            if (!data.isNullOrEmpty()) {
                val memory = ByteArrayOutputStream()
                // Closing the gzip stream in finally writes the gzip trailer, so memory holds the
                // complete stream before it is read.
                val gip: OutputStream = GZIPOutputStream(memory)
                try {
                    gip.write(data.toByteArray(Charsets.UTF_8))
                } catch (e: Exception) {
                    LogUtils4.error(e, "uncompress Exception")
                } finally {
                    gip.close()
                    memory.close()
                }
                // ISO-8859-1 maps each byte to exactly one char, so the client can recover the raw
                // gzip bytes from the string.
                data = memory.toString("ISO-8859-1")
            }
            callResult.data = data
            callResult.isZip = true
        }
        try {
            // 如果包体大小过大, 则不返回结果.
            val packageSize = AIDLUtil.dataSizeToKB(callResult.data)
            val triggerMax = 1000
            // The size is measured again after compression, for example 1200 compressed to 900
            // passes; 1000 or more reports error 1004 and sends no result.
            if (packageSize >= triggerMax) {
                val limitType = 1004
                AIDLUtil.callbackError(limitType, this, requestPkgName)
                AIDLUtil.dealWithTooLargeData(requestPkgName, str, packageSize)
                return
            }
            // A null code is sent as 200.
            callback.onRemoteCallResult(
                str,
                callResult.code ?: 200,
                callResult.data,
                callResult.msg,
                callResult.isZip
            )
        } catch (e: Exception) {
            LogUtils4.error("hos_manager_" + "onRemoteResult Exception  e=$e")
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cmdCode)
        parcel.writeString(params)
        parcel.writeStrongBinder(remoteResultCallback)
        parcel.writeByte(if (isZip) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RequestCommand> {
        override fun createFromParcel(parcel: Parcel): RequestCommand = RequestCommand(parcel)

        override fun newArray(size: Int): Array<RequestCommand?> = arrayOfNulls(size)
    }
}
