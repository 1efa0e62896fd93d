package com.hihonor.hosmananger.appinstall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import com.hihonor.hosmananger.aidl.ISDKServiceInterface;
import com.hihonor.hosmananger.aidl.RemoteCallResultCallBack;
import com.hihonor.hosmananger.aidl.constants.Constants;
import com.hihonor.hosmananger.aidl.service.HosManagerService;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import unnamed.CrashHandler;
import unnamed.DownloadInstallTracker;
import unnamed.SignWhitelistHolder;

/**
 * The download/recall command (exeSfDownOrRecallApp) of the HOS service opens the install pages
 * for the resource the media app sends: the dialog page for an app to download without a landing
 * page, the market page for an AG SDK app whose landing page type is "0". The whitelists ship
 * empty, so the caller (the binder's calling package) is entered as a shipped whitelist would.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallPagesFromCommandTest {
    private static final byte[] CALLER_SIGNATURE = {5, 4, 3, 2, 1};
    private final List<String> answers = new ArrayList<>();
    private IBinder binder;
    private Throwable mainThreadCrash;

    @BeforeClass
    public static void freshContext() {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    @Before
    public void bindAsSignedCaller() throws Exception {
        // Each test is a fresh start of the app with its own Application; the app keeps the first context it
        // is given, so it is handed this test's one.
        GlobalConfigKt.serviceCoreGlobalContext = RuntimeEnvironment.getApplication();
        MMKV.defaultMMKV().encode("agree_status", true);
        Application app = RuntimeEnvironment.getApplication();
        String caller = app.getPackageManager().getNameForUid(Binder.getCallingUid());
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(caller).signatures =
                new Signature[] {new Signature(CALLER_SIGNATURE)};
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(CALLER_SIGNATURE)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        SignWhitelistHolder.INSTANCE.getWhitelist().put(caller, hex.toString());
        Constants.INSTANCE.getAPP_SIGN_AND_PKG_MAP().put(caller, hex.toString());
        Intent intent = new Intent("com.hihonor.servicecenter.HosManagerService").setPackage(app.getPackageName());
        binder = Robolectric.buildService(HosManagerService.class, intent).create().get().onBind(intent);
        assertNotNull(binder);
        Thread main = Looper.getMainLooper().getThread();
        CrashHandler.defaultHandler = (thread, e) -> {
            if (thread == main) {
                mainThreadCrash = e;
            }
        };
    }

    @After
    public void forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
    }

    /** As the aidl proxy marshals callRemote(cmdCode, params, isZip, callback, version). */
    private void downOrRecall(String params) throws Exception {
        callRemote("exeSfDownOrRecallApp", params);
    }

    private void callRemote(String cmdCode, String params) throws Exception {
        RemoteCallResultCallBack.Stub callback = new RemoteCallResultCallBack.Stub() {
            @Override
            public void onRemoteCallResult(String cmd, int code, String data, String msg, boolean isZip) {
                answers.add(code + " " + msg);
            }
        };
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(ISDKServiceInterface.DESCRIPTOR);
        data.writeString(cmdCode);
        data.writeString(params);
        data.writeInt(0);
        data.writeStrongBinder(callback);
        data.writeInt(1);
        data.setDataPosition(0);
        binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, Parcel.obtain(), 0);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private <T extends Activity> T openStarted(Class<T> page) {
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(page, started).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(mainThreadCrash);
        return activity;
    }

    @Test
    public void appToDownloadOpensTheDialogPage() throws Exception {
        downOrRecall("{\"resource\":\"{\\\"recallInfo\\\":{\\\"recallList\\\":[{\\\"recallType\\\":\\\"1\\\","
                + "\\\"appInfoForUpdater\\\":{\\\"appName\\\":\\\"Game\\\",\\\"appPkgName\\\":\\\"com.example.game\\\"}}]}}\",\"extra\":\"x\"}");
        assertEquals(List.of("0 start dialog activity success"), answers);
        DialogActivity page = openStarted(DialogActivity.class);
        assertEquals("1", page.getIntent().getStringExtra("proPurpose"));
        assertEquals(0, page.getIntent().getIntExtra("listIndex", -1));
        assertFalse(page.isFinishing());
    }

    /**
     * The dialog's install button closes the page and hands the download, with the request's trace id, to the
     * install SDK, whose stand-in refuses it: nothing starts and nothing more is answered. The resource has its
     * own unique id: the tracker keeps one download per unique id.
     */
    @Test
    public void installButtonHandsTheDownloadToTheInstallSdk() throws Exception {
        downOrRecall("{\"resource\":\"{\\\"baseInfo\\\":{\\\"uniqueId\\\":\\\"install-button\\\"},\\\"recallInfo\\\":{\\\"recallList\\\":[{\\\"recallType\\\":\\\"1\\\","
                + "\\\"appInfoForUpdater\\\":{\\\"appName\\\":\\\"Game\\\",\\\"appPkgName\\\":\\\"com.example.game\\\"}}]}}\",\"extra\":\"x\"}");
        DialogActivity page = openStarted(DialogActivity.class);
        String traceId = page.getIntent().getStringExtra("traceId");
        page.getDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        boolean handedOn = false;
        for (int i = 0; i < 50 && !handedOn; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            handedOn = DownloadInstallTracker.pendingResources.stream().anyMatch(m -> traceId.equals(m.traceId));
        }
        assertTrue(handedOn);
        assertTrue(page.isFinishing());
        assertEquals(List.of("0 start dialog activity success"), answers);
    }

    /**
     * The direct-install command opens the dialog page without its download dialog; off WIFI (the host's network
     * is mobile) the page first asks about the traffic, and its confirm answers 2 and closes the page.
     */
    @Test
    public void directInstallOffWifiAsksAboutTheTrafficFirst() throws Exception {
        callRemote("exeSfDirectInstallApp", "{\"resource\":\"{\\\"recallInfo\\\":{\\\"recallList\\\":[{\\\"recallType\\\":\\\"1\\\","
                + "\\\"appInfoForUpdater\\\":{\\\"appName\\\":\\\"Game\\\",\\\"appPkgName\\\":\\\"com.example.game\\\"}}]}}\",\"extra\":\"x\"}");
        DialogActivity page = openStarted(DialogActivity.class);
        assertEquals(1, page.getIntent().getIntExtra("directInstall", 0));
        assertTrue(page.getDialog().isShowing());
        page.getDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("0 start dialog activity success", "2 null"), answers);
        assertTrue(page.isFinishing());
    }

    /**
     * A recall of a preloaded app whose package file can't be found (no preload list on this device) shows no
     * dialog; the page closes instead of staying open and empty.
     */
    @Test
    public void recallOfAnUnfoundPreloadedAppClosesThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogActivity.class)
                .putExtra("proPurpose", "0")
                .putExtra("listIndex", 0)
                .putExtra("resourceStr", "{\"recallInfo\":{\"recallList\":[{\"recallType\":\"0\","
                        + "\"appInfoForPreload\":{\"appName\":\"Game\",\"appPkgName\":\"com.example.game\"}}]}}");
        DialogActivity page = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(page.getDialog());
        assertTrue(page.isFinishing());
    }

    @Test
    public void agSdkAppWithMarketLandingOpensTheMarketPage() throws Exception {
        downOrRecall("{\"recallInfo\":{\"recallList\":[{\"recallType\":\"2\",\"appInfoForAGSdk\":{\"appName\":\"Game\","
                + "\"appPkgName\":\"com.example.game\",\"landingPageType\":\"0\",\"landingPageUrl\":\"https://market.example/app\"}}]}}");
        assertEquals(List.of("0 start dialog activity success"), answers);
        AppMarketDLActivity page = openStarted(AppMarketDLActivity.class);
        assertEquals("2", page.getIntent().getStringExtra("proPurpose"));
    }

    /** An AG SDK app whose landing page is a web page goes to the install web page instead of the market page. */
    @Test
    public void agSdkAppWithWebLandingGoesToTheWebPage() throws Exception {
        downOrRecall("{\"recallInfo\":{\"recallList\":[{\"recallType\":\"2\",\"appInfoForAGSdk\":{\"appName\":\"Game\","
                + "\"appPkgName\":\"com.example.game\",\"landingPageType\":\"1\",\"landingPageUrl\":\"https://landing.example/app\"}}]}}");
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("proPurpose"));
    }

    /** Resources that can't be installed are answered and open nothing: no recall list 20011, unreadable params 6002. */
    @Test
    public void resourceWithoutInstallableAppIsRefused() throws Exception {
        downOrRecall("{\"recallInfo\":{\"recallList\":[]}}");
        downOrRecall("not json");
        assertEquals(List.of("20011 no recall or download app", "6002 Illegal parameter: Data parsing failed"), answers);
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
