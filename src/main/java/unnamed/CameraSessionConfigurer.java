/*
 * Fills a session builder from a config in two stages. If config.k() returns a stored session, its
 * device state callbacks, capture-session state callbacks, capture items, base options and
 * template are copied in first. Template, callbacks, capture callback and extra options are then
 * read from the config through a(key, fallback), each with a fallback object created here.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CameraSessionConfigurer implements ny6.d {
    @Override
    public final void a(nu7<?> config, ny6.b builder) {
        ny6 session = config.k();
        no0 baseOptions = o95.t;
        // The template starts from a freshly built ny6.a() session and is replaced by the stored
        // session's value when there is one. The config read below can still override either.
        int sessionTemplate = ny6.a().f.c;
        if (session != null) {
            sessionTemplate = session.f.c;
            Iterator<CameraDevice.StateCallback> iterator = session.b.iterator();

            while(iterator.hasNext()) {
                builder.b(iterator.next());
            }

            for (CameraCaptureSession.StateCallback callback : session.c) {
                builder.c(callback);
            }

            List<b30> captureItems = session.f.d;
            builder.b.a(captureItems);

            baseOptions = session.f.b;
        }

        j60.a captureBuilder = builder.b;
        // The base options replace what the capture builder held and are set before the two c(...)
        // calls below, which pass further option sets to it.
        Objects.requireNonNull(captureBuilder);
        captureBuilder.b = vt4.z(baseOptions);
        int templateValue = (Integer) config.a(v20.s, sessionTemplate);
        builder.b.c = templateValue;
        w30 deviceCallback = new w30();
        builder.b(config.a(v20.t, deviceCallback));
        k30 sessionCallback = new k30();
        builder.c(config.a(v20.u, sessionCallback));
        n20 defaultCaptureCallback = new n20();
        CameraCaptureSession.CaptureCallback captureCallback = config.a(v20.v, defaultCaptureCallback);
        // The chosen capture callback, whether from the config or the new n20 fallback, is wrapped
        // in h60 before it reaches the builder.
        builder.a(new h60(captureCallback));
        vt4 extraOptions = vt4.y();
        am optionKey = v20.w;
        extraOptions.B(optionKey, config.a(optionKey, z30.e()));
        builder.b.c(extraOptions);
        s60 builtOptions = s60.a.d(config).a();
        builder.b.c(builtOptions);
    }

    public CameraSessionConfigurer() {
    }

    public static final CameraSessionConfigurer INSTANCE = new CameraSessionConfigurer();
}
