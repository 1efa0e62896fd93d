/*
 * Gives a type's related types as LazyResolver values: all of them, the declared ones and the
 * supertypes.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface TypeMembers {

    Set<LazyResolver> getAllTypes();

    List<LazyResolver> getDeclaredTypes();

    List<LazyResolver> getSupertypes();
}
