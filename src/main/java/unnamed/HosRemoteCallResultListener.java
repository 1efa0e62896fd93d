package unnamed;

import com.hihonor.hosmananger.aidl.RemoteCallResultCallBack;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Callback binder handed to the hos manager with a request: unzips a compressed answer (the
 * service gzips large data as ISO-8859-1 text) and passes it on as a CallbackResult.
 */
public abstract class HosRemoteCallResultListener extends RemoteCallResultCallBack.Stub {
    public abstract void onResult(String cmdCode, CallbackResult callbackResult);

    @Override
    public void onRemoteCallResult(String cmdCode, int code, String data, String msg, boolean isZip) {
        onResult(cmdCode, new CallbackResult(code, msg, isZip ? unzip(data) : data));
    }

    static String unzip(String data) {
        if (data == null || data.isEmpty()) {
            return data;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data.getBytes(StandardCharsets.ISO_8859_1)))) {
            byte[] buf = new byte[256];
            int n;
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            LogUtils4.Companion.error(e, "log_hos_sdk->uncompress Exception");
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
