/*
 * Builds the launcher from five panels, one per radio button, and shows only the panel that
 * matches the checked button. The four tool buttons share one video picker; pickingFor remembers
 * which button started a pick, so the result can route the path to the matching editor. The films
 * panel lists videos of the type chosen in a spinner. The quiz panel opens AskActivity for a type
 * position. The people panel fills two lists from VideoDatabase. The diary panel is refilled from
 * LitePal in each onResume, so entries saved in BjActivity appear on return.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iisihy.hingzd.gnsi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.config.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeMenuAdapter;
import tai.mengzhu.circle.adapter.HomeMenuAdapter2;
import tai.mengzhu.circle.adapter.Tab2ContentAdapter;
import tai.mengzhu.circle.adapter.Tab3ContentAdapter;
import tai.mengzhu.circle.adapter.Tab4Adapter;
import tai.mengzhu.circle.entity.BjModel;
import tai.mengzhu.circle.entity.BtnModel;
import tai.mengzhu.circle.util.VideoDatabase;

/**
 * The launcher: one screen whose tabs switch between the video tools, the films by type, the quiz,
 * the people and the diary.
 */
public class MainActivity extends AdActivity {
    /**
     * The order must match the children of rg_main: child i shows panel i. For example, checking
     * the third child (index 2) shows rv_quiz and hides the other four. The group needs at least
     * five children.
     */
    private final int[] panels = {R.id.ll_tools, R.id.ll_films, R.id.rv_quiz, R.id.ll_people, R.id.ll_diary};
    /**
     * This is a field because onResume refills it, while initViews only wires it once.
     */
    private final Tab4Adapter diaryAdapter = new Tab4Adapter();
    /**
     * It is assigned in initTools, which runs from onCreate, so it is registered before the
     * activity starts, as result launchers require.
     */
    private ActivityResultLauncher<MediaPickerParameter> pickVideo;
    // The tool button whose video is being picked.
    private int pickingFor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) findViewById(R.id.topBar)).setTitle(getString(R.string.app_name));
        ((RadioGroup) findViewById(R.id.rg_main)).setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < panels.length; i++) {
                // Every panel is set on each change, so exactly one stays visible, as long as
                // checkedId is one of the first five children.
                findViewById(panels[i]).setVisibility(group.getChildAt(i).getId() == checkedId ? View.VISIBLE : View.GONE);
            }
        });
        initTools();
        initFilms();
        initQuiz();
        initPeople();
        RecyclerView diary = findViewById(R.id.rv_diary);
        diary.setLayoutManager(new LinearLayoutManager(this));
        diary.setAdapter(diaryAdapter);
        // The clicked BjModel goes to YqActivity whole, under the "item" key.
        diaryAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(this, YqActivity.class).putExtra("item", diaryAdapter.getItem(position))));
        findViewById(R.id.btn_write).setOnClickListener(v -> startActivity(new Intent(this, BjActivity.class)));
    }

    /**
     * Runs after initViews on the first start and again on every return, for example after
     * BjActivity saves and finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The whole list is replaced with all stored entries, so an entry saved elsewhere shows up
        // without further notice.
        diaryAdapter.setList(LitePal.findAll(BjModel.class));
    }

    private void initTools() {
        // One launcher serves four buttons. The button is not part of the result, so pickingFor
        // supplies it.
        pickVideo = registerForActivityResult(new MediaPickerContract(), result -> {
            // A cancelled pick does nothing. pickingFor keeps its value until the next tap
            // overwrites it.
            if (!result.isPicked()) return;
            String path = result.getFirstPath();
            if (pickingFor == R.id.btn_cut) {
                CutActivity.Companion.start(this, path);
            } else if (pickingFor == R.id.btn_filter) {
                FilterActivity.Companion.start(this, path);
            } else if (pickingFor == R.id.btn_watermark) {
                // The watermark editor gets the path under BaseFunctionActivity.VIDEO_PATH
                // ("Video"), the key its base class reads.
                startActivity(new Intent(this, WatermarkActivity.class).putExtra(BaseFunctionActivity.VIDEO_PATH, path));
            } else {
                // Anything not matched above lands here, so btn_mosaic opens the mosaic editor.
                BeautifyMosaicActivity.Companion.start(this, path);
            }
        });
        View.OnClickListener pick = v -> {
            // This must be set before launch, because the result callback reads it to choose the
            // editor.
            pickingFor = v.getId();
            pickVideo.launch(new MediaPickerParameter().video());
        };
        for (int id : new int[]{R.id.btn_cut, R.id.btn_filter, R.id.btn_watermark, R.id.btn_mosaic}) {
            findViewById(id).setOnClickListener(pick);
        }
        // These three buttons open their screens directly, with no pick.
        findViewById(R.id.btn_local).setOnClickListener(v -> startActivity(new Intent(this, LocalVideoActivity.class)));
        findViewById(R.id.btn_more).setOnClickListener(v -> startActivity(new Intent(this, MoreVideoActivity.class)));
        findViewById(R.id.btn_setting).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
    }

    private void initFilms() {
        // The spinner texts are the titles of BtnModel.getQueType, so spinner position i stands
        // for type i.
        List<String> types = new ArrayList<>();
        for (BtnModel model : BtnModel.getQueType()) {
            types.add(model.title);
        }
        // The list starts empty. The spinner's selection listener fills it, and a Spinner also
        // reports its initial selection once laid out.
        Tab2ContentAdapter films = new Tab2ContentAdapter(R.layout.item_tab2_content, new ArrayList<>());
        // A tapped cell opens ArticleDetailActivity with that VideoModel.
        films.setOnItemClickListener((adapter, view, position) -> ArticleDetailActivity.start(this, films.getItem(position)));
        RecyclerView list = findViewById(R.id.rv_films);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(films);
        Spinner spinner = findViewById(R.id.sp_type);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, types));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection replaces the whole list with the query's result for the chosen
                // title.
                films.setList(VideoDatabase.queryVideosByType(types.get(position), 0, 20));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void initQuiz() {
        Tab3ContentAdapter quiz = new Tab3ContentAdapter();
        // The quiz uses the same BtnModel.getQueType list as the films spinner.
        quiz.setList(BtnModel.getQueType());
        // Only the clicked position goes to AskActivity, as the int extra "type".
        quiz.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(this, AskActivity.class).putExtra("type", position)));
        RecyclerView list = findViewById(R.id.rv_quiz);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(quiz);
    }

    private void initPeople() {
        RecyclerView top = findViewById(R.id.rv_people);
        top.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The first query's rows fill a horizontal strip.
        top.setAdapter(new HomeMenuAdapter(R.layout.item_home_menu, VideoDatabase.queryMingEntities(0, 4)));
        RecyclerView more = findViewById(R.id.rv_people2);
        more.setLayoutManager(new LinearLayoutManager(this));
        // The second query's rows fill a vertical list below it.
        more.setAdapter(new HomeMenuAdapter2(R.layout.item_home_menu2, VideoDatabase.queryMingEntities(4, 20)));
    }
}
