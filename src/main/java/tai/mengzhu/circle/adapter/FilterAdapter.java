/*
 * Lists FilterModel entries, each with an icon and a title. A marker image shows only on the row
 * at checkPosition, which starts at the first row.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iisihy.hingzd.gnsi.R;

import java.util.List;

import tai.mengzhu.circle.entity.FilterModel;

public class FilterAdapter extends BaseCheckPositionAdapter<FilterModel, BaseViewHolder> {

    public FilterAdapter(List<FilterModel> list) {
        super(R.layout.item_filter, list);
        checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterModel item) {
        holder.setImageResource(R.id.iv_item1, item.getIcon());
        holder.setText(R.id.tv_item, item.getTitle());
        // The item's index in the data is compared with checkPosition. Other rows hide the marker,
        // so a recycled row loses a stale mark.
        holder.setVisible(R.id.iv_item2, checkPosition == getItemPosition(item));
    }

}
