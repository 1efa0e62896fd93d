/*
 * Chooses the function configuration the SDK runs with, from three sources: a copy cached in
 * shared preferences, a signed request to the support server, and a JSON file in assets. getConfig
 * returns the cached copy while the country and app code still match and no refresh is due.
 * Otherwise it asks the server and saves the answer, falling back to the asset file when nothing
 * is cached. A static field keeps the cached copy so later calls skip reading preferences.
 * getKnowledgeServerUrl follows a similar preferences-then-asset path for a per-country server
 * address.
 */
package com.hihonor.android.support.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.hihonor.android.support.bean.FunctionConfig;
import com.hihonor.android.support.global.CoreManager;
import com.hihonor.android.support.net.self.BaseResp;
import com.hihonor.android.support.net.self.SupportServerApiService;
import com.hihonor.android.support.utils.common.StringUtils;
import com.hihonor.android.support.utils.sp.ConfigSPUtils;
import com.hihonor.framework.common.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 服务层关闭功能静态文件解析
 *
 */
public class FunctionConfigUtils {
    private static final String CONFIG_FILE_NAME = "support/support_sdk_config.json";
    private static final String TAG = "FunctionConfigUtils";
    private static final int DEFAULT_CONFIG_VERSION = 0;
    private static final String KNOWLEDGE_SERVER_BASE_URL = "support/knowledge_server_base_url.json";
    /**
     * getFuncConfigFromSp loads this once. A cloud config saved later in getConfig replaces it.
     */
    private static FunctionConfig sFuncConfigFromSp;

    /**
     * 加载配置
     *
     * @param context     context
     * @param countryCode countryCode
     * @return 当前关闭的功能
     */
    public static FunctionConfig getConfig(Context context, String inputAppCode, String inputAppKey, String countryCode) {
        // The cache is reused when the country code is empty or equals the cached one with no
        // refresh due, and the app code is empty or equals the cached one. For example, cached
        // "CN", requested "CN", no refresh due and the same app code return the cache with no
        // network call.
        FunctionConfig functionConfig = getFuncConfigFromSp(context);
        // 首次启动：没有本地sp，需要异步更新配置；非首次启动：（判断是否需要更新国家码，更新和当前版本号）
        if (functionConfig != null && (StringUtils.isEmpty(countryCode)
                || ((countryCode.equals(functionConfig.getCountryCode())) && !ConfigSPUtils.shouldUpdateConfig(context)))
                && (StringUtils.isEmpty(inputAppCode) || inputAppCode.equals(functionConfig.getAppCode()))) {
            Log.i(TAG, "use sp config because: countryCode is empty" + StringUtils.isEmpty(countryCode)
                    + "; or don't need to update");
            return functionConfig;
        }

        // The version sent stays 0 unless the cache belongs to the same country and a refresh is
        // due, in which case the cached version is sent instead.
        int version = DEFAULT_CONFIG_VERSION;

        if (functionConfig != null && countryCode != null && countryCode.equals(functionConfig.getCountryCode())
                && ConfigSPUtils.shouldUpdateConfig(context)) {
            if (functionConfig.getVersion() != null) {
                version = functionConfig.getVersion();
            }
        }

        FunctionConfig cloudFunctionConfig = null;

        // The server is queried only when app code, app key and country code are all non-empty;
        // otherwise the cloud result stays null.
        if (!(StringUtils.isEmpty(inputAppCode) || StringUtils.isEmpty(inputAppKey)) && !StringUtils.isEmpty(countryCode)) {
            Log.i(TAG, "request cloud config " + inputAppCode + "version : " + version + " country : " + countryCode);
            cloudFunctionConfig = loadConfigFromServer(inputAppCode, inputAppKey, version, countryCode);
        }

        if (cloudFunctionConfig != null) {
            Log.i(TAG, "request cloud config success. update sp with cloud config");
            // updateConfig receives both the new cloud result and the previous cache; its return
            // value replaces the static cache, so later calls see it without rereading
            // preferences.
            sFuncConfigFromSp = ConfigSPUtils.updateConfig(context, cloudFunctionConfig, functionConfig, true);
            return sFuncConfigFromSp;
        } else if (functionConfig == null) {
            // Reached only when nothing is cached and no cloud result exists. The asset config is
            // saved and returned but not put in the static field, so the next call reads it back
            // from preferences.
            FunctionConfig functionConfigAsset = loadAssetConfig(context);
            Log.d(TAG, "request cloud config fail. update sp with asset config, and return asset config.");
            ConfigSPUtils.updateConfig(context, functionConfigAsset, null, false);
            return functionConfigAsset;
        }
        // A cache exists but the server returned nothing, so the existing cached config is
        // returned unchanged.
        return functionConfig;
    }

    /**
     * @param countryCode countryCode
     * @return knowledgeServer
     */
    public static String getKnowledgeServerUrl(Context context, String countryCode) {
        // A stored address for this country takes priority. Otherwise the asset file is parsed as
        // a map whose "countryGroups" list holds groups with "countries" and "address".
        String knowledgeServer = ConfigSPUtils.getKnowledgeServerUrl(context, countryCode);
        if (knowledgeServer != null) {
            return knowledgeServer;
        }

        Map<String, List<Map<String, Object>>> groups = null;
        try (InputStream inputStream = context.getAssets().open(KNOWLEDGE_SERVER_BASE_URL)) {
            Gson gson = new Gson();
            groups = gson.fromJson(new JsonReader(
                    new InputStreamReader(inputStream, StandardCharsets.UTF_8)), Map.class);
        } catch (IOException ioException) {
            Log.e(TAG, "read knowledge urls from asset file error. Error message:" + ioException.getMessage());
        }
        if (groups != null && !groups.isEmpty()) {
            List<Map<String, Object>> groupList = groups.get("countryGroups");
            // The first group that lists the country supplies the address. With no match,
            // knowledgeServer stays null, and that null is both stored and returned.
            for (Map<String, Object> group : groupList) {
                List<String> countries = (List<String>) group.get("countries");
                if (countries.contains(countryCode)) {
                    knowledgeServer = (String) group.get("address");
                    break;
                }
            }
            ConfigSPUtils.setKnowledgeServerUrl(context, countryCode, knowledgeServer);
            return knowledgeServer;
        }
        return null;
    }

