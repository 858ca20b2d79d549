/*
 * Shows BjModel entries as numbered cards, each with a title, content text and a horizontal strip
 * of its images. Every bind gives the card's nested RecyclerView a new layout manager and a new
 * ImageAdapter filled with item.imgs. Tapping an image in a strip starts an ImagePreview built
 * from that strip's data and the tapped position.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iisihy.hingzd.gnsi.R;

import tai.mengzhu.circle.entity.BjModel;

public class Tab4Adapter extends BaseQuickAdapter<BjModel, BaseViewHolder> {
    public Tab4Adapter() {
        super(R.layout.tab4_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BjModel item) {
        holder.setText(R.id.title, item.title);
        holder.setText(R.id.content, item.content);
        // The number is the item's 1-based index in the data; for example, the third item shows 3.
        holder.setText(R.id.xh,""+(getItemPosition(item)+1));
        RecyclerView list = holder.findView(R.id.list);
        // A recycled card receives a new layout manager and adapter here, replacing those left
        // from its earlier item.
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        ImageAdapter imageAdapter = new ImageAdapter();
        list.setAdapter(imageAdapter);
        imageAdapter.setList(item.imgs);
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener reads imageAdapter.getData() at tap time, so the preview gets the
                // strip's list as it is then.
                ImagePreview preview = ImagePreview.getInstance();
                preview.setContext(getContext());
                preview.H(position);
                preview.G(imageAdapter.getData());
                preview.I(true);
                preview.J(false);
                preview.K();
            }
        });

    }
}
