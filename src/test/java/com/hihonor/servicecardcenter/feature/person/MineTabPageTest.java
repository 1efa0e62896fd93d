package com.hihonor.servicecardcenter.feature.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.hihonor.servicecardcenter.activity.LauncherActivity;
import com.hihonor.servicecardcenter.feature.person.databinding.FragmentMineBinding;
import com.hihonor.servicecenter.feature_person.R;
import com.hihonor.servicecenter.stub.server.StubServer;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindActivity;
import com.hihonor.servicecardcenter.feature.person.presentation.ui.SettingActivity;
import unnamed.LauncherFragmentManager;
import unnamed.MineFragment;
import unnamed.RecentCardFragment;

/**
 * The mine tab from the program's start: after consent the launcher entry hands on to the tab host; selecting the mine
 * tab lazily builds its page, which (signed out) offers the login button and hosts the recently used cards below it;
 * its account-binding row and settings icon open their pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabPageTest {
    static final String LAUNCHER = "com.hihonor.servicecardcenter.activity.EmptyActivity";
    private static StubServer server;
    private ActivityController<Activity> entry;
    private ActivityController<LauncherActivity> host;

    @BeforeClass
    public static void startServer() throws IOException {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
        server = StubServer.startIfAsked();
    }

    @AfterClass
    public static void stopServer() throws IOException {
        if (server != null) {
            server.close();
        }
    }

    /** The stored agreement outlives the test in this JVM; later classes (ProgramStart.start) expect none. */
    @After
    public void forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
        if (host != null) host.pause().stop().destroy();
        if (entry != null) entry.pause().stop().destroy();
    }

    @Test
    public void mineTabShowsItsPageAndOpensItsRows() {
        MineFragment mine = openMineTab();
        assertTrue(mine.isResumed());
        assertFalse(host.get().isFinishing());
        FragmentMineBinding page = (FragmentMineBinding) mine.getBinding();
        assertNotNull("the page is built once the tab shows", page);
        assertSame(mine.requireView(), page.getRoot().getParent());
        // Signed out: the login button shows with its text.
        assertEquals(View.VISIBLE, page.btnLogin.getVisibility());
        assertEquals(mine.getString(R.string.personal_login), page.btnLogin.getText().toString());
        // Signed out, the energy entrance (posted from a background query) offers the new-journey line.
        String journey = mine.getString(R.string.personal_open_honor_new_journey);
        for (int i = 0; i < 25 && !journey.contentEquals(page.tvSubTitle.getText()); i++) {
            pause();
        }
        assertEquals(journey, page.tvSubTitle.getText().toString());
        assertEquals(View.VISIBLE, page.tvSubTitle.getVisibility());
        // The recently used cards sit in the page's content frame, built with their view present.
        Fragment recent = mine.getChildFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(recent instanceof RecentCardFragment);
        assertTrue(recent.isResumed());
        ViewGroup content = mine.requireView().findViewById(R.id.fl_content);
        assertSame(recent.requireView(), content.getChildAt(0));
        assertSame(recent.requireView(), ((RecentCardFragment) recent).getBinding().getRoot().getParent());

        // The page's rows lead on: the account-binding row opens the account-binding page, the settings icon the settings page.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Pages started before the tap (none expected) are not what the tap opened.
        }
        mine.requireView().findViewById(R.id.ll_account_bind_item).performClick();
        Intent bind = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the account-binding row starts a page", bind);
        assertEquals(AccountBindActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("personal_center", bind.getStringExtra("from_tag"));

        mine.requireView().findViewById(R.id.menu_setting).performClick();
        Intent settings = Shadows.shadowOf(host.get()).getNextStartedActivity();
        assertNotNull("the settings icon starts a page", settings);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
    }

    /** At a phone's size, the signed-out page shows its login button, subtitle, help card and settings icon on screen. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void mineTabShowsItsViewsOnScreen() {
        FragmentMineBinding page = (FragmentMineBinding) openMineTab().getBinding();
        for (int i = 0; i < 25 && page.tvSubTitle.getVisibility() != View.VISIBLE; i++) {
            pause();
        }
        for (View view : new View[] {page.btnLogin, page.tvSubTitle, page.helperCard, page.menuSetting}) {
            Rect onScreen = new Rect();
            assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(view.getGlobalVisibleRect(onScreen) && new Rect(0, 0, 1080, 2340).contains(onScreen));
        }
    }

    /** From the launcher entry (consent stored) to the tab host, then a tap on the mine tab. */
    private MineFragment openMineTab() {
        MMKV.defaultMMKV().encode("agree_status", true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LAUNCHER);
        entry = Robolectric.buildActivity(load(LAUNCHER), launch).setup();
        Intent next = awaitNextStarted(entry.get());
        assertNotNull("the launcher entry starts the tab host", next);
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        host = Robolectric.buildActivity(LauncherActivity.class, next).setup();
        idle();

        LauncherFragmentManager tabs = LauncherFragmentManager.Companion.getInstance();
        int mineTab = -1;
        for (Map.Entry<Integer, Fragment> tab : tabs.getTabFragmentMap().entrySet()) {
            if (tab.getValue() instanceof MineFragment) mineTab = tab.getKey();
        }
        assertTrue("the tab host has a mine tab", mineTab >= 0);
        MineFragment mine = (MineFragment) tabs.getTabFragmentMap().get(mineTab);
        // As the bottom navigation does on a tab tap.
        tabs.getViewPager().setCurrentItem(mineTab, false);
        idle();
        return mine;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> load(String name) {
        try {
            return (Class<Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(name + " is not in the build", e);
        }
    }

    /** Lets background work post to the main looper, then runs it. */
    private static void pause() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The dispatch rules answer through callbacks from other threads: runs the main looper for up to five seconds. */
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
}
