/*
 * Splits a file into numbered pieces of at most maxPatchSize bytes, copying through an 8 KiB
 * buffer into files named after the source with a three-digit suffix. If no split is needed it
 * returns just the source path, so callers always get a list of paths to process.
 */
package com.hihonor.android.support.logservice.param;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Utils {
    /** 日志TAG */
    private static final String TAG = "LogUpload.Utils";

    /**
     * Zero-padded index: piece 0 gets ".000" and piece 12 gets ".012".
     */
    public static final String PATCH_FILE_SUFFIX = ".%03d";

    /**
     * 按大小切分文件
     *
     * @param sourcePath 源文件
     * @param maxPatchSize 每个分片的最大字节数
     * @param outPath 分片输出目录
     * @return 分片文件路径列表，不需切分时只含源文件路径
     */
    public static List<String> splitFileBySize(
            final File sourcePath, long maxPatchSize, final String outPath) {
        final ArrayList<String> patchNames = new ArrayList<>(10);
        final long fileSize = sourcePath.length();

        // A zero or negative limit, or a file smaller than the limit, means no split.
        if (maxPatchSize <= 0 || maxPatchSize > fileSize) {
            patchNames.add(sourcePath.getPath());
            return patchNames;
        }

        final int i = (int) (fileSize / maxPatchSize);
        final long yushu = fileSize % maxPatchSize;
        // For example, 20000 bytes with a limit of 8192 gives 2 full pieces and a remainder of
        // 3616, so 3 pieces. A file exactly equal to the limit gives 1 piece and returns just
        // below.
        final int patchNum = i + (yushu > 0 ? 1 : 0);

        if (patchNum <= 1) {
            patchNames.add(sourcePath.getPath());
            return patchNames;
        }

        final File dir = new File(outPath);
        String patchPathBase = sourcePath.getPath();
        // mkdir creates only the last path level; if the directory cannot be made, pieces are
        // written beside the source file instead.
        if (dir.exists() || dir.mkdir()) {
            patchPathBase = dir.getPath() + File.separator + sourcePath.getName();
        }

        FileInputStream fileInputStream = null;
        try {
            byte[] readBuffer = new byte[8 * 1024];
            fileInputStream = new FileInputStream(sourcePath);

            for (int k = 0; k < patchNum; k++) {
                final String dataPath = patchPathBase + String.format(PATCH_FILE_SUFFIX, k);
                patchNames.add(dataPath);
                final BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(dataPath));
                try {
                    // Only the last piece takes the remainder; in the example, pieces 0 and 1 copy
                    // 8192 bytes each and piece 2 copies 3616.
                    long splitFileSize = k == patchNum - 1 && yushu > 0 ? yushu : maxPatchSize;
                    // Pieces larger than the buffer are copied as whole-buffer reads plus a final
                    // partial read, e.g. a 20000-byte piece as two 8192-byte reads and one of
                    // 3616.
                    if (splitFileSize > readBuffer.length) {
                        long num = splitFileSize / readBuffer.length;
                        long yuShu = splitFileSize % readBuffer.length;
                        for (int j = 0; j < num; j++) {
                            readWrite(fileInputStream, output, readBuffer.length, readBuffer);
                        }
                        if (yuShu > 0) {
                            readWrite(fileInputStream, output, yuShu, readBuffer);
                        }
                    } else {
                        readWrite(fileInputStream, output, splitFileSize, readBuffer);
                    }
                    output.flush();
                } finally {
                    output.close();
                }
            }
        } catch (IOException e) {
            // The error is printed, not thrown, and the returned list still holds every path added
            // so far, including the piece that was being written.
            System.out.println("IOException:" + e.getMessage());
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                System.out.println("IOException:" + e.getMessage());
            }
        }
        return patchNames;
    }

    private static void readWrite(FileInputStream inputStream, BufferedOutputStream output,
                                  long readLen, byte[] readBuffer) throws IOException {
        // Copies what a single read returns, at most readLen bytes; at every call site readLen is
        // no larger than the buffer length.
        int len = inputStream.read(readBuffer, 0, (int) readLen);
        if (len != -1) {
            output.write(readBuffer, 0, len);
        }
    }

}
