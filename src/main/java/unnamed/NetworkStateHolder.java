/*
 * Holds one shared MutableLiveData of Integer network states for any code to observe or post.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class NetworkStateHolder {

    public static final MutableLiveData<Integer> networkStateLiveData = new MutableLiveData<>();
    public static final NetworkStateHolder INSTANCE = null;
}
