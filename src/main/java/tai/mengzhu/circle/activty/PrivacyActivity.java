/*
 * Shows either the privacy policy or the user agreement from string resources, as chosen by the
 * int extra "type" that start puts in.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.iisihy.hingzd.gnsi.R;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * Type 0 shows the privacy policy, type 1 the user agreement.
 */
public class PrivacyActivity extends AdActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // A missing extra defaults to 0 and shows the policy. Any other value, such as 1 or 5,
        // shows the agreement.
        boolean policy = getIntent().getIntExtra("type", 0) == 0;
        mTitlebar.setTitle(policy ? "隐私政策" : "用户协议");
        mTitlebar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_content)).setText(policy ? R.string.privacy_policy : R.string.user_agreement);
    }
}
