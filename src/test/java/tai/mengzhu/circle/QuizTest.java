/*
 * Drives the quiz screen under Robolectric as a user would, by opening it from the launcher's quiz
 * tab or from an intent, tapping options and the previous and next buttons, and reading the score
 * counters and dialogs. The field ask holds the screen under test, and shown, option and text all
 * read from it, so each test sets it first. shown picks out the displayed question by matching
 * option A and the question text against one QueEntity list, which ties each test to one question
 * bank: getQue4 for the fourth category, and getQue2 for type 0.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tai.mengzhu.circle.Host.tap;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import tai.mengzhu.circle.activty.AskActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.entity.QueEntity;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * The order follows "ABCD", so option() turns a letter's index, 0 to 3, into one of these ids.
     */
    private static final int[] OPTIONS = {R.id.optionA, R.id.optionB, R.id.optionC, R.id.optionD};
    /**
     * Each test assigns this before any helper runs, because every helper looks its views up in
     * it.
     */
    private AskActivity ask;

    @Test
    public void quizOpensFromLauncherAndScoresAnAnswer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_quiz));
        RecyclerView categories = main.findViewById(R.id.rv_quiz);
        // Ten categories are listed, so position 3 below is the fourth.
        assertEquals(10, categories.getAdapter().getItemCount());
        // Host.item scrolls to the position and lays the row out, so the tap lands on a real view.
        tap(Host.item(categories, 3));
        ask = Host.next(main, AskActivity.class);
        // The fourth category holds the questions of getQue4.
        QueEntity question = shown(QueEntity.getQue4());
        assertEquals("B : " + question.An2, text(R.id.optionB));
        tap(option(question.AnswerTrue));
        // update_right counts right answers and update_rong wrong ones, as these asserts read
        // them.
        assertEquals("1", text(R.id.update_right));
        assertEquals("0", text(R.id.update_rong));
    }

    @Test
    public void quizScoresLocksRestoresAndStopsAtBothEnds() {
        // With type 0 and no "pos", the screen is expected to show getQue2 from its first
        // question.
        ask = Robolectric.buildActivity(AskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AskActivity.class).putExtra("type", 0)).setup().get();
        List<QueEntity> all = QueEntity.getQue2();
        QueEntity first = shown(all);
        tap(ask.findViewById(R.id.tvPre));
        // Going back from the first question shows a dialog saying it is already the first one,
        // and the question stays.
        assertTrue(Host.dialogText().contains("已经是第一题了"));
        assertEquals(first, shown(all));

        tap(option(first.AnswerTrue));
        assertEquals("1", text(R.id.update_right));
        // After an answer, all four options are disabled.
        for (int id : OPTIONS) assertFalse(ask.findViewById(id).isEnabled());
        // A second tap on the locked options scores nothing.
        tap(option(first.AnswerTrue));
        // wrong() gives a letter other than the right one, so this tap would raise the wrong count
        // if the lock failed.
        tap(option(wrong(first)));
        assertEquals("1", text(R.id.update_right));
        assertEquals("0", text(R.id.update_rong));

        tap(ask.findViewById(R.id.tvNext));
        QueEntity second = shown(all);
        // The next, unanswered question opens with its options enabled again.
        assertTrue(ask.findViewById(R.id.optionA).isEnabled());
        tap(option(wrong(second)));
        assertEquals("1", text(R.id.update_rong));
        assertEquals("1", text(R.id.update_right));

        // Going back shows the answered question locked, without scoring it again.
        tap(ask.findViewById(R.id.tvPre));
        assertEquals(first, shown(all));
        assertFalse(ask.findViewById(R.id.optionA).isEnabled());
        tap(ask.findViewById(R.id.tvNext));
        assertEquals(second, shown(all));
        assertFalse(ask.findViewById(R.id.optionA).isEnabled());
        assertEquals("1", text(R.id.update_right));
        assertEquals("1", text(R.id.update_rong));

        // The loop starts at 2 because index 1 is already shown. With 10 questions it taps next 8
        // times, from index 1 to index 9, the last one.
        for (int i = 2; i < all.size(); i++) {
            tap(ask.findViewById(R.id.tvNext));
            assertTrue(ask.findViewById(R.id.optionA).isEnabled());
        }
        QueEntity last = shown(all);
        tap(ask.findViewById(R.id.tvNext));
        // Past the last question a dialog says it is already the last, and the question stays.
        assertTrue(Host.dialogText().contains("已经是最后一题了"));
        assertEquals(last, shown(all));
    }

    @Test
    public void startPositionOpensThatQuestionWithoutTheScore() {
        ask = Robolectric.buildActivity(AskActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AskActivity.class).putExtra("type", 0).putExtra("pos", 3)).setup().get();
        List<QueEntity> all = QueEntity.getQue2();
        // "pos" 3 opens the fourth question of getQue2 directly.
        assertEquals(all.get(3), shown(all));
        // With a start position the score area cl is gone.
        assertEquals(View.GONE, ask.findViewById(R.id.cl).getVisibility());
        tap(ask.findViewById(R.id.tvNext));
        assertEquals(all.get(4), shown(all));
    }

    /** The question of the list that the screen shows. */
    private QueEntity shown(List<QueEntity> questions) {
        // The first question that matches on both fields wins, so two questions sharing option A
        // and text could not be told apart.
        for (QueEntity q : questions) {
            if (text(R.id.optionA).equals("A : " + q.An1)
                    && text(R.id.tvQuestion).equals(Html.fromHtml(q.Question).toString())) return q;
        }
        // The failure message names the shown text, to tell which question bank was wrong.
        throw new AssertionError("not a question of the list: " + text(R.id.tvQuestion));
    }

    private View option(String letter) {
        // Only single letters A to D are expected, because indexOf returns -1 for any other letter
        // and that index then throws.
        View view = ask.findViewById(OPTIONS["ABCD".indexOf(letter)]);
        assertNotNull(view);
        return view;
    }

    private static String wrong(QueEntity question) {
        // The result is B when A is right, and A otherwise, so it is never the right answer.
        return question.AnswerTrue.equals("A") ? "B" : "A";
    }

    private String text(int id) {
        return ((TextView) ask.findViewById(id)).getText().toString();
    }
}
