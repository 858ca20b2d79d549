/*
 * Shows the app's name as the system labels it and its version name from the package manager,
 * under a top bar whose back button closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.iisihy.hingzd.gnsi.R;

import tai.mengzhu.circle.ad.AdActivity;

/**
 * 关于我们: the app's name and version as the system knows them.
 */
public class AboutActivity extends AdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        mTitlebar.setTitle("关于我们");
        mTitlebar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The name comes from the application label, so it follows the manifest and not a string
        // typed here.
        PackageManager packageManager = getPackageManager();
        ((TextView) findViewById(R.id.tv_app_name)).setText(getApplicationInfo().loadLabel(packageManager));
        try {
            // Flag 0 asks for the plain package info, which is enough for versionName.
            String versionName = packageManager.getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("版本号：V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, tv_version keeps whatever text the layout gave it.
            e.printStackTrace();
        }
    }
}
