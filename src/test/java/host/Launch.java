package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part of starting the app, as a phone's launcher does it: finds the manifest's
 * MAIN/LAUNCHER activity, starts it, lets it settle, prints the texts it shows and writes a PNG
 * of its window to target/launcher.png. Not part of the test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    /**
     * Finds the launcher activity the way a home screen does, so it runs whatever activity the
     * manifest marks MAIN/LAUNCHER rather than a fixed class.
     */
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // setPackage keeps the query to this app's own activities. get(0) takes the first match
        // and throws IndexOutOfBoundsException when none is declared.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(app, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The manifest's class name must load on the test classpath. asSubclass throws
        // ClassCastException when it names no Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // 20 rounds of idling plus a 100 ms sleep give about 2 s of wall time for work that posts
        // back to the main looper before the texts and the picture are taken.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + info.activityInfo.name + ", showing:");
        printTexts(root);
        // createBitmap throws on a zero width or height, so the decor view must be laid out by
        // now. At w360dp-h640dp and xhdpi (2 px per dp) it is 720 x 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory. FileOutputStream throws
        // FileNotFoundException when target/ does not exist.
        File png = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of its window: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not visible hides its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // An exception thrown inside getText() arrives as InvocationTargetException, which is also
        // a ReflectiveOperationException, so it is skipped silently too.
        try {
            // TextView and any other view that shows text through a getText() of its own.
            Object text = view.getClass().getMethod("getText").invoke(view);
            if (text instanceof CharSequence && ((CharSequence) text).length() > 0) {
                System.out.println("  " + text);
            }
        } catch (ReflectiveOperationException ignored) {
            // a view without text
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
