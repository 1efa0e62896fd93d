/*
 * GZIP-compresses a string into a string form and restores it. The compressed bytes are carried as
 * an ISO-8859-1 string because that charset maps every byte to exactly one char and back. Both
 * methods return null or empty input unchanged.
 */
package com.hihonor.hos.utils

import com.hihonor.servicecore.utils.LogUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object ZipUtil {
    private const val charsetName = "ISO-8859-1"
    private const val size = 256
    private const val start = 0
    fun compress(input: String?): String? {
        if (null == input || input.isEmpty()) {
            return input
        }
        val out = ByteArrayOutputStream()
        val gzip: OutputStream = GZIPOutputStream(out)
        try {
            // The text is encoded as UTF-8, Kotlin's toByteArray default, before compression.
            gzip.write(input.toByteArray())
        } catch (e: Exception) {
            LogUtils.e(e, "log_hos_sdk->uncompress Exception", arrayOf<Any?>())
        } finally {
            // The GZIP stream must be closed before out is read, because closing writes the
            // remaining data and the trailer.
            gzip.close()
            out.close()
        }
        return out.toString(charsetName)
    }

    fun uncompress(zippedStr: String?): String? {
        if (zippedStr == null || zippedStr.isEmpty()) {
            return zippedStr
        }
        val out = ByteArrayOutputStream()
        val charset: Charset = Charset.forName(charsetName)
        // Must use the same charset as compress to get the compressed bytes back.
        val `in` = ByteArrayInputStream(zippedStr.toByteArray(charset))
        var gunzip: GZIPInputStream? = null
        try {
            gunzip = GZIPInputStream(`in`)
            val buffer = ByteArray(size)
            var offset: Int
            // Copies chunks until read returns -1 at the end of the stream.
            while (gunzip.read(buffer).also {
                    offset = it
                } >= start) {
                out.write(buffer, start, offset)
            }
        } catch (e: Exception) {
            // On corrupt or non-GZIP input the error is logged, and whatever was decoded so far is
            // returned.
            LogUtils.e(e, "log_hos_sdk->uncompress Exception", arrayOf<Any?>())
        } finally {
            gunzip?.close()
            `in`.close()
            out.close()
        }
        // The result is decoded with the platform default charset.
        return out.toString()
    }
}
