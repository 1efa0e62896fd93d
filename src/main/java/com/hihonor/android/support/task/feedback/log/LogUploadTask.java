/*
 * Packs the chosen log files and attachments into a zip, uploads it in slices, and reports the
 * outcome to the screen that started it. doInBackground first checks the user info and app config.
 * It then has LogCollector archive, zip and slice the files, and asks UploadService to create a
 * server-side file record. Next it uploads each slice to the slot the server returns, and finally
 * confirms with notifySucc. Each stage writes result/info, and sometimes msg, entries into a small
 * map, which onPostExecute hands to the activity if it is still alive. setUploadParams must be
 * called before execute() for device, time and description to be sent.
 */
package com.hihonor.android.support.task.feedback.log;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.hihonor.android.support.SupportSDK;
import com.hihonor.android.support.bean.Device;
import com.hihonor.android.support.bean.FunctionConfig;
import com.hihonor.android.support.bean.TLogVo;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.global.UserInfo;
import com.hihonor.android.support.logservice.bean.CreateFileRequest;
import com.hihonor.android.support.logservice.bean.FileInfo;
import com.hihonor.android.support.logservice.bean.UploadInfo;
import com.hihonor.android.support.logservice.service.UploadService;
import com.hihonor.android.support.logservice.utils.AppLogUtils;
import com.hihonor.android.support.logservice.utils.LogCollector;
import com.hihonor.android.support.net.self.BaseResp;
import com.hihonor.android.support.report.HiAnalytics;
import com.hihonor.android.support.ui.BaseActivity;
import com.hihonor.android.support.utils.ToolKit;
import com.hihonor.android.support.utils.common.StringUtils;
import com.hihonor.android.support.utils.device.NetworkUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Log Upload Task
 */
public class LogUploadTask extends AsyncTask<Void, String, Map<String, String>> {

    /**
     * The constant TAG.
     */
    public static final String TAG = "LogUploadTask";

    /**
     * Taken when background work starts and sent with the analytics event as the upload's start
     * time.
     */
    private long startTime;
    /**
     * Zip size read from the collector. It stays 0 if compression never runs.
     */
    private long fileSize;

    private List<File> logFiles;
    private List<File> attached;
    /**
     * A weak reference, so a long upload does not keep a closed activity in memory.
     */
    private WeakReference<BaseActivity> activityHolder;
    private Context applicationContext;
    /**
     * Created inside doInBackground and read by onCancelled. It is still null if the task is
     * cancelled before compression begins, and then no cleanup happens.
     */
    private LogCollector collector;

    /**
     * Read once at construction. A login change after the task is created is not seen by the
     * upload.
     */
    private UserInfo userInfo;


    private String probDes;

    /**
     * Stays 0 unless setUploadParams is called. It goes into the TLogVo sent with the final
     * notify.
     */
    private long occurredTime;

    private Device selectDevice;

    /**
     * Instantiates a new Log upload task.
     *
     * @param applicationContext the application context
     * @param activity           the activity
     * @param logFiles           the log files
     * @param attached           the attached
     */
    public LogUploadTask(final Context applicationContext, final BaseActivity activity, List<File> logFiles,
                         List<File> attached) {
        this.logFiles = logFiles;
        this.attached = attached;
        // Only the weak reference is stored. Callbacks check it for null or destroyed before
        // touching the activity.
        this.activityHolder = new WeakReference<>(activity);
        this.applicationContext = applicationContext;
        this.userInfo = SupportSDK.getUserInfo();
    }

    /**
     * Sets upload params.
     *
     * @param selectDevice 设备
     * @param occurredTime 发生时间
     * @param probDes      问题描述
     */
    public void setUploadParams(Device selectDevice,  long occurredTime, String probDes) {
        // Values are only read in doInBackground, so setting them after execute() races with the
        // worker thread.
        this.selectDevice = selectDevice;
        this.occurredTime = occurredTime;
        this.probDes = probDes;
    }

    @Override
    public void onCancelled(Map<String, String> stringStringMap) {
        Log.i(TAG, "upload task canceled.");
        if (this.collector != null) {
            collector.clearCacheLogArchive();
            Log.i(TAG, "clear archive file after upload task canceled.");
        }
    }

    @Override
    public void onPostExecute(Map<String, String> stringMap) {
        Log.i(TAG, new Gson().toJson(stringMap));
        super.onPostExecute(stringMap);
        // The result is dropped when the activity has been collected or destroyed, so viewUpdate
        // never runs on a dead screen.
        if (this.activityHolder.get() != null && !this.activityHolder.get().isDestroyed()) {
            // Only the map values are passed, in HashMap iteration order. For example, a failure
            // might pass ["fail", "create file fail.", ""] with no keys attached.
            this.activityHolder.get().viewUpdate(Arrays.asList(stringMap.values().toArray()), null);
        }
    }

