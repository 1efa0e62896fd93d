/*
 * Gathers log and attachment files into a per-run cache folder, zips it, and cuts the zip into
 * slices described for upload. The constructor prepares support_sdk_log_reporter_cache under the
 * given directory and empties it. It then creates a folder named after the prefix, with an
 * attached subfolder inside. archiveLog and archiveAttach copy files into these folders, zip
 * writes prefix.zip beside them, and slice splits that zip into the slice folder. zip must run
 * before slice or getFileSize, since both read the zip it records. The policy fields start at a
 * 200 MiB slice size and ten slices, and slice overwrites them with the chosen size and the actual
 * count.
 */
package com.hihonor.android.support.logservice.utils;

import android.util.Log;

import com.hihonor.android.support.logservice.bean.CreateFileRequest;
import com.hihonor.android.support.logservice.param.MD5;
import com.hihonor.android.support.logservice.param.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.FileCopyUtils;

public class LogCollector {
    public static final String ATTACH_DIR = "attached";
    private static final int DEFAULT_PATCH_POLICY_NUM = 10;
    /**
     * 209715200 bytes is 200 MiB, the largest slice used while the zip fits in ten such slices.
     */
    private static final long DEFAULT_PATCH_POLICY_SIZE = 209715200;
    public static final String LOG_CONTEXT = "support_sdk_log_reporter_cache";
    public static final String SPLIT_OUT_DIR = "slice";
    private static final String TAG = "LogCollector";
    private File archive;
    private String archiveName;
    private File attachDir;
    private File contextDir;
    private long patchPolicySize;
    private int patchPolicyNum;
    private File parent;
    private File slices;
    private File zipFile;

    public LogCollector(File logDir, String prefix) {
        this.parent = logDir;
        this.archiveName = prefix;
        // If logDir is not an existing directory or a folder cannot be made, the related fields
        // stay null; archive then skips a null target, and zip returns null without contextDir.
        if (logDir.exists() && logDir.isDirectory()) {
            this.contextDir = new File(logDir, LOG_CONTEXT);
            if (this.contextDir.exists() || this.contextDir.mkdir()) {
                // Emptying the cache first removes leftovers of earlier runs, so the mkdir below
                // also succeeds for a prefix that was used before.
                clearCacheLogArchive();
                this.archive = new File(this.contextDir, this.archiveName);
                this.slices = new File(this.contextDir, SPLIT_OUT_DIR);
                if (this.archive.mkdir()) {
                    File logAttach = new File(this.archive, ATTACH_DIR);
                    if (logAttach.mkdir()) {
                        this.attachDir = logAttach;
                    }
                }
            }
        }
        this.patchPolicySize = DEFAULT_PATCH_POLICY_SIZE;
        this.patchPolicyNum = 10;
    }

    public int getPatchPolicyNum() {
        return this.patchPolicyNum;
    }

    public long getPatchPolicySize() {
        return this.patchPolicySize;
    }

    public LogCollector archiveLog(List<File> logFiles) {
        archive(this.archive, logFiles);
        return this;
    }

    public LogCollector archiveAttach(List<File> attachFiles) {
        archive(this.attachDir, attachFiles);
        return this;
    }

    /**
     * Directories are copied whole into dir and files under their own name, while null entries are
     * skipped; the first exception stops copying and is only logged.
     */
    private void archive(File dir, List<File> files) {
        if (!(files == null || files.isEmpty() || dir == null)) {
            String errMsg;
            if (dir.exists() && dir.isDirectory()) {
                try {
                    for (File file : files) {
                        if (file != null) {
                            if (file.isDirectory()) {
                                FileCopyUtils.copyDir(file, dir);
                            } else if (file.isFile()) {
                                FileCopyUtils.copyFile(file, new File(dir, file.getName()));
                            } else {
                                Log.e(TAG, "invalid path " + file.toString());
                            }
                        }
                    }
                    return;
                } catch (IOException e) {
                    errMsg = "archive " + dir.getName() + " dir fail!\n" + e.getMessage();
                } catch (Exception e2) {
                    errMsg = e2.getMessage();
                }
                Log.e(TAG, errMsg);
            }
        }
    }

    public File getSlices() {
        return this.slices;
    }

