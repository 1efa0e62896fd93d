package com.hihonor.hosmananger.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import org.junit.After;
import org.junit.Before;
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
 * reportEvent, and remoteReachFreqCtrl answers whether a frequency-control id has reached its rule. The rules
 * come from the stand-in server (cos-app/v1/freqControl/query: two clicks within 60 minutes for sample-flag-1,
 * two clicks within 30 minutes, not counted across days, for sample-flag-2). Each provider call waits at most
 * 2 s for its report or query and then answers 6006 while the report goes on, so the test waits for the
 * outcome itself (bounded), whatever the machine's speed.
 */
@RunWith(RobolectricTestRunner.class)
public class FreqCtrlProviderTest {
    private static final String AUTHORITY = "com.hihonor.hosmananger.provider.HosCommonProvider";
    private static final String CALLER = "com.example.media";
    private static final byte[] CALLER_SIGNATURE = {1, 2, 3, 4, 5, 6, 7, 8};

    private ContentProvider provider;

    @BeforeClass
    public static void freshContext() {
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    @Before
    public void registerCaller() throws Exception {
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
    }

    @After
    public void removeConsent() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
    }

    private Bundle call(String method, String arg) {
        ((ShadowContentProvider) Shadow.extract(provider)).setCallingPackage(CALLER);
        return RuntimeEnvironment.getApplication().getContentResolver().call(AUTHORITY, method, arg, null);
    }

    /** One click on the card of [id]: answered 200, or 6006 when the report outlives the provider's wait. */
    private void click(String id, String flag) {
        int code = call("reportEvent", "{\"type\":\"1\",\"value\":\"0\",\"extra\":[{\"target\":\"card\",\"reportInfo\":\"{}\","
                + "\"params\":\"[{\\\"frequencyCtrlId\\\":\\\"" + id + "\\\",\\\"frequencyCtrlFlag\\\":\\\"" + flag + "\\\"}]\"}]}")
                .getInt("code");
        assertTrue("reportEvent answered " + code, code == 200 || code == 6006);
    }

    /** Whether [id] has reached its rule, asking again (bounded) while the query outlives the provider's wait. */
    private boolean reached(String id, String flag) throws Exception {
        String arg = "{\"freqCtrFilterParam\":[{\"identifies\":\"svc-1\",\"frequencyCtrlInfoList\":[{\"frequencyCtrlId\":\""
                + id + "\",\"frequencyCtrlFlag\":\"" + flag + "\"}]}]}";
        for (int i = 0; ; i++) {
            Bundle answer = call("remoteReachFreqCtrl", arg);
            if (answer.getInt("code") == 200) {
                return new JSONArray(answer.getString("data")).getJSONObject(0).getBoolean("trigger");
            }
            assertEquals(6006, answer.getInt("code"));
            assertTrue("remoteReachFreqCtrl kept timing out", i < 30);
        }
    }

    /** Waits (at most a minute) until [id] is reached: the clicks are recorded by reports that may still run. */
    private boolean reachedSoon(String id, String flag) throws Exception {
        for (int i = 0; i < 600; i++) {
            if (reached(id, flag)) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /** Under the rule's click threshold the id is not reached; the click that meets it makes it reached. */
    @Test
    public void reachFollowsTheServedRuleAndTheRecordedClicks() throws Exception {
        try (StubServer server = StubServer.start(new File("stubs/server-data"))) {
            click("fc-1", "sample-flag-1");
            assertFalse(reached("fc-1", "sample-flag-1"));
            click("fc-1", "sample-flag-1");
            assertTrue(reachedSoon("fc-1", "sample-flag-1"));
        }
    }

    /** A rule shorter than a day that does not count across days still counts the clicks just made. */
    @Test
    public void aShortRuleNotCountedAcrossDaysCountsTheClicksJustMade() throws Exception {
        try (StubServer server = StubServer.start(new File("stubs/server-data"))) {
            click("fc-2", "sample-flag-2");
            assertFalse(reached("fc-2", "sample-flag-2"));
            click("fc-2", "sample-flag-2");
            assertTrue(reachedSoon("fc-2", "sample-flag-2"));
        }
    }
}
