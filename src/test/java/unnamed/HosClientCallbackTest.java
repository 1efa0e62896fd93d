package unnamed;

import host.PlainApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.Parcel;
import com.hihonor.hosmananger.aidl.RemoteCallResultCallBack;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The hos client's answer path: the service's answer arrives through the callback binder (as the
 * aidl proxy marshals it) and a gzipped answer reaches the listener as the original text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlainApplication.class)
public class HosClientCallbackTest {
    private String cmd;
    private CallbackResult result;

    @Test
    public void zippedAnswerThroughBinderIsUnzipped() throws Exception {
        HosRemoteCallResultListener listener = new HosRemoteCallResultListener() {
            @Override
            public void onResult(String cmdCode, CallbackResult callbackResult) {
                cmd = cmdCode;
                result = callbackResult;
            }
        };
        String text = "{\"name\":\"服务中心\"}";
        // As the service zips a large answer: gzip of the UTF-8 bytes, sent as ISO-8859-1 text.
        ByteArrayOutputStream memory = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(memory)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        String zipped = memory.toString("ISO-8859-1");

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(RemoteCallResultCallBack.DESCRIPTOR);
        data.writeString("remoteCommonRes");
        data.writeInt(200);
        data.writeString(zipped);
        data.writeString("success");
        data.writeInt(1);
        data.setDataPosition(0);
        assertTrue(listener.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0));

        assertEquals("remoteCommonRes", cmd);
        assertTrue(result.isSuccess());
        assertEquals("success", result.message);
        assertEquals(text, result.data);
        data.recycle();
        reply.recycle();
    }
}
