/*
 * Binds MingentityModel items to a caller-supplied layout with an image, a title and a text
 * excerpt taken from item.content.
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

public class HomeMenuAdapter2 extends BaseQuickAdapter<MingentityModel, BaseViewHolder> {
    /**
     * The layout needs item_img, item_title and item_doc views.
     */
    public HomeMenuAdapter2(int layoutResId, @Nullable List<MingentityModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MingentityModel item) {
        Glide.with(getContext()).load(item.img).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.item_img));
        holder.setText(R.id.item_title, item.name);
        // Shows content from index 133 onward. Content shorter than 133 characters makes substring
        // throw StringIndexOutOfBoundsException, and content of exactly 133 characters gives an
        // empty text.
        holder.setText(R.id.item_doc,item.content.substring(133));
    }
}
