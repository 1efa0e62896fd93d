package unnamed;

/**
 * An entry of the recommend-card list: its view type picks the layout the adapter inflates, and
 * the adapter hands it its position and the list size.
 */
public interface CardItem {
    int getViewType();

    void setAdapterPosition(int position);

    void setAdapterSize(int size);
}
