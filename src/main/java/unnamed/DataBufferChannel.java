package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.hihonor.hmf.orb.aidl.communicate.DataBuffer;

/*
 * Expose Remote interface for transferring DataBuffer.
 */
public interface DataBufferChannel extends IInterface{
    /*
     * write request DataBuffer to channel.
     *
     * @param DataBuffer the appropriate DataBuffer.
     */
    public void transfer(DataBuffer DataBuffer) throws RemoteException;
}
