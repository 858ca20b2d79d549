// Stand-in for the video-effect library: filters exported with ffmpeg, stickers drawn on a view.
package com.marvhong.videoeffect.stickers;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the video-effect library: a dialog asking for a line of text; its confirm button
 * hands the dialog to the callback.
 */
public class TextInputDialog extends Dialog {
    private final EditText editText;
    private Callback callback;

    /** By default, confirming closes the dialog. */
    public abstract static class Callback {
        public void onConfirm(TextInputDialog dialog) {
            dialog.dismiss();
        }
    }

    public TextInputDialog(Context context) {
        super(context);
        setTitle("添加文字");
        editText = new EditText(context);
        editText.setHint("请输入文字");
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            if (callback != null) {
                callback.onConfirm(this);
            } else {
                dismiss();
            }
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(editText);
        layout.addView(confirm);
        setContentView(layout);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** The text entered, without leading and trailing spaces. */
    public String getContent() {
        return editText.getText().toString().trim();
    }
}
