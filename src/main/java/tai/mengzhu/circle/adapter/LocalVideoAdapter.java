/*
 * Lists MediaModel entries. Each row gets title, size and time text, and Glide loads an image from
 * the media's path into iv.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iisihy.hingzd.gnsi.R;
import com.quexin.pickmedialib.model.MediaModel;

public class LocalVideoAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    public LocalVideoAdapter() {
        super(R.layout.item_local_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaModel item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.size, item.getSize());
        helper.setText(R.id.time, item.getTime());
        // Glide is given the file path itself, not a separate thumbnail.
        Glide.with(getContext())
                .load(item.getPath())
                .into((ImageView) helper.getView(R.id.iv));
    }
}
