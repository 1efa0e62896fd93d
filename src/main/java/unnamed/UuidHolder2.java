/*
 * Supplies a device UUID from a system content provider and caches it by day. getUuid returns the
 * store's uuid when the store's day is today. Otherwise, if the request client allows provider
 * calls, it uses the copy in shared preferences when that copy's version matches the non-zero
 * Settings.Global version, and else asks the provider. A provider code other than 200 switches the
 * client off for the day. updateUuid clears the stored uuid and asks the provider to regenerate,
 * returning a code and message. Both public methods are synchronized on this object, so their
 * steps never interleave.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.provider.Settings;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONObject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class UuidHolder2 implements UuidProvider {
    /**
     * Holds the cached uuid and its day. It is made on first use through UuidStoreFactory and
     * shared by getUuid and updateUuid.
     */
    public final Lazy uuidStoreLazy = (Lazy) LazyKt.lazy(UuidStoreFactory.INSTANCE);
    /**
     * Made on first use; tracks whether provider calls are allowed and the day they were last
     * switched off.
     */
    public final Lazy clientLazy;

    public UuidHolder2() {
        final class ClientFactory extends Lambda implements Function0 {
            public ClientFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new RequestClient();
            }
        }
        clientLazy = (Lazy) LazyKt.lazy(new ClientFactory());
    }

    @Override
    public final synchronized String getUuid(Context context) {
        String str = null;
        // Today's date as text in HosUtils2's date format. It is compared as a string with the
        // store's day and with the client's updateDay.
        String format = HosUtils2.getDateFormat().format(Long.valueOf(System.currentTimeMillis()));
        StringBuilder sb = new StringBuilder("UUIDHolder getUUID updateDay=");
        sb.append(getUuidStore().uuidTime);
        sb.append(", currentDay=");
        sb.append(format);
        sb.append(", requestClient Day=");
        sb.append(getClient().updateDay);
        Log.d("HosUUID", sb.toString());
        // A same-day hit returns the stored value with no preference read and no provider call.
        if (Intrinsics.areEqual(getUuidStore().uuidTime, format)) {
            return getUuidStore().uuid;
        }
        // Re-enables the client unless the store has no day yet and the client was switched off
        // today. For example, if today's provider call answered 500 and the store is still empty,
        // a second call today returns null below without asking again. On the next day the dates
        // differ, so calls resume.
        if (getUuidStore().uuidTime != null || !Intrinsics.areEqual(getClient().updateDay, format)) {
            getClient().setValid(true);
        }
        if (!getClient().valid) {
            Log.i("HosUUID", "UUIDHolder invalid client");
            return null;
        }
        AnalyticsRecord readSdkUuid = readSdkUuid(context);
        Number number = readSdkUuid.timestamp;
        long settingsVersion = readSettingsVersion(context);
        Log.i("HosUUID", "UUIDHolder isSameVersion settings=" + settingsVersion + ", sdkVersion=" + number);
        // The stored copy counts only when its non-zero version matches the settings version.
        Boolean isSameVersion;
        if (number == null) {
            isSameVersion = null;
        } else {
            long sdkVersion = number.longValue();
            isSameVersion = sdkVersion != 0L && sdkVersion == settingsVersion;
        }
        String uuid;
        // For example, a saved version of 3 with a settings version of 3 uses the saved text. A
        // settings version of 4 sends 4 to the provider instead.
        if (isSameVersion == null ? false : isSameVersion.booleanValue()) {
            uuid = readSdkUuid.text;
            // The versions matched but no uuid text was saved, so the provider is asked with the
            // same version.
            if (uuid == null) {
                Log.e("HosUUID", "UUIDHolder sdk sp uuid is null");
                uuid = queryRemoteUuid(context, settingsVersion);
            }
        } else {
            uuid = queryRemoteUuid(context, settingsVersion);
        }
        Log.d("HosUUID", Intrinsics.stringPlus("UUIDHolder getUuid is null:", Boolean.valueOf(uuid == null || uuid.length() == 0)));
        // Only a non-null result reaches the store, so a failed lookup leaves the store as it was
        // and the next call repeats these steps. An empty string counts as a result.
        if (uuid != null) {
            getUuidStore().setUuid(uuid);
            str = uuid;
        }
        return str;
    }

    public final RequestClient getClient() {
        return (RequestClient) this.clientLazy.getValue();
    }

    public final UuidHolder getUuidStore() {
        return (UuidHolder) this.uuidStoreLazy.getValue();
    }

    /**
     * Parses the JSON kept under "sdk_hos_uuid_info_key" in the "sdk_uuid_infos_file" preferences:
     * the "uuid" field goes into text and the "version" field into timestamp. It never returns
     * null, since missing preferences, a missing entry or broken JSON all give an empty record.
     */
    public final AnalyticsRecord readSdkUuid(Context context) {
        AnalyticsRecord analyticsRecord;
        try {
            analyticsRecord = null;
            SharedPreferences sharedPreferences;
            try {
                sharedPreferences = context.getSharedPreferences("sdk_uuid_infos_file", 0);
            } catch (IllegalStateException e) {
                Log.e("SPTools", Intrinsics.stringPlus("getSharedPreferences message=", e.getMessage()));
                sharedPreferences = null;
            }
            String string = sharedPreferences == null ? null : sharedPreferences.getString("sdk_hos_uuid_info_key", null);
            Log.d("HosUUID", Intrinsics.stringPlus("UUIDHolder readSDKUUID uuid info is null=", Boolean.valueOf(string == null)));
            if (string != null) {
                analyticsRecord = new AnalyticsRecord();
                JSONObject json2 = new JSONObject(string);
                analyticsRecord.text = json2.optString("uuid", null);
                long optLong = json2.optLong("version");
                // A version of 0, or no version at all, is kept as null, so such an entry never
                // counts as the same version.
                analyticsRecord.timestamp = optLong != 0L ? Long.valueOf(optLong) : null;
            }
            if (analyticsRecord == null) {
                analyticsRecord = new AnalyticsRecord();
            }
        } catch (Exception e) {
            analyticsRecord = new AnalyticsRecord();
        }
        return analyticsRecord;
    }

    /**
     * Reads the JSON in the Settings.Global string "hos_uuid_key" and returns its "version". A
     * missing setting, broken JSON, a missing version or any other exception gives 0, which
     * getUuid never treats as a match.
     */
    public final long readSettingsVersion(Context context) {
        try {
            String string = Settings.Global.getString(context.getContentResolver(), "hos_uuid_key");
            LongHolder longHolder = null;
            if (string != null) {
                try {
                    longHolder = new LongHolder(new JSONObject(string).optLong("version"));
                } catch (Exception e) {
                    Log.e("HosUUID", Intrinsics.stringPlus("toHosUuidData exception: ", e));
                }
            }
            if (longHolder != null) {
                Long value = longHolder.value;
                if (value != null) {
                    return value;
                }
            }
        } catch (Exception e2) {
        }
        return 0L;
    }

    @Override
    public final synchronized UpdateResult updateUuid(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        UuidHolder uuidStore = getUuidStore();
        UpdateResult _updateRemoteUUID = null;
        uuidStore.setUuid(null);
        Log.d("HosUUID", "UUIDHolder updateRemoteUUID uuid");
        if (!HosUtils2.isSupportDeviceUuid(context)) {
            _updateRemoteUUID = new UpdateResult(Integer.valueOf(-201), "updateRemoteUUID not support hos uuid");
        } else {
            try {
                String providerUri = HosUtils2.getProviderUri(context);
                if (StringsKt.isBlank(providerUri)) {
                    _updateRemoteUUID = new UpdateResult(Integer.valueOf(-200), "providerUri is blank");
                } else {
                    Uri uri = Uri.parse(providerUri);
                    ContentResolver contentResolver = context.getContentResolver();
                    if (contentResolver != null) {
                        BaseBundle bundle = contentResolver.call(uri, "hosUUIDUpdateMethod", null, null);
                        if (bundle != null) {
                            int code = bundle.getInt("code");
                            String message = bundle.getString("message");
                            Log.i("HosUUID", "UUIDHolder provider response: date=" + code + ", message=" + message);
                            _updateRemoteUUID = new UpdateResult(Integer.valueOf(code), message);
                        }
                    }
                    if (_updateRemoteUUID == null) {
                        Log.e("HosUUID", "UUIDHolder updateRemoteUUID not find provider");
                        _updateRemoteUUID = new UpdateResult(Integer.valueOf(-200), "updateRemoteUUID not find provider");
                    }
                }
            } catch (Exception e) {
                Log.e("HosUUID", Intrinsics.stringPlus("UUIDHolder createUUID exception: ", e));
                _updateRemoteUUID = new UpdateResult(Integer.valueOf(-200), Intrinsics.stringPlus("updateRemoteUUID call provider exception: ", e.getMessage()));
            }
        }
        Integer num = _updateRemoteUUID.resultCode;
        boolean z = true;
        // Only code 200 counts as success, and this affects just the logging; the result goes back
        // unchanged either way.
        if (num == null || num.intValue() != 200) {
            z = false;
        }
        if (!z) {
            Log.i("HosUUID", Intrinsics.stringPlus("UUIDHolder updateUuid failed reason=", _updateRemoteUUID));
        }
        Log.i("HosUUID", Intrinsics.stringPlus("UUIDHolder updateUuid result=", _updateRemoteUUID));
        return _updateRemoteUUID;
    }

    /**
     * Gate for provider calls that starts valid. Switching it off records today's date in
     * updateDay, while switching it on keeps the old date for getUuid to compare.
     */
    public final class RequestClient {
        public String updateDay;
        public boolean valid;

        public RequestClient() {
            this.valid = true;
        }

        public final void setValid(boolean value) {
            if (!value) {
                this.updateDay = HosUtils2.getDateFormat().format(Long.valueOf(System.currentTimeMillis()));
            }
            this.valid = value;
        }
    }

    /**
     * Asks the provider's "hosUUIDMethod" for a uuid, sending {"hos_uuid_version": version as
     * text}. It returns null for an unsupported device, a blank URI, a missing resolver or bundle,
     * a failed call, or bad data.
     */
    public final String queryRemoteUuid(Context context, long version) {
        String uuid;
        Log.d("HosUUID", "UUIDHolder queryRemoteUUID uuid");
        if (!HosUtils2.isSupportDeviceUuid(context)) {
            Log.i("HosUUID", "UUIDHolder not support hos uuid");
            return null;
        }
        try {
            String providerUri = HosUtils2.getProviderUri(context);
            if (StringsKt.isBlank(providerUri)) {
                Log.i("HosUUID", "UUIDHolder providerUri is blank");
                return null;
            }
            Uri uri = Uri.parse(providerUri);
            String versionText = String.valueOf(version);
            JSONObject request = new JSONObject();
            request.putOpt("hos_uuid_version", versionText);
            String requestJson = NBSJSONObjectInstrumentation.toString(request);
            Intrinsics.checkNotNullExpressionValue(requestJson, "json.toString()");
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                BaseBundle bundle = contentResolver.call(uri, "hosUUIDMethod", requestJson, null);
                if (bundle != null) {
                    // The raw code is compared by equals with Integer 200, so a code stored as a
                    // Long, or as the String "200", counts as a failure.
                    Object code = bundle.get("code");
                    String data = bundle.getString("data");
                    Log.i("HosUUID", "UUIDHolder provider response: date=" + code + ", data is null?=" + (data == null));
                    if (Intrinsics.areEqual(code, 200)) {
                        RemoteUuidInfo info = new RemoteUuidInfo();
                        // Blank or broken data gives null without switching the client off.
                        if (data != null && !StringsKt.isBlank(data)) {
                            try {
                                JSONObject response = new JSONObject(data);
                                info.uuid = response.optString("hos_uuid", null);
                                response.optString("hos_uuid_date");
                            } catch (Exception e) {
                                info = null;
                            }
                        } else {
                            info = null;
                        }
                        uuid = info != null ? info.uuid : null;
                    } else {
                        Log.e("HosUUID", Intrinsics.stringPlus("UUIDHolder provider call response failed code=", code));
                        // Any other code switches provider calls off for the rest of today.
                        getClient().setValid(false);
                        uuid = null;
                    }
                } else {
                    uuid = null;
                }
            } else {
                uuid = null;
            }
            if (uuid == null) {
                Log.e("HosUUID", "UUIDHolder provider call response null");
            }
        } catch (Exception e2) {
            Log.e("HosUUID", Intrinsics.stringPlus("UUIDHolder createUUID exception: ", e2));
            uuid = null;
        }
        // A found uuid is handed to RedDotHelper.saveUuidInfo as {"uuid", "version"}, the shape
        // readSdkUuid parses. A version of 0 becomes null, and JSONObject.put with null drops the
        // key, so that entry later reads as having no version. A failed write is only logged, and
        // the uuid is still returned.
        if (uuid != null) {
            try {
                Long l = version == 0 ? null : Long.valueOf(version);
                JSONObject json = new JSONObject();
                json.put("uuid", uuid);
                json.put("version", l);
                String it = NBSJSONObjectInstrumentation.toString(json);
                Intrinsics.checkNotNullExpressionValue(it, "json.toString()");
                RedDotHelper.saveUuidInfo(context, it);
            } catch (Exception e) {
                Log.e("HosUUID", Intrinsics.stringPlus("UUIDHolder writeSDKInfo failed=", e));
            }
        }
        return uuid;
    }
}
