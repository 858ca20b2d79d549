/*
 * Reads and writes one boolean in the private "setting" preferences. Every call goes through
 * App.getContext, so App.onCreate must have run first.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.content.SharedPreferences;

import tai.mengzhu.circle.App;

/**
 * The personalized recommendation switch, kept in the app's preferences; on until turned off.
 */
public class PersonalizedRecommend {
    private static final String KEY_ENABLED = "personalized_recommend";

    public static boolean isEnabled() {
        // This returns true until setEnabled has stored a value.
        return getPreferences().getBoolean(KEY_ENABLED, true);
    }

    public static void setEnabled(boolean enabled) {
        // apply changes the value in memory at once and writes it to disk later.
        getPreferences().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    private static SharedPreferences getPreferences() {
        return App.getContext().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }
}
