/*
 * Binds a list of HotDynamicBean items into full-height short-video cells, filling the text, the
 * counts and the like icon, and forwards photo, like, comment and share taps to an optional
 * listener. Binding a cell registers its video URL with PreloadManager under that position.
 * Detaching the cell removes that URL again, using the position saved in the holder. setList swaps
 * the whole list and redraws every cell.
 */
package com.cysanex.mingchang.dynamic.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cysanex.mingchang.R;
import com.cysanex.mingchang.dynamic.entity.HotDynamicBean;
import com.cysanex.mingchang.videoplayer.component.TikTokView;
import com.cysanex.mingchang.videoplayer.util.PreloadManager;

import java.util.List;

/**
 * 仿抖音列表
 */

public class TikTokAdapter extends RecyclerView.Adapter<TikTokAdapter.VideoHolder> {


    private static final String TAG = "TikTokAdapter";
    /**
     * Held by reference; setList replaces it and getItemCount reads its size, so it must not be
     * null.
     */
    private List<HotDynamicBean> videos;
    private Context mContext;

    public TikTokAdapter(Context context, List<HotDynamicBean> list) {
        this.videos = list;
        this.mContext = context;
    }

    /**
     * notifyDataSetChanged rebinds every visible cell, since no item-level change is worked out.
     */
    public void setList(List<HotDynamicBean> list) {
        this.videos = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder: ");
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_recommended_short_video, parent, false);
        return new VideoHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: " + position);
        // Saved so onViewDetachedFromWindow, which gets only the holder, can find this item's URL.
        holder.mPosition = position;

        HotDynamicBean tikTokModel = videos.get(position);
        // The empty-string prefix makes each value text, so the String overload of setText is used
        // and never the int one that takes a resource id.
        holder.tv_content.setText("" + tikTokModel.getContent());
        holder.tv_like_count.setText("" + tikTokModel.getLike_num());
        holder.tv_comment_num.setText("" + tikTokModel.getComment_num());
        // The icon is set in both branches because holders are recycled and would otherwise keep
        // the previous item's state.
        if (tikTokModel.is_like()) {
            holder.iv_like_count.setImageResource(R.mipmap.icon_video_like_select);
        } else {
            holder.iv_like_count.setImageResource(R.mipmap.icon_video_like_unselect);
        }

        // Queues a preload for this URL keyed by position; the matching removal happens on detach.
        PreloadManager.getInstance(holder.itemView.getContext())
                .addPreloadTask(tikTokModel.getVideo_url(), position);

        // Each listener captures the model and position from this bind; with no listener set, a
        // tap does nothing.
        holder.rivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickOtherOptListener == null) return;
                onClickOtherOptListener.onClickPhoto(tikTokModel, position);
            }
        });
        holder.ll_like_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickOtherOptListener == null) return;
                onClickOtherOptListener.onClickDianZan(tikTokModel, position);
            }
        });
        holder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickOtherOptListener == null) return;
                onClickOtherOptListener.onClickPingLun(tikTokModel, position);
            }
        });
        holder.llShareNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickOtherOptListener == null) return;
                onClickOtherOptListener.onClickShare(tikTokModel, position);
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Guards the saved position against a list that shrank or was replaced through setList
        // since the bind; for example, position 5 after a swap to a 3-item list returns early and
        // removes nothing.
        if (holder.mPosition < 0 || holder.mPosition >= videos.size()) return;
        HotDynamicBean tikTokModel = videos.get(holder.mPosition);
        PreloadManager.getInstance(holder.itemView.getContext())
                .removePreloadTask(tikTokModel.getVideo_url());
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Most child views are looked up inside mTikTokView, so the item layout must place them under
     * tiktok_View; setTag lets code holding only the item view get the holder back.
     */
    public static class VideoHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        private ImageView thumb;

        public LinearLayout ll_like_num;
        public LinearLayout ll_comment;
        public TextView tv_name;
        public TextView tv_content;
        public TextView tv_like_count;
        public TextView tv_comment_num;
        private RoundedImageView rivPic;
        private ImageView iv_like_count;
        public TextView tvShareNum;
        public LinearLayout llShareNum;

        VideoHolder(View view) {
            super(view);
            mTikTokView = view.findViewById(R.id.tiktok_View);
            mPlayerContainer = view.findViewById(R.id.container);
            thumb = mTikTokView.findViewById(R.id.iv_thumb);
            ll_like_num = mTikTokView.findViewById(R.id.ll_like_num);
            ll_comment = mTikTokView.findViewById(R.id.ll_comment);
            llShareNum = mTikTokView.findViewById(R.id.llShareNum);
            tv_name = mTikTokView.findViewById(R.id.tv_name);
            tv_content = mTikTokView.findViewById(R.id.tv_content);
            tvShareNum = mTikTokView.findViewById(R.id.tvShareNum);
            tv_comment_num = mTikTokView.findViewById(R.id.tv_comment_num);
            tv_like_count = mTikTokView.findViewById(R.id.tv_like_count);
            iv_like_count = mTikTokView.findViewById(R.id.iv_like_count);
            rivPic = mTikTokView.findViewById(R.id.rivPic);
            view.setTag(this);
        }
    }

    /**
     * Optional and public; each click handler checks it for null before calling.
     */
    public OnClickOtherOptListener onClickOtherOptListener;

    public interface OnClickOtherOptListener {
        /**
         * The int is the adapter position captured when the cell was bound.
         */
        void onClickPhoto(HotDynamicBean tikTokModel, int postion);

        void onClickDianZan(HotDynamicBean tikTokModel, int postion);

        void onClickPingLun(HotDynamicBean tikTokModel, int postion);

        void onClickShare(HotDynamicBean tikTokModel, int postion);
    }

}
