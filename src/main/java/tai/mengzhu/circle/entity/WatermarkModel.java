package tai.mengzhu.circle.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One watermark style; its item type is the id of the layout that shows it.
 */
public class WatermarkModel implements MultiItemEntity {
    /**
     * Fixed at construction, so a row's style changes only by replacing the model.
     */
    private final int itemType;

    public WatermarkModel(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
