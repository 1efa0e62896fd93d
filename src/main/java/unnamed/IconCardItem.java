package unnamed;

import com.hihonor.servicecenter.R;

/**
 * Shelf item drawn as a single icon row. The second view type carries the icon count, not a
 * layout.
 */
public final class IconCardItem extends BaseShelfItem {
    /**
     * 构造方法
     *
     * @param cardInfo 数据源
     * @param iconCount the icon count
     */
    public IconCardItem(RecommendCardInfo cardInfo, int iconCount) {
        super(cardInfo, null);
        this.iconCount = iconCount;
    }

    /**
     * The Icon count
     */
    public final int iconCount;

    /**
     * 获取布局Id
     *
     * @return the int
     */
    @Override
    public int getViewType() {
        return R.layout.item_r_card_icon;
    }

    /**
     * 获取对应的子Item数量
     *
     * @return the int
     */
    public int getViewType2() {
        return iconCount;
    }

    @Override
    public int getItemCount() {
        // Always one adapter item, however many icons the row shows.
        return 1;
    }
}
