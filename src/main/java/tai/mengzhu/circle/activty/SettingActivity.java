/*
 * Settings screen that loads an ad into fl, sets a titled top bar with a back button, and shows
 * the record number when AdConfig has one. The personalized-recommendation toggle is visible only
 * for some build channels. SettingActivity_ViewBinding fills the fields and routes clicks on five
 * views to viewClick. viewClick opens feedback, about or privacy pages, or flips the
 * PersonalizedRecommend flag and its icon.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.iisihy.hingzd.gnsi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.ad.AdConfig;
import tai.mengzhu.circle.ad.PersonalizedRecommend;

public class SettingActivity extends AdActivity {

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        loadAd(fl);
        topBar.setTitle("我的");
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        // The icon starts out matching the stored flag, before any click.
        if (PersonalizedRecommend.isEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The channel comes from a string resource. Only "vivo", "xiaomi" and "baidu" show the
        // toggle, and any other channel hides it with GONE so it cannot be clicked.
        qib_user_notice.setVisibility(getString(R.string.channel).equals("vivo") ||
                getString(R.string.channel).equals("xiaomi") ||
                getString(R.string.channel).equals("baidu") ? View.VISIBLE : View.GONE);
        // A null or empty record number leaves the TextView with its layout text.
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
    }

    @OnClick({R.id.layoutPrivacy, R.id.feedback, R.id.layoutAbout, R.id.policy, R.id.qib_user_notice})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(baseActivity, FeedbackActivity.class));
                break;
            case R.id.layoutAbout:
                startActivity(new Intent(baseActivity, AboutActivity.class));
                break;
            case R.id.layoutPrivacy:
                // Both privacy entries open PrivacyActivity and differ only in the int, 0 here and
                // 1 for policy.
                PrivacyActivity.start(baseActivity, 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(baseActivity, 1);
                break;
            case R.id.qib_user_notice:
                // The flag is read fresh on each click, so the toggle always inverts the stored
                // state. The icon, the stored value and the toast change together.
                if (PersonalizedRecommend.isEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PersonalizedRecommend.setEnabled(false);
                    Toast.makeText(baseActivity, "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PersonalizedRecommend.setEnabled(true);
                    Toast.makeText(baseActivity, "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
