package host;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.hihonor.servicecenter.stub.server.StubServer;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import unnamed.LauncherFragmentManager;

/**
 * The program's start in its host here (Robolectric): the Application the manifest names is
 * created, the MAIN/LAUNCHER intent goes to the launcher entry, each activity it starts is
 * followed, and what the screen shows is printed. It says plainly where the start stops.
 */
/** Runs in name order: `start` first, before any test has stored the agreement or built the tab pages. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {
    static final String APPLICATION = "com.hihonor.servicecardcenter.ServiceCenterApplication";
    static final String LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity";
    static final String TAB_HOST = "com.hihonor.servicecardcenter.activity.LauncherActivity";
    static final String RANKING = "com.hihonor.servicecardcenter.feature.kingkong.ranking.aggregation.presentation.ui.activity.RankingAggregationActivity";
    static final String AGREEMENT = "com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.AgreementActivity";
    private static StubServer server;

    /** With -Dstub.server.data=<folder> the stand-in for the app's servers answers from that folder. */
    @BeforeClass
    public static void startServer() throws IOException {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
        server = StubServer.startIfAsked();
        if (server != null) {
            System.out.println("start: stand-in server " + server.baseUrl() + " serves " + server.folder());
        }
    }

    @AfterClass
    public static void stopServer() throws IOException {
        if (server != null) {
            server.close();
        }
    }

    /** Without the privacy agreement stored, the dispatch rules send the user to the agreement page. */
    @Test
    public void start() {
        assertEquals(Arrays.asList(LAUNCHER, AGREEMENT), follow(launcherIntent()));
    }

    /** With the agreement stored, the launcher entry hands on to the tab host, which stays open. */
    @Test
    public void startAfterConsent() {
        MMKV.defaultMMKV().encode("agree_status", true);
        assertEquals(Arrays.asList(LAUNCHER, TAB_HOST), follow(launcherIntent()));
    }

    /** With the agreement stored, the link servicecardcenter://…/rank_aggregation opens the ranking page. */
    @Test
    public void startLinkRankAggregation() {
        MMKV.defaultMMKV().encode("agree_status", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/rank_aggregation"))
                .setClassName(RuntimeEnvironment.getApplication(), LAUNCHER);
        assertEquals(Arrays.asList(LAUNCHER, RANKING), follow(link));
    }

    /** The tab host's manager builds the home, card-service, fast-service, games and mine pages through the app's DI. */
    @Test
    public void tabPages() {
        LauncherFragmentManager tabs = LauncherFragmentManager.Companion.getInstance();
        assertEquals("unnamed.MainPageFragment", tabs.getTabFragment("MainPageFragment", "").getClass().getName());
        assertEquals("unnamed.CardServiceFragment", tabs.getTabFragment("CardServiceFragment", "").getClass().getName());
        assertEquals("unnamed.FastServiceFragment", tabs.getTabFragment("FastServiceFragment", "").getClass().getName());
        assertEquals("unnamed.SmallGameFragment", tabs.getTabFragment("SmallGameFragment", "").getClass().getName());
        assertEquals("unnamed.MineFragment", tabs.getTabFragment("MineFragment", "").getClass().getName());
    }

    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LAUNCHER);
    }

    /** Follows the screens the first intent starts, printing each; returns their class names. */
    private static List<String> follow(Intent intent) {
        System.out.println("start: application " + RuntimeEnvironment.getApplication().getClass().getName());
        assertEquals(APPLICATION, RuntimeEnvironment.getApplication().getClass().getName());
        List<String> screens = new ArrayList<>();
        List<ActivityController<? extends Activity>> opened = new ArrayList<>();
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> type = ProgramStart.<Activity>load(intent.getComponent().getClassName());
            if (type == null) {
                break;
            }
            ActivityController<? extends Activity> controller;
            try {
                controller = Robolectric.buildActivity(type, intent).setup();
            } catch (RuntimeException e) {
                System.out.println("start: stops here, " + type.getName() + " throws " + e);
                break;
            }
            opened.add(0, controller);
            Activity activity = controller.get();
            intent = awaitNextStarted(activity);
            System.out.println("start: screen " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
            screens.add(type.getName());
            print(activity.getWindow().getDecorView(), "  ");
            if (intent != null && intent.getComponent() == null) {
                System.out.println("start: next intent has no component: " + intent);
                intent = null;
            }
        }
        // Closed again, newest first, so that the app's own activity stack is empty for the next
        // start in this process.
        for (ActivityController<? extends Activity> controller : opened) {
            controller.pause().stop().destroy();
        }
        return screens;
    }

    /**
     * The dispatch rules answer through callbacks posted from other threads and the entry finishes
     * after its start delay: runs the main looper for up to five seconds of real time, until the
     * screen starts another one. Null if it starts none.
     */
    private static Intent awaitNextStarted(Activity activity) {
        for (int i = 0; i < 25; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<? extends T> load(String name) {
        try {
            return (Class<? extends T>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("start: stops here, " + name + " is not in the build yet (see build-excludes.txt)");
            return null;
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println("start: " + indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
