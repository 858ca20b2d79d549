/*
 * Shows a grid of videos queried from VideoDatabase, and opens ArticleDetailActivity for a tapped
 * item after storing it in selectedVideo. The topBar and content fields are filled by
 * MoreVideoActivity_ViewBinding. initViews then configures the back button, runs the query, and
 * attaches the grid layout, the spacing decoration and the adapter.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.iisihy.hingzd.gnsi.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeContentAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.VideoModel;
import tai.mengzhu.circle.util.VideoDatabase;

/**
 * Shows twenty videos from a random starting offset in a two-column grid.
 */
public class MoreVideoActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.content)
    RecyclerView content;

    private List<VideoModel> videos;
    private VideoModel selectedVideo;

    /**
     * Truncates a value in [0, amount) toward zero. For example, amount 80 with Math.random() at
     * 0.9987 gives 79.896, which becomes 79. An amount of 0 always yields 0.
     */
    public static int randomIndex(int amount) {
        return (int) (Math.random() * amount);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_video;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("更多影视");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> onBackClick(v));
        // The offset falls in 0 to 79 and twenty rows are asked for, so the query reaches at most
        // row 99.
        videos = VideoDatabase.queryVideos(randomIndex(80), 20);
        // The span count of 2 here matches the first argument given to GridSpaceItemDecoration
        // below.
        content.setLayoutManager(new GridLayoutManager(baseActivity, 2));
        content.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(baseActivity, 15), QMUIDisplayHelper.dp2px(baseActivity, 0)));
        HomeContentAdapter adapter = new HomeContentAdapter(R.layout.item_home_content, videos);
        content.setAdapter(adapter);
        // The lambda hands over the typed adapter so onItemClick can read a VideoModel without a
        // cast.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(adapter, baseQuickAdapter, view, position));
    }

    private void onItemClick(HomeContentAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        VideoModel item = adapter.getItem(position);
        this.selectedVideo = item;
        ArticleDetailActivity.start(baseActivity, item);
    }

    private void onBackClick(View view) {
        finish();
    }
}
