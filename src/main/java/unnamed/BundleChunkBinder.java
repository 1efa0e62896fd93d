/*
 * Serves an immutable list of Bundles over Binder in pages. A transaction with code 1 carries a
 * start index. The reply holds as many bundles as fit under the suggested IPC size, followed by a
 * status telling the caller whether more remain.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class BundleChunkBinder extends Binder {
    /**
     * On SDK 30 and above the platform supplies the limit; older systems use 65536 bytes.
     */
    public static final int SUGGESTED_MAX_IPC_SIZE = com.google.android.exoplayer2.util.Util.SDK_INT >= 30 ? IBinder.getSuggestedMaxIpcSizeBytes() : 65536;
    public final com.google.common.collect.ImmutableList<Bundle> bundles;

    public BundleChunkBinder(List<Bundle> list) {
        bundles = com.google.common.collect.ImmutableList.copyOf(list);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        if (parcel2 == null) {
            return false;
        }
        int size = bundles.size();
        int readInt = parcel.readInt(); // 读取index
        // Size is checked before each write, so the last bundle written can push a reply past the
        // limit.
        while (readInt < size && parcel2.dataSize() < SUGGESTED_MAX_IPC_SIZE) {
            // Each bundle is preceded by the marker 1.
            parcel2.writeInt(1);
            parcel2.writeBundle(bundles.get(readInt));
            readInt++;
        }
        // 2 means bundles remain from readInt on; 0 means the list is done. For example, with 5
        // bundles and start 3, if both fit it writes bundles 3 and 4, then 0.
        parcel2.writeInt(readInt < size ? 2 : 0);
        return true;
    }
}
