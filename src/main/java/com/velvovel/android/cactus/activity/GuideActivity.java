/*
 * Shows three full-screen image pages in a ViewPager with a tab indicator, driven by an adapter
 * that reads the images array. The "next" button is shown only while the pager is on index 2, the
 * last page. Tapping it stores false under "first_open" through PreferenceUtils and closes the
 * screen. The adapter needs the inflate field, so onCreate assigns it before setAdapter.
 */
package com.velvovel.android.cactus.activity;

import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.common.utils.PreferenceUtils;

public class GuideActivity extends BaseActivity {


    private MaterialButton materialButton;
    /**
     * Holds the background drawable for each page; its length sets the page count, and index 2 in
     * the page listener is its last element.
     */
    private int[] images = {R.drawable.page1, R.drawable.page2, R.drawable.page3};
    private LayoutInflater inflate;
    private IndicatorViewPager indicatorViewPager;


    /**
     * Created with the object but only used after setAdapter in onCreate, by which time inflate is
     * no longer null.
     */
    private IndicatorViewPager.IndicatorPagerAdapter adapter = new IndicatorViewPager.IndicatorViewPagerAdapter() {
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // Inflates a tab only when there is no recycled view to reuse; inflate is null
                // until onCreate assigns it.
                convertView = inflate.inflate(R.layout.tab_guide, container, false);
                convertView.setMinimumHeight(10);
            }
            return convertView;
        }

        @Override
        public View getViewForPage(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // Pages are plain Views whose only content is a background image, and they fill
                // the pager in both directions.
                convertView = new View(getApplicationContext());
                convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT));
            }
            // Runs for recycled views as well, so a reused view always gets the image for its
            // current position.
            convertView.setBackgroundResource(images[position]);
            return convertView;
        }

        @Override
        public int getItemPosition(Object object) {
            //这是ViewPager适配器的特点,有两个值 POSITION_NONE，POSITION_UNCHANGED，默认就是POSITION_UNCHANGED,
                        //表示数据没changed,
                        // 意味着当我们notifyDataSetChanged()的时候不会刷新ViewPager页面
                        //POSITION_NONE，意味着我要刷新ViewPager,
            //设置selectItem时，强制要求重新加载
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public int getCount() {
            // Returns 3 with the current array, so valid positions are 0 to 2.
            return images.length;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager viewPager = (ViewPager) findViewById(R.id.guide_viewPager);
        Indicator indicator = (Indicator) findViewById(R.id.guide_indicator);
        materialButton = findViewById(R.id.btn_next);
        materialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the flag before finish(), so it is stored even though the activity closes
                // straight away.
                PreferenceUtils.setPrefBoolean(getApplicationContext(), "first_open", false);
                finish();
            }
        });

        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled reports the leftmost visible page, so a drag back from page 2
                // gives position 1 and hides the button during the swipe.
                if (position == 2) {
                    materialButton.setVisibility(View.VISIBLE);
                } else {
                    materialButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Repeats the visibility rule when a page settles, so the button state is right
                // even without scroll callbacks.
                if (position == 2) {
                    materialButton.setVisibility(View.VISIBLE);
                } else {
                    materialButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must run before setAdapter on the next line, because the adapter's getViewForTab
        // dereferences inflate.
        this.inflate = LayoutInflater.from(getApplicationContext());
        indicatorViewPager.setAdapter(adapter);


    }

    @Override
    protected int initLayout() {
        return R.layout.activity_guide;
    }

    /**
     * Has nothing to load, since all page content comes from the static images array.
     */
    @Override
    protected void initData() {


    }


}
