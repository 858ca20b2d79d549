/*
 * Binds BtnModel items by loading item.img into item_img, center-cropped, with the launcher icon
 * as placeholder.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iisihy.hingzd.gnsi.R;

import tai.mengzhu.circle.entity.BtnModel;

/**
 * Shows only an image per item, in item_tab3_content.
 */
public class Tab3ContentAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BtnModel item) {
        Glide.with(getContext()).load(item.img).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.item_img));
    }

    /**
     * No data list is passed, so the adapter starts with an empty list until data is set on it.
     */
    public Tab3ContentAdapter() {
        super(R.layout.item_tab3_content);
    }
}
