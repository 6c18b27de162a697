/*
 * Stores the attached view through an unchecked cast to V, so a view of the wrong type fails only
 * where a subclass uses it; detachView clears it.
 */
package com.zjn.baselibrary.base;

/**
 * Presenter 基类，持有当前页面
 */
public abstract class BasePresenterImpl<V> implements BasePresenter {

    protected V mPresenterView;

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(BaseView view) {
        mPresenterView = (V) view;
    }

    @Override
    public void detachView() {
        mPresenterView = null;
    }

    public boolean isViewAttached() {
        return mPresenterView != null;
    }
}
