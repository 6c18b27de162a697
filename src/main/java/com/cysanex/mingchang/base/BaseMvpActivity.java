/*
 * Base for screens built from a ViewBinding and a presenter. onCreate reads the "bundle" extra,
 * inflates the binding from getResId() and sets it as the content, builds a non-cancelable loading
 * dialog, applies the immersion bar, attaches the presenter from getPresenter(), then calls
 * initClickListener() and initData() in that order, so both hooks see binding and mPresenter
 * already set. The start helpers store extras under the same "bundle" key that onCreate reads
 * back, and onDestroy detaches the presenter and dismisses the dialog. Also offers throttled
 * toasts and id lookups of shared toolbar views.
 */
package com.cysanex.mingchang.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gyf.immersionbar.ImmersionBar;
import com.cysanex.mingchang.R;
import com.zjn.baselibrary.base.BasePresenter;
import com.zjn.baselibrary.base.BaseView;

import xyz.doikki.videoplayer.player.VideoViewManager;

public abstract class BaseMvpActivity<X extends ViewBinding, T extends BasePresenter> extends AppCompatActivity implements BaseView, View.OnClickListener {

    /**
     * Null when getPresenter() returns null; every use in this class checks for that.
     */
    public T mPresenter;
    protected X binding;
    protected Bundle mBundle;
    protected String mClassName = getClass().getSimpleName();
    public LoadingDailog dialog;
    /**
     * Both are found by id in onCreate and are null when the layout has no top_view or toolbar
     * view.
     */
    protected View statusBarView;
    protected Toolbar toolbar;

    /**
     * Called once in onCreate before setContentView; its root becomes the content view, so it
     * cannot rely on views or the presenter.
     */
    protected abstract X getResId();

    protected abstract T getPresenter();

    /**
     * 初始化点击事件
     */
    protected void initClickListener() {
    }

    /**
     * 载入数据
     */
    protected abstract void initData();

    /**
     * State for toast(String): the last shown text and its time in ms; TOAST_DURATION is the
     * window in ms within which a repeat of the same text is dropped.
     */
    private long lastShowTime = 0;
    private String lastShowMsg = null;
    private String curShowMsg = null;
    private final int TOAST_DURATION = 2000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the starting intent carried no "bundle" extra.
        mBundle = getIntent().getBundleExtra("bundle");
        binding = getResId();
        setContentView(binding.getRoot());
        dialog = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        statusBarView = findViewById(R.id.top_view);
        toolbar = findViewById(R.id.toolbar);
        initImmersionBar();
        // Attached after the content view is set and before initData(), so loading data can go
        // through the presenter and the presenter can update views.
        this.mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initClickListener();
        initData();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * 启动一个activity
     */
    public void startActivity(Context context, Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            // onCreate reads back only this key as mBundle; a null bundle adds no extra.
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Context context, int requestCode, Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so it is not left showing on a destroyed window.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    //BaseView的方法
    @Override
    public void showLoading() {
    }

    /**
     * These BaseView callbacks do nothing here; subclasses override the ones they need.
     */
    @Override
    public void showSuccess() {
    }

    @Override
    public void showFaild() {
    }

    @Override
    public void showNoNet() {
    }

    @Override
    public void onRetry() {
    }

    public void showDialogLoding() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void disDialogLoding() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * A different text shows at once; the same text shows only if more than 2000 ms have passed.
     * Example: "A" at t=0 shows, "A" at 1500 is dropped without moving lastShowTime, "A" at 2100
     * shows since 2100 - 0 > 2000. msg must be non-null because equals is called on it.
     */
    public void toast(String msg) {
        curShowMsg = msg;
        long curShowTime = System.currentTimeMillis();

        if (curShowMsg.equals(lastShowMsg)) {
            if (curShowTime - lastShowTime > TOAST_DURATION) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                lastShowTime = curShowTime;
                lastShowMsg = curShowMsg;
            }
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            lastShowTime = curShowTime;
            lastShowMsg = curShowMsg;
        }
    }

    public void toast(int id) {
        // Resolves the string resource and goes through the same throttle.
        toast(getResources().getString(id));
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.statusBar)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 设置title
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Also writes the title into tvTitle when the layout has one; without it only the
        // framework title changes.
        TextView mTitle = findViewById(R.id.tvTitle);
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    /**
     * 设置浅色title
     */
    protected void setLightTitle(String title) {
        // Unlike setTitle, the view is not null-checked, so the layout must include tvTitle.
        TextView mTitle = findViewById(R.id.tvTitle);
        mTitle.setText(title);
        mTitle.setTextColor(getResources().getColor(R.color.text_000000));
    }

    /**
     * 设置浅色toolbar左按钮是否可见
     */
    protected void setLeftLightButtonVisibility(int visibility) {
        RelativeLayout rlLeftBack = findViewById(R.id.toolbar_back);
        ImageView iv_back = findViewById(R.id.iv_back);
        // Swaps the back icon to icon_black_back before applying the visibility to the
        // toolbar_back container.
        iv_back.setImageResource(R.mipmap.icon_black_back);
        rlLeftBack.setVisibility(visibility);
    }

    /**
     * 设置toolbar左按钮是否可见
     */
    protected void setLeftButtonVisibility(int visibility) {
        RelativeLayout rlLeftBack = findViewById(R.id.toolbar_back);
        rlLeftBack.setVisibility(visibility);
    }

    protected int getLeftButtonVisibility() {
        // Returns View.VISIBLE, INVISIBLE or GONE of toolbar_back.
        return findViewById(R.id.toolbar_back).getVisibility();
    }

    /**
     * 设置titlebar背景
     */
    protected void setTitleBarBackground(int colorId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // colorId is a color resource id resolved here to a color value; this local shadows the
        // toolbar field.
        toolbar.setBackgroundColor(getResources().getColor(colorId));
    }

    /**
     * 获取toolbar
     */
    protected Toolbar getToolbar() {
        // Looks the toolbar up on each call instead of returning the field set in onCreate.
        return findViewById(R.id.toolbar);
    }

    /**
     * 设置toolbar右按钮是否可见
     */
    protected RelativeLayout setRightButtonVisibility(int visibility, String title) {
        RelativeLayout rl_toolbar_right = findViewById(R.id.rlRight);
        TextView tv_right = findViewById(R.id.tvRight);
        rl_toolbar_right.setVisibility(visibility);
        tv_right.setText(title);
        // Returned so callers can attach a click listener to the right button area.
        return rl_toolbar_right;
    }

    /**
     * 监听toolbar左按钮点击事件
     */
    protected void setLeftButtonListener() {
        RelativeLayout rlLeftBack = findViewById(R.id.toolbar_back);
        rlLeftBack.setOnClickListener(v -> finish());
    }

    protected VideoViewManager getVideoViewManager() {
        // Returns the player library's shared VideoViewManager instance.
        return VideoViewManager.instance();
    }
}
