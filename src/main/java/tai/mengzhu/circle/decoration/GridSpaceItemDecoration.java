package tai.mengzhu.circle.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the cells of a grid: rowSpacing above every row but the first, columnSpacing
 * between columns, shared out so all cells keep the same width.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // This assumes every item spans one column.
        int column = position % spanCount;
        // For 2 columns and 30 px: the left cell gives 0 left and 15 right, the right cell 15 left
        // and 0 right.
        outRect.left = column * columnSpacing / spanCount;
        // For 3 columns and 30 px, the offsets are left 0/right 20, left 10/right 10 and left
        // 20/right 0. Each cell gives up 20 px.
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // The first spanCount items form the top row and get no top gap.
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
