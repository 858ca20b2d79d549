/*
 * Runs a multiple-choice quiz screen. initViews reads the "type" and "pos" extras, loadQuestions
 * picks a question list by type and shuffles it only when no position was given, and updateView
 * renders the question at currentIndex. The previous and next buttons move currentIndex and
 * re-render. Tapping an option calls selectOption, which records the letter in answeredMap by
 * question ID, raises the right or wrong counter and marks the backgrounds. Showing a question
 * again replays its stored answer without scoring, and images inside the question HTML arrive
 * later through Glide.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.CustomTarget;
import com.iisihy.hingzd.gnsi.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.QueEntity;

/**
 * State shared by the methods: questions and currentIndex choose what updateView shows,
 * answeredMap keeps answers across navigation, and the two counters only grow while the activity
 * lives.
 */
@SuppressLint("NonConstantResourceId")
public class AskActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.optionA)
    QMUIAlphaTextView optionA;
    @BindView(R.id.optionB)
    QMUIAlphaTextView optionB;
    @BindView(R.id.optionC)
    QMUIAlphaTextView optionC;
    @BindView(R.id.optionD)
    QMUIAlphaTextView optionD;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.update_right)
    TextView update_right;
    @BindView(R.id.update_rong)
    TextView update_wrong;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;

    /**
     * Set only by updateView, from questions at currentIndex; selectOption reads it, so a question
     * must be rendered before any option is tapped.
     */
    private QueEntity currentQuestion;
    /**
     * Starts empty and is replaced by loadQuestions; onViewClick uses its size as the upper bound
     * for navigation.
     */
    private List<QueEntity> questions = new ArrayList<>();
    private int currentIndex = 0;

    @BindView(R.id.cl)
    ConstraintLayout cl;
    /**
     * Read from the "type" extra; 0 to 9 choose a list in loadQuestions, and any other value,
     * including the -1 default, keeps the empty list.
     */
    private int quizType = -1;
    /**
     * Maps a question ID to the letter chosen for it, so that ID always reopens in its answered,
     * locked state; questions sharing an ID share one entry.
     */
    private final Map<Integer, String> answeredMap = new HashMap<>();

    /**
     * Counted only on a first answer, since replays from updateView pass shouldUpdateScore as
     * false.
     */
    private int wrongCount = 0;
    private int rightCount = 0;
    /**
     * The "pos" extra, or -1 when absent; any other value sets the first index and turns off
     * shuffling.
     */
    private int startPosition;

    /**
     * Handles tvPre and tvNext, whose clicks arrive through the view-binding class; with 10
     * questions, Next at index 9 only shows a tip, and so does Prev at index 0.
     */
    @OnClick({R.id.tvPre, R.id.tvNext})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvPre:
                if (currentIndex == 0) {
                    showTip(topBar, "已经是第一题了");
                    return;
                }
                currentIndex -= 1;
                updateView();
                break;
            case R.id.tvNext:
                if (currentIndex == questions.size() - 1) {
                    showTip(topBar, "已经是最后一题了");
                    return;
                }
                currentIndex += 1;
                updateView();
                break;
            default:
                break;
        }
    }

    /**
     * Each option button forwards to a handler that calls selectOption with its own letter and
     * with scoring on.
     */
    private void bindOptionClicks() {
        optionA.setOnClickListener(this::onOptionAClick);
        optionB.setOnClickListener(this::onOptionBClick);
        optionC.setOnClickListener(this::onOptionCClick);
        optionD.setOnClickListener(this::onOptionDClick);
    }

    /**
     * Records the answer, scores it when asked, locks the options and paints them. For example,
     * with AnswerTrue "B" and answerKey "D", B gets the selected background, D the other one, and
     * wrongCount rises by one. The comparison ignores case, but the switches match only the
     * upper-case letters A to D.
     */
    private void selectOption(String answerKey, boolean shouldUpdateScore) {
        answeredMap.put(currentQuestion.ID, answerKey);
        boolean yes = currentQuestion.AnswerTrue.equalsIgnoreCase(answerKey);
        if (shouldUpdateScore) {
            updateScore(yes);
        }
        setOptionsEnabled(false);

        // 标记正确答案背景
        switch (currentQuestion.AnswerTrue) {
            case "A":
                optionA.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
            case "B":
                optionB.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
            case "C":
                optionC.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
            case "D":
                optionD.setBackgroundResource(R.mipmap.ask_item_double_sel);
                break;
        }

        // 标记错误选择背景
        if (!yes) {
            QMUIAlphaTextView selectedView = null;
            switch (answerKey) {
                case "A":
                    selectedView = optionA;
                    break;
                case "B":
                    selectedView = optionB;
                    break;
                case "C":
                    selectedView = optionC;
                    break;
                case "D":
                    selectedView = optionD;
                    break;
            }
            if (selectedView != null) {
                selectedView.setBackgroundResource(R.mipmap.ask_item_double_nor);
            }
        }
    }

    private void onOptionAClick(View v) {
        selectOption("A", true);
        setOptionsEnabled(false);
    }

    private void onOptionBClick(View v) {
        selectOption("B", true);
        setOptionsEnabled(false);
    }

    private void onOptionCClick(View v) {
        selectOption("C", true);
        setOptionsEnabled(false);
    }

    private void onOptionDClick(View v) {
        selectOption("D", true);
        setOptionsEnabled(false);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Chooses the question list from quizType, optionally shuffles it, then renders the question
     * at currentIndex; quizType and startPosition must already be read from the intent.
     */
    private void loadQuestions() {
        switch (quizType) {
            case 0:
                questions = QueEntity.getQue2();
                break;
            case 1:
                questions = QueEntity.getQue5();
                break;
            case 2:
                questions = QueEntity.getQue6();
                break;
            case 3:
                questions = QueEntity.getQue4();
                break;
            case 4:
                questions = QueEntity.getQue3();
                break;
            case 5:
                questions = QueEntity.getQue();
                break;
            case 6:
                questions = QueEntity.getData1();
                break;
            case 7:
                questions = QueEntity.getData2();
                break;
            case 8:
                questions = QueEntity.getData3();
                break;
            case 9:
                questions = QueEntity.getData4();
                break;
            default:
                break;
        }
        // Shuffles in place, so the order differs each visit; a start position from the intent
        // keeps the list's own order, so it opens that question.
        if (startPosition == -1) Collections.shuffle(questions);
        updateView();
    }

    private void setOptionsEnabled(boolean enable) {
        optionA.setEnabled(enable);
        optionB.setEnabled(enable);
        optionC.setEnabled(enable);
        optionD.setEnabled(enable);
    }

    // 统一更新正确/错误数量
    @SuppressLint("SetTextI18n")
    private void updateScore(boolean yes) {
        if (yes) {
            rightCount++;
            update_right.setText(rightCount + "");
        } else {
            wrongCount++;
            update_wrong.setText(wrongCount + "");
        }
    }

    // 显示题目，HTML 中的图片异步加载
    private void showQuestionText() {
        // The plain text is replaced at once by the parsed HTML, and every img tag in it asks
        // QuestionImageGetter for a drawable.
        tvQuestion.setText(currentQuestion.Question);
        tvQuestion.setText(Html.fromHtml(currentQuestion.Question, new QuestionImageGetter(), null));
    }

    @SuppressLint("SetTextI18n")
    private void updateView() {
        Log.d("89757", "updateView: " + currentIndex);
        // currentIndex must be within questions; onPostInit and a "pos" extra can both push it
        // past the end.
        currentQuestion = questions.get(currentIndex);
        if (TextUtils.isEmpty(currentQuestion.img)) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(baseActivity)
                    .load(currentQuestion.img)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(img);
        }

        // 先全部重置背景为默认
        optionA.setBackgroundResource(R.mipmap.ask_option);
        optionB.setBackgroundResource(R.mipmap.ask_option);
        optionC.setBackgroundResource(R.mipmap.ask_option);
        optionD.setBackgroundResource(R.mipmap.ask_option);

        optionA.setSelected(false);
        optionB.setSelected(false);
        optionC.setSelected(false);
        optionD.setSelected(false);

        // 检查已经答过，没答就允许继续答题
        if (answeredMap.containsKey(currentQuestion.ID)) {
            // Replays the stored letter with scoring off, so moving back and forth never counts an
            // answer twice.
            selectOption(answeredMap.get(currentQuestion.ID), false);
            setOptionsEnabled(false);
        } else {
            setOptionsEnabled(true);
        }

        showQuestionText();

        optionA.setText("A : " + currentQuestion.An1);
        optionB.setText("B : " + currentQuestion.An2);
        optionC.setText("C : " + currentQuestion.An3);
        // Option C is always shown and only D depends on a fourth answer, so a question with an
        // empty An4 shows three options.
        optionC.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(currentQuestion.An4)) {
            optionD.setText("D : " + currentQuestion.An4);
            optionD.setVisibility(View.VISIBLE);
        } else {
            optionD.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // 实现翻页
        currentIndex += 1;
        updateView(); // 刷新显示
    }

    @Override
    protected void initViews() {
        quizType = getIntent().getIntExtra("type", -1);
        startPosition = getIntent().getIntExtra("pos", -1);
        topBar.setTitle("答题");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);

        if (startPosition != -1){
            currentIndex = startPosition;
            cl.setVisibility(View.GONE);
        }else{
            cl.setVisibility(View.VISIBLE);

        }

        bindOptionClicks();
        loadQuestions();
        loadAds(bannerView, bannerView2);
    }

    /**
     * Html.fromHtml calls getDrawable once for each image and gets an empty LevelListDrawable
     * straight away; when Glide delivers the bitmap, it becomes level 1 at a fixed 100 by 100 dp
     * size.
     */
    private class QuestionImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            LevelListDrawable levelListDrawable = new LevelListDrawable();
            com.bumptech.glide.Glide.with(baseActivity).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    if (bitmap != null) {
                        BitmapDrawable d = new BitmapDrawable(getResources(), bitmap);
                        levelListDrawable.addLevel(1, 1, d);
                        levelListDrawable.setBounds(0, 0,
                                QMUIDisplayHelper.dp2px(baseActivity, 100),
                                QMUIDisplayHelper.dp2px(baseActivity, 100));
                        levelListDrawable.setLevel(1);
                        // Setting the same text again makes the TextView lay out its spans anew,
                        // so the drawable's new bounds replace its empty initial size.
                        tvQuestion.invalidate();
                        tvQuestion.setText(tvQuestion.getText());
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            return levelListDrawable;
        }
    }
}
