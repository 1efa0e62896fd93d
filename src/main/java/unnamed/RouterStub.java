/*
 * Serves one incoming remote call by looking up the buffer's URI in the request router and
 * creating the handler class registered for an exported route. The handler's caller is filled from
 * the header, and a fresh request object is filled from the body. The method then either runs the
 * handler or replies through the client with an error code. A null buffer produces no reply at
 * all.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.hihonor.hmf.orb.aidl.communicate.DataBuffer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class RouterStub extends InvokeStub {
    public RequestRouter router = null;

    public RouterStub() {
        this.router = RequestRouter.INSTANCE;
    }

    public final void handleRequest(DataBuffer dataBuffer, RemoteCallClient client) throws RemoteException {
        if (dataBuffer != null) {
            client.version = dataBuffer.version;
            RequestRouter requestRouter = this.router;
            String uri = dataBuffer.uri;
            Objects.requireNonNull(requestRouter);
            // An empty or null URI throws instead of sending a reply.
            if (TextUtils.isEmpty(uri)) {
                throw new IllegalArgumentException("URI cannot be null.");
            }
            CallConfig callConfig = (CallConfig) requestRouter.routes.get(uri);
            RequestHandler handler;
            // An unregistered or non-exported route, or a handler class that fails to instantiate,
            // ends in reply 207135002.
            if (callConfig != null && callConfig.export) {
                try {
                    handler = callConfig.requestClass.newInstance();
                } catch (Exception e) {
                    handler = null;
                }
            } else {
                handler = null;
            }
            int resultCode;
            if (handler != null) {
                Trace trace = new Trace();
                Bundle header = dataBuffer.header;
                if (header != null) {
                    EmptyCallback headerInfo = (EmptyCallback) trace.readFromBundle(header, new EmptyCallback());
                    handler.caller = new FeatureRequestCaller(headerInfo);
                }
                // walk up to the first parameterized superclass to find the request body type
                Class<?> handlerClass = handler.getClass();
                Type genericSuperclass;
                while (true) {
                    genericSuperclass = handlerClass.getGenericSuperclass();
                    if (genericSuperclass instanceof ParameterizedType) {
                        break;
                    }
                    handlerClass = handlerClass.getSuperclass();
                }
                // The first type argument of that superclass is taken as the request class. If it
                // cannot be instantiated, componentBase stays null, and the body is still read
                // into it.
                Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
                Class<?> rawType = TypeUtils.getRawType2(actualTypeArguments[0]);
                ComponentBase componentBase = null;
                try {
                    componentBase = (ComponentBase) rawType.newInstance();
                } catch (Exception e) {
                }
                Bundle body = dataBuffer.body;
                if (body != null) {
                    trace.readFromBundle(body, componentBase);
                }
                client.methodName = dataBuffer.uri;
                handler.client = client;
                resultCode = 207135001;
                // Any exception thrown in this block falls through to the shared send below with
                // 207135001.
                try {
                    FeatureRequestCaller caller = handler.caller;
                    // The handler runs only when the header supplied a caller whose first and
                    // second values are both non-empty. In that case the method returns without
                    // sending, so the handler owns the reply; otherwise the reply is 207135000.
                    if (caller != null && !(TextUtils.isEmpty((String) caller.first) || TextUtils.isEmpty((String) caller.second))) {
                        Objects.requireNonNull(handler.caller);
                        handler.onRequest(componentBase);
                        return;
                    }
                    handler.client.send(207135000, null);
                    return;
                } catch (Exception e) {
                }
            } else {
                resultCode = 207135002;
            }
            client.send(resultCode, null);
        }
    }
}
