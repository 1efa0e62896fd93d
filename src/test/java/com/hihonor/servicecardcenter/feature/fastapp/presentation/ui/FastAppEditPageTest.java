package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import com.hihonor.servicecenter.stub.server.StubServer;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import kotlin.io.FilesKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import unnamed.CrashHandler;

/** The fast-service edit page as the link servicecardcenter://…/fastAppEdit opens it through the dispatch presenter. */
@RunWith(RobolectricTestRunner.class)
public class FastAppEditPageTest {
    private Intent editIntent;

    /** What the app's crash handler hands on from the main thread (on a device: the app dies). */
    private Throwable mainThreadCrash;

    @Before
    public void recordMainThreadCrashes() {
        Thread main = Looper.getMainLooper().getThread();
        CrashHandler.defaultHandler = (thread, e) -> {
            if (thread == main) {
                mainThreadCrash = e;
            }
        };
    }

    /** With the agreement stored, the launcher entry's dispatch starts the edit page with the link's sp extras. */
    @Before
    public void followLink() throws Exception {
        MMKV.defaultMMKV().encode("agree_status", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("servicecardcenter://com.hihonor.servicecenter/fastAppEdit?x=1"))
                .setClassName(RuntimeEnvironment.getApplication(), "com.hihonor.servicecardcenter.activity.EmptyActivity")
                .putExtra("sp_id", "sp1").putExtra("sp_name", "widget");
        @SuppressWarnings("unchecked")
        Class<Activity> entry = (Class<Activity>) Class.forName(link.getComponent().getClassName());
        Activity launcher = Robolectric.buildActivity(entry, link).setup().get();
        for (int i = 0; i < 25 && editIntent == null; i++) {
            idle();
            editIntent = Shadows.shadowOf(launcher).getNextStartedActivity();
        }
        assertEquals(FastAppEditActivity.class.getName(), editIntent.getComponent().getClassName());
        assertEquals("sp1", editIntent.getStringExtra("from_id"));
        assertEquals("widget", editIntent.getStringExtra("from_tag"));
    }

    /** With the launcher side (HiBoard) new enough, the page stays open and lists the permanent services. */
    @Test
    public void opensWithHiBoard() throws Exception {
        installHiBoard();
        Activity page = open();
        assertFalse(page.isFinishing());
        assertTrue(page.findViewById(com.hihonor.servicecenter.R.id.permanent_app_list).isShown());
    }

    /** The page lists "my fast services" as the server keeps them (uic/v1/fastService/list), not only the stored ones. */
    @Test
    public void listsTheServersFastServices() throws Exception {
        installHiBoard();
        File data = Files.createTempDirectory("fastedit").toFile();
        FilesKt.copyRecursively(new File("stubs/server-data/auth"), new File(data, "auth"), true, (f, e) -> { throw new RuntimeException(e); });
        File answer = new File(data, "uic/v1/fastService/list.json");
        answer.getParentFile().mkdirs();
        FilesKt.writeText(answer, "{\"code\":\"1\",\"success\":true,\"data\":{\"customizeServices\":[{\"serviceId\":\"s3\",\"serviceName\":\"Three\","
                + "\"categoryCode\":\"c1\",\"skipUrls\":[{\"actionType\":\"1\",\"deepLink\":\"https://s3.example\"}]}]}}", kotlin.text.Charsets.UTF_8);
        try (StubServer server = StubServer.start(data)) {
            FastAppEditActivity page = (FastAppEditActivity) open();
            for (int i = 0; i < 20 && (page.getDiyAdapter() == null || page.getDiyAdapter().apps.isEmpty()); i++) {
                idle();
            }
            assertEquals("s3", page.getDiyAdapter().apps.isEmpty() ? null : page.getDiyAdapter().apps.get(0).getServiceId());
        }
    }

    private static void installHiBoard() {
        PackageInfo hiBoard = new PackageInfo();
        hiBoard.packageName = "com.hihonor.hiboard";
        hiBoard.applicationInfo = new ApplicationInfo();
        hiBoard.applicationInfo.packageName = hiBoard.packageName;
        hiBoard.applicationInfo.metaData = new Bundle();
        hiBoard.applicationInfo.metaData.putInt("com.hihonor.hiboard.VERSION_INFO", 60030204);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(hiBoard);
    }

    /** Without HiBoard (version check fails) the page closes on start. */
    @Test
    public void closesWithoutHiBoard() throws Exception {
        assertTrue(open().isFinishing());
    }

    private Activity open() throws Exception {
        Activity page = Robolectric.buildActivity(FastAppEditActivity.class, editIntent).setup().get();
        for (int i = 0; i < 6 && !page.isFinishing(); i++) {
            idle();
        }
        assertNull(mainThreadCrash);
        return page;
    }

    private static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(200);
    }
}
