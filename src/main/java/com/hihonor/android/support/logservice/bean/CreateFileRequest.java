/*
 * Carries the parameters of a log-file upload request: device and version details, the file name
 * and size, and how the file is divided into patches. Each patch gets one PatchUploadInfo giving
 * its local path, hashes, size and upload target. Both classes are plain Serializable holders with
 * no checks, so every value is stored exactly as set. PatchUploadInfo setters return the object
 * itself, so a patch entry can be built in one chained expression. Nothing here computes sizes,
 * counts or hashes; callers fill them in.
 */
package com.hihonor.android.support.logservice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 日志服务参数
 */
public class CreateFileRequest implements Serializable {
    private String uniqueRelationId;

    private String appVersion;

    private String magicVersion;

    private String systemVersion;

    private String deviceModel;

    private String model;

    private String fileName;

    /**
     * A primitive, so an unset count reads as 0.
     */
    private int patchNum;

    /**
     * A primitive, so an unset value reads as 0; unlike fileSize it can never be null.
     */
    private long patchSize;

    /**
     * A boxed Long, so it stays null until set and a caller can tell "not given" apart from 0.
     */
    private Long fileSize;

    private String romVersion;

    /**
     * One entry per patch; null until the setter is called.
     */
    private List<PatchUploadInfo> patchUploadInfoList;


    public String getUniqueRelationId() {
        return uniqueRelationId;
    }

    public void setUniqueRelationId(String uniqueRelationId) {
        this.uniqueRelationId = uniqueRelationId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getMagicVersion() {
        return magicVersion;
    }

    public void setMagicVersion(String magicVersion) {
        this.magicVersion = magicVersion;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getPatchNum() {
        return patchNum;
    }

    public void setPatchNum(int patchNum) {
        this.patchNum = patchNum;
    }

    public long getPatchSize() {
        return patchSize;
    }

    public void setPatchSize(long patchSize) {
        this.patchSize = patchSize;
    }

    /**
     * Returns null when no size was set; unboxing that into a long would throw a
     * NullPointerException.
     */
    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public String getRomVersion() {
        return romVersion;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through this request.
     */
    public void setPatchUploadInfoList(List<PatchUploadInfo> patchUploadInfoList) {
        this.patchUploadInfoList = patchUploadInfoList;
    }

    public List<PatchUploadInfo> getPatchUploadInfoList() {
        return patchUploadInfoList;
    }

    /**
     * 日志分片上传参数
     */
    public static class PatchUploadInfo implements Serializable {
        /**
         * Marked transient, so Java serialization leaves the local path out and a deserialized
         * entry has a null path; only the hashes, size and upload details travel.
         */
        private transient String mFilePath;

        private String mFileMd5;

        private String mFileSha256;

        /**
         * A primitive, so it is 0 when never set.
         */
        private long mFileSize;

        private String mUploadMethod;

        private String mUploadUrl;

        /**
         * Kept as one string; no parsing or validation happens here.
         */
        private String mUploadHeaders;

        @Override
        public String toString() {
            // Lists every field, including the transient path that serialization drops.
            return "PatchUploadInfo{"
                    + "mFilePath='"
                    + mFilePath
                    + '\''
                    + ", mFileMd5='"
                    + mFileMd5
                    + '\''
                    + ", mFileSha256='"
                    + mFileSha256
                    + '\''
                    + ", mFileSize="
                    + mFileSize
                    + ", mUploadMethod='"
                    + mUploadMethod
                    + '\''
                    + ", mUploadUrl='"
                    + mUploadUrl
                    + '\''
                    + ", mUploadHeaders='"
                    + mUploadHeaders
                    + '\''
                    + '}';
        }

        public String getFileMd5() {
            return mFileMd5;
        }

        public String getFilePath() {
            return mFilePath;
        }

        public String getFileSha256() {
            return mFileSha256;
        }

        public long getFileSize() {
            return mFileSize;
        }

        public String getUploadHeaders() {
            return mUploadHeaders;
        }

        public String getUploadMethod() {
            return mUploadMethod;
        }

        public String getUploadUrl() {
            return mUploadUrl;
        }

        /**
         * 设置文件md5
         *
         * @param fileMd5 md5
         * @return PatchUploadInfo
         */
        public PatchUploadInfo setFileMd5(String fileMd5) {
            // Returns this so calls chain, e.g. new
            // PatchUploadInfo().setFilePath(p).setFileSize(n).setFileMd5(h).
            mFileMd5 = fileMd5;
            return this;
        }

        /**
         * 设置文件路径
         *
         * @param filePath 文件路径地址
         * @return PatchUploadInfo
         */
        public PatchUploadInfo setFilePath(String filePath) {
            mFilePath = filePath;
            return this;
        }

        /**
         * 设置文件sha256
         *
         * @param fileSha256 sha256
         * @return PatchUploadInfo
         */
        public PatchUploadInfo setFileSha256(String fileSha256) {
            mFileSha256 = fileSha256;
            return this;
        }

        /**
         * 设置文件大小
         *
         * @param fileSize 文件大小
         * @return PatchUploadInfo
         */
        public PatchUploadInfo setFileSize(long fileSize) {
            // Takes a primitive long, so the size can never be reset to an unset state; 0 is the
            // closest value.
            mFileSize = fileSize;
            return this;
        }

        /**
         * 设置上传Headers
         *
         * @param uploadHeaders headers
         * @return PatchUploadInfo
         */
        public PatchUploadInfo setUploadHeaders(String uploadHeaders) {
            mUploadHeaders = uploadHeaders;
            return this;
        }

        /**
         * 设置上传方法
         *
         * @param uploadMethod 上传方法
         * @return PatchUploadInfo
         */
        public PatchUploadInfo setUploadMethod(String uploadMethod) {
            mUploadMethod = uploadMethod;
            return this;
        }

        /**
         * 设置上传url
         *
         * @param uploadUrl url地址
         * @return PatchUploadInfo
         */
        public PatchUploadInfo setUploadUrl(String uploadUrl) {
            mUploadUrl = uploadUrl;
            return this;
        }
    }
}
