/*
 * Takes feedback text and accepts it only when it holds more than whitespace. The text is not sent
 * or stored here: the screen thanks the user and closes.
 */
package tai.mengzhu.circle.activty;

import android.widget.EditText;

import com.iisihy.hingzd.gnsi.R;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * 意见反馈: an empty text is refused, a filled one is accepted and the screen closes.
 */
public class FeedbackActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        mTitlebar.setTitle("意见反馈");
        mTitlebar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Because of trim, input of only spaces counts as empty and gets the tip.
            if (content.getText().toString().trim().isEmpty()) {
                showTip(mTitlebar, "请输入反馈内容");
                return;
            }
            // The toast is made before finish, so it outlives the closing screen.
            showToast("提交成功，感谢您的反馈");
            finish();
        });
    }
}
