/*
 * Collects a diary entry: three text fields and a horizontal strip of picked pictures. The save
 * button copies them, with the current time, into a new BjModel, stores it through LitePal and
 * closes the screen. Closing sends the user back to MainActivity, whose onResume reloads the diary
 * list.
 */
package tai.mengzhu.circle.activty;

import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iisihy.hingzd.gnsi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.config.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.BjAdapter;
import tai.mengzhu.circle.entity.BjModel;
import tai.mengzhu.circle.util.DateUtil;

/**
 * Diary editor: title, content, place and picked pictures, saved with the current time.
 */
public class BjActivity extends AdActivity {
    /**
     * It holds the picked picture paths in pick order. Save copies them from here.
     */
    private final BjAdapter imgAdapter = new BjAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bj;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("写日记");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        list.setAdapter(imgAdapter);
        // This is registered in initViews during onCreate, since a result launcher must be
        // registered before the activity starts.
        ActivityResultLauncher<MediaPickerParameter> pickPicture = registerForActivityResult(new MediaPickerContract(), result -> {
            // A cancelled pick adds nothing. Only the first path of a pick is kept, so each tap on
            // btn_pick adds at most one picture.
            if (result.isPicked()) imgAdapter.addData(result.getFirstPath());
        });
        findViewById(R.id.btn_pick).setOnClickListener(v -> pickPicture.launch(new MediaPickerParameter().picture()));
        // Nothing is checked before saving. Empty fields are stored as empty strings, and an entry
        // with no pictures has an empty imgs.
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            BjModel model = new BjModel();
            model.title = ((EditText) findViewById(R.id.et_title)).getText().toString();
            model.content = ((EditText) findViewById(R.id.et_content)).getText().toString();
            model.didian = ((EditText) findViewById(R.id.et_place)).getText().toString();
            model.time = DateUtil.formatCurrentTime();
            model.imgs.addAll(imgAdapter.getData());
            // This is stored before finish, so the row is already in the database when the
            // launcher's onResume reads it.
            model.save();
            finish();
        });
    }
}
