/*
 * Maps a FastApp to an integer score that implementations define.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;

public interface FastAppScorer {
    int score(FastApp fastApp);
}
