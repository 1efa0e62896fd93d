package com.hihonor.hosmananger.appinstall.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.SPUtils;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import unnamed.CrashHandler;
import unnamed.HmAppPermissionUtils;

/**
 * The app-permission page as the install pages start it (HmAppPermissionUtils.startAppPermissionActivity),
 * with the permission table the HOS cloud config stores ("appApkPermissions" in APP_CONFIG_FILE).
 */
@RunWith(RobolectricTestRunner.class)
public class AppPermissionPageTest {
    private static final String TABLE = "["
            + "{\"permissions\":\"android.permission.CAMERA\",\"title\":\"Camera\",\"explain\":\"Takes photos\",\"parent\":\"media\",\"parentName\":\"Media\"},"
            + "{\"permissions\":\"android.permission.RECORD_AUDIO\",\"title\":\"Microphone\",\"explain\":\"Records sound\",\"parent\":\"media\",\"parentName\":\"Media\"},"
            + "{\"permissions\":\"android.permission.READ_CONTACTS\",\"title\":\"Contacts\",\"explain\":\"Reads contacts\",\"parent\":\"people\",\"parentName\":\"People\"}]";

    private Throwable mainThreadCrash;

    @BeforeClass
    public static void freshContext() {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    @Before
    public void permissionTableAndCrashRecorder() {
        // Each test is a fresh start of the app with its own Application; the app keeps the first context it
        // is given, so it is handed this test's one.
        GlobalConfigKt.serviceCoreGlobalContext = RuntimeEnvironment.getApplication();
        SPUtils.INSTANCE.save(RuntimeEnvironment.getApplication(), "APP_CONFIG_FILE", "appApkPermissions", TABLE);
        Thread main = Looper.getMainLooper().getThread();
        CrashHandler.defaultHandler = (thread, e) -> {
            if (thread == main) {
                mainThreadCrash = e;
            }
        };
    }

    private AppPermissionActivity openAsStarted(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(200, HmAppPermissionUtils.INSTANCE.startAppPermissionActivity(app, Arrays.asList(permissions)));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(AppPermissionActivity.class.getName(), started.getComponent().getClassName());
        assertArrayEquals(permissions, started.getStringArrayExtra("appPermission"));
        AppPermissionActivity page = Robolectric.buildActivity(AppPermissionActivity.class, started).setup().get();
        for (int i = 0; i < 50 && ((ViewGroup) page.findViewById(R.id.permission_linearLayout)).getChildCount() == 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertNull(mainThreadCrash);
        assertFalse(page.isFinishing());
        return page;
    }

    /** The asked permissions that the table knows are shown under their group, one row each. */
    @Test
    public void askedPermissionsAreListedByGroup() {
        AppPermissionActivity page = openAsStarted("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.SEND_SMS");
        LinearLayout groups = page.findViewById(R.id.permission_linearLayout);
        assertEquals(1, groups.getChildCount());
        ViewGroup media = (ViewGroup) groups.getChildAt(0);
        assertEquals("Media", ownText(media, R.id.subPermission_name_textView));
        ViewGroup rows = media.findViewById(R.id.subPermission_items_linearlayout);
        assertEquals(2, rows.getChildCount());
        assertEquals("Camera", ((TextView) rows.getChildAt(0).findViewById(R.id.subPermission_itemName_textView)).getText().toString());
        assertEquals("Records sound", ((TextView) rows.getChildAt(1).findViewById(R.id.subPermission_itemDesc_textView)).getText().toString());
    }

    /** The group's own name view (the plain layouts repeat every id, so the rows hold one too). */
    private static String ownText(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getId() == id) {
                return ((TextView) group.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    /** Permissions the table does not know leave the page empty. */
    @Test
    public void unknownPermissionsShowNothing() {
        AppPermissionActivity page = openAsStarted("android.permission.SEND_SMS");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.permission_linearLayout)).getChildCount());
    }
}
