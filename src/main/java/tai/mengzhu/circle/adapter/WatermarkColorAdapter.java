/*
 * Lists colors as swatches, with the iv_item2 image tinted by each color. A check image shows only
 * on the color at checkPosition, which starts at the first entry.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iisihy.hingzd.gnsi.R;

public final class WatermarkColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

  public WatermarkColorAdapter() {
    super(R.layout.item_watermark_color);
    checkPosition = 0;
  }

  protected void bindColor(BaseViewHolder holder, int color) {
    ((ImageView) holder.getView(R.id.iv_item2)).setColorFilter(color);
    // The int is boxed back into an Integer so getItemPosition can look it up in the data list;
    // rows whose index differs from checkPosition hide iv_item1.
    holder.setVisible(R.id.iv_item1, checkPosition == getItemPosition(Integer.valueOf(color)));
  }

  @Override
  public void convert(BaseViewHolder holder, Integer item) {
    bindColor(holder, item);
  }
}
