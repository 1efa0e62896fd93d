/*
 * Wraps a camera2 CameraDevice together with an opaque session configuration object. It also
 * offers static helpers used when creating a session: validateConfig rejects a configuration that
 * lacks its state callback, its output list or its executor, and toSurfaces unwraps each
 * SurfaceCompat into the platform Surface.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CameraSessionImpl implements CameraDeviceCompat.DeviceImpl {
    public final CameraDevice device;
    public final Object sessionConfig;

    public CameraSessionImpl(CameraDevice device, Object object) {
        Objects.requireNonNull(device);
        this.device = device;
        this.sessionConfig = object;
    }

    /**
     * A null device, config or state callback throws NullPointerException. A null output list or
     * executor throws IllegalArgumentException, and the check stops at the first failure.
     */
    public static void validateConfig(CameraDevice device, SessionConfigWrapper config) {
        Objects.requireNonNull(device);
        Objects.requireNonNull(config);
        Objects.requireNonNull(config.getStateCallback());
        List<SurfaceCompat> list = config.getOutputConfigurations();
        if (list == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        }
        if (config.getExecutor() == null) {
            throw new IllegalArgumentException("Invalid executor");
        }
        device.getId();
        for (SurfaceCompat surface : list) {
            surface.impl.getOutputConfiguration();
        }
    }

    /**
     * Keeps the input order and adds one Surface per entry. An empty list gives an empty result,
     * and a null list throws NullPointerException at list.size().
     */
    public static List<Surface> toSurfaces(List<SurfaceCompat> list) {
        ArrayList<Surface> arrayList = new ArrayList<Surface>(list.size());
        for (SurfaceCompat surface : list) {
            arrayList.add(surface.impl.getSurface());
        }
        return arrayList;
    }

    /**
     * Holds the Handler on which camera callbacks are posted.
     */
    public static final class CallbackHandler {
        public final Handler handler;

        public CallbackHandler(Handler handler) {
            this.handler = handler;
        }
    }
}
