/*
 * Shows a bottom sheet listing the comments on one moment, with pull-to-refresh, paged load-more
 * and an input for posting a new comment. getPinglun fetches page mCurrentPage at 10 per page.
 * refreshUI replaces the list on page 1 and appends on later pages. A successful post through
 * goPinglun reloads from page 1. An empty later page rolls mCurrentPage back and turns off
 * load-more, while an empty first page shows the empty view. State is kept in singleton fields
 * that each show resets.
 */
package com.cysanex.mingchang.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.wbkj.multiartplatform.entity.OutLayerInfoBean;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.dynamic.entity.CommentInfoBean;
import com.cysanex.mingchang.http.OkGoUtils;
import com.cysanex.mingchang.http.V2CustomizeStringCallback;
import com.cysanex.mingchang.mine.adapter.CommentListAdapter;
import com.cysanex.mingchang.utils.StringUtils;
import com.zjn.baselibrary.entity.V2GeneralResult;
import com.zjn.baselibrary.entity.V2SimpleResponse;
import com.zjn.baselibrary.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 评论列表
 */
public class CommentListDialog {
    /**
     * A single shared instance whose view fields belong to the most recently bound dialog.
     */
    private static CommentListDialog instance;

    TextView tvCommentNum;
    RelativeLayout rlClose;
    SmartRefreshLayout stfLayout;
    RecyclerView rlvList;
    LinearLayout llEmpty;
    EditText edtComment;
    RelativeLayout rlSubmit;

    private Activity mActivity;
    /**
     * The moment id, sent as moment_id both when posting and when listing comments.
     */
    private String commentId;
    private List<CommentInfoBean> mDataList;

    /**
     * Page numbers start at 1. The page is advanced before a load-more request and rolled back
     * when that page comes back empty.
     */
    private int mCurrentPage = 1;
    private CommentListAdapter commentListAdapter;

    public static CommentListDialog getInstance() {
        if (instance == null) {
            instance = new CommentListDialog();
        }
        return instance;
    }

