package com.hihonor.hosmananger.aidl.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import com.hihonor.hosmananger.aidl.ISDKServiceInterface;
import com.hihonor.hosmananger.aidl.RemoteCallResultCallBack;
import com.hihonor.servicecore.utils.config.GlobalConfigKt;
import com.tencent.mmkv.MMKV;
import java.time.Duration;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The hos service as a client reaches it: a caller that is not on the signature whitelist gets no binder, and a call gets the 1002 answer through its callback. */
@RunWith(RobolectricTestRunner.class)
public class HosManagerServiceTest {
    private String answer;

    @BeforeClass
    public static void freshContext() {
        // The app keeps the first context it is given; earlier test classes in this JVM may have set theirs.
        GlobalConfigKt.serviceCoreGlobalContext = null;
    }

    /** The stored agreement outlives the test in this JVM; later classes (ProgramStart.start) expect none. */
    @After
    public void forgetAgreement() {
        MMKV.defaultMMKV().removeValueForKey("agree_status");
    }

    @Test
    public void callerOffTheWhitelistIsRefused() throws Exception {
        MMKV.defaultMMKV().encode("agree_status", true);
        Intent intent = new Intent("com.hihonor.servicecenter.HosManagerService").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0).serviceInfo.name;
        HosManagerService service = Robolectric.buildService(Class.forName(name).asSubclass(HosManagerService.class), intent).create().get();
        assertNull(service.onBind(intent.putExtra("appName", "com.example.caller")));

        RemoteCallResultCallBack.Stub callback = new RemoteCallResultCallBack.Stub() {
            @Override
            public void onRemoteCallResult(String cmdCode, int code, String data, String msg, boolean isZip) {
                answer = cmdCode + " " + code + " " + msg;
            }
        };
        // As the aidl proxy marshals callRemote(cmdCode, params, isZip, callback, version).
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(ISDKServiceInterface.DESCRIPTOR);
        data.writeString("getResource");
        data.writeString("{}");
        data.writeInt(0);
        data.writeStrongBinder(callback);
        data.writeInt(1);
        data.setDataPosition(0);
        new SdkServiceStub(service).transact(IBinder.FIRST_CALL_TRANSACTION, data, Parcel.obtain(), 0);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("getResource 1002 failed", answer);
    }
}
