/*
 * Shows a list of image strings, one bj_item row each, with Glide loading each string as given
 * into that row's img view.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iisihy.hingzd.gnsi.R;

public class BjAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BjAdapter() {
        super(R.layout.bj_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        Glide.with(getContext()).load(s).into((ImageView) holder.findView(R.id.img));
    }
}
