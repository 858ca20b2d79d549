/*
 * Walks the app's screens that don't edit video: settings with its notice switch, feedback, the
 * about and privacy pages, the more-films list, the film type filter and the people tab. Each test
 * builds an activity, taps with Host.tap, and then lets Host.next start whatever activity the tap
 * requested after checking its class, following the screens one intent at a time. Expected films
 * and people come from VideoDatabase queries or from the tapped adapter item, so the checks hold
 * for whatever the bundled data contains.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Host.tap;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import tai.mengzhu.circle.activty.AboutActivity;
import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.FeedbackActivity;
import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.activty.MoreVideoActivity;
import tai.mengzhu.circle.activty.PrivacyActivity;
import tai.mengzhu.circle.activty.SettingActivity;
import tai.mengzhu.circle.adapter.HomeContentAdapter;
import tai.mengzhu.circle.entity.MingentityModel;
import tai.mengzhu.circle.entity.VideoModel;
import tai.mengzhu.circle.util.VideoDatabase;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void settingsSwitchFlipsItsIconAndIsKept() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.btn_setting));
        // Host.next takes the intent main started, checks that it is for SettingActivity, and
        // builds that screen.
        ImageView notice = Host.next(main, SettingActivity.class).findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        // Icons are compared by the resource they were created from, not by their pixels.
        assertEquals(R.mipmap.icon_set_notice_open, icon(notice));
        tap(notice);
        assertEquals(R.mipmap.icon_set_notice_close, icon(notice));
        // Turning the switch off shows a toast saying personalized recommendation is off.
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // The screen opened again shows the switch as it was left.
        notice = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, icon(notice));
        // Switching back on is kept too, and the test ends with the switch on, as it began.
        tap(notice);
        assertEquals(R.mipmap.icon_set_notice_open, icon(notice));
        notice = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_open, icon(notice));
    }

    @Test
    public void feedbackRefusesEmptyTextAndAcceptsFilled() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.findViewById(R.id.feedback));
        FeedbackActivity feedback = Host.next(setting, FeedbackActivity.class);
        // Submitting with an empty text shows a dialog asking for feedback, and the screen stays
        // open.
        tap(feedback.findViewById(R.id.btn_submit));
        assertTrue(Host.dialogText().contains("请输入反馈内容"));
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望多加些老电影");
        tap(feedback.findViewById(R.id.btn_submit));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("提交成功"));
        // A filled submit shows a success toast and finishes the screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutAndPrivacyEntriesShowTheirTexts() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.findViewById(R.id.layoutAbout));
        AboutActivity about = Host.next(setting, AboutActivity.class);
        assertEquals("影视圈", text(about, R.id.tv_app_name));
        // The version only has to contain "1.0", so other text around it is allowed.
        assertTrue(text(about, R.id.tv_version).contains("1.0"));
        // getNextStartedActivity takes started intents in order, so the same setting screen can
        // launch a second and a third page.
        tap(setting.findViewById(R.id.layoutPrivacy));
        String policy = text(Host.next(setting, PrivacyActivity.class), R.id.tv_content);
        // Both entries open PrivacyActivity and differ only in content, which is checked against
        // the string resources.
        assertEquals(setting.getString(R.string.privacy_policy), policy);
        tap(setting.findViewById(R.id.policy));
        String agreement = text(Host.next(setting, PrivacyActivity.class), R.id.tv_content);
        assertEquals(setting.getString(R.string.user_agreement), agreement);
        // This keeps the test from passing when both entries show the same text.
        assertFalse(policy.equals(agreement));
    }

    @Test
    public void moreFilmsOpenTheTappedFilm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.btn_more));
        MoreVideoActivity more = Host.next(main, MoreVideoActivity.class);
        RecyclerView list = more.findViewById(R.id.content);
        // The more list holds 20 films.
        assertEquals(20, list.getAdapter().getItemCount());
        View item = Host.item(list, 3);
        // The film is read from the adapter at the same position, so the row and the detail page
        // are checked against one model.
        VideoModel film = ((HomeContentAdapter) list.getAdapter()).getItem(3);
        assertTrue(Host.texts(item).contains(film.name));
        tap(item);
        // The detail page must show this film's name, rating and story.
        assertFilmPage(Host.next(more, ArticleDetailActivity.class), film);
    }

    @Test
    public void filmsOfTheChosenTypeOpenTheTappedFilm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_films));
        Spinner types = main.findViewById(R.id.sp_type);
        // Spinner position 6 is expected to be the sci-fi type, and the frame lets the selection's
        // work run and the list lay out.
        types.setSelection(6);
        Host.frame();
        assertTrue(Host.texts(types).contains("科幻类"));
        RecyclerView list = main.findViewById(R.id.rv_films);
        // The list's count must equal the first window of 20 from the same type query.
        List<VideoModel> films = VideoDatabase.queryVideosByType("科幻类", 0, 20);
        assertEquals(films.size(), list.getAdapter().getItemCount());
        View item = Host.item(list, 1);
        assertTrue(Host.texts(item).contains(films.get(1).name));
        tap(item);
        assertFilmPage(Host.next(main, ArticleDetailActivity.class), films.get(1));
    }

    @Test
    public void peopleShowTheirNamesAndStories() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_people));
        List<MingentityModel> people = VideoDatabase.queryMingEntities(0, 20);
        RecyclerView top = main.findViewById(R.id.rv_people);
        // The top list holds four people. The second list's first row shows the fifth person, so
        // it continues after the top four.
        assertEquals(4, top.getAdapter().getItemCount());
        assertTrue(Host.texts(Host.item(top, 0)).contains(people.get(0).name));
        String row = Host.texts(Host.item(main.findViewById(R.id.rv_people2), 0));
        assertTrue(row.contains(people.get(4).name));
        // Only the tail of the story from index 133 is looked for, and substring throws if the
        // story is shorter than that.
        assertTrue(row.contains(people.get(4).content.substring(133)));
    }

    private static void assertFilmPage(ArticleDetailActivity page, VideoModel film) {
        assertEquals(film.name, text(page, R.id.tv_name));
        // The rating is only required to appear within the field's text.
        assertTrue(text(page, R.id.tv_rating).contains(film.rating));
        assertEquals(film.story, text(page, R.id.tv_story));
    }

    private static int icon(ImageView view) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, which the
        // asserts compare with mipmap ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        // The cast fails with ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
