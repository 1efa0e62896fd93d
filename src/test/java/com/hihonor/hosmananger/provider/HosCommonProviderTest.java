package com.hihonor.hosmananger.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import com.hihonor.hosmananger.aidl.constants.Constants;
import com.hihonor.servicecore.utils.SPUtils;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.security.MessageDigest;
import org.json.JSONObject;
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
 * The HOS common provider as a media app reaches it through the ContentResolver: the caller checks
 * (consent 1007, whitelist 1002, signature 1003) and the methods it dispatches. The whitelists ship
 * empty, so each test enters one caller as a shipped whitelist would: its package with the SHA-256
 * of its signature.
 */
@RunWith(RobolectricTestRunner.class)
public class HosCommonProviderTest {
    private static final String AUTHORITY = "com.hihonor.hosmananger.provider.HosCommonProvider";
    private static final String CALLER = "com.example.media";
    private static final byte[] CALLER_SIGNATURE = {1, 2, 3, 4, 5, 6, 7, 8};

    private ContentProvider provider;

    @BeforeClass
    public static void freshContext() {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    @Before
    public void whitelistedSignedCaller() throws Exception {
        // Each test is a fresh start of the app with its own Application; the app keeps the first context it
        // is given, so it is handed this test's one.
        GlobalConfigKt.serviceCoreGlobalContext = RuntimeEnvironment.getApplication();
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
        ContentProviderClient client = resolver().acquireContentProviderClient(AUTHORITY);
        provider = client.getLocalContentProvider();
        client.close();
    }

    @After
    public void forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
    }

    private static ContentResolver resolver() {
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    private Bundle call(String caller, String method, String arg) {
        ((ShadowContentProvider) Shadow.extract(provider)).setCallingPackage(caller);
        // By authority, as a client calls it: the provider answers through its call(authority, method, arg, extras).
        return resolver().call(AUTHORITY, method, arg, null);
    }

    private static String codeAndMessage(Bundle answer) {
        return answer.getInt("code") + " " + answer.getString("message");
    }

    /** A signed, whitelisted caller gets the HOS UUID, and after hosUUIDUpdateMethod a new one. */
    @Test
    public void signedCallerGetsAndRenewsTheUuid() throws Exception {
        MMKV.defaultMMKV().encode("agree_status", true);
        Bundle first = call(CALLER, "hosUUIDMethod", "{}");
        assertEquals(200, first.getInt("code"));
        String uuid = new JSONObject(first.getString("data")).getString("hos_uuid");
        assertEquals(32, uuid.length());
        assertEquals(uuid, new JSONObject(call(CALLER, "hosUUIDMethod", "{}").getString("data")).getString("hos_uuid"));

        assertEquals("200 update uuid success", codeAndMessage(call(CALLER, "hosUUIDUpdateMethod", null)));
        String renewed = new JSONObject(call(CALLER, "hosUUIDMethod", "{}").getString("data")).getString("hos_uuid");
        assertNotEquals(uuid, renewed);
    }

    /** The checks in their order: consent before all, then the caller's package on the whitelist, then its signature. */
    @Test
    public void callersFailingTheChecksAreRefused() {
        assertEquals("1007 privacy is not agree", codeAndMessage(call(CALLER, "hosUUIDMethod", "{}")));
        MMKV.defaultMMKV().encode("agree_status", true);
        assertEquals("1002 package name is not pass", codeAndMessage(call("com.example.other", "hosUUIDMethod", "{}")));

        // On the whitelist but signed otherwise, or not installed at all (no signature to hash).
        PackageInfo impostor = new PackageInfo();
        impostor.packageName = "com.example.impostor";
        impostor.signatures = new Signature[] {new Signature(new byte[] {9, 9, 9})};
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(impostor);
        SignWhitelistHolder.INSTANCE.getWhitelist().put("com.example.impostor", "media");
        Constants.INSTANCE.getAPP_SIGN_AND_PKG_MAP().put("com.example.impostor", Constants.INSTANCE.getAPP_SIGN_AND_PKG_MAP().get(CALLER));
        assertEquals("1003 sign is not pass", codeAndMessage(call("com.example.impostor", "hosUUIDMethod", "{}")));
        SignWhitelistHolder.INSTANCE.getWhitelist().put("com.example.gone", "media");
        assertEquals("1003 sign is null", codeAndMessage(call("com.example.gone", "hosUUIDMethod", "{}")));
    }

    /**
     * hosCheckAppPermission answers 200 when one of the asked permissions ("**_**"-separated) is in the
     * permission table the HOS cloud config stores, -5 otherwise.
     */
    @Test
    public void appPermissionCheckFollowsTheStoredTable() {
        MMKV.defaultMMKV().encode("agree_status", true);
        SPUtils.INSTANCE.save(RuntimeEnvironment.getApplication(), "APP_CONFIG_FILE", "appApkPermissions",
                "[{\"permissions\":\"android.permission.CAMERA\",\"title\":\"Camera\",\"explain\":\"Takes photos\",\"parent\":\"media\",\"parentName\":\"Media\"}]");
        assertEquals(200, call(CALLER, "hosCheckAppPermission", "android.permission.SEND_SMS**_**android.permission.CAMERA").getInt("code"));
        assertEquals(-5, call(CALLER, "hosCheckAppPermission", "android.permission.SEND_SMS").getInt("code"));
    }

    /**
     * hosInstallAppMethod: a click on a resource whose AG SDK app is not installed is taken over by the
     * install flow (data "200"); a resource without such an app, or an installed one, is left to the caller (data "400004").
     */
    @Test
    public void installMethodInterceptsOnlyUninstalledAgSdkApps() {
        MMKV.defaultMMKV().encode("agree_status", true);
        String resource = "{\"recallInfo\":{\"recallList\":[{\"recallType\":\"2\",\"appInfoForAGSdk\":{\"appPkgName\":\"%s\"}}]}}";
        assertEquals("200", call(CALLER, "hosInstallAppMethod", String.format(resource, "com.example.game")).getString("data"));
        assertEquals("400004", call(CALLER, "hosInstallAppMethod", String.format(resource, CALLER)).getString("data"));
        assertEquals("400004", call(CALLER, "hosInstallAppMethod", "{\"recallInfo\":{\"recallList\":[]}}").getString("data"));
    }

    /** A method the provider does not register answers 1001; a multi-entrance track without events answers -1. */
    @Test
    public void unknownMethodAndEmptyTrackAreAnswered() {
        MMKV.defaultMMKV().encode("agree_status", true);
        assertEquals(1001, call(CALLER, "noSuchMethod", "{}").getInt("code"));
        assertEquals("-1 params is null", codeAndMessage(call(CALLER, "multiEntranceTrackMethod", "")));
    }
}
