package com.hihonor.servicecore.liveeventbus;

import host.PlainApplication;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * An event posted in one place reaches an observer elsewhere, in process and as the broadcast the bus sends to other processes.
 * Runs in name order: the bus is one per process and registers its broadcast receiver with the first test's application.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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

    /** A started page that begins observing gets only the events posted after it, each once, not the one before. */
    @Test
    public void startedPageGetsOnlyLaterEvents() {
        GlobalConfigKt.init(RuntimeEnvironment.getApplication(), "com.hihonor.servicecardcenter.BuildConfig", "");
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner page = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(page);
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        List<Object> seen = new ArrayList<>();
        LiveEventBus.INSTANCE.<Object>get("RECOMMEND_SWITCH_CHANGE").post("on");

        LiveEventBus.INSTANCE.<Object>get("RECOMMEND_SWITCH_CHANGE").observe(page, seen::add);
        LiveEventBus.INSTANCE.<Object>get("RECOMMEND_SWITCH_CHANGE").post("off");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("off"), seen);
    }

    /** A page that stops observing, while it is still started, gets no event posted after that. */
    @Test
    public void stoppedObserverGetsNoLaterEvents() {
        GlobalConfigKt.init(RuntimeEnvironment.getApplication(), "com.hihonor.servicecardcenter.BuildConfig", "");
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner page = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(page);
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        List<Object> seen = new ArrayList<>();
        Observer<Object> observer = seen::add;
        LiveEventBus.INSTANCE.<Object>get("APP_UPDATE_EVENT").observe(page, observer);
        LiveEventBus.INSTANCE.<Object>get("APP_UPDATE_EVENT").post("first");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        LiveEventBus.INSTANCE.<Object>get("APP_UPDATE_EVENT").removeObserver(observer);
        LiveEventBus.INSTANCE.<Object>get("APP_UPDATE_EVENT").post("second");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("first"), seen);
    }
}
