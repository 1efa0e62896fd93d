/*
 * Callback for subtitle cues, delivered either as a plain Cue list or as a CueGroup.
 */
package unnamed;

import java.util.List;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;

public interface CueListener {
    @Deprecated
    void onCues(List<Cue> cues);

    void onCues(CueGroup cueGroup);
}
