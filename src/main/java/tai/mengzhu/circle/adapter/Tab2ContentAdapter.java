/*
 * Binds VideoModel items to a row layout the caller passes in. It loads item.img, center-cropped,
 * into img and writes item.name into title.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iisihy.hingzd.gnsi.R;

import java.util.List;

import tai.mengzhu.circle.entity.VideoModel;

public class Tab2ContentAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    /**
     * The layout must provide an ImageView with id img and a text view with id title.
     */
    public Tab2ContentAdapter(int layoutResId, @Nullable List<VideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel item) {
        // The launcher icon shows while the image loads.
        Glide.with(getContext()).load(item.img).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, item.name);
    }
}