    /**
     * 加载本地关闭功能
     *
     * @param context context
     * @return 本地关闭功能
     */
    private static FunctionConfig loadAssetConfig(Context context) {
        AssetManager assetManager = context.getAssets();
        FunctionConfig functionConfig;
        // A file name set on CoreManager is used only if that asset can be opened; otherwise the
        // bundled default file is read.
        String fileName = CoreManager.configFileName;
        if (fileName == null || !isFileExists(context, fileName)) {
            fileName = CONFIG_FILE_NAME;
            Log.d(TAG, "open config_File_name: " + CONFIG_FILE_NAME);
        } else {
            Log.d(TAG, "open config_File_name: " + CoreManager.configFileName);
        }
        // 必须为UTF-8格式，否则InputStreamReader需要做一个数据转化
        try (InputStream inputStream = assetManager.open(fileName)) {
            Gson gson = new Gson();
            functionConfig = gson.fromJson(new JsonReader(
                    new InputStreamReader(inputStream, StandardCharsets.UTF_8)), FunctionConfig.class);
        } catch (IOException ioException) {
            Logger.e(TAG, "open function config file error : " + ioException.getMessage());
            return null;
        }
        // A file without a version is given 0, so a config returned from here never carries a null
        // version.
        if (functionConfig != null && functionConfig.getVersion() == null) {
            functionConfig.setVersion(DEFAULT_CONFIG_VERSION);
        }
        return functionConfig;
    }

    /**
     * 加载云端关闭功能
     *
     * @param appCode     appCode
     * @param appKey      appKey
     * @param version     配置版本
     * @param countryCode countryCode
     * @return cloudFuncConfig
     */
    private static FunctionConfig loadConfigFromServer(String appCode, String appKey, int version,
                                                              String countryCode) {
        // Without a configured server URL, no request is made and null is returned.
        if (CoreManager.supportServerUrl == null) {
            return null;
        }
        // The current millisecond timestamp is signed with appCode followed by appKey, producing
        // the same "timestamp=...;sign=..." format as SignUtils.authHeader.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String signature = SignUtils.configSign(appCode, appKey, timestamp);
        Call<BaseResp<Map>> result = SupportServerApiService
                .getApiService(CoreManager.supportServerUrl)
                .config("timestamp=" + timestamp + ";sign=" + signature, appCode, version, countryCode);

        BaseResp<Map> response = null;
        try {
            // execute() blocks the calling thread until the response arrives; any exception is
            // logged and treated as no response.
            response = result.execute().body();
        } catch (Exception e) {
            Log.e(TAG, "load config from server error." + e.getMessage());
        }
        if (response != null) {
            // A null data map yields null. Otherwise the app credentials are set on the result,
            // which lets getConfig later compare getAppCode against the requested app.
            FunctionConfig functionConfig = BeanUtils.respMapToFunctionConfig(response.getData());
            if (functionConfig == null) {
                return null;
            }
            functionConfig.setAppCode(appCode);
            functionConfig.setAppKey(appKey);
            return functionConfig;
        }
        return null;
    }

    /**
     * 获取sp缓存的configFile配置
     */
    private static FunctionConfig getFuncConfigFromSp(Context context) {
        // Preferences are read on the first call and whenever the field is still null, so a
        // missing stored config is looked up again on each call.
        if (sFuncConfigFromSp == null) {
            sFuncConfigFromSp = ConfigSPUtils.getSPConfig(context);
        }
        return sFuncConfigFromSp;
    }

    /**
     * 检查assets目录下是否包含参数文件
     *
     * @param context       上下文
     * @param configName 文件名
     */
    private static boolean isFileExists(Context context, String configName) {
        boolean flag;
        AssetManager am = context.getAssets();
        // Existence is tested by opening the asset; any IOException counts as absent.
        try (InputStream inputStream = am.open(configName)) {
            flag = inputStream != null;
        } catch (IOException e) {
            e.printStackTrace();
            Logger.e(TAG, "assets目录下不包含" + configName + "---" + e.getMessage());
            flag = false;
        }
        return flag;
    }

    /**
     * 判断是否需要更新配置
     *
     * @param context     context
     * @param countryCode countryCode
     * @return 是否需要更新
     */
    public static boolean isUpdateConfig(Context context, String countryCode) {
        // Uses the same country and refresh test as getConfig but ignores the app code, so it can
        // return false in cases where getConfig would still query the server.
        FunctionConfig functionConfig = getFuncConfigFromSp(context);
        // 首次启动：没有本地sp，需要异步更新配置；非首次启动：（判断是否需要更新国家码，更新和当前版本号）
        if (functionConfig != null && (StringUtils.isEmpty(countryCode)
                || ((countryCode.equals(functionConfig.getCountryCode())) && !ConfigSPUtils.shouldUpdateConfig(context)))) {
            Log.i(TAG, "no need update config， no loading");
            return false;

        } else {
            return true;
        }
    }

}
