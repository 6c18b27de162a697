/*
 * Shows a guide sequence of local drawable images in a ViewPager that fills this layout. It
 * toggles two buttons taken from the activity: enter only on the last page, and skip on every
 * other page when there is more than one. setData decodes each resource, down-sampled by
 * BGALocalImageSize, into its own ImageView and installs an adapter over that list. Page changes
 * and setData both route to updateEnterSkip, and both buttons call the same delegate.
 */
package com.cysanex.mingchang.widget.bgabanner;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cysanex.mingchang.databinding.BgaBannerItemImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页轮播：本地图片分页显示；最后一页显示“进入”按钮，其余页显示“跳过”，点击任一回调 delegate
 */
public class BGABanner extends RelativeLayout {

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }

    private final ViewPager viewPager;
    private final List<View> views = new ArrayList<>();
    private View enterView;
    private View skipView;

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateEnterSkip(position);
            }
        });
    }

    public void setEnterSkipViewIdAndDelegate(int enterResId, int skipResId, GuideDelegate delegate) {
        // The cast needs a view inflated with an Activity context. The ids are looked up in the
        // whole activity, not inside this layout, and an id that is not found gives a null view,
        // so setOnClickListener below throws.
        Activity activity = (Activity) getContext();
        enterView = activity.findViewById(enterResId);
        skipView = activity.findViewById(skipResId);
        View.OnClickListener listener = v -> delegate.onClickEnterOrSkip();
        enterView.setOnClickListener(listener);
        skipView.setOnClickListener(listener);
    }

    public void setData(BGALocalImageSize size, ImageView.ScaleType scaleType, int... resIds) {
        // The same list backs the new adapter, so calling setData again replaces all pages.
        views.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int resId : resIds) {
            ImageView imageView = BgaBannerItemImageBinding.inflate(inflater).getRoot();
            imageView.setScaleType(scaleType);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Two-pass decode: the first pass reads only the image bounds, which choose a
            // power-of-two sample size. The second pass decodes at that size, so a 2160px-wide
            // image with 1080 limits decodes at half width.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), resId, options);
            options.inSampleSize = size.inSampleSize(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), resId, options));
            views.add(imageView);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its own view, because instantiateItem returns the view it
                // adds.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Views stay in the list for the adapter's lifetime and destroyItem only detaches
                // them, so revisiting a position re-adds the same ImageView.
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Sets the buttons for the first page directly rather than waiting for a page change.
        updateEnterSkip(0);
    }

    private void updateEnterSkip(int position) {
        // Does nothing before setEnterSkipViewIdAndDelegate has run, so after calling setData
        // first the buttons keep their layout visibility until the next page change.
        if (enterView == null || views.isEmpty()) return;
        boolean last = position == views.size() - 1;
        enterView.setVisibility(last ? VISIBLE : GONE);
        // With one page, that page is also the last, so only enter shows; with three pages,
        // positions 0 and 1 show skip and position 2 shows enter.
        skipView.setVisibility(last || views.size() == 1 ? GONE : VISIBLE);
    }
}
