package com.hihonor.servicecardcenter.feature.servicecard.presentation.provider

import android.graphics.Bitmap
import android.graphics.Color
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BitmapFileSaver

/**
 * The card previews the service detail request saves (ServiceCardRepositoryImpl.saveAndConvertUri:
 * BitmapFileSaver.saveBitmapToFile2 into <external files>/servicecards) are handed to the launcher
 * as content URIs of CardFileProvider (authority <package>.ServiceCardProvider), which it opens
 * through the ContentResolver (here: its name, size and type; reading the bytes needs a file
 * descriptor, which this JVM's module rules keep Robolectric from opening).
 */
@RunWith(RobolectricTestRunner::class)
class CardFileProviderTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    @Test
    fun savedPreviewIsServedByContentUri() {
        val app = RuntimeEnvironment.getApplication()
        val folder = app.getExternalFilesDir(null)!!.absolutePath + File.separator + "servicecards"
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val file = BitmapFileSaver.saveBitmapToFile2(bitmap, folder, "C1")!!
        assertTrue(file.length() > 0)

        val uri = FileProvider.getUriForFile(app, app.packageName + ".ServiceCardProvider", file)
        assertEquals("content", uri.scheme)
        assertEquals("com.hihonor.servicecenter.ServiceCardProvider", uri.authority)
        // what the launcher learns of the file through the provider: its name, size and type
        app.contentResolver.query(uri, null, null, null, null)!!.use { cursor ->
            assertTrue(cursor.moveToFirst())
            assertEquals("C1.png", cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(file.length(), cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
        assertEquals("image/png", app.contentResolver.getType(uri))
    }
}
