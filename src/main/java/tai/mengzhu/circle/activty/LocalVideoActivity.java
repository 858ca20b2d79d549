/*
 * Lists local videos in a vertical RecyclerView, and tapping a row opens PreviewVideo1Activity
 * with that item's path. initViews calls loadVideos at once if either storage permission is
 * already granted. Otherwise the empty view shows a button that opens a confirm dialog, and
 * confirming asks for WRITE_EXTERNAL_STORAGE through PermissionUtils, whose okRun callback then
 * calls loadVideos. loadVideos shows the loading state and passes a.r a callback that hides the
 * empty view and fills the adapter. Every view lookup goes through _$_findCachedViewById and its
 * id-keyed cache.
 */
package tai.mengzhu.circle.activty;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quexin.pickmedialib.model.MediaModel;
import com.quexin.pickmedialib.d.a;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import java.util.HashMap;

import tai.mengzhu.circle.R;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.LocalVideoAdapter;
import tai.mengzhu.circle.base.BaseActivity;

public final class LocalVideoActivity extends AdActivity {

    /**
     * Map from view id to the view found for it, created on first use by _$_findCachedViewById.
     */
    private HashMap _$_findViewCache;
    /**
     * Assigned in initViews before loadVideos can run, because both the load callback and the item
     * click listener read it.
     */
    private LocalVideoAdapter adapter;

    private final void loadVideos() {
        ((QMUIEmptyView) _$_findCachedViewById(R.id.emptyView)).show(true);
        // The callback replaces the adapter's whole list. It then sets the empty_view layout, so
        // an empty result shows that placeholder instead of a blank list. It returns Unit.INSTANCE
        // because it is typed as a Kotlin function.
        a.r(baseActivity, videos -> {
            ((QMUIEmptyView) _$_findCachedViewById(R.id.emptyView)).hide();
            adapter.setList(videos);
            adapter.setEmptyView(com.iisihy.hingzd.gnsi.R.layout.empty_view);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected int getLayoutId() {
        return com.iisihy.hingzd.gnsi.R.layout.activity_local_video;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topBar)).setTitle("我的视频")
                .setTextColor(Color.WHITE);
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topBar)).addLeftImageButton(com.iisihy.hingzd.gnsi.R.mipmap.back_white_icon, com.iisihy.hingzd.gnsi.R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View it) {
                        finish();
                    }
                });
        loadAds((FrameLayout) _$_findCachedViewById(R.id.fl), (FrameLayout) _$_findCachedViewById(R.id.bannerContainer));
        // The adapter is created before any load starts, so the load callback never sees a null
        // adapter.
        this.adapter = new LocalVideoAdapter();
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                MediaModel item = adapter.getItem(i);
                // The position comes from the adapter, so the path belongs to the row as currently
                // listed.
                PreviewVideo1Activity.Companion.start(baseActivity, item.getPath());
            }
        });
        // Either permission is enough to load: a grant of MANAGE_EXTERNAL_STORAGE or of
        // WRITE_EXTERNAL_STORAGE skips the prompt.
        if (ContextCompat.checkSelfPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            loadVideos();
        } else {
            ((QMUIEmptyView) _$_findCachedViewById(R.id.emptyView)).show(false, "未授予访问存储权限，无法访问本地视频", "", "去授权", new View.OnClickListener() {
                public final void onClick(View it) {
                    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(baseActivity);
                    builder.setMessage("是否去请求授权");
                    // "取消" only closes the dialog and leaves the permission prompt in the empty
                    // view.
                    builder.addAction("取消", DismissDialogListener.INSTANCE);
                    builder.addAction("确定", new com.qmuiteam.qmui.widget.dialog.QMUIDialogAction.ActionListener() {
                        public final void onClick(QMUIDialog dialog, int i) {
                            dialog.dismiss();
                            BaseActivity activity = baseActivity;
                            // Only WRITE_EXTERNAL_STORAGE is requested here, and okRun runs the
                            // load once the request succeeds.
                            com.quexin.pickmedialib.utils.permission.PermissionUtils.checkPermission(activity, "需要存储权限，用于图片、音视频的获取和保存，实现功能", new com.quexin.pickmedialib.utils.permission.PermissionUtils.Callback() {
                                public void okRun() {
                                    ((QMUIEmptyView) _$_findCachedViewById(R.id.emptyView)).show(true, "正在加载...", null, null, null);
                                    LocalVideoActivity.this.loadVideos();
                                }
                            }, "android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    });
                    builder.show();
                }
            });
        }
    }

    // Caches findViewById lookups by view id.
    public View _$_findCachedViewById(int i) {
        // A lookup that finds no view stores null, and get returns null for it, so such ids are
        // looked up again on every call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
