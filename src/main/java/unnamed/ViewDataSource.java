package unnamed;

/**
 * Supplies the layout configuration and the header and footer models for a view.
 */
public interface ViewDataSource extends BaseDataSource {
    public abstract ComparatorContext getLayoutConfig();

    public abstract TypeBase getFooterModel();

    public abstract TypeBase getHeaderModel();

}
