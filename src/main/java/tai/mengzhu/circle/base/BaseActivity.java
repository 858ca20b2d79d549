package tai.mengzhu.circle.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import tai.mengzhu.circle.R;

/**
 * Sets the layout from getLayoutId, binds its views and then calls initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * This activity, for the inner classes and lambdas of subclasses.
     */
    protected BaseActivity baseActivity;
    /**
     * The layout's top bar with id topBar, null when the layout has none.
     */
    protected QMUITopBarLayout mTitlebar;

    private Unbinder unbinder;
    private QMUITipDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = this;
        // Binding needs the content set first. initViews runs last, so the bound fields and
        // mTitlebar are ready for it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // This is null when the layout has no topBar, and subclasses that use mTitlebar need one.
        mTitlebar = findViewById(R.id.topBar);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // This assumes onCreate completed, since unbinder is set there.
        unbinder.unbind();
        super.onDestroy();
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showTip(View view, String msg) {
        showTipDialog(view, QMUITipDialog.Builder.ICON_TYPE_INFO, msg);
    }

    protected void showErrorTip(View view, String msg) {
        showTipDialog(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, msg);
    }

    // The tip closes by itself after a moment; a closing screen takes it along.
    private void showTipDialog(View view, int iconType, String msg) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this)
                .setIconType(iconType)
                .setTipWord(msg)
                .create();
        dialog.show();
        view.postDelayed(() -> {
            if (!isFinishing()) {
                dialog.dismiss();
            }
        }, 1500);
    }

    protected void showProgressDialog(String msg) {
        // Any earlier progress dialog is closed first, so only one is tracked and none is left
        // open.
        hideProgress();
        progressDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create(false);
        progressDialog.show();
    }

    protected void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes a second call do nothing.
            progressDialog = null;
        }
    }
}
