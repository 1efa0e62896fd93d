/*
 * Singleton LiveData observer that, on every change, logs the new value and reloads the SEC
 * channel configuration through SecChannelTrackManager.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.Logger;

/**
 * SEC 配置变更观察者，用于监听 SEC 通道配置变化并重新加载配置。
 * <p>
 * 当观察到的值变化时，记录日志并调用 `SecChannelTrackManager` 的 `loadConfig2` 方法。
 */
public final class SecConfigChangeObserver implements Observer {
    public static final SecConfigChangeObserver instance = new SecConfigChangeObserver();

    @Override
    public final void onChanged(Object value) {
        // The observed value must be a String; any other type makes this cast throw
        // ClassCastException.
        String str = (String) value;
        SecChannelTrackManager secChannelTrackManager = SecChannelTrackManager.INSTANCE;
        // 使用Logger记录SEC配置变更的值
        Logger.Companion.d("SecChannelTrackManager", "secConfigChangeList-> changed,value = " + str);

        // 重新加载SEC通道配置
        SecChannelTrackManager.INSTANCE.loadConfig();
    }
}
