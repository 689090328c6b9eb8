/*
 * Shows a full-screen, three-page swipeable introduction and then leads to login. Each page is an
 * ImageView whose background is one of three mipmap images, held in a list that the pager adapter
 * adds to and removes from its container. A confirm view appears only on the last page, and
 * tapping it records "isFirst" as false in the application's preferences, opens LoginActivity and
 * closes this screen.
 */
package com.peldevio.gdthb.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.ElectricBaseActivity;

import java.util.ArrayList;

public class GuideActivity extends ElectricBaseActivity {
    private int[] imgs;
    private ArrayList<ImageView> list;

    @Override
    protected void init() {

    }

    @Override
    protected void findViewById() {
        ViewPager vp = (ViewPager) findViewById(R.id.vp);
        imgs = new int[]{R.mipmap.guide_one, R.mipmap.guide_two, R.mipmap.guide_three};
        list = new ArrayList<>();
        for (int i = 0; i < imgs.length; i++) {
            ImageView item = new ImageView(this);
            item.setBackgroundResource(imgs[i]);
            list.add(item);
        }
        // Its initial visibility comes from the layout, since onPageSelected is not called for the
        // first page when the adapter is set.
        final TextView sure = (TextView) findViewById(R.id.sure);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With three images the last index is 2, so the confirm view shows only on the
                // third page and hides again when the user swipes back.
                if (position == list.size() - 1) {
                    sure.setVisibility(View.VISIBLE);
                } else {
                    sure.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes the flag synchronously before LoginActivity starts; finish() then
                // removes the guide from the back stack.
                application.getSp().edit().putBoolean("isFirst", false).commit();
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page view is created once and reused; destroyItem detaches it from the
                // container, so it has no parent when it is added again.
                container.addView(list.get(position));
                return list.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(list.get(position));
            }

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Works because instantiateItem returns the page view itself as its key object.
                return view == object;
            }
        };
        vp.setAdapter(adapter);
    }

    @Override
    protected void setContentView() {
        // Full-screen flags are set before the layout is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_guide);
    }
}
