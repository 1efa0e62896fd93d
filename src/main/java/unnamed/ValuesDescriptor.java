/*
 * A descriptor that is both an ExtendedDescriptor and a ContainerDescriptor and also lists its
 * value descriptors.
 */
package unnamed;

import java.util.List;

public interface ValuesDescriptor extends ExtendedDescriptor, ContainerDescriptor {

    /**
     * @return the values.
     */
    List<ValueDescriptor> getValues();

}
