/*
 * ButterKnife binder for MoreVideoActivity. The constructor copies topBar and content from the
 * source view onto the activity and throws if either is missing or has the wrong type. unbind
 * nulls both fields and detaches the target.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iisihy.hingzd.gnsi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreVideoActivity_ViewBinding implements Unbinder {
    private MoreVideoActivity target;

    @UiThread
    public MoreVideoActivity_ViewBinding(MoreVideoActivity target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoreVideoActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.content = null;
    }

}
