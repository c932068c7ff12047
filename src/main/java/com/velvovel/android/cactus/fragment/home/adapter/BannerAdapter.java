/*
 * Feeds a ViewPager from a list of views built elsewhere: each page is the view at its position,
 * added to the pager when shown and removed when dropped, and the view itself serves as the page
 * key.
 */
package com.velvovel.android.cactus.fragment.home.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.velvovel.android.cactus.R;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private Context mContext;
    private List<View> mBannerList;

    @BindView(R.id.banner_image)
    ImageView bannerImage;

    public BannerAdapter(Context context, List<View> imageList) {
        this.mContext = context;
        this.mBannerList = imageList;
    }

    @Override
    public int getCount() {
        return mBannerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent, so it is added here and must be removed in destroyItem
        // before the pager can show it again.
        container.addView(mBannerList.get(position));
        return mBannerList.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        container.removeView(mBannerList.get(position));
    }
}
