package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.iisihy.hingzd.gnsi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the views and sends every listed click to viewClick. The ids here must match the cases in
 * viewClick's switch.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        View view;
        // This view is both a bound field and a click target, so it is looked up once and then
        // cast.
        view = c.b(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = c.a(
                view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        view.setOnClickListener(new b() {
            public void a(View v) {
                target.viewClick(v);
            }
        });
        target.fl = c.c(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.tvRecordNumber = c.c(source, R.id.tvRecordNumber, "field 'tvRecordNumber'", TextView.class);
        // Click-only views are not stored on the target.
        c.b(source, R.id.feedback, "method 'viewClick'").setOnClickListener(new b() {
            public void a(View v) {
                target.viewClick(v);
            }
        });
        c.b(source, R.id.policy, "method 'viewClick'").setOnClickListener(new b() {
            public void a(View v) {
                target.viewClick(v);
            }
        });
        c.b(source, R.id.layoutPrivacy, "method 'viewClick'").setOnClickListener(new b() {
            public void a(View v) {
                target.viewClick(v);
            }
        });
        c.b(source, R.id.layoutAbout, "method 'viewClick'").setOnClickListener(new b() {
            public void a(View v) {
                target.viewClick(v);
            }
        });

    }


}
