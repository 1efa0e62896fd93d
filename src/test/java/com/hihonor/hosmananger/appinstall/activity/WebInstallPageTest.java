package com.hihonor.hosmananger.appinstall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import unnamed.CrashHandler;

/** The HOS install web page as WebLinkHandler starts it for the AIDL install command. */
@RunWith(RobolectricTestRunner.class)
public class WebInstallPageTest {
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

    private WebActivity open(String proPurpose) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.hihonor.hosmananger.appinstall.activity.WebActivity")
                .putExtra("listIndex", 0).putExtra("proPurpose", proPurpose).putExtra("traceId", "t1").putExtra("extra", "x");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return page;
    }

    @Test
    public void downloadModeOpensWithItsWebView() {
        WebActivity page = open("1");
        assertNull(mainThreadCrash);
        assertFalse(page.isFinishing());
        assertNotNull(page.getBinding());
        assertEquals("1", page.dataModel.proPurpose);
        assertEquals(Integer.valueOf(0), page.dataModel.listIndex);
        assertEquals("x", page.dataModel.extra);
        assertEquals(View.VISIBLE, page.getBinding().suspendDownView.getVisibility());
        assertEquals(View.GONE, page.getBinding().suspendRecallView.getVisibility());
    }

    /** In Chinese the tips row is the zh layout, added to its own container. */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void downloadModeInChineseAddsTheZhTips() {
        WebActivity page = open("1");
        assertNull(mainThreadCrash);
        assertEquals(1, page.getBinding().llTipsZh.getChildCount());
    }

    @Test
    public void recallModeShowsTheRecallCard() {
        WebActivity page = open("0");
        assertNull(mainThreadCrash);
        assertEquals(View.VISIBLE, page.getBinding().suspendRecallView.getVisibility());
        assertEquals(View.GONE, page.getBinding().suspendDownView.getVisibility());
    }
}
