/*
 * Copies an InputStream into a file through a 64 KiB byte array borrowed from the object in
 * arrayPool, and returns whether the copy finished. The buffer goes back to that pool whether the
 * copy succeeds or fails. getAppName reads the same field as an app model and gives null when the
 * field is null.
 */
package unnamed;

import android.util.Log;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.hos.api.operation.model.AppPresentInfoModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AppPresentInfoStreamEncoder implements FilePersister, OperationResource.IAppInfo.IPresentInfo {
    public final Object arrayPool;

    public AppPresentInfoStreamEncoder(Object arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean persist(Object data, File file, Options options) {
        InputStream inputStream = (InputStream) data;
        ServiceProxy serviceProxy = (ServiceProxy) this.arrayPool;
        // The buffer comes from the pool rather than being allocated, so the finally block must
        // hand it back through publish.
        byte[] bArr = serviceProxy.getService(65536, byte[].class);
        OutputStream outputStream = null;
        boolean z = false;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // A read may fill only part of the buffer, so only the bytes read are written. A
                // return of -1 ends the copy.
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                outputStream.write(bArr, 0, read);
            }
            // Closing inside the try means a failed final write counts as an error. The second
            // close in finally is then harmless, and its error is ignored.
            outputStream.close();
            z = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG. A failure is only logged, and the method returns false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                }
            }
            serviceProxy.publish(bArr);
        }
        return z;
    }

    @Override
    public final String getAppName() {
        AppPresentInfoModel appPresentInfoModel = (AppPresentInfoModel) this.arrayPool;
        return appPresentInfoModel != null ? appPresentInfoModel.getAppName() : null;
    }
}
