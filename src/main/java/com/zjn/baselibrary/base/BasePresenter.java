package com.zjn.baselibrary.base;

/**
 * MVP 的 Presenter 层
 */
public interface BasePresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();
}
