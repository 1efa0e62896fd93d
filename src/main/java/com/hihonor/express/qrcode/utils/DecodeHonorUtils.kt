/*
 * Decodes a picked image for barcode scanning. The image URI is loaded away from the caller's
 * thread as both a Bitmap and an ML Kit InputImage, and both are handed to an ImageAnalyzer. Every
 * failure before analysis reports null through IDecodeCallback. A successful load does not call
 * the callback here, because the analyzer receives the result. Requests share one lazily created
 * single-thread executor, so they run one at a time in the order they are submitted.
 */
package com.hihonor.express.qrcode.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.hihonor.express.qrcode.callback.IDecodeCallback
import com.hihonor.servicecore.utils.LogUtils
import java.io.IOException
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import unnamed.ExpressUtils
import unnamed.ImageAnalyzer

/**
 * 二维码解析工具
 */
object DecodeHonorUtils {

    /**
     * Created on first use; having one thread keeps decode jobs serial.
     */
    private val executors: ExecutorService by lazy {
        LogUtils.d("log_express->ExecutorService init")
        Executors.newSingleThreadExecutor()
    }

    /**
     * Execute decode qr
     */
    fun executeDecodeQR(
        context: Context?, uri: Uri, scanner: ImageAnalyzer, callback: IDecodeCallback
    ) {
        LogUtils.d("log_express->executeDecodeQR uri:%s", uri)
        // A null context reports null at once on the caller's thread, and the scanner's photo flag
        // is left unset.
        if (context == null) {
            callback.onDecodeResult(null)
            return
        }
        // Marks the scanner for photo input on the caller's thread, before the job is queued.
        scanner.setPhotoFlag()
        executors.execute {
            val contentResolver = context.contentResolver
            val bitmap: Bitmap? = if (contentResolver != null) {
                try {
                    MediaStore.Images.Media.getBitmap(contentResolver, uri)
                } catch (e: Exception) {
                    LogUtils.e("log_express->executeDecodeQR exception:$e")
                    null
                }
            } else {
                null
            }

            val bc = try {
                InputImage.fromFilePath(context, uri)
            } catch (e: IOException) {
                LogUtils.e("log_express->imageFromPath error: ${e.message}")
                null
            }
            // The InputImage is checked before the bitmap, and both must be present. Failure
            // callbacks run on the executor thread, not the caller's.
            if (bc == null) {
                LogUtils.e("log_express->get image failed from uri")
                callback.onDecodeResult(null)
                return@execute
            }
            if (bitmap == null) {
                LogUtils.e("log_express->executeDecodeQR failed")
                callback.onDecodeResult(null)
                return@execute
            }
            // On success no callback is made here; the analyzer takes over with a freshly
            // generated id.
            scanBarcodes(scanner, bc, bitmap)
        }
    }

    private fun scanBarcodes(h: ImageAnalyzer, bc: InputImage, bitmap: Bitmap) {
        LogUtils.d("log_express->scanBarcodes image:%s", bc)
        try {
            // Any Throwable from analysis is only logged, and no callback follows.
            h.analyzePhoto(bc, bitmap, ExpressUtils.instance.generateId())
        } catch (e: Throwable) {
            LogUtils.e("log_express->scanBarcodes error:$e")
        }
    }
}
