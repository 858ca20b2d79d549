/*
 * Shows image strings in bj_item rows, each loaded by Glide into the img view. Tab4Adapter uses it
 * as the horizontal strip inside each card.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iisihy.hingzd.gnsi.R;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter() {
        super(R.layout.bj_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        Glide.with(getContext()).load(s).into((ImageView) holder.findView(R.id.img));
    }
}
