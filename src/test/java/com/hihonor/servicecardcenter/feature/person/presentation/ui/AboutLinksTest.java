package com.hihonor.servicecardcenter.feature.person.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.hihonor.servicecardcenter.feature.person.databinding.ActivityAboutBinding;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The about page's three legal rows (AboutViewModel.onLinkClick, through the DI-bound privacy jump
 * manager): open source licences -> OpenLicenseActivity showing open_resource_licensee.html, user
 * agreement -> UserAgreementActivity, privacy statement -> PrivacySummaryActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutLinksTest {
    private static final String UI = "com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.";
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @BeforeClass
    public static void resetContext() {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    @After
    public void close() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    @Test
    public void legalRowsOpenTheirPages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class,
                new Intent(app, AboutActivity.class).putExtra("from_tag", "personal_center")).setup();
        opened.add(about);
        ActivityAboutBinding view = about.get().getDataBinding();

        Intent license = click(about.get(), view.openCodeHl);
        assertEquals(UI + "OpenLicenseActivity", license.getComponent().getClassName());
        Activity page = open(license);
        WebView web = findWebView(page.getWindow().getDecorView());
        assertNotNull(web);
        for (int i = 0; i < 20 && Shadows.shadowOf(web).getLastLoadedUrl() == null; i++) {
            idle();
        }
        String url = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url != null && url.contains("open_resource_licensee.html"));
        assertFalse(page.isFinishing());

        assertEquals(UI + "UserAgreementActivity", click(about.get(), view.userPermissionHl).getComponent().getClassName());
        Intent summary = click(about.get(), view.privacyStatementHl);
        assertNotNull("the privacy statement row opens a page", summary.getComponent());
        assertEquals(UI + "PrivacySummaryActivity", summary.getComponent().getClassName());
    }

    /** Clicks a row (past the fast-click window) and returns the page it starts. */
    private Intent click(Activity from, View row) {
        idle();
        row.performClick();
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("a page is started", next);
        return next;
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
