package com.hihonor.hosmananger.provider;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import com.hihonor.hosmananger.aidl.constants.Constants;
import com.hihonor.servicecenter.stub.server.StubServer;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.security.MessageDigest;
import org.json.JSONArray;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentProvider;
import unnamed.SignWhitelistHolder;

/**
 * Frequency control through the HOS common provider, as a media app uses it: its behaviours go in with
 * reportEvent, and remoteReachFreqCtrl answers whether a frequency-control id has reached its rule. The rule
 * comes from the stand-in server (cos-app/v1/freqControl/query: two clicks within 60 minutes).
 */
@RunWith(RobolectricTestRunner.class)
public class FreqCtrlProviderTest {
    private static final String AUTHORITY = "com.hihonor.hosmananger.provider.HosCommonProvider";
    private static final String CALLER = "com.example.media";
    private static final byte[] CALLER_SIGNATURE = {1, 2, 3, 4, 5, 6, 7, 8};
    private static final String CLICK = "{\"type\":\"1\",\"value\":\"0\",\"extra\":[{\"target\":\"card\",\"reportInfo\":\"{}\","
            + "\"params\":\"[{\\\"frequencyCtrlId\\\":\\\"fc-1\\\",\\\"frequencyCtrlFlag\\\":\\\"sample-flag-1\\\"}]\"}]}";
    private static final String REACH = "{\"freqCtrFilterParam\":[{\"identifies\":\"svc-1\","
            + "\"frequencyCtrlInfoList\":[{\"frequencyCtrlId\":\"fc-1\",\"frequencyCtrlFlag\":\"sample-flag-1\"}]}]}";

    private ContentProvider provider;

    @BeforeClass
    public static void freshContext() {
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    private Bundle call(String method, String arg) {
        ((ShadowContentProvider) Shadow.extract(provider)).setCallingPackage(CALLER);
        return RuntimeEnvironment.getApplication().getContentResolver().call(AUTHORITY, method, arg, null);
    }

    private boolean reached() throws Exception {
        Bundle answer = call("remoteReachFreqCtrl", REACH);
        assertEquals(200, answer.getInt("code"));
        return new JSONArray(answer.getString("data")).getJSONObject(0).getBoolean("trigger");
    }

    /** Under the rule's click threshold the id is not reached; the click that meets it makes it reached. */
    @Test
    public void reachFollowsTheServedRuleAndTheRecordedClicks() throws Exception {
        GlobalConfigKt.serviceCoreGlobalContext = RuntimeEnvironment.getApplication();
        MMKV.defaultMMKV().encode("agree_status", true);
        PackageInfo caller = new PackageInfo();
        caller.packageName = CALLER;
        caller.signatures = new Signature[] {new Signature(CALLER_SIGNATURE)};
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(caller);
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(CALLER_SIGNATURE)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        SignWhitelistHolder.INSTANCE.getWhitelist().put(CALLER, "media");
        Constants.INSTANCE.getAPP_SIGN_AND_PKG_MAP().put(CALLER, "other|" + hex);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentProviderClient client = resolver.acquireContentProviderClient(AUTHORITY);
        provider = client.getLocalContentProvider();
        client.close();

        try (StubServer server = StubServer.start(new File("stubs/server-data"))) {
            assertEquals(200, call("reportEvent", CLICK).getInt("code"));
            assertEquals(false, reached());
            assertEquals(200, call("reportEvent", CLICK).getInt("code"));
            // the click is recorded on a worker thread; wait for it
            boolean reached = false;
            for (int i = 0; i < 50 && !reached; i++) {
                reached = reached();
                if (!reached) {
                    Thread.sleep(100);
                }
            }
            assertEquals(true, reached);
        } finally {
            MMKV.defaultMMKV().removeValueForKey("agree_status");
        }
    }
}
