package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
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

/** The mini-game shelf as the link servicecardcenter://…/wx_game_shelf opens it through the launcher entry's dispatch. */
@RunWith(RobolectricTestRunner.class)
public class WXGameShelfLinkTest {
    private static final String LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity";

    /** What the app's crash handler hands on from the main thread (on a device: the app dies). */
    private Throwable mainThreadCrash;

    @BeforeClass
    public static void freshContext() {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    @Before
    public void recordMainThreadCrashes() {
        Thread main = Looper.getMainLooper().getThread();
        CrashHandler.defaultHandler = (thread, e) -> {
            if (thread == main) {
                mainThreadCrash = e;
            }
        };
    }

    /** The stored agreement outlives the test in this JVM; later classes expect none. */
    @After
    public void forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
    }

    /** With the agreement stored, the link starts the shelf page with its sp extras, wi and channel; the page puts its shelf fragment in place and stays open. */
    @Test
    public void linkOpensTheShelf() throws Exception {
        MMKV.defaultMMKV().encode("agree_status", true);
        Activity launcher = launch("servicecardcenter://com.hihonor.servicecenter/wx_game_shelf?channel=desk&wi=w1&cid=c1");
        Intent started = null;
        for (int i = 0; i < 25 && started == null; i++) {
            idle();
            started = Shadows.shadowOf(launcher).getNextStartedActivity();
        }
        assertEquals(WXGameShelfActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("sp1", started.getStringExtra("spId_extra"));
        assertEquals("desk", started.getStringExtra("channel"));
        assertEquals("w1", started.getStringExtra("wi_extra"));
        assertTrue("the entry closes once it has handed on", launcher.isFinishing());

        WXGameShelfActivity page = Robolectric.buildActivity(WXGameShelfActivity.class, started).setup().get();
        idle();
        assertNull(mainThreadCrash);
        assertFalse(page.isFinishing());
        assertSame(page.getShelfFragment(), page.getSupportFragmentManager()
                .findFragmentById(com.hihonor.servicecenter.feature_small_game.R.id.fl_container));
        assertTrue(page.getShelfFragment().isResumed());
    }

    private static Activity launch(String uri) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                .setClassName(RuntimeEnvironment.getApplication(), LAUNCHER)
                .putExtra("sp_id", "sp1").putExtra("sp_name", "desk");
        @SuppressWarnings("unchecked")
        Class<Activity> entry = (Class<Activity>) Class.forName(LAUNCHER);
        return Robolectric.buildActivity(entry, link).setup().get();
    }

    private static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
