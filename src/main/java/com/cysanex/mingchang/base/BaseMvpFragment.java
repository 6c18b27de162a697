/*
 * Base fragment that pairs a view binding supplied by a subclass with a presenter that runs the
 * screen logic. onCreateView asks getResId for a binding and keeps returning its root while that
 * binding lives, first detaching the root from any old parent. onViewCreated builds the loading
 * dialog, finds the status-bar and toolbar views and fits them under the immersion bar, then calls
 * initView, initStateView, initClickListener, getPresenter with attachView, and initData, in that
 * order. BaseView state callbacks go to a multi-state view when one is set. toast drops repeats of
 * one message within two seconds.
 */
package com.cysanex.mingchang.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.android.tu.loadingdialog.LoadingDailog;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.cysanex.mingchang.R;
import com.zjn.baselibrary.base.BasePresenter;
import com.zjn.baselibrary.base.BaseView;
import com.zjn.baselibrary.widget.SimpleMultiStateView;

import xyz.doikki.videoplayer.player.VideoViewManager;

public abstract class BaseMvpFragment<X extends ViewBinding, T extends BasePresenter> extends SimpleImmersionFragment implements BaseView, View.OnClickListener {

    /**
     * Null until onViewCreated fills it from getPresenter, so it is still null inside initView and
     * initClickListener; detached again in onDestroy.
     */
    public T mPresenter;
    /**
     * Host context saved in onAttach; toast shows through it, and setLeftButtonListener casts it
     * to Activity.
     */
    protected Context mContext;
    protected View mRootView;
    /**
     * Kept across view recreation so onCreateView can hand back the same root; cleared in
     * onDestroy.
     */
    protected X binding;
    /**
     * While null, initStateView and the showLoading, showSuccess, showFaild and showNoNet
     * callbacks do nothing.
     */
    private SimpleMultiStateView mSimpleMultiStateView;
    /**
     * Built in onViewCreated; before that showDialogLoding and disDialogLoding do nothing.
     */
    public LoadingDailog dialog;
    protected View statusBarView;
    protected Toolbar toolbar;

    /**
     * Subclass returns its inflated binding; a null result makes onCreateView fall back to the
     * default Fragment view.
     */
    protected abstract X getResId();

    /**
     * Called on every onViewCreated; a null result skips attachView.
     */
    protected abstract T getPresenter();

    /**
     * 初始化View
     */
    protected abstract void initView(View view);

    /**
     * 初始化点击事件
     */
    protected void initClickListener() {
    }

    /**
     * 载入数据
     * 该方法会在页面第一次显示时触发
     */
    protected abstract void initData();

    /**
     * 重试时触发，重新载入数据
     */
    protected void initDataOnUserVisible() {
    }


    /**
     * Time in milliseconds of the last toast actually shown; suppressed calls leave it unchanged,
     * so the window counts from the last visible toast.
     */
    private long lastShowTime = 0;
    private String lastShowMsg = null;
    private String curShowMsg = null;
    private final int TOAST_DURATION = 2000;


    @Override
    public void onClick(View view) {

    }

    /**
     * 启动一个activity
     */
    public void startActivity(Fragment fragment, Bundle bundle,
                              Class<?> cls) {
        // The target activity gets the bundle under the extra key "bundle" and reads it with
        // getBundleExtra("bundle"); a null bundle adds no extra.
        Intent intent = new Intent(fragment.getActivity(), cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        fragment.startActivity(intent);
    }

    /**
     * Same extras rule as startActivity; the result returns to the given fragment's
     * onActivityResult with requestCode.
     */
    public void startActivityForResult(Fragment fragment, Bundle bundle,
                                       int requestCode, Class<?> cls) {
        Intent intent = new Intent(fragment.getActivity(), cls);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * 保存宿主的上下文
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // A new binding is requested when either cached piece is missing, and the old root is
        // dropped so it is taken again from that binding.
        if (mRootView == null || binding == null) {
            binding = getResId();
            mRootView = null;
        }
        if (binding != null) {
            if (mRootView == null) {
                mRootView = binding.getRoot();
            } else {
                // A reused root may still hang in the container of the previous view; it is
                // removed first because a view that has a parent cannot be added to another.
                ViewGroup p = (ViewGroup) mRootView.getParent();
                if (p != null) {
                    p.removeView(mRootView);
                }
            }
            return mRootView;
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Neither back nor an outside tap cancels it, so it stays up until disDialogLoding is
        // called.
        dialog = new LoadingDailog.Builder(getActivity())
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        // Either may be null if the layout lacks that id; fitsLayoutOverlap needs both looked up
        // before it runs.
        statusBarView = view.findViewById(R.id.top_view);
        toolbar = view.findViewById(R.id.toolbar);

        fitsLayoutOverlap();
        initView(view);
        initStateView();
        initClickListener();
        this.mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Runs last so data loading can go through the presenter that was just attached.
        initData();


    }

    private void initStateView() {
        if (mSimpleMultiStateView == null) return;

        // Registers the empty, retry, loading and no-network layouts, and sends reload taps from
        // them to onRetry.
        mSimpleMultiStateView.setEmptyResource(R.layout.view_empty)
                .setRetryResource(R.layout.view_retry)
                .setLoadingResource(R.layout.view_loading)
                .setNoNetResource(R.layout.view_nonet)
                .build()
                .setonReLoadlistener(this::onRetry);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached in onDestroy, so the presenter stays attached while the fragment exists without
        // a view.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // With the binding gone, the next onCreateView builds a fresh one.
        if (binding != null)
            binding = null;
    }

    protected void viewGone(View... view) {
        // Null or empty argument lists are ignored; viewVisible and viewInvisible do the same.
        if (view != null && view.length > 0) {
            for (View v : view) {
                v.setVisibility(View.GONE);
            }
        }
    }

    protected void viewVisible(View... view) {
        if (view != null && view.length > 0) {
            for (View v : view) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void viewInvisible(View... view) {
        if (view != null && view.length > 0) {
            for (View v : view) {
                v.setVisibility(View.INVISIBLE);
            }
        }
    }

    //BaseView的方法
    @Override
    public void showLoading() {
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showLoadingView();
        }
    }

    @Override
    public void showSuccess() {
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showContent();
        }
    }

    @Override
    public void showFaild() {
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showErrorView();
        }
    }

    @Override
    public void showNoNet() {
        if (mSimpleMultiStateView != null) {
            mSimpleMultiStateView.showNoNetView();
        }
    }

    @Override
    public void onRetry() {
        // Does nothing unless a subclass overrides initDataOnUserVisible.
        initDataOnUserVisible();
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

    public void toast(String msg) {
        curShowMsg = msg;
        long curShowTime = System.currentTimeMillis();

        // With the 2000 ms window: "A" at 1000 ms shows, "A" at 2500 ms (1500 later) is dropped,
        // "A" at 3100 ms (2100 after the last shown) shows again; a different message always shows
        // at once and restarts the window.
        if (curShowMsg.equals(lastShowMsg)) {
            if (curShowTime - lastShowTime > TOAST_DURATION) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                lastShowTime = curShowTime;
                lastShowMsg = curShowMsg;
            }
        } else {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            lastShowTime = curShowTime;
            lastShowMsg = curShowMsg;
        }
    }

    public void toast(int id) {
        // Resolves the resource to text, then applies the same repeat filter as toast(String).
        String msg = getResources().getString(id);
        curShowMsg = msg;
        long curShowTime = System.currentTimeMillis();

        if (curShowMsg.equals(lastShowMsg)) {
            if (curShowTime - lastShowTime > TOAST_DURATION) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                lastShowTime = curShowTime;
                lastShowMsg = curShowMsg;
            }
        } else {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            lastShowTime = curShowTime;
            lastShowMsg = curShowMsg;
        }
    }

