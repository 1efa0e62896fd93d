/*
 * Declares what a playback component offers: setup with a Context and a Boolean result callback,
 * teardown, pausing, setters for source, title, volume and playing id, and an observable
 * AdViewBridge playlist.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;
import com.google.android.exoplayer2.Player;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PlaybackController {
    void destroy();

    void prepare(Context context, Function1<? super Boolean, Unit> function1);

    LiveData<List<AdViewBridge>> getPlaylist();

    void pause();

    void setPlayingId(String str);

    void setSource(String str);

    void setTitle(String str);

    void setVolume(int i);

    void updateItem(String str, AdViewBridge ad);
}
