/*
 * Captures ResourceModel as the type argument of TypeToken3 through a subclass.
 */
package unnamed;

import com.hihonor.hos.api.operation.model.ResourceModel;

public final class ResourceModelHolder extends TypeToken3<ResourceModel> {
}
