package com.zjn.baselibrary.base;

/**
 * MVP 的 View 层
 */
public interface BaseView {

    /**
     * Loading-state callbacks. BaseMvpActivity implements all five as empty methods.
     */
    void showLoading();

    void showSuccess();

    void showFaild();

    void showNoNet();

    void onRetry();
}
