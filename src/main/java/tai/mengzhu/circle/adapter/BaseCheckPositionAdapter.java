package tai.mengzhu.circle.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list with one checked row at checkPosition.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Starts at 0, so the first row counts as checked before any update.
     */
    protected int checkPosition;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseCheckPositionAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Checks the row at position; false when it was already checked. Both the old and the new row
     * are rebound.
     */
    public boolean updateCheckPosition(int position) {
        if (position == checkPosition) {
            return false;
        }
        int oldPosition = checkPosition;
        checkPosition = position;
        // The old row is rebound so its check mark clears.
        notifyItemChanged(oldPosition);
        notifyItemChanged(position);
        return true;
    }

    public int getCheckedPosition() {
        return checkPosition;
    }

    public T checkData() {
        // checkPosition is not adjusted when rows are added or removed.
        return getItem(checkPosition);
    }
}
