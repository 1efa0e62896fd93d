package unnamed;

/**
 * An item of DataBindingListAdapter: the adapter writes the item's position and the list size onto
 * it before binding, and its view type is the layout resource the adapter inflates.
 */
public interface IBindingItem {
    int getAdapterPosition();

    void setAdapterPosition(int adapterPosition);

    int getAdapterSize();

    void setAdapterSize(int adapterSize);

    int getViewType();
}
