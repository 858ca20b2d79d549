package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iisihy.hingzd.gnsi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds both views; each lookup fails when the layout lacks the id or the view has a different
 * type.
 */
public class MoreVideoAdapter_ViewBinding implements Unbinder {
    private MoreVideoAdapter target;

    @UiThread
    public MoreVideoAdapter_ViewBinding(MoreVideoAdapter target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreVideoAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.content = null;
    }

}
