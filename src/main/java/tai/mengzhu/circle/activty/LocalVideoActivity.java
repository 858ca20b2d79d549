package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.e.d_2;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quexin.pickmedialib.b.b;
import com.quexin.pickmedialib.d.a;

import e.c.a.j0;

import g.v;

import java.util.HashMap;

import tai.mengzhu.circle.R;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.LocalVideoAdapter;
import tai.mengzhu.circle.base.BaseActivity;

/**
 * Lists videos on the device and plays the tapped one; loading only starts once storage permission
 * is held.
 */
public final class LocalVideoActivity extends AdActivity {

    private HashMap _$_findViewCache;
    private LocalVideoAdapter adapter;

    /**
     * Shows the loading state first, then fills the adapter from the callback; the empty layout is
     * set only after data arrives so it does not flash while loading.
     */
    private final void loadVideos() {
        ((QMUIEmptyView) _$_findCachedViewById(R.id.emptyView)).b();
        a.r(baseActivity, videos -> {
            hideLoading();
            adapter.W(videos);
            adapter.S(com.iisihy.hingzd.gnsi.R.layout.empty_view);
            return v.a;
        });
    }

    @Override
    protected int getLayoutId() {
        return com.iisihy.hingzd.gnsi.R.layout.activity_local_video;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topBar)).o("我的视频")
                .setTextColor(-1);
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topBar)).k(com.iisihy.hingzd.gnsi.R.mipmap.back_white_icon, com.iisihy.hingzd.gnsi.R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View it) {
                        finish();
                    }
                });
        loadAds((FrameLayout) _$_findCachedViewById(R.id.fl), (FrameLayout) _$_findCachedViewById(R.id.bannerContainer));
        this.adapter = new LocalVideoAdapter();
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.list);
        recyclerView2.setAdapter(this.adapter);
        this.adapter.a0(new d_2() {
            @Override
            public final void a(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The position comes from the adapter callback, so it indexes the adapter's
                // current list.
                b item = adapter.getItem(i);
                SimplePlayer.play(baseActivity, item.d(), item.e());
            }
        });
        // Either permission is enough, since MANAGE_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE
        // cover different platform levels.
        if (j0.f(this, "android.permission.MANAGE_EXTERNAL_STORAGE") || j0.f(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            loadVideos();
        } else {
            ((QMUIEmptyView) _$_findCachedViewById(R.id.emptyView)).m(false, "未授予访问存储权限，无法访问本地视频", "", "去授权", new View.OnClickListener() {
                public final void onClick(View it) {
                    QMUIDialog.a builder = new QMUIDialog.a(context);
                    builder.C("是否去请求授权");
                    builder.c("取消", DismissDialogListener.INSTANCE);
                    builder.c("确定", new com.qmuiteam.qmui.widget.dialog.b.b_2() {
                        public final void a(QMUIDialog dialog, int i) {
                            dialog.dismiss();
                            BaseActivity activity = baseActivity;
                            com.quexin.pickmedialib.d.b.a.a(activity, "需要存储权限，用于图片、音视频的获取和保存，实现功能", new com.quexin.pickmedialib.d.b.a.a_2() {
                                public void a() {
                                }

                                // Runs after the grant; the loading text replaces the denied
                                // message before videos are queried.
                                public void b() {
                                    ((QMUIEmptyView) _$_findCachedViewById(R.id.emptyView)).m(true, "正在加载...", null, null, null);
                                    LocalVideoActivity.this.loadVideos();
                                }
                            }, "android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    });
                    builder.w();
                }
            });
        }
    }

    // Caches findViewById lookups by view id.
    public View _$_findCachedViewById(int i) {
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
