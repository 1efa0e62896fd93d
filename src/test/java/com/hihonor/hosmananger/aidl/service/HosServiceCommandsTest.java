package com.hihonor.hosmananger.aidl.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import com.hihonor.hos.api.global.HosGlobal;
import com.hihonor.servicecardcenter.bean.SpaceInfo;
import com.hihonor.servicecardcenter.feature.cardservice.data.BusinessPushRepositoryImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.Continuation;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import unnamed.AppBuildInfo;
import unnamed.HosExpireResourceManager;
import unnamed.OperationManager;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import com.hihonor.hosmananger.aidl.ISDKServiceInterface;
import com.hihonor.hosmananger.aidl.RemoteCallResultCallBack;
import com.hihonor.hosmananger.aidl.constants.Constants;
import com.hihonor.servicecenter.stub.server.StubServer;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.io.File;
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
import org.robolectric.annotation.Config;
import com.hihonor.servicecardcenter.feature.background.RecordingAnalytics;
import java.util.Map;
import unnamed.SignWhitelistHolder;

/**
 * callRemote on the binder the HOS service hands a whitelisted, signed caller. The whitelists ship
 * empty, so the test enters the caller (here the binder's calling package) as a shipped whitelist
 * would: its package with the SHA-256 of its signature.
 */
