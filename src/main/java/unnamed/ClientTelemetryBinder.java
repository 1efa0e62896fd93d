/*
 * Proxy that binds an IBinder to the client telemetry service interface name.
 */
package unnamed;

import android.os.IBinder;

public final class ClientTelemetryBinder extends RemoteProxy {
    public ClientTelemetryBinder(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
