package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that checks the interface descriptor on user-range calls and hands every call on to
 * handleTransaction.
 */
public class RemoteInterfaceStub extends Binder implements IInterface {

    /**
     * 构造方法
     *
     * @param str 标识字段
     */
    public RemoteInterfaceStub(final String str) {
        // Registering this object for the descriptor makes a same-process queryLocalInterface with
        // that descriptor return this stub instead of a proxy.
        attachInterface(this, str);
    }

    /**
     * 获取对象
     *
     * @return 返回对象
     */
    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * 处理交易
     *
     * @param i      交易码
     * @param parcel 数据
     * @return 是否处理成功
     * @throws RemoteException RemoteException
     */
    public boolean handleTransaction(final int i, final Parcel parcel) throws RemoteException {
        throw null;
    }

    /**
     * 处理交易
     *
     * @param code        标识位
     * @param data        数据
     * @param reply       回复
     * @param flags       标识位
     * @return 是否处理成功
     * @throws RemoteException 远程通信异常
     */
    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags)
            throws RemoteException {
        // 超出用户交易码范围时先交给 Binder 默认处理
        if (code > 0xffffff) {
            // Codes above 0xffffff are outside the user transaction range, so Binder's built-in
            // handling gets them first. Any it declines still fall through, without the interface
            // check.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // A user-range call must carry this stub's descriptor; enforceInterface throws on a
            // mismatch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data);
    }
}
