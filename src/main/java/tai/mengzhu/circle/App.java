package tai.mengzhu.circle;

import android.app.Application;

import org.litepal.LitePal;

import java.io.File;

import tai.mengzhu.circle.util.HttpClientInitializer;

public class App extends Application {
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before the initializers run, so getContext() returns null until onCreate
        // reaches this line.
        context = this;
        HttpClientInitializer.init(this);
        LitePal.initialize(this);
    }

    /**
     * 导出的视频
     */
    public String getSaveDir() {
        return makeDir("save");
    }

    /**
     * 导出时的临时图片
     */
    public String getCachePath() {
        return makeDir("cache");
    }

    // A folder of the app's external files folder, or of its own files folder when there is no
    // external one; made when missing.
    private String makeDir(String name) {
        File root = getExternalFilesDir(null);
        File dir = new File(root != null ? root : getFilesDir(), name);
        // The path is returned even when the folder could not be made.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
