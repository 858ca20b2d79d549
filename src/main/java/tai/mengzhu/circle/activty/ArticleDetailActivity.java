/*
 * Shows one VideoModel handed over in the intent: its cover through Glide, and its name, rating
 * and story as text. Callers open it through start, which packs the model under the "model" key
 * that initViews reads back.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.iisihy.hingzd.gnsi.R;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.VideoModel;

/**
 * One film's page: its picture, name, rating and story.
 */
public class ArticleDetailActivity extends AdActivity {

    /**
     * The model travels as a Serializable extra, so the detail page gets its own deserialized copy
     * of it.
     */
    public static void start(Context context, VideoModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        mTitlebar.setTitle("影视详情");
        mTitlebar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // This needs the "model" extra that start puts in. An intent without it gives null here,
        // and the next lines then fail.
        VideoModel model = (VideoModel) getIntent().getSerializableExtra("model");
        // Until the cover arrives, the launcher icon fills the view. centerCrop fills the view and
        // cuts off whatever overflows.
        Glide.with(this).load(model.img).centerCrop().placeholder(R.mipmap.ic_launcher).into((ImageView) findViewById(R.id.iv_cover));
        ((TextView) findViewById(R.id.tv_name)).setText(model.name);
        ((TextView) findViewById(R.id.tv_rating)).setText("评分：" + model.rating);
        ((TextView) findViewById(R.id.tv_story)).setText(model.story);
    }
}
