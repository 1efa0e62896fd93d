/*
 * Talks to the support server and an object storage service during a log upload. createFile
 * registers a file and receives signed shard upload URLs, and uploadToFarService sends one shard
 * file to one such URL. notifySucc reports completion, and stopService asks the server to delete
 * the user's upload record. The server calls read the base URL from CoreManager.supportServerUrl
 * on every call and return null or false when it is unset. Every request runs synchronously
 * through Retrofit's execute, so each method blocks its calling thread until the network answers.
 */
package com.hihonor.android.support.logservice.service;

import android.util.Log;

import com.hihonor.android.support.bean.TLogVo;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.logservice.bean.CreateFileRequest;
import com.hihonor.android.support.logservice.bean.FileInfo;
import com.hihonor.android.support.logservice.bean.UploadInfo;
import com.hihonor.android.support.logservice.utils.RequestBodyUtils;
import com.hihonor.android.support.net.log.OBSApiService;
import com.hihonor.android.support.net.self.BaseResp;
import com.hihonor.android.support.net.self.SupportServerApiService;
import com.hihonor.android.support.utils.SignUtils;
import com.hihonor.android.support.utils.common.URLUtils;

import java.io.File;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.LogUtils2;

public class UploadService {
    private static final String TAG = "UploadService";

    /**
     * Returns the parsed response body, or null when no server URL is set, the request throws
     * IOException, or the body is empty; the response code is not checked here.
     */
    public BaseResp<Object> notifySucc(String fileName, String accessToken, String fileId, String iv, TLogVo vo) {
        String supportServerUrl = CoreManager.supportServerUrl;
        BaseResp resp = null;
        if (supportServerUrl != null) {
            Call<BaseResp<Object>> call = SupportServerApiService.getApiService(supportServerUrl)
                    .notifyUploadSucc(fileName, fileId, accessToken, iv, vo);
            try {
                Response<BaseResp<Object>> response = call.execute();
                if (response != null) {
                    resp = response.body();
                }
            } catch (IOException e) {
                Log.e(TAG, "notify error! " + e.getMessage());
            }
        }
        return resp;
    }

    public BaseResp<FileInfo> createFile(String fileName, String corpId, String fileId, String accessToken, CreateFileRequest param) {
        String supportServerUrl = CoreManager.supportServerUrl;
        // A null argument or an unset server URL skips the request entirely and returns null.
        if (!(fileName == null || corpId == null || fileId == null || accessToken == null || param == null || supportServerUrl == null)) {
            BaseResp resp = null;
            try {
                // The request carries an auth header computed from corpId and the shard list held
                // in param.
                Response<BaseResp<FileInfo>> response = SupportServerApiService.getApiService(supportServerUrl)
                        .createLogFile(SignUtils.authHeaderCreateFile(corpId, param.getPatchUploadInfoList()), fileName, accessToken, fileId, param)
                        .execute();
                if (response != null) {
                    resp = response.body();
                }
            } catch (IOException e) {
                Log.e(TAG, "create file error! " + e.getMessage());
            }
            StringBuilder uploadInfo = new StringBuilder();
            // The signature is checked only on success code 0; other responses, including null
            // from a failed request, are returned unchanged.
            if (resp != null && Integer.valueOf(0).equals(resp.getCode())) {
                FileInfo fileInfo = (FileInfo) resp.getData();
                if (!(fileInfo == null || fileInfo.getUploadInfoList() == null)) {
                    // The signed message is every upload URL in list order followed by the file's
                    // unique flag, e.g. "u1u2F" for two shards.
                    for (UploadInfo info : fileInfo.getUploadInfoList()) {
                        uploadInfo.append(info.getUploadUrl());
                    }
                    uploadInfo.append(fileInfo.getFileUniqueFlag());
                }
                // the server signs the upload urls and the file flag with the corp key
                String sign = SignUtils.hmacSha256(corpId, uploadInfo.toString());
                String fileSign = fileInfo == null ? null : fileInfo.getSign();
                // On a mismatch the success code is replaced by -1 with a description, so callers
                // that look for code 0 will not use the returned URLs.
                if (sign != fileSign && !sign.equals(fileSign)) {
                    resp.setCode(Integer.valueOf(-1));
                    resp.setDesc("check signature fail!");
                }
            }
            return resp;
        }
        return null;
    }

    public static String uploadToFarService(File originalLogFile, UploadInfo uploadInfo) {
        // Content-Length is removed from the server-supplied headers, leaving the length to come
        // from the file body.
        if (uploadInfo.getHeaders() != null) {
            uploadInfo.getHeaders().remove("Content-Length");
        }
        if (uploadInfo.getUploadUrl() == null || !URLUtils.isValidUrl(uploadInfo.getUploadUrl())) {
            return "upload url invalid.";
        }
        try {
            // Retrofit needs a base URL plus a relative path, so the full upload URL is split into
            // both.
            Response<Void> response = OBSApiService.getApiService(URLUtils.getBaseUrl(uploadInfo.getUploadUrl()))
                    .upload(URLUtils.getPath(uploadInfo.getUploadUrl()), uploadInfo.getHeaders(), RequestBodyUtils.getTypeToBody(originalLogFile))
                    .execute();
            // Results are strings: "ok" on a 2xx status and the response's text form otherwise,
            // besides "upload url invalid." and "error"; callers compare these strings rather than
            // catch exceptions.
            return response.isSuccessful() ? "ok" : response.toString();
        } catch (Exception e) {
            LogUtils2.logException(e, new StringBuilder("shard upload fail! "), TAG);
            return "error";
        }
    }

    public static boolean stopService(String corpId, String accessToken, String fileName, String iv) {
        String supportServerUrl = CoreManager.supportServerUrl;
        if (supportServerUrl == null) {
            return false;
        }
        Response<BaseResp<Object>> response = null;
        try {
            response = SupportServerApiService.getApiService(supportServerUrl)
                    .deleteUploadLog(SignUtils.authHeader(corpId, accessToken), corpId, fileName, iv)
                    .execute();
        } catch (IOException e) {
            Log.e(TAG, "delete user's upload history fail during stop service : " + e.getMessage());
        }
        // True needs both an HTTP 2xx status and a body code of 0; a network failure leaves
        // response null and gives false.
        if (response == null || !response.isSuccessful()) {
            return false;
        }
        BaseResp<Object> resp = response.body();
        if (resp == null || resp.getCode() == null || !resp.getCode().equals(Integer.valueOf(0))) {
            return false;
        }
        return true;
    }
}