@RunWith(RobolectricTestRunner.class)
public class HosServiceCommandsTest {
    private static final byte[] CALLER_SIGNATURE = {7, 7, 7, 1, 2, 3};
    private final List<String> answers = new ArrayList<>();
    private final List<String> answerData = new ArrayList<>();
    private IBinder binder;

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
        String caller = app.getPackageManager().getNameForUid(android.os.Binder.getCallingUid());
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(caller).signatures =
                new Signature[] {new Signature(CALLER_SIGNATURE)};
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(CALLER_SIGNATURE)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        SignWhitelistHolder.INSTANCE.getWhitelist().put(caller, hex.toString());
        Constants.INSTANCE.getAPP_SIGN_AND_PKG_MAP().put(caller, hex.toString());
        Intent intent = new Intent("com.hihonor.servicecenter.HosManagerService").setPackage(app.getPackageName());
        HosManagerService service = Robolectric.buildService(HosManagerService.class, intent).create().get();
        binder = service.onBind(intent);
        assertNotNull(binder);
    }

    @After
    public void forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
    }

    /** As the aidl proxy marshals callRemote(cmdCode, params, isZip, callback, version). */
    private void callRemote(String cmdCode, String params) throws Exception {
        RemoteCallResultCallBack.Stub callback = new RemoteCallResultCallBack.Stub() {
            @Override
            public void onRemoteCallResult(String cmd, int code, String data, String msg, boolean isZip) {
                answers.add(cmdCode + " " + code);
                answerData.add(data);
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

    /** exeSfOpenAppPermission opens the app-permission page with the asked permissions and answers 200. */
    @Test
    public void openAppPermissionCommandOpensThePage() throws Exception {
        callRemote("exeSfOpenAppPermission", "android.permission.CAMERA**_**android.permission.RECORD_AUDIO");
        assertEquals(List.of("exeSfOpenAppPermission 200"), answers);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.hihonor.hosmananger.appinstall.activity.AppPermissionActivity", started.getComponent().getClassName());
        assertArrayEquals(new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, started.getStringArrayExtra("appPermission"));
    }

    /** remoteSpaceConfig asks the server for the caller's booth (space) configuration and hands its data on with 200. */
    @Test
    public void spaceConfigCommandAnswersWithTheServersAreas() throws Exception {
        try (StubServer server = StubServer.start(new File("stubs/server-data"))) {
            callRemote("remoteSpaceConfig", "{\"sdkVersionCode\":\"80008100\",\"eventTime\":1}");
            for (int i = 0; i < 50 && answers.isEmpty(); i++) {
                Thread.sleep(100);
            }
        }
        assertEquals(List.of("remoteSpaceConfig 200"), answers);
        assertTrue(answerData.get(0), answerData.get(0).contains("\"spaceCode\":\"sample-space-1\""));
    }

    /** remoteResourceData asks the server for the resources of the caller's booths and hands them on with 200, each with its resource id. */
    @Test
    public void resourceCommandAnswersWithTheServersResources() throws Exception {
        try (StubServer server = StubServer.start(new File("stubs/server-data"))) {
            callRemote("remoteResourceData", "{\"sdkVersionCode\":\"80008100\",\"boothInfo\":[{\"boothId\":\"sample-space-1\"}],\"switches\":[],\"eventTime\":1}");
            for (int i = 0; i < 50 && answers.isEmpty(); i++) {
                Thread.sleep(100);
            }
        }
        assertEquals(List.of("remoteResourceData 200"), answers);
        assertTrue(answerData.get(0), answerData.get(0).contains("\"resourceId\":\"sample-request_1_app\""));
    }

    /** remoteCommonRes sends the server the caller's access info, with this HOS SDK's own version as sdkPkgVersion. */
    @Test
    public void commonResourceCommandSendsTheSdkPackageVersion() throws Exception {
        List<String> bodies = new ArrayList<>();
        try (StubServer server = StubServer.start(new File("stubs/server-data"))) {
            callRemote("remoteCommonRes", "{\"reqId\":\"r1\"}");
            for (int i = 0; i < 50 && answers.isEmpty(); i++) {
                Thread.sleep(100);
            }
            for (int i = server.requestCount(); i > 0; i--) {
                okhttp3.mockwebserver.RecordedRequest request = server.takeRequest();
                if (request.getPath().endsWith("/queryResourceByBizCode")) bodies.add(request.getBody().readUtf8());
            }
        }
        assertEquals(1, bodies.size());
        assertTrue(bodies.get(0), bodies.get(0).contains("\"sdkPkgVersion\":\"" + AppBuildInfo.instance.getVersionCode() + "\""));
    }

    /** remoteResourceData with params of the wrong shape (boothInfo not a list) is answered as unparsable, 6002. */
    @Test
    public void resourceCommandWithParamsOfTheWrongShapeIsAnswered() throws Exception {
        callRemote("remoteResourceData", "{\"sdkVersionCode\":\"80008100\",\"boothInfo\":\"sample-space-1\",\"eventTime\":1}");
        for (int i = 0; i < 50 && answers.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(List.of("remoteResourceData 6002"), answers);
    }

    /**
     * The fetched resources are kept in the expired-resource store; an exposure track of one with state "-1"
     * (shown) answers 200 and removes it there, as HosExpireResourceManager says.
     */
    @Test
    public void exposureTrackRemovesTheShownResourceFromTheStore() throws Exception {
        String key = "sample-space-1_sample-request_1_app";
        try (StubServer server = StubServer.start(new File("stubs/server-data"))) {
            callRemote("remoteResourceData", "{\"sdkVersionCode\":\"80008100\",\"boothInfo\":[{\"boothId\":\"sample-space-1\"}],\"switches\":[],\"eventTime\":1}");
            for (int i = 0; i < 50 && stored(key) == null; i++) {
                Thread.sleep(100);
            }
        }
        assertNotNull(stored(key));
        callRemote("exeExposureTrack", "{\"resource\":\"{\\\"spaceCode\\\":\\\"sample-space-1\\\",\\\"baseInfo\\\":"
                + "{\\\"resourceId\\\":\\\"sample-request_1_app\\\"}}\",\"exposure\":{\"showId\":\"show-1\",\"state\":\"-1\"}}");
        for (int i = 0; i < 50 && stored(key) != null; i++) {
            Thread.sleep(100);
        }
        assertEquals(List.of("remoteResourceData 200", "exeExposureTrack 200"), answers);
        assertNull(stored(key));
    }

    /** A click track goes to the analytics SDK, which the tracker sets up on its first event, as the caller's click (event_type "1"). */
    @Test
    @Config(shadows = RecordingAnalytics.class)
    public void clickTrackGoesToTheAnalyticsSdk() throws Exception {
        callRemote("exeClickTrack", "{\"type\":\"banner\",\"resource\":\"{\\\"spaceCode\\\":\\\"sample-space-1\\\",\\\"baseInfo\\\":"
                + "{\\\"resourceId\\\":\\\"sample-request_1_app\\\"}}\"}");
        for (int i = 0; i < 100 && RecordingAnalytics.Companion.of("882101100").isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        Map<String, String> click = RecordingAnalytics.Companion.of("882101100").get(0).getThird();
        String caller = RuntimeEnvironment.getApplication().getPackageManager().getNameForUid(android.os.Binder.getCallingUid());
        assertEquals(List.of("1", caller, "banner"), List.of(click.get("event_type"), click.get("media_app_id"), click.get("media_tag")));
    }

    /** A common event track flagged "1" goes to the analytics SDK under the event id of its type ("5": 882101107), with the caller as media app. */
    @Test
    @Config(shadows = RecordingAnalytics.class)
    public void commonEventTrackGoesToTheAnalyticsSdkUnderItsTypesId() throws Exception {
        callRemote("exeCommonEventTrack", "{\"eventFlag\":\"1\",\"eventType\":\"5\",\"name\":\"play\"}");
        for (int i = 0; i < 100 && RecordingAnalytics.Companion.of("882101107").isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        Map<String, String> event = RecordingAnalytics.Companion.of("882101107").get(0).getThird();
        String caller = RuntimeEnvironment.getApplication().getPackageManager().getNameForUid(android.os.Binder.getCallingUid());
        assertEquals(List.of(caller, "play"), List.of(event.get("media_app_id"), event.get("name")));
    }

    /** A common event whose fields hold a number goes to the analytics SDK too ("0": 882101106), the number as text. */
    @Test
    @Config(shadows = RecordingAnalytics.class)
    public void commonEventTrackWithANumberGoesToTheAnalyticsSdk() throws Exception {
        callRemote("exeCommonEventTrack", "{\"eventFlag\":\"1\",\"eventType\":\"0\",\"name\":\"play\",\"playTime\":30}");
        for (int i = 0; i < 100 && RecordingAnalytics.Companion.of("882101106").isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        Map<String, String> event = RecordingAnalytics.Companion.of("882101106").get(0).getThird();
        assertEquals(List.of("play", "30"), List.of(event.get("name"), event.get("play_time")));
    }

    /** A launcher exposure (event_type "0") goes on to the recommend provider even when its widget content is not JSON. */
    @Test
    public void exposureEventWithPlainWidgetContentReachesTheRecommendProvider() throws Exception {
        RecommendProvider.calls.clear();
        Robolectric.setupContentProvider(RecommendProvider.class, "com.hihonor.servicerecommend.provider.SRComContentProvider");
        callRemote("exeCommonEventTrack", "{\"eventType\":\"0\",\"widget_provider_content\":\"card-1\"}");
        for (int i = 0; i < 50 && RecommendProvider.calls.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(List.of("doExposeEvent"), RecommendProvider.calls);
    }

    /** Stands for the recommend app's provider: records the methods called on it. */
    public static class RecommendProvider extends android.content.ContentProvider {
        static final List<String> calls = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            calls.add(method);
            return null;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static Object stored(String key) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> HosExpireResourceManager.INSTANCE.queryData(key, cont));
    }

    /**
     * The app's own booth configuration (OperationManager.requestBoothConfig, which the launcher runs once a
     * network is up) goes through the HOS client to this service and fills the area table the shelves read.
     * The test plays the device: a validated network, and the system handing the client the service's binder.
     */
    @Test
    public void appBoothConfigLoadsThroughTheService() throws Exception {
        connectClientToService();
        List<SpaceInfo> spaces = new ArrayList<>();
        try (StubServer server = StubServer.start(new File("stubs/server-data"))) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> OperationManager.INSTANCE.requestBoothConfig(cont));
            for (int i = 0; i < 50 && spaces.isEmpty(); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
                spaces.addAll(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> OperationManager.INSTANCE.getSpaceInfoList(4, cont)));
            }
        }
        assertEquals("sample-space-1", spaces.get(0).getSpaceCode());
    }

    /** The card-service page's operation resources for its booths come through the HOS client API (ResourceLoader) from this service. */
    @Test
    public void cardServiceResourcesLoadThroughTheClientApi() throws Exception {
        connectClientToService();
        List<SpaceInfo> spaces = List.of(new SpaceInfo("sample-space-1", null, null, null, null));
        Deferred<?> resources;
        try (StubServer server = StubServer.start(new File("stubs/server-data"))) {
            resources = BuildersKt.async(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, cont) -> BusinessPushRepositoryImpl.Companion.getInstance().getOperationResource(false, spaces, (Continuation) cont));
            // The client's connection is delivered on the main looper.
            for (int i = 0; i < 50 && !resources.isCompleted(); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
        }
        assertEquals(1, ((List<?>) resources.getCompleted()).size());
    }

    /** Plays the device for the app's HOS client: a validated network, and the system handing it this service's binder. */
    private void connectClientToService() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, HosManagerService.class), binder);
        HosGlobal.INSTANCE.init(app);
    }

    /** A command the service does not know answers 1001; without consent every command answers 1007. */
    @Test
    public void unknownCommandAndMissingConsentAreRefused() throws Exception {
        callRemote("noSuchCommand", "{}");
        MMKV.defaultMMKV().removeValueForKey("agree_status");
        callRemote("exeSfOpenAppPermission", "android.permission.CAMERA");
        assertEquals(List.of("noSuchCommand 1001", "exeSfOpenAppPermission 1007"), answers);
    }

    /** A whitelisted caller whose signature does not match its entry answers 1003. */
    @Test
    public void otherSignatureIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String caller = app.getPackageManager().getNameForUid(android.os.Binder.getCallingUid());
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(caller).signatures =
                new Signature[] {new Signature(new byte[] {1})};
        callRemote("exeSfOpenAppPermission", "android.permission.CAMERA");
        assertEquals(List.of("exeSfOpenAppPermission 1003"), answers);
    }
}
