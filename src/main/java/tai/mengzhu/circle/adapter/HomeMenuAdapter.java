/*
 * Binds MingentityModel items to a row layout the caller passes in. It loads item.img,
 * center-cropped, into item_img and writes item.name into item_title.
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

import tai.mengzhu.circle.entity.MingentityModel;

public class HomeMenuAdapter extends BaseQuickAdapter<MingentityModel, BaseViewHolder> {
    /**
     * The layout must hold an ImageView with id item_img and a text view with id item_title for
     * convert to find.
     */
    public HomeMenuAdapter(int layoutResId, @Nullable List<MingentityModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MingentityModel item) {
        // The launcher icon stands in until Glide has the image.
        Glide.with(getContext()).load(item.img).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.item_img));
        holder.setText(R.id.item_title, item.name);
    }
}
