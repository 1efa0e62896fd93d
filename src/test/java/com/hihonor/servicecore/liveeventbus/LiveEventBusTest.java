package com.hihonor.servicecore.liveeventbus;

import host.PlainApplication;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import com.hihonor.servicecore.liveeventbus.ipc.core.ProcessorManager;
import com.hihonor.servicecore.liveeventbus.ipc.receiver.LebIpcReceiver;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An event posted in one place reaches an observer elsewhere, in process and through the IPC receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlainApplication.class)
public class LiveEventBusTest {

    @Test
    public void postAndBroadcastReachTheObserver() {
        Application app = RuntimeEnvironment.getApplication();
        GlobalConfigKt.init(app);
        List<Object> seen = new ArrayList<>();
        LiveEventBus.INSTANCE.<Object>get("ACCOUNT_EVENT").observeForever(seen::add);

        LiveEventBus.INSTANCE.<Object>get("ACCOUNT_EVENT").post("ACCOUNT_LOGIN_OUT");

        Intent intent = new Intent("intent.action.ACTION_LEB_IPC").putExtra("leb_ipc_key", "ACCOUNT_EVENT");
        ProcessorManager.getInstance().writeTo(intent, 7);
        new LebIpcReceiver().onReceive(app, intent);

        assertEquals(List.of("ACCOUNT_LOGIN_OUT", 7), seen);
    }
}
