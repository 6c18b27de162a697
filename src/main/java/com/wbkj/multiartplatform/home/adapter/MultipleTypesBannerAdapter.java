/*
 * Feeds a banner with a mix of image and video pages, choosing the holder by each item's view
 * type: 2 is video, any other value is an image. Image pages load their url through ImageUtils.
 * Video pages load a cover, reset the player to the item's url and register it in
 * VideoViewManager. The cover stays shown until the play button is tapped.
 */
package com.wbkj.multiartplatform.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.mingchang.R;
import com.cysanex.mingchang.databinding.BannerImageBinding;
import com.cysanex.mingchang.databinding.BannerVideoBinding;
import com.cysanex.mingchang.utils.ImageUtils;
import com.wbkj.multiartplatform.home.entity.BannerDataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 商品详情轮播：图片 + 视频（视频以 "list" 登记到 VideoViewManager，供页面暂停/继续）
 */
public class MultipleTypesBannerAdapter extends BannerAdapter<BannerDataBean, RecyclerView.ViewHolder> {
    private final Context context;

    public MultipleTypesBannerAdapter(Context context, List<BannerDataBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData is used instead of indexing the list directly, because positions in a
        // looping banner differ from data indexes.
        return getRealData(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 2) {
            return new VideoHolder(BannerVideoBinding.inflate(inflater, parent, false));
        }
        return new ImageHolder(BannerImageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerDataBean data, int position, int size) {
        // onCreateHolder picked the holder from the same view type, so this check follows the
        // item's type.
        if (holder instanceof VideoHolder) {
            BannerVideoBinding binding = ((VideoHolder) holder).binding;
            ImageUtils.getPic(data.getCover(), binding.ivCover, context, R.mipmap.icon_default_pre_load);
            // Holders are recycled, so the player is released first in case it still holds or
            // plays the previous item's video.
            binding.player.release();
            binding.player.setUrl(data.getUrl());
            VideoViewManager.instance().add(binding.player, "list");
            // The cover is shown again on every bind, so a recycled page starts covered instead of
            // showing the old playback.
            binding.rlCover.setVisibility(View.VISIBLE);
            //点击播放
            binding.ivPlay.setOnClickListener(v -> {
                // Hiding the cover container reveals the player beneath it as playback starts.
                binding.rlCover.setVisibility(View.GONE);
                binding.player.start();
            });
        } else {
            // For image items the url is the picture itself, whereas video items use url for the
            // stream and cover for the picture.
            ImageUtils.getPic(data.getUrl(), ((ImageHolder) holder).binding.image, context, R.mipmap.icon_default_pre_load);
        }
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final BannerImageBinding binding;

        ImageHolder(BannerImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final BannerVideoBinding binding;

        VideoHolder(BannerVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
