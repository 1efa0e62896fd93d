/*
 * Holds two static helpers: mapLevel turns an index into a level number, and saveBitmapToFile2
 * writes a Bitmap as a full-quality PNG into a directory and returns that file, or null when
 * writing failed. Also exposes a shared instance and two coroutine Symbol markers.
 */
package unnamed;

import android.graphics.Bitmap;

import com.hihonor.servicecore.utils.LogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.Symbol;

public final class BitmapFileSaver {
    public static final BitmapFileSaver INSTANCE = new BitmapFileSaver();
    public static final Symbol NULL_MARKER = new Symbol("NULL");
    public static final Symbol DONE_MARKER = new Symbol("DONE");

    /**
     * Maps 0 to 1, 1 to 2, 2 to 3, 3 to 4 and 4 to 5; any other input, including negatives, gives
     * 0.
     */
    public static final int mapLevel(int i) {
        if (i == 0) {
            return 1;
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return i != 4 ? 0 : 5;
                }
                return 4;
            }
            return 3;
        }
        return 2;
    }

    public static final File saveBitmapToFile2(Bitmap bitmap, String str, String str2) throws IOException {
        Intrinsics.checkNotNullParameter(str, "filePath");
        File file2 = new File(str);
        if (!file2.exists()) {
            file2.mkdir();
        }
        // An existing file with this name is reused, and opening a FileOutputStream on it
        // truncates its old content.
        File file3 = new File(str, ExecuteInsertFunction.concat(str2, ".png"));
        if (!file3.exists()) {
            file3.createNewFile();
        }
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file3));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
            bufferedOutputStream.flush();
        } catch (Exception e) {
            LogUtils.Companion.e(e.toString());
            file3.delete();
        } finally {
            if (bufferedOutputStream != null) {
                bufferedOutputStream.close();
            }
        }
        if (!file3.exists()) {
            LogUtils.Companion.e("saveBitmapToFile(),bitmapFile is not exist");
            file3 = null;
        }
        return file3;
    }
}
