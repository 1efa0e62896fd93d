package com.hihonor.servicecore.liveeventbus;

import host.PlainApplication;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** An event posted in one place reaches an observer elsewhere, in process and as the broadcast the bus sends to other processes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlainApplication.class)
public class LiveEventBusTest {

    @Test
    public void postAndBroadcastReachTheObserver() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // As the app starts it: the app id (and so the bus permission) comes from the app's BuildConfig.
        GlobalConfigKt.init(app, "com.hihonor.servicecardcenter.BuildConfig", "");
        List<Object> seen = new ArrayList<>();
        LiveEventBus.INSTANCE.<Object>get("ACCOUNT_EVENT").observeForever(seen::add);

        LiveEventBus.INSTANCE.<Object>get("ACCOUNT_EVENT").post("ACCOUNT_LOGIN_OUT");

        // Sent as a broadcast; the bus's own receiver takes it on its handler thread and posts it.
        LiveEventBus.INSTANCE.<Object>get("ACCOUNT_EVENT").postAcrossProcess(7);
        for (int i = 0; i < 50 && seen.size() < 2; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(List.of("ACCOUNT_LOGIN_OUT", 7), seen);
    }
}
