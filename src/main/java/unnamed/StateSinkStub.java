/*
 * Binder stub that receives two kinds of state notices from another process and passes them to
 * registered callbacks. onTransact reads each parcel's fields in a fixed order and logs them.
 * Then, under the owning client's lock, it calls every callback whose registered state list covers
 * the event. The stub casts itself to the client's StateSink, so only that subclass can be
 * instantiated without a ClassCastException on dispatch.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

public abstract class StateSinkStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Code 1 reports power over-use, code 2 a state event.
    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                // 1598968902 is Binder's standard interface-descriptor query code; the reply is
                // just the descriptor string.
                if (i != 1598968902) {
                    // Unknown codes fall back to Binder's default handling.
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString("com.hihonor.android.powerkit.adapter.IStateSink");
                return true;
            }
            // Throws SecurityException if the parcel was written for a different interface token.
            parcel.enforceInterface("com.hihonor.android.powerkit.adapter.IStateSink");
            // The read order must match the sender's write order: state type, event type, pid,
            // package and uid.
            int readInt = parcel.readInt();
            int readInt2 = parcel.readInt();
            int readInt3 = parcel.readInt();
            String readString = parcel.readString();
            int readInt4 = parcel.readInt();
            PowerKitClient.StateSink sink = (PowerKitClient.StateSink) this;
            Log.i("PowerKitApi", "stateType:" + readInt + " eventType:" + readInt2 + " pid:" + readInt3 + " pkg:" + readString + " uid:" + readInt4);
            // The client's lock guards the callback collection and the state map while they are
            // iterated.
            synchronized (sink.this$0.lock) {
                if (!sink.this$0.callbacks.isEmpty()) {
                    for (ActionCallbacks actionCallbacks : sink.this$0.callbacks) {
                        ArrayList<Integer> list = sink.this$0.callbackStates.get(actionCallbacks);
                        // A callback fires only if its list contains the state type read first.
                        // For example, a list [3, 50] reacts to state type 3 but not to 4.
                        if (list != null && list.contains(Integer.valueOf(readInt))) {
                            actionCallbacks.onStateChanged();
                        }
                    }
                }
            }
            return true;
        }
        parcel.enforceInterface("com.hihonor.android.powerkit.adapter.IStateSink");
        // The fields are read as module, resource, duration, time and extra string; here they are
        // only logged.
        String readString2 = parcel.readString();
        int readInt5 = parcel.readInt();
        long readLong = parcel.readLong();
        long readLong2 = parcel.readLong();
        String readString3 = parcel.readString();
        PowerKitClient.StateSink sink2 = (PowerKitClient.StateSink) this;
        Log.i("PowerKitApi", "onPowerOverUsing moudle:" + readString2 + " resource:" + readInt5 + " duration:" + readLong + " time:" + readLong2 + " extend:" + readString3);
        synchronized (sink2.this$0.lock) {
            if (!sink2.this$0.callbacks.isEmpty()) {
                for (ActionCallbacks actionCallbacks : sink2.this$0.callbacks) {
                    ArrayList<Integer> list2 = sink2.this$0.callbackStates.get(actionCallbacks);
                    // Only callbacks whose list holds 50 are told about over-use; the others are
                    // skipped.
                    if (list2 != null && list2.contains(50)) {
                        actionCallbacks.onPowerOverUsing();
                    }
                }
            }
        }
        // Both handled codes return true without writing a reply.
        return true;
    }

    public StateSinkStub() {
        // Registers this object as the local implementation, so queryLocalInterface in the same
        // process returns it directly.
        attachInterface(this, "com.hihonor.android.powerkit.adapter.IStateSink");
    }
}
