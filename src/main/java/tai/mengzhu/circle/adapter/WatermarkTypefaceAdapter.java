/*
 * Lists TypefaceItem entries, drawing each name in its own typeface. The row at checkPosition,
 * initially the first, is marked by showing v_item.
 */
package tai.mengzhu.circle.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iisihy.hingzd.gnsi.R;
import com.marvhong.videoeffect.stickers.TypefaceItem;

public final class WatermarkTypefaceAdapter extends BaseCheckPositionAdapter<TypefaceItem, BaseViewHolder> {
  public WatermarkTypefaceAdapter() {
    super(R.layout.item_watermark_typeface);
    checkPosition = 0;
  }

  @Override
  protected void convert(BaseViewHolder holder, TypefaceItem item) {
    // v_item shows only when this item's index in the data equals checkPosition. Other rows hide
    // it, so a recycled row drops an old mark.
    holder.setVisible(R.id.v_item, checkPosition == getItemPosition(item));

    TextView text = holder.getView(R.id.tv_item);
    text.setTypeface(item.getTypeface());
    text.setText(item.getName());
  }
}
