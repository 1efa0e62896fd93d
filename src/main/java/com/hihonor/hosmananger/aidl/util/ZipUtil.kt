/*
 * Converts strings to and from gzip form so compressed bytes can travel as a String. Null or empty
 * input is returned unchanged by both directions.
 */
package com.hihonor.hosmananger.aidl.util

import com.hihonor.servicecore.utils.LogUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object ZipUtil {

    private const val size = 256
    private const val start = 0
    private const val charsetName = "ISO-8859-1"

    fun compress(input: String?): String? {
        if (input == null || input.isEmpty()) {
            return input
        }
        val out = ByteArrayOutputStream()
        val gzipOutputStream = GZIPOutputStream(out)
        try {
            gzipOutputStream.write(input.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            LogUtils.e(e, "uncompress Exception")
        } finally {
            gzipOutputStream.close()
            out.close()
        }
        // ISO-8859-1 maps each byte to exactly one char, so uncompress recovers the same bytes by
        // encoding with the same charset.
        return out.toString(charsetName)
    }

    @Throws(IOException::class)
    fun uncompress(zippedStr: String?): String? {
        if (zippedStr == null || zippedStr.isEmpty()) {
            return zippedStr
        }
        val out = ByteArrayOutputStream()
        val zippedByte = zippedStr.toByteArray(charset(charsetName))
        val inputStream = ByteArrayInputStream(zippedByte)
        // The gzip header is read while this stream is constructed, outside the try, so input that
        // is not gzip data throws IOException to the caller.
        val gunzip = GZIPInputStream(inputStream)
        try {
            val buffer = ByteArray(size)
            var offset: Int
            // Copies up to 256 bytes per read until read returns -1. An error mid-stream is
            // logged, and the text decoded so far is returned.
            while (gunzip.read(buffer).also { offset = it } >= 0) {
                out.write(buffer, start, offset)
            }
        } catch (e: Exception) {
            LogUtils.e(e, "uncompress Exception")
        } finally {
            gunzip.close()
            inputStream.close()
            out.close()
        }
        return out.toString()
    }
}
