/*
 * Offers a cached list of video filter entries, each built from one value of type b. The icon
 * comes from a.b(type), and the title is the string resource that a.a(type) returns, resolved
 * through the application context. Each entry also keeps its b value so a chosen entry can be
 * mapped back to its filter.
 */
package tai.mengzhu.circle.entity;

import com.marvhong.videoeffect.i.a;
import com.marvhong.videoeffect.i.b;

import java.util.ArrayList;

import tai.mengzhu.circle.App;

public class FilterModel {
    private final int icon;
    private final String title;

    private final static ArrayList<FilterModel> imageModel = new ArrayList<>();
    private final static ArrayList<FilterModel> videoModel = new ArrayList<>();
    private final static ArrayList<FilterModel> albumModel = new ArrayList<>();
    /**
     * Not set by the constructor; getVideoModel assigns it right after creating each entry.
     */
    private b type;

    public FilterModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public b getType() {
        return type;
    }

    public void setType(b type) {
        this.type = type;
    }

    /**
     * Fills the shared static list on the first call, while it is empty, and returns that same
     * instance every time. Changes a caller makes to it are seen by later callers.
     * App.getContext() must already return a usable context when this first runs.
     */
    public static ArrayList<FilterModel> getVideoModel() {
        if (videoModel.isEmpty()) {
            for (b type : new b[]{
                    b.NONE,
                    b.INVERT,
                    b.SEPIA,
                    b.BLACKANDWHITE,
                    b.TEMPERATURE,
                    b.OVERLAY,
                    b.BARRELBLUR,
                    b.POSTERIZE,
                    b.CONTRAST,
                    b.GAMMA,
                    b.HUE,
                    b.CROSSPROCESS,
                    b.GRAYSCALE,
                    b.CGACOLORSPACE}
            ) {
                FilterModel model = new FilterModel(a.b(type), App.getContext().getString(a.a(type)));
                model.setType(type);
                videoModel.add(model);
            }
        }
        return videoModel;
    }
}
