/*
 * Holds a public map from each LifecycleOwner to its Kodein ScopeRegistry.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import org.kodein.di.bindings.ScopeRegistry;

public class LifecycleOwnerMap implements Mapper4<LifecycleOwner> {
    public HashMap<LifecycleOwner, ScopeRegistry> owners;
}