    public LogCollector zip() {
        if (this.contextDir == null || !this.contextDir.exists() || !this.contextDir.isDirectory()) {
            return null;
        }
        File zipFile2 = new File(this.contextDir, new StringBuilder().append(this.archiveName).append(".zip").toString());
        try {
            ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile2));
            // Entries are rooted at archiveName, so the zip unpacks into one folder of that name.
            zipFile(this.archive, this.archiveName, out);
            out.close();
        } catch (IOException e) {
            Log.e(TAG, "zip fail");
        }
        this.zipFile = zipFile2;
        return this;
    }

    private void zipFile(File inputFile, String baseDir, ZipOutputStream out) throws IOException {
        // Hidden files and folders are left out; a directory gets an entry ending in "/", and its
        // children are added as baseDir/name.
        if (inputFile != null && inputFile.exists() && !inputFile.isHidden()) {
            byte[] buf;
            if (inputFile.isDirectory()) {
                if (baseDir.endsWith("/")) {
                    out.putNextEntry(new ZipEntry(baseDir));
                } else {
                    out.putNextEntry(new ZipEntry(baseDir + "/"));
                }
                out.closeEntry();
                File[] listFiles = inputFile.listFiles();
                for (File file : listFiles) {
                    zipFile(file, baseDir + "/" + file.getName(), out);
                }
                return;
            }
            FileInputStream fis = new FileInputStream(inputFile);
            out.putNextEntry(new ZipEntry(baseDir));
            // Copies in 1 KiB chunks until read returns -1, then closes the input.
            buf = new byte[1024];
            while (true) {
                int byteread = fis.read(buf);
                if (byteread >= 0) {
                    out.write(buf, 0, byteread);
                } else {
                    fis.close();
                    return;
                }
            }
        }
    }

    public List<CreateFileRequest.PatchUploadInfo> slice() {
        long sliceNum = Long.MAX_VALUE;
        long zipFileSize = this.zipFile.length();
        // The policy applies only to a non-empty zip with a positive size limit and more than one
        // slice allowed; otherwise the slice size is Long.MAX_VALUE, large enough for the whole
        // file.
        if (zipFileSize > 0 && this.patchPolicySize > 0 && this.patchPolicyNum > 1) {
            sliceNum = countOutSplitSizeByPolicy(zipFileSize, this.patchPolicySize, this.patchPolicyNum);
        }
        // After this, patchPolicySize holds the chosen slice size and patchPolicyNum the number of
        // slice files produced, which is what the getters then report.
        this.patchPolicySize = sliceNum;
        List<String> slices = Utils.splitFileBySize(this.zipFile, this.patchPolicySize, getSplitOutDir(this.zipFile));
        this.patchPolicyNum = slices.size();
        return createPatchUploadInfoList(slices);
    }

    private static String getSplitOutDir(File zipFile) {
        return zipFile.getParent() + File.separator + SPLIT_OUT_DIR;
    }

    public long getFileSize() {
        return this.zipFile != null ? this.zipFile.length() : 0;
    }

    private static ArrayList<CreateFileRequest.PatchUploadInfo> createPatchUploadInfoList(List<String> uploadPatchList) {
        if (uploadPatchList == null) {
            return new ArrayList<>();
        }
        ArrayList<CreateFileRequest.PatchUploadInfo> uploadPatchInfoList = new ArrayList<>(uploadPatchList.size());
        for (String patch : uploadPatchList) {
            File patchFile = new File(patch);
            // Slices whose file is gone are skipped; each kept slice records its path, MD5 and
            // SHA-256 digests, and length.
            if (patchFile.exists()) {
                uploadPatchInfoList.add(new CreateFileRequest.PatchUploadInfo().setFilePath(patchFile.toString()).setFileMd5(MD5.messageDigest(patchFile, "MD5")).setFileSha256(MD5.messageDigest(patchFile, "SHA-256")).setFileSize(patchFile.length()));
            }
        }
        return uploadPatchInfoList;
    }

    // size of one slice: spread the file over patchPolicyNum slices when it exceeds the policy limit
    private static long countOutSplitSizeByPolicy(long zipFileSize, long patchPolicySize, int patchPolicyNum) {
        // With the defaults, a 500 MiB zip fits within 10 × 200 MiB, so slices are 200 MiB; a 2050
        // MiB zip does not, so the size becomes 205 MiB and the count stays at ten.
        if (zipFileSize <= ((long) patchPolicyNum) * patchPolicySize) {
            return Math.min(zipFileSize, patchPolicySize);
        }
        // The remainder decides the rounding up: 2001 bytes over 10 slices gives 200 remainder 1,
        // so each slice is 201 bytes.
        int split = (int) (zipFileSize % ((long) patchPolicyNum));
        long sliceNum = zipFileSize / ((long) patchPolicyNum);
        if (split == 0) {
            return sliceNum;
        }
        return sliceNum + 1;
    }

    public void clearCacheLogArchive() {
        if (this.contextDir != null && this.contextDir.exists() && this.contextDir.isDirectory()) {
            for (File file : this.contextDir.listFiles()) {
                directoryDelete(file);
            }
        }
    }

    private void directoryDelete(File file) {
        // delete fails on a non-empty directory, so its children are removed first and the delete
        // is retried; failures are not reported.
        if (!file.delete()) {
            for (File f : file.listFiles()) {
                directoryDelete(f);
            }
            file.delete();
        }
    }
}
