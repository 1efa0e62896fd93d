/*
 * Data source for a view that also supplies a layout configuration and header and footer models.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface ViewDataSource extends BaseDataSource {
    public abstract ClassDescriptor getLayoutConfig();

    public abstract TypeBase getFooterModel();

    public abstract TypeBase getHeaderModel();

}
