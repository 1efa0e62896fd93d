/*
 * Turns image URIs into something usable: a decoded Bitmap, or a filesystem path taken from the
 * MediaStore DATA column. The public getImagePath routes by URI kind, either a media or downloads
 * document URI or a plain content URI, into a private query overload that reads the first matching
 * row. decodeUri wraps bitmap decoding so that any error becomes null.
 */
package com.hihonor.express.qrcode.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import com.hihonor.servicecore.utils.LogUtils
import java.io.IOException
import java.io.InputStream

/**
 * FileUtils
 */
object FileUtils {

    private const val TAG = "FileUtils"

    /**
     * 解析 URI 为 Bitmap
     */
    private fun resolveUriForBitmap(context: Context, uri: Uri?): Bitmap? {
        uri ?: return null

        var bitmap: Bitmap? = null
        // Only file and content schemes are decoded. Resource and other schemes just log, and the
        // method returns null.
        when (uri.scheme) {
            ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT -> {
                var inputStream: InputStream? = null

                try {
                    inputStream = context.contentResolver.openInputStream(uri)
                    // decodeStream yields null when the data is not a decodable image, and that
                    // null is returned as is.
                    bitmap = BitmapFactory.decodeStream(inputStream)
                } catch (ignored: Throwable) {
                    LogUtils.d("log_express->Unable to open content: %s", uri)
                } finally {
                    // Close failures are only logged, the decoded bitmap is still returned
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                        LogUtils.d("log_express->Unable to open content: %s", uri)
                    }
                }
            }
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                LogUtils.i("log_express->Unable to close content: %s", uri)
            }
            else -> {
                LogUtils.i("log_express->Unable to close content: %s", uri)
            }
        }

        return bitmap
    }


    /**
     * Get image absolute path on the system
     *
     * @param context the context
     * @param uri     image uri
     * @return image absolute path
     */
    fun getImagePath(context: Context, uri: Uri): String? {
        var path: String? = null
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val documentId = DocumentsContract.getDocumentId(uri)
            // Media document ids take the form "type:number". For example, "image:42" gives id
            // "42", which becomes the selection "_id=42" against external images.
            if (uri.authority == "com.android.providers.media.documents") {
                val id = documentId.split(":").toTypedArray()[1]  //解析出数字格式的id
                val selection = MediaStore.Images.Media._ID + "=" + id
                path = getImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection)
            } else if (uri.authority == "com.android.providers.downloads.documents") {
                // Download ids must be numeric and are appended to the public downloads URI. Any
                // other id leaves the path null.
                val downloadId = documentId.toLongOrNull()
                if (downloadId != null) {
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), downloadId)
                    path = getImagePath(context, contentUri, null)
                } else {
                    LogUtils.i("log_express->getImagePath  non-numeric download id")
                }
            } else {
                LogUtils.i("log_express->getImagePath  uri.getAuthority():%s", uri.authority)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            //content:// normal way
            path = getImagePath(context, uri, null)
        } else {
            LogUtils.i("log_express->getImagePath  uri.getScheme(): %s", uri.scheme)
        }
        return path
    }

    /**
     * getColumnIndex may return -1, and the code below checks the index before reading.
     */
    @SuppressLint("Range")
    private fun getImagePath(context: Context, uri: Uri, selection: String?): String? {
        var path: String? = null
        // A null projection fetches all columns and a null selection matches every row, but only
        // the first row is read.
        val cursor = context.contentResolver.query(uri, null, selection, null, null)
        // use closes the cursor even if reading throws.
        cursor?.use {
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                // The path stays null when there is no row or no DATA column.
                if (index >= 0) path = cursor.getString(index)
            }
        }
        return path
    }

    /**
     * Any Throwable from decoding is logged and turned into null, so callers only need a null
     * check.
     */
    fun decodeUri(context: Context, uri: Uri): Bitmap? {
        return try {
            resolveUriForBitmap(context, uri)
        } catch (e: Throwable) {
            LogUtils.e("log_express->decodeUri error= ${e.message}")
            null
        }
    }
}
