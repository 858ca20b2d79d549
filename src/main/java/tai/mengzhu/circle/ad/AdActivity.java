package tai.mengzhu.circle.ad;

import android.widget.FrameLayout;

import tai.mengzhu.circle.base.BaseActivity;

/**
 * No ad network is part of this app: the ad members keep their callers' calls, show nothing and
 * leave the containers empty. No ad is ever loaded, so an action waiting for one goes on at once.
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * Both loaders leave the given containers untouched, so callers may pass any container or
     * none.
     */
    protected void loadAd(FrameLayout container) {
    }

    protected void loadAds(FrameLayout container, FrameLayout container2) {
    }

    /**
     * Shows the loaded ad first, then runs onPostInit; with no ad loaded it runs onPostInit at once.
     */
    protected void savePlayerVideoIfCanLoad() {
        onPostInit();
    }

    /**
     * The action that waits for the ad.
     */
    protected void onPostInit() {
    }
}
