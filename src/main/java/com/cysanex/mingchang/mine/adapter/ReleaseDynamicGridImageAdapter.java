/*
 * RecyclerView adapter for the image grid shown when posting: selected pictures first, then one
 * add cell while fewer than selectMax images are chosen. getItemCount and getItemViewType together
 * decide whether the last cell is the add button. Clicks are forwarded to an OnItemClickListener:
 * the add cell asks to open the picker, a picture asks for preview, and its delete icon reports
 * its current position. remove changes only the backing list, so the owner must notify the adapter
 * afterwards.
 */
package com.cysanex.mingchang.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cysanex.mingchang.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布时的图片九宫格：已选图片 + 末尾的添加按钮
 */
public class ReleaseDynamicGridImageAdapter extends RecyclerView.Adapter<ReleaseDynamicGridImageAdapter.ViewHolder> {

    /**
     * Type of the add cell at the end of the grid.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    /**
     * Own copy of the selected media; the constructor copies the given list into it.
     */
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to nine cells; changing it does not refresh the grid by itself.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public ReleaseDynamicGridImageAdapter(Context context, List<LocalMedia> result) {
        this.mInflater = LayoutInflater.from(context);
        this.list.addAll(result);
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Returns the live backing list, not a copy, so changes to it show up in the grid.
     */
    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * Out-of-range positions are ignored; no change notification is sent here.
     */
    public void remove(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three images give four cells (one add cell) and nine images give nine
        // cells with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一格是添加按钮
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_release_dynamic_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Views are recycled, so each branch resets the delete icon visibility and click listeners
        // it depends on.
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.icon_default_button_bg);
            // INVISIBLE rather than GONE keeps the cell's layout the same as a picture cell.
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.openPicture();
                }
            });
            return;
        }
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.mIvDel.setOnClickListener(v -> {
            // The position is read at click time, so it stays correct after earlier items are
            // removed; clicks during a pending layout report NO_POSITION and are skipped.
            int index = holder.getAbsoluteAdapterPosition();
            if (index != RecyclerView.NO_POSITION && mItemClickListener != null) {
                mItemClickListener.onPreviewDelete(index);
            }
        });
        LocalMedia media = list.get(position);
        // Uses the media's available path and shows a placeholder while loading.
        Glide.with(holder.itemView.getContext()).load(media.getAvailablePath()).centerCrop()
                .placeholder(R.mipmap.icon_default_pre_load).into(holder.mImg);
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                // Unlike delete, this passes the position even when it is NO_POSITION.
                mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * openPicture comes from the add cell, onItemClick from a picture, and onPreviewDelete from a
     * picture's delete icon.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();

        void onPreviewDelete(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
        }
    }
}
