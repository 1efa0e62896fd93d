/*
 * Builds the payload for uploading a batch of analytics events. createReportData first refreshes
 * the shared key info, then resolves the batch's extension config from the first event's hash
 * code, and puts header, device info, app properties and the events into one EventUploadData. The
 * header comes from createHeader and is then completed by updateHeaderExtras from a pair cache.
 * Device info comes from fillDeviceInfo, which picks a device id through a chain of stored and
 * generated values, and app info comes from fillAppInfo. refreshKeyInfo changes the singleton
 * KeyInfo in place; it creates a work key on first use and renews it once it ages past the refresh
 * interval.
 */
package com.hihonor.hianalytics.event.tasks;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.hihonor.hianalytics.report.AbstractObservable;
import com.hihonor.hianalytics.report.AppEvent;
import com.hihonor.hianalytics.report.AppProperties;
import com.hihonor.hianalytics.report.UploadDeviceInfo;
import com.hihonor.hianalytics.report.BaseEvent;
import com.hihonor.hianalytics.report.ConfigManager;
import com.hihonor.hianalytics.report.CryptoUtil;
import com.hihonor.hianalytics.report.CryptoUtils;
import com.hihonor.hianalytics.report.EventUploadData;
import com.hihonor.hianalytics.report.HaSettings;
import com.hihonor.hianalytics.report.HeadData;
import com.hihonor.hianalytics.report.HiLog2;
import com.hihonor.hianalytics.report.IdInfo;
import com.hihonor.hianalytics.report.KeyInfo;
import com.hihonor.hianalytics.report.PairCache;
import com.hihonor.hianalytics.report.PropertiesStore;
import com.hihonor.hianalytics.report.SdkInstance;
import com.hihonor.hianalytics.report.StringFormat;
import com.hihonor.hianalytics.util.ByteCompressor;
import com.hihonor.hianalytics.util.SpUtils;
import com.hihonor.hianalytics.util.StreamUtils;
import com.hihonor.hianalytics.util.SystemUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportDataHandle
{
    /**
     * When no key info can be obtained, this returns an EventUploadData without a header, but it
     * still attaches device info, app info and events. It reads events.get(0), so the list must
     * not be empty. Only the first event's evtEx hash code is looked at for the whole batch.
     */
    public static EventUploadData createReportData(List<AppEvent> events, String type, String tag, String appVersion, String headerValue, Context context, Map<String, String> evtExConfigMap)
    {
        EventUploadData uploadData;
        // first the "headerEx" object for the header, then the whole evtEx config for "commonEx"
        JSONObject evtExJSON = null;
        String evtExHashCode;
        // This is null when the asset public key is empty or reading the asset throws an
        // IOException.
        KeyInfo keyInfo = refreshKeyInfo(context);
        if (keyInfo != null)
        {
            uploadData = new EventUploadData(keyInfo.getHaKey(), tag, type);
            evtExHashCode = events.get(0).getEvtExHashCode();
            JSONObject evtExConfigJSON;
            if (TextUtils.isEmpty(evtExHashCode))
            {
                HiLog2.info("ReportDataHandle", "evtExHashCode is empty.this is old data");
                evtExConfigJSON = null;
            }
            else
            {
                String evtExConfig;
                // A config map passed in by the caller takes priority. Otherwise the config is
                // read from the "common_nc" shared preferences under the hash code, with an empty
                // default.
                if (evtExConfigMap != null && evtExConfigMap.containsKey(evtExHashCode))
                    evtExConfig = evtExConfigMap.get(evtExHashCode);
                else
                    evtExConfig = SpUtils.get("common_nc", evtExHashCode, "");
                if (!TextUtils.isEmpty(evtExConfig))
                {
                    // If parsing fails, no config is kept. If only getJSONObject("headerEx")
                    // throws, evtExConfigJSON still holds the parsed object while evtExJSON stays
                    // null, so commonEx can still be applied below.
                    evtExConfigJSON = null;
                    try
                    {
                        evtExConfigJSON = new JSONObject(evtExConfig);
                        evtExJSON = evtExConfigJSON.getJSONObject("headerEx");
                    }
                    catch (JSONException e)
                    {
                        HiLog2.warn("ReportDataHandle", "evtExConfig is error : nc_common sp ");
                    }
                }
                else
                {
                    HiLog2.info("ReportDataHandle", "nc_common SP : evtExConfig is empty,hashCode: " + evtExHashCode);
                    evtExConfigJSON = null;
                }
            }
            uploadData.setHeadData(updateHeaderExtras(createHeader(keyInfo.getKeyId(), tag, type, headerValue, evtExJSON), tag, type));
            // Without this reassignment, evtExJSON would still point at the headerEx object, and
            // the commonEx lookup below would read from the wrong JSON.
            evtExJSON = evtExConfigJSON;
        }
        else
        {
            uploadData = new EventUploadData();
        }
        UploadDeviceInfo deviceInfo = createDeviceInfo(tag, type, events);
        // In the no-key branch evtExJSON is always null, so commonEx is never set there.
        if (evtExJSON != null)
            try
            {
                deviceInfo.setCommonEx(evtExJSON.getJSONObject("commonEx"));
            }
            catch (JSONException e)
            {
                HiLog2.warn("ReportDataHandle", "setEvtExCommon：evtExConfig is error : nc_common sp ");
            }
        uploadData.setAppInfo(deviceInfo);
        uploadData.setRomInfo(createAppInfo(tag, type, appVersion));
        uploadData.setEvents(events);
        return uploadData;
    }

    /**
     * Looks up a cached pair by the header's key id and the hashed extra key for this tag and
     * type. On a hit, the pair's first element becomes the extra id (as a string) and its second
     * becomes the extra value. A null header is passed through as null, and a cache miss returns
     * the header unchanged.
     */
    public static HeadData updateHeaderExtras(HeadData headData, String tag, String type)
    {
        if (headData == null)
            return null;
        String hashExtraKey = HaSettings.hashValue(ConfigManager.getInstance().getExtraKey(tag, type));
        Pair headerExtras = PairCache.getInstance().getPair(headData.getKeyId(), hashExtraKey);
        if (headerExtras != null)
        {
            headData.setHeaderExtraId(String.valueOf(headerExtras.first));
            headData.setHeaderExtraValue((String)headerExtras.second);
        }
        return headData;
    }

    public static HeadData createHeader(String keyId, String tag, String type, String headerValue, JSONObject headerEx)
    {
        HeadData headData = new HeadData();
        // The key id is set only when SystemUtils.isAllowed() is true; otherwise it keeps
        // HeadData's default value. updateHeaderExtras later uses whatever key id ends up here.
        if (SystemUtils.isAllowed())
            headData.setKeyId(keyId);
        headData.setHashedTag(HaSettings.hashValue(tag));
        headData.setTag(tag);
        headData.setHeaderValue(headerValue);
        headData.setHeaderEx(headerEx);
        // The type is wrapped between a fixed prefix and suffix; for example, type "oper" gives
        // "hioperqrt".
        headData.setTypeKey("hi" + type + "qrt");
        return headData;
    }

    /**
     * Wraps each BaseEvent in an AbstractObservable, keeping array order, in a list presized to
     * the array length. A null array throws a NullPointerException at the length read.
     */
    public static List<StringFormat> wrapEvents(BaseEvent[] baseEvents)
    {
        ArrayList wrappedEvents = new ArrayList(baseEvents.length);
        int i = baseEvents.length;
        for (int j = 0; j < i; j++)
            wrappedEvents.add(new AbstractObservable(baseEvents[j]));
        return wrappedEvents;
    }

    public static AppProperties createAppInfo(String tag, String type, String appVersion)
    {
        AppProperties appInfo = new AppProperties();
        // A null or empty version falls back to the SDK-wide default.
        if (TextUtils.isEmpty(appVersion))
            appVersion = HaSettings.getDefaultVersion();
        fillAppInfo(appInfo, type, tag, appVersion);
        return appInfo;
    }

    private static void fillAppInfo(AppProperties appInfo, String type, String tag, String appVersion)
    {
        appInfo.setSdkVersion(HaSettings.getSdkVersion());
        // The pair must not be null here; its first and second strings fill the two saved-time
        // fields.
        Pair savedTime = ConfigManager.getInstance().getAppPair(tag, type);
        appInfo.setSystemVersion(StreamUtils.getSystemVersion());
        appInfo.setFirstSavedTime((String)savedTime.first);
        appInfo.setSecondSavedTime((String)savedTime.second);
        appInfo.setCountryCode(HaSettings.getCountryCode());
        appInfo.setAppVersion(appVersion);
        appInfo.setAppVersionCode(ConfigManager.getInstance().getAppVersionCode(tag, type));
        appInfo.setAppType(ConfigManager.getInstance().getAppType(tag, type));
        appInfo.setAppFlag(PropertiesStore.getAppFlag(tag));
        appInfo.setAppMark(PropertiesStore.getAppMark(tag));
        appInfo.setAppRole(PropertiesStore.getAppRole(tag));
    }

    /**
     * Fills the identity fields, then resolves a device id. For non-empty batches it also adds a
     * send statistic and the process name. A null devData makes this a no-op.
     */
    private static void fillDeviceInfo(UploadDeviceInfo devData, String tag, String type, List<AppEvent> events)
    {
        if (devData == null)
            return;
        String uid = "";
        String deviceId = "";
        String imei = "";
        String sn = "";
        String deviceKey = ConfigManager.getInstance().getDeviceKey(tag, type);
        IdInfo deviceIdInfo = ConfigManager.getInstance().getIdInfo(tag, type);
        // the configured id goes to the IMEI, UDID or SN field depending on its type
        switch (deviceIdInfo.getType())
        {
            case IMEI:
                imei = deviceIdInfo.getValue();
                break;
            case UDID:
                uid = deviceIdInfo.getValue();
                break;
            case SN:
                sn = deviceIdInfo.getValue();
                break;
            // Any other id type leaves the IMEI, UDID and SN fields empty.
            default:
        }
        devData.setDeviceKey(deviceKey);
        boolean isUuidEnabled = PropertiesStore.isUuidEnabled(tag, type);
        // The device id is resolved in order, and the first non-empty value wins. First comes the
        // stored device id. If UUID is enabled, it then tries the stored UUID, the "global_v2"
        // value under the tag, a secure id, and the "global_v2" "uuid" value. Last, it generates a
        // fresh 32-character hex UUID and persists it. With UUID disabled and no stored id,
        // deviceId stays empty.
        String storedUuid = PropertiesStore.getDeviceId(tag, type);
        if (TextUtils.isEmpty(storedUuid))
        {
            if (isUuidEnabled)
            {
                storedUuid = PropertiesStore.getStoredUuid(tag, type);
                if (TextUtils.isEmpty(storedUuid))
                {
                    storedUuid = SpUtils.get("global_v2", tag, "");
                    // This value is saved back as the device id even when the value read is empty.
                    PropertiesStore.saveDeviceId(storedUuid, tag, type);
                }
                if (TextUtils.isEmpty(storedUuid))
                {
                    // A non-empty secure id is used as is, without being persisted.
                    deviceId = HaSettings.getSecureId(isUuidEnabled);
                    if (TextUtils.isEmpty(deviceId))
                    {
                        storedUuid = SpUtils.get("global_v2", "uuid", "");
                        if (TextUtils.isEmpty(storedUuid))
                        {
                            deviceId = UUID.randomUUID().toString().replace("-", "");
                            SdkInstance.getInstance().getConfig().setUuid(deviceId);
                            SpUtils.put("global_v2", "uuid", deviceId);
                        }
                        else
                        {
                            SdkInstance.getInstance().getConfig().setUuid(storedUuid);
                            deviceId = storedUuid;
                        }
                    }
                }
                else
                {
                    deviceId = storedUuid;
                }
            }
        }
        else
        {
            deviceId = storedUuid;
        }
        devData.setDeviceId(deviceId);
        devData.setImei(imei);
        devData.setAppVersion(ConfigManager.getInstance().getAppVersion(tag, type));
        devData.setDeviceModel(ConfigManager.getInstance().getDeviceModel(tag, type));
        // storedUuid is reused here to hold the device mark, which has nothing to do with the id
        // chosen above.
        storedUuid = PropertiesStore.getDeviceMark(tag, type);
        devData.setUdid(uid);
        devData.setSn(sn);
        devData.setDeviceMark(storedUuid);
        devData.setDeviceExtra(PropertiesStore.getDeviceExtra(tag));
        int eventsCount;
        if (events == null)
            eventsCount = 0;
        else
            eventsCount = events.size();
        // A null or empty batch skips both the send statistic and the process name, so they stay
        // unset.
        if (eventsCount > 0)
        {
            TagTypeStat.TagTypeElement tagType = StatManager.getInstance().stats.tagTypeStat.getTagType(tag, type);
            if (tagType != null)
                devData.setSendStat(tagType.setOutSendCount(eventsCount).toJsonString());
            devData.setProcessName(SystemUtils.getProcessName());
        }
    }

    public static UploadDeviceInfo createDeviceInfo(String tag, String type, List<AppEvent> events)
    {
        UploadDeviceInfo deviceInfo = new UploadDeviceInfo();
        fillDeviceInfo(deviceInfo, tag, type, events);
        return deviceInfo;
    }

    /**
     * Changes the shared KeyInfo from KeyInfoProvider in place. A refresh time of 0 marks first
     * use: the public key is read from a bundled asset, and a new work key is generated and
     * RSA-encrypted with that key. The time, work key, public key and encrypted key are then all
     * stored. Later calls only regenerate and re-encrypt the work key once it is too old, reusing
     * the saved public key.
     */
    private static KeyInfo refreshKeyInfo(Context context)
    {
        KeyInfoProvider keyInfoProvider = KeyInfoProvider.getInstance();
        KeyInfo keyInfo = keyInfoProvider.getKeyInfo();
        long time = keyInfo.getRefreshTime();
        InputStream inStream = null;
        long currentTimeMillis;
        String workKey;
        String encryptedKey;
        try
        {
            if (time == 0L)
            {
                HiLog2.debug("HianalyticsSDK", "first read pubKey from config");
                inStream = context.getResources().getAssets().open("hianalytics_njjn123");
                // The asset is read with readStream using a 2048 argument; an empty result aborts
                // with null, and the refresh time stays 0 so the next call tries again.
                String publicKey = StreamUtils.readStream(inStream, 2048);
                if (TextUtils.isEmpty(publicKey))
                {
                    HiLog2.warn("HianalyticsSDK", "rsa publicKey is empty");
                    return null;
                }
                currentTimeMillis = System.currentTimeMillis();
                workKey = CryptoUtils.generateWorkKey();
                encryptedKey = CryptoUtil.rsaEncrypt(publicKey, workKey);
                keyInfo.setRefreshTime(currentTimeMillis);
                keyInfo.setWorkKey(workKey);
                keyInfo.setPublicKey(publicKey);
                keyInfo.setEncryptedKey(encryptedKey);
                return keyInfo;
            }
            // Worked example: refreshed at 1000 ms and called at 43201001 ms, the difference is
            // exactly 43200000, so no renewal happens because the comparison is strict; one
            // millisecond later triggers it.
            currentTimeMillis = System.currentTimeMillis();
            // the work key is renewed every 12 hours
            if (currentTimeMillis - time > 43200000L)
            {
                HiLog2.info("HianalyticsSDK", "work key refresh");
                workKey = CryptoUtils.generateWorkKey();
                encryptedKey = CryptoUtil.rsaEncrypt(keyInfo.getPublicKey(), workKey);
                keyInfo.setRefreshTime(currentTimeMillis);
                keyInfo.setWorkKey(workKey);
                keyInfo.setEncryptedKey(encryptedKey);
            }
        }
        catch (IOException e)
        {
            // Only an IOException is caught here, and it is desensitized before logging. The
            // KeyInfo keeps whatever state it had before the failure.
            HiLog2.warn("ReportDataHandle", "refreshKey failBy file is corrupted,e=" + SystemUtils.getDesensitizedException(e));
            return null;
        }
        finally
        {
            // The finally block closes the asset stream on every exit; inStream is still null when
            // the first-use branch was not taken.
            ByteCompressor.close(inStream);
        }
        return keyInfo;
    }
}
