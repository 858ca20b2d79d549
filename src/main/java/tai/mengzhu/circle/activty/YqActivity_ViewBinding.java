package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iisihy.hingzd.gnsi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the three views of the layout passed as source onto the target's fields, so those fields
 * are set once this constructor returns.
 */
public class YqActivity_ViewBinding implements Unbinder {
  @UiThread
  public YqActivity_ViewBinding(YqActivity target, View source) {
    target.topbar = Utils.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.title = Utils.c(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.c(source, R.id.content, "field 'content'", TextView.class);
  }
}