    /**
     * Resets the page and the list so comments from a previously shown moment do not appear.
     */
    public void showCommentListDialog(Activity context, String commentId) {
        mActivity = context;
        this.commentId = commentId;
        mCurrentPage = 1;
        mDataList = new ArrayList<>();
        BottomDialog.build().setCustomView(new OnBindView<BottomDialog>(R.layout.layout_comment_list) {
            @Override
            public void onBind(BottomDialog baseDialog, View v) {
                tvCommentNum = v.findViewById(R.id.tv_comment_num);
                rlClose = v.findViewById(R.id.rl_close);
                stfLayout = v.findViewById(R.id.stfLayout);
                rlvList = v.findViewById(R.id.rlv_list);
                llEmpty = v.findViewById(R.id.llEmpty);
                edtComment = v.findViewById(R.id.edt_comment);
                rlSubmit = v.findViewById(R.id.rl_submit);

                commentListAdapter = new CommentListAdapter();
                rlvList.setAdapter(commentListAdapter);
                // The adapter starts with the empty list; refreshUI fills it once the first page
                // arrives.
                commentListAdapter.setList(mDataList);

                rlClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        baseDialog.dismiss();
                    }
                });


                rlSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The text is trimmed, so whitespace-only input is rejected as empty.
                        String content = edtComment.getText().toString().trim();
                        if (StringUtils.isEmpty(content)) {
                            ToastUtils.showToast(mActivity, "评论内容不能为空");
                            return;
                        }
                        goPinglun(content);
                    }
                });

                // First load when the sheet binds; refresh and load-more then reuse getPinglun
                // with the page set first.
                mCurrentPage = 1;
                getPinglun();
                stfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        mCurrentPage = 1;
                        getPinglun();
                    }

                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Incremented before the request, so refreshUI sees the requested page
                        // number when it decides whether to append.
                        mCurrentPage++;
                        getPinglun();
                    }
                });
            }
        }).show();
    }

    private void goPinglun(String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("moment_id", "" + commentId);
        map.put("content", "" + content);
        OkGoUtils.postV2Request("https://api.shop.example/moment/comment", "goPinglun", map, new V2CustomizeStringCallback() {
            @Override
            public Type getResultType() {
                return new TypeToken<V2GeneralResult>() {
                }.getType();
            }

            @Override
            public void onRequestSuccess(V2GeneralResult payChannelBean) {
                // Shows the server's message on success; the list is then reloaded regardless.
                if (payChannelBean != null) {
                    ToastUtils.showToast(mActivity, payChannelBean.msg);
                }
                // Reloads from page 1 so the new comment and the updated count appear.
                mCurrentPage = 1;
                getPinglun();
            }

            @Override
            public void onRequestError(V2SimpleResponse v2SimpleResponse) {
                if (v2SimpleResponse != null) {
                    ToastUtils.showToast(mActivity, v2SimpleResponse.msg);
                }
            }

            @Override
            public void onRequestStart(Request<String, ? extends Request> request) {

            }

            @Override
            public void onRequestFinish() {

            }
        });
    }

    private void getPinglun() {
        HashMap<String, String> map = new HashMap<>();
        map.put("moment_id", "" + commentId);
        map.put("page", "" + mCurrentPage);
        map.put("page_size", "10");
        OkGoUtils.getV2Request("https://api.shop.example/moment/comments_list", "getPingLun", map, new V2CustomizeStringCallback() {
            @Override
            public Type getResultType() {
                return new TypeToken<V2GeneralResult<OutLayerInfoBean<List<CommentInfoBean>>>>() {
                }.getType();
            }

            @Override
            public void onRequestSuccess(V2GeneralResult baseResponse) {
                // An unchecked cast to the wrapper type declared in getResultType; refreshUI
                // handles a null value.
                OutLayerInfoBean<List<CommentInfoBean>> payChannelBean = (OutLayerInfoBean<List<CommentInfoBean>>) baseResponse.result;
                refreshUI(payChannelBean);
            }

            // An error changes no list state; onRequestFinish still stops the refresh or load
            // indicator.
            @Override
            public void onRequestError(V2SimpleResponse v2SimpleResponse) {

            }

            @Override
            public void onRequestStart(Request<String, ? extends Request> request) {

            }

            @Override
            public void onRequestFinish() {
                // Stops whichever indicator is running, after both success and failure.
                if (stfLayout.isRefreshing()) {
                    stfLayout.finishRefresh();
                }
                if (stfLayout.isLoading()) {
                    stfLayout.finishLoadMore();
                }
            }
        });
    }

    private void refreshUI(OutLayerInfoBean<List<CommentInfoBean>> data) {
        // The empty view is hidden first, so only an empty first page shows it again below.
        llEmpty.setVisibility(View.GONE);
        rlvList.setVisibility(View.VISIBLE);

        if (data != null) {
            // The count comes from the server's comment_num, not from the number of comments
            // loaded so far.
            tvCommentNum.setText(data.getComment_num() + "条评论");
        }

        if (data != null && data.getData() != null && !data.getData().isEmpty()) {
            if (mCurrentPage == 1) {
                // Page 1 replaces the list with the response list. Later pages append to it; for
                // example, page 2 takes 10 items to 20.
                mDataList = data.getData();
            } else {
                mDataList.addAll(data.getData());
            }
        } else {
            if (mCurrentPage == 1) {
                llEmpty.setVisibility(View.VISIBLE);
                rlvList.setVisibility(View.GONE);
            } else {
                // An empty later page turns off load-more and rolls the page back, for example
                // from 3 to 2, so the next refresh and the counter agree with the pages actually
                // loaded.
                stfLayout.setEnableLoadMore(false);
                mCurrentPage--;
                ToastUtils.showToast(mActivity, R.string.strAlreayLoadComplete);
            }
        }
        // Rebinds the adapter in every branch, including the empty cases.
        commentListAdapter.setList(mDataList);
    }
}
