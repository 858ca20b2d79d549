package tai.mengzhu.circle.activty;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.b;

/**
 * Stateless, so one shared instance serves every cancel button.
 */
final class DismissDialogListener implements b.b_2 {
	public static final DismissDialogListener INSTANCE = new DismissDialogListener();

	@Override
	public final void a(QMUIDialog dialog, int i) {
        dialog.dismiss();
    }
}
