/*
 * Mutable holder pairing a group name with its FastApp list.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp;

import java.util.List;

public final class FastAppGroup {
    public String name;
    public List<FastApp> apps;
}
