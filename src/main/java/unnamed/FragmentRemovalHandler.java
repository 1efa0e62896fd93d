/*
 * Handler callback that removes ImmersionBar entries keyed by fragment manager from one of two
 * maps. Message code 1 removes the key from the platform fragment map and code 2 from the support
 * fragment map. The single shared instance lives in InstanceHolder.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

public final class FragmentRemovalHandler implements Handler.Callback {
    public Handler handler;
    public String fragmentClassName = ImmersionBar.class.getName();
    public final HashMap<Object, ImmersionBar> platformFragmentMap = new HashMap<>();
    public final HashMap<Object, ImmersionBar> supportFragmentMap = new HashMap<>();

    public static final class InstanceHolder {
        public static final FragmentRemovalHandler instance = new FragmentRemovalHandler();
    }

    public FragmentRemovalHandler() {
        // Bound to the main looper, so the removal messages are handled on the main thread.
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        Object obj;
        HashMap<Object, ImmersionBar> hashMap;
        switch (message.what) {
            case 1:
                hashMap = this.platformFragmentMap;
                obj = (android.app.FragmentManager) message.obj;
                break;
            case 2:
                hashMap = this.supportFragmentMap;
                obj = (FragmentManager) message.obj;
                break;
            default:
                // Returning false for other codes lets the Handler go on to its own handleMessage.
                return false;
        }
        hashMap.remove(obj);
        return true;
    }
}
