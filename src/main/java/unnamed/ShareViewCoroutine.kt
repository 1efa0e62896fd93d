/*
 * Captures a View as a JPEG and hands it to the system share chooser. share() works in one pass.
 * It renders the view onto a bitmap, deletes old files in the share directory and writes the image
 * under a fixed name. It then builds a SEND intent with a content or file URI depending on API
 * level, may exclude two package names from the chooser, and starts the chooser from a coroutine.
 * A failed write is logged and the method returns without sharing.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import com.hihonor.servicecore.utils.LogUtils as Logger3

class ShareViewCoroutine(
    private val view: View,
    private val context: Context,
) {
    /**
     * These package names are matched against resolved activities on API 26 and up, and their
     * components are removed from the chooser.
     */
    private val shareInstructionLabel = "com.ss.android.article.news"
    private val shareMomentsLabel = "com.ss.android.ugc.aweme"
    fun share() {
        //生成图片
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        // RGB_565 has no alpha channel, so the card background is painted first and the view draws
        // over it. A view with zero width or height makes createBitmap throw.
        val canvas = Canvas(bitmap)
        //背景色要和卡片一致
        canvas.drawColor(view.context.getColor(R.color.f_express_card))
        view.draw(canvas)

        //清空分享存储目录中已缓存的文件
        val shareFilePath = SharesPath.path  //获取分享目录
        val fileSharesDir = File(shareFilePath)
        // Only plain files are deleted. Subdirectories are kept, and a missing directory is
        // skipped.
        if (fileSharesDir.exists() && fileSharesDir.isDirectory) {
            //是目录，继续判断是否存在文件
            val tmpFiles = fileSharesDir.listFiles()
            tmpFiles?.forEach { file ->
                if (file.isFile) {
                    file.delete()
                }
            }

        }
        Logger3.d("Ready to save picture")
        //判断是否存在文件夹没有创建
        val dir = File(SharesPath.path)
        if (!dir.exists()) {
            Logger3.d("TargetPath isn't exist && mkdirs")
            dir.mkdirs()
        }

        // Because the name is fixed, each share overwrites the previous image.
        val file = File(dir.absolutePath, "shareImage.jpg")
        if (!file.exists()) {
            file.createNewFile()
        }

        try {
            FileOutputStream(file).use { fileOutputStream ->
                // 把位图输出到指定的文件中; compress reports a failed write by returning false
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)) {
                    throw IOException("compress failed")
                }
                fileOutputStream.flush()
            }
            Logger3.d("The picture is save to your phone!")
        } catch (e: IOException) {
            LogUtils.e("log_express->error: ${e.message}")
            // The bitmap is recycled on this path too, because the method returns before the later
            // recycle.
            bitmap.recycle()
            return
        }

        //分享
        val url = file.absolutePath
        val intent = Intent(Intent.ACTION_SEND)
        val currentapiVersion = Build.VERSION.SDK_INT
        // From API 24, the file is exposed through FileProvider under the authority packageName +
        // ".ShareProvider", with a read grant. Older versions pass a direct file URI.
        if (currentapiVersion >= 24) {
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, context.packageName + ".ShareProvider", File(url))
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(url)))
        }
        intent.setType("image/*")
        // The bitmap is no longer needed once the file is written, so it is recycled right after
        // the chooser is built.
        val chooser = Intent.createChooser(intent, "ShareImage")

        // 释放位图
        bitmap.recycle()


        val excludeLabel = arrayListOf(shareInstructionLabel, shareMomentsLabel)
        if (currentapiVersion >= Build.VERSION_CODES.O) {//过滤不需要的包进行分享

            val excludeComponentName = ArrayList<ComponentName>()
            val pm: PackageManager = context.getPackageManager()
            val resolveInfoList: List<ResolveInfo> =
                pm.queryIntentActivities(intent, PackageManager.MATCH_ALL)
            for (resolveInfo: ResolveInfo in resolveInfoList) {
                if (excludeLabel.contains(resolveInfo.activityInfo.packageName)) {
                    excludeComponentName.add(
                        ComponentName(
                            resolveInfo.activityInfo.packageName,
                            resolveInfo.activityInfo.name
                        )
                    )
                }
            }
            // The exclusion extra is attached only when at least one listed package was found.
            if (excludeComponentName.size > 0) {
                chooser.putExtra(
                    Intent.EXTRA_EXCLUDE_COMPONENTS,
                    excludeComponentName.toTypedArray()
                )
            }
        }
        // If no activity can handle the chooser, the ActivityNotFoundException is logged and
        // nothing else happens.
        SystemUtils2.createDefaultScope().launch {
            try {
                context.startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                LogUtils.e("log_express->error: ${e.message}")
            }
        }
    }
}