    private void fitsLayoutOverlap() {
        // A dedicated status-bar spacer takes priority; without one the toolbar itself is offset
        // as the title bar.
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(this, statusBarView);
        } else {
            ImmersionBar.setTitleBar(this, toolbar);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //屏幕旋转，重新设置一次
        fitsLayoutOverlap();
    }

    @Override
    public void initImmersionBar() {
        // Called by SimpleImmersionFragment; keyboardEnable(true) asks ImmersionBar to handle the
        // soft keyboard over the layout.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.statusBar)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 设置title
     */
    protected void setTitle(View view, String title) {
        // The view must contain R.id.tvTitle, otherwise findViewById returns null and setText
        // throws; the other toolbar helpers need their ids in the same way.
        TextView mTitle = view.findViewById(R.id.tvTitle);
        mTitle.setText(title);
    }

    /**
     * 设置浅色title
     */
    protected void setLightTitle(View view, String title) {
        TextView mTitle = view.findViewById(R.id.tvTitle);
        mTitle.setText(title);
        mTitle.setTextColor(getResources().getColor(R.color.text_000000));
    }

    /**
     * 设置浅色toolbar左按钮是否可见
     */
    protected void setLeftLightButtonVisibility(View view, int visibility) {
        RelativeLayout rlLeftBack = view.findViewById(R.id.toolbar_back);
        ImageView iv_back = view.findViewById(R.id.iv_back);
        // Also switches the back icon to the black variant, which setLeftButtonVisibility does
        // not.
        iv_back.setImageResource(R.mipmap.icon_black_back);
        rlLeftBack.setVisibility(visibility);
    }

    /**
     * 设置toolbar左按钮是否可见
     */
    protected void setLeftButtonVisibility(View view, int visibility) {
        RelativeLayout rlLeftBack = view.findViewById(R.id.toolbar_back);
        rlLeftBack.setVisibility(visibility);
    }

    /**
     * 设置titlebar背景
     */
    protected void setTitleBarBackground(View view, int colorId) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(colorId));
    }

    /**
     * 获取toolbar
     */
    protected Toolbar getToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        return toolbar;
    }

    /**
     * 设置toolbar右按钮是否可见
     */
    protected RelativeLayout setRightButtonVisibility(View view, int visibility, String title) {
        // Returns the right-button container so the caller can attach its own click handler.
        RelativeLayout rl_toolbar_right = view.findViewById(R.id.rlRight);
        TextView tv_right = view.findViewById(R.id.tvRight);
        rl_toolbar_right.setVisibility(visibility);
        tv_right.setText(title);
        return rl_toolbar_right;
    }

    /**
     * 监听toolbar左按钮点击事件
     */
    protected void setLeftButtonListener(View view) {
        RelativeLayout rlLeftBack = view.findViewById(R.id.toolbar_back);
        rlLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the host; the cast needs the attached context to be an Activity.
                Activity activity = (Activity) mContext;
                activity.finish();
            }
        });
    }

    protected VideoViewManager getVideoViewManager() {
        // Returns the shared VideoViewManager instance rather than one per fragment.
        return VideoViewManager.instance();
    }
}
