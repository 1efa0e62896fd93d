package unnamed;

import android.os.IBinder;

/**
 * One call to the hos manager service: the command name, its json data (gzip-compressed by
 * HosServiceClient when large, which sets compressed) and the binder the result comes back on
 * (null when the caller wants no answer).
 */
public final class InstallRequest {
    public final String name;
    public String data;
    public final IBinder binder;
    public boolean compressed;

    public InstallRequest(String name, String data, IBinder binder) {
        this.name = name;
        this.data = data;
        this.binder = binder;
    }
}