    @Override
    public void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    @Override
    public Map<String, String> doInBackground(Void... v) {
        Log.i(TAG, "UPLOAD_TASK_START");

        this.startTime = System.currentTimeMillis();

        // Capacity 3 matches the most keys any path writes: result, info and msg.
        Map<String, String> stringMap = new HashMap<>(3);

        // 获取用户信息
        if (this.userInfo != null) {
            String token = this.userInfo.getAccessToken();
            String userId = this.userInfo.getUserId();

            FunctionConfig config = CoreManager.config;
            // A blank app code or key stops the task before any file is touched, because both are
            // needed to create the server file record.
            if (config == null || StringUtils.isBlank(config.getAppCode())
                    || StringUtils.isBlank(config.getAppKey())) {
                stringMap.put("result", "fail");
                stringMap.put("info", "Config is null. Can't get AppKey and Appcode.");
                return stringMap;
            }
            // The same base name is used for the zip, the hash path and the server file name.
            // Those must match.
            String fileName = AppLogUtils.generatorLogFileName(applicationContext);
            // 压缩日志
            if (this.applicationContext != null) {
                this.collector =
                        new LogCollector(this.applicationContext.getExternalCacheDir(),
                                fileName);
                List<CreateFileRequest.PatchUploadInfo> fileList =
                        collector.archiveLog(this.logFiles).archiveAttach(this.attached).zip().slice();
                this.fileSize = collector.getFileSize();

                Log.i(TAG, "FILE_ARCHIVE_FINISH");
                if (fileList != null) {
                    // create file
                    UploadService service = new UploadService();
                    TLogVo notifyVo = new TLogVo(probDes, occurredTime);

                    String sha256Val = "";
                    // The zip is hashed only when the config country code is exactly "CN".
                    // Elsewhere uniqueRelationId goes out as the empty string and the notifier
                    // also receives it empty.
                    if (Objects.equals(config.getCountryCode(), "CN")) {
                        // Rebuilds the zip's location as
                        // externalCacheDir/LOG_CONTEXT/fileName.zip. This must match where
                        // LogCollector wrote it, or the hash is taken from the wrong path.
                        String zipPath = new File(new File(this.applicationContext.getExternalCacheDir(),
                                LogCollector.LOG_CONTEXT), fileName + ".zip").getPath();
                        sha256Val = ToolKit.getSha256Val(zipPath);
                    }


                    CreateFileRequest createFileRequest = new CreateFileRequest();
                    if (!TextUtils.isEmpty(CoreManager.betaTag)) {
                        // A beta tag is added to the server-side name only. For base name "log"
                        // and tag "b" the server sees "log_b.zip", while the local zip keeps its
                        // plain name.
                        createFileRequest.setFileName(fileName + "_" + CoreManager.betaTag + ".zip");
                    } else {
                        createFileRequest.setFileName(fileName + ".zip");
                    }
                    createFileRequest.setFileSize(collector.getFileSize());
                    createFileRequest.setModel(AppLogUtils.getModel());
                    // Device model is optional and is sent only when a device with a model was
                    // passed to setUploadParams.
                    if (selectDevice != null && selectDevice.getDeviceModel() != null) {
                        createFileRequest.setDeviceModel(selectDevice.getDeviceModel());
                    }
                    createFileRequest.setAppVersion(AppLogUtils.appVersionWithPkgName(this.applicationContext));
                    createFileRequest.setMagicVersion(AppLogUtils.getMagicUIVer());
                    createFileRequest.setRomVersion(AppLogUtils.getSystemRomVer());
                    createFileRequest.setSystemVersion(AppLogUtils.getSystemVer());
                    // Slice count and size come from the collector's slicing policy, so the server
                    // can expect that many parts.
                    createFileRequest.setPatchNum(collector.getPatchPolicyNum());
                    createFileRequest.setPatchSize(collector.getPatchPolicySize());
                    createFileRequest.setPatchUploadInfoList(fileList);
                    createFileRequest.setUniqueRelationId(sha256Val);
                    BaseResp<FileInfo> fileInfoBaseResp = service.createFile(config.getAppCode(),
                            config.getAppKey(), userId, token, createFileRequest);
                    Log
                            .i(TAG, "CREATE_FILE_FINISH");
                    // Success means code 0. Integer.valueOf(0).equals(...) also treats a null code
                    // as failure, without unboxing.
                    if (fileInfoBaseResp != null && Integer.valueOf(0).equals(fileInfoBaseResp.getCode())) {
                        // The registered listener is told about the device and hash as soon as the
                        // record exists, before any slice is uploaded.
                        if (SupportSDK.getNotifyUploadDeviceLog() != null) {
                            SupportSDK.getNotifyUploadDeviceLog().result(selectDevice, sha256Val);
                        }

                        boolean allSucc = true;
                        FileInfo fileInfo = fileInfoBaseResp.getData();
                        String resultMsg = null;
                        List<UploadInfo> uploadInfos = fileInfo.getUploadInfoList();

                        // 分片上传
                        if (uploadInfos != null) {
                            // Pairs the i-th slot from the server with the i-th local slice, so
                            // both lists must be in the same order.
                            for (int i = 0; i < uploadInfos.size(); i++) {
                                UploadInfo uploadInfo = uploadInfos.get(i);
                                CreateFileRequest.PatchUploadInfo patchUploadInfo = fileList.get(i);
                                File uploadFile = new File(patchUploadInfo.getFilePath());
                                resultMsg = UploadService.uploadToFarService(uploadFile, uploadInfo);
                                // Stops at the first slice whose reply is not "ok". resultMsg
                                // keeps that reply so it can be returned as msg. When the server
                                // returns no slot list, nothing is sent and allSucc stays true.
                                if (resultMsg == null || !"ok".equals(resultMsg)) {
                                    allSucc = false;
                                    break;
                                }
                            }
                        }

                        Log.i(TAG, "SLICE_UPLOAD_FINISH");
                        if (allSucc) {
                            // Confirms completion using the server's unique file flag and the
                            // problem description and time.
                            BaseResp<Object> notifyResult =
                                    service.notifySucc(config.getAppCode(), userId, token,
                                            fileInfo.getFileUniqueFlag(), notifyVo);
                            Log.i(TAG, "NOTIFY_UPLOAD_END_FINISH");
                            if (notifyResult != null && Integer.valueOf(0).equals(notifyResult.getCode())) {
                                stringMap.put("result", "success");
                                stringMap.put("info", "File uploaded successfully.");
                            } else {
                                Log.e(TAG, "notifySucc fail. " + (notifyResult != null ? notifyResult.getDesc() : ""));
                                stringMap.put("result", "fail");
                                stringMap
                                        .put("msg", notifyResult != null ? notifyResult.getDesc() : "");
                                stringMap.put("info", "Notify failed.");
                            }
                        } else {
                            // Connect to FAR Fail.
                            Log.e(TAG, "upload slice fail.");
                            stringMap.put("result", "fail");
                            stringMap.put("info", "File upload failed.");
                            stringMap.put("msg", resultMsg);
                        }

                    } else {
                        Log.e(TAG,
                            "file create fail. " + (fileInfoBaseResp == null ? "" : fileInfoBaseResp.getDesc()));
                        stringMap.put("result", "fail");
                        stringMap.put("info", "create file fail.");
                        stringMap.put("msg", fileInfoBaseResp != null ? fileInfoBaseResp.getDesc() : "");
                    }
                } else {
                    stringMap.put("result", "fail");
                    stringMap.put("info", "slice fail.");
                    return stringMap;
                }
            } else {
                stringMap.put("result", "fail");
                stringMap.put("info", "compress fail.");
                return stringMap;
            }

            // Reached after every outcome of the create and upload stage, but not after the early
            // returns above. The slice and compress failures therefore leave their archive in
            // place.
            collector.clearCacheLogArchive();
            Log.i(TAG, "UPLOAD_TASK_FINISH");
            // Converts bytes to megabytes. For example, 3145728 / 1048576.0 logs "3.0M".
            Log.i(TAG, "UPLOAD_FILE_SIZE:" + fileSize / (1024 * 1024D) + "M");
        } else {
            stringMap.put("result", "fail");
            stringMap.put("info", "UserInfo is null");
            return stringMap;
        }

        // Network type is used only for the analytics event.
        String netType = "";
        if (NetworkUtil.isWifi(applicationContext)) {
            netType = "WiFi";
        } else {
            netType = "Mobile";
        }

        // Analytics are sent only on paths that got past compression and slicing. The early-return
        // failures report nothing.
        HiAnalytics.onLogUploadEvent(startTime, fileSize, netType);
        HiAnalytics.onReport();
        return stringMap;
    }
}
