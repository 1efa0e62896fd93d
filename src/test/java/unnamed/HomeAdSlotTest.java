package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.hihonor.adsdk.picturetextad.PictureTextAdLoad;
import com.hihonor.servicecardcenter.activity.LauncherActivity;
import com.hihonor.servicecardcenter.data.AreaListEntity;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;
import com.hihonor.servicecenter.stub.server.StubServer;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The home tab's ad request: the stored home page shelf area holds an ad platform space (recall source
 * "honor_ad_platform_sdk"); showing the home page reads its spaces (requestHosData), the ad space goes to the ad SDK
 * (requestAdData) with its ad unit as slot id, the stand-in answers no ad, and the shelf the space points at (its
 * locKey) gets an empty ad list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAdSlotTest {
    @BeforeClass
    public static void freshContext() {
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    @After
    public void forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
    }

    @Test
    public void homeShelfAdSpaceIsRequestedAndItsSlotStaysEmpty() throws Exception {
        PictureTextAdLoad.loadedSlotIds.clear();
        MMKV.defaultMMKV().encode("agree_status", true);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        File data = Files.createTempDirectory("homead").toFile();
        FilesKt.copyRecursively(new File("stubs/server-data"), data, true, (f, e) -> { throw new RuntimeException(e); });
        // The home page shelf area an earlier run stored from the booth config: one ad platform space on shelf C1.
        List<AreaListEntity> areas = List.of(new AreaListEntity("HOME_PAGE_SHELF", null, null, "[{\"spaceCode\":\"AD1\","
                + "\"locInfo\":{\"locIndex\":2,\"locKey\":\"C1\"},\"recallSourceInfo\":{\"recallSourceType\":\"honor_ad_platform_sdk\","
                + "\"hapSdkParams\":{\"adUnitId\":\"U1\"}}}]"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> OperationManager.INSTANCE.getAreaListDao().insertAreaList(new ArrayList<>(areas), cont));
        File shelf = new File(data, "sms/v1/uniformShelf");
        shelf.mkdirs();
        FilesKt.writeText(new File(shelf, "categoryList.json"), "{\"code\":\"1\",\"success\":true,\"data\":{\"categoryList\":[{\"categoryCode\":"
                + "\"C1\",\"categoryName\":\"Shelf 1\",\"resourceType\":\"1\",\"layoutInfo\":{\"layoutType\":\"7\"},\"linkList\":[]}]}}", Charsets.UTF_8);
        FilesKt.writeText(new File(shelf, "serviceList.json"), "{\"code\":\"1\",\"success\":true,\"data\":{\"serviceList\":[{\"baseInfo\":"
                + "{\"relativeId\":\"S1\"},\"launchInfo\":{\"extBizInfo\":{\"categoryCode\":\"C1\"}},\"iconInfo\":{\"presentInfo\":"
                + "{\"serviceName\":\"Service 1\"}}}]}}", Charsets.UTF_8);
        try (StubServer server = StubServer.start(data)) {
            ActivityController<LauncherActivity> host = Robolectric.buildActivity(LauncherActivity.class,
                    new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), LauncherActivity.class.getName())).setup();
            Fragment page = LauncherFragmentManager.Companion.getInstance().getTabFragmentMap().get(0);
            RecommendCategoryFragment home = (RecommendCategoryFragment) page.getChildFragmentManager().findFragmentByTag("RecommendCategoryFragment");
            RecommendCategoryViewModel vm = home.getViewModel();
            for (int i = 0; i < 50 && (vm.getSpaceInfo() == null || vm.getShelfList().isEmpty()); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Thread.sleep(100);
            }
            assertEquals("AD1", vm.getSpaceInfo().getSpaceCode());
            assertEquals(List.of("U1"), PictureTextAdLoad.loadedSlotIds);
            assertTrue(vm.getAdSdkModels().isEmpty());
            HomeShelfModel c1 = vm.getShelfList().get(0);
            assertEquals(List.of(), c1.getAdModelsFastApp());
            host.pause().stop().destroy();
        }
    }
}
