package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.iisihy.hingzd.gnsi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds both views; each lookup fails when the layout lacks the id or the view has a different
 * type.
 */
public class MoreVideoAdapter_ViewBinding implements Unbinder {
    @UiThread
    public MoreVideoAdapter_ViewBinding(MoreVideoAdapter target, View source) {
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.content = c.c(source, R.id.content, "field 'content'", RecyclerView.class);
    }


}
