package unnamed;

import java.util.Collection;

public interface UpperBoundedType extends tf3 {

    Collection<uf3> getUpperBounds();
}
