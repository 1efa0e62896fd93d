/*
 * Packs a call into a DataBuffer named by methodName and version and hands it to the
 * DataBufferChannel, with the component's class name and state written through Trace2 when a
 * component is given.
 */
package unnamed;

import android.os.Bundle;

import com.hihonor.hmf.orb.aidl.communicate.DataBuffer;

public class RemoteCallClient {
    public DataBufferChannel proxy;
    public String methodName = "void";
    public int version = 1;

    public RemoteCallClient(DataBufferChannel dataBufferChannel) {
        this.proxy = dataBufferChannel;
    }

    public void send(int i, ComponentBase componentBase) {
        DataBuffer dataBuffer = new DataBuffer(this.methodName, this.version);
        Trace2 trace2 = new Trace2();
        if (componentBase != null) {
            dataBuffer.b = componentBase.getClass().getName();
            Bundle bundle = new Bundle();
            trace2.writeToBundle(componentBase, bundle);
            dataBuffer.d = bundle;
        }
        // A NoOpHandler bundle is written into c on every send, even when componentBase is null.
        NoOpHandler noOpHandler = new NoOpHandler();
        Bundle bundle2 = new Bundle();
        trace2.writeToBundle(noOpHandler, bundle2);
        dataBuffer.c = bundle2;
        try {
            // Any exception from transmit is dropped, so callers get no signal that the send
            // failed.
            this.proxy.transmit(dataBuffer);
        } catch (Exception ignored) {
        }
    }
}
