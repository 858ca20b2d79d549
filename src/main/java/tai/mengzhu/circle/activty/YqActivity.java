/*
 * Diary detail screen that reads the BjModel serialized under the "item" extra and shows its title
 * and content below a top bar with a back button.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.iisihy.hingzd.gnsi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.BjModel;

public class YqActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yq;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("日记详情");
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        // getSerializableExtra returns null when the extra is absent, and the model.title read
        // below would then throw a NullPointerException.
        BjModel model = (BjModel) getIntent().getSerializableExtra("item");
        title.setText(model.title);
        content.setText(model.content);
    }

    private void onBackClick(View view) {
        finish();
    }
}
