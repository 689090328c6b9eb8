/*
 * Hosts three project-list tabs in a ViewPager linked to a TabLayout and opens on the middle one.
 * It puts a "规则" button in the host activity's right header, and a tap on it shows a rules popup.
 * It also listens for ApplyEvent and switches to the in-progress tab after a successful
 * application. The host context must be a CommonFragmentActivity, because findViewById casts to
 * it.
 */
package com.peldevio.gdthb.fragment.vedio;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.VpLayoutAdapter;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentVideoProjectManagerBinding;
import com.peldevio.gdthb.event.ApplyEvent;
import com.peldevio.gdthb.utils.ScreenUtils;
import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VideoProjectManager extends ElectricBaseFragment {
    List<String> mListTitle = new ArrayList<>();
    List<Fragment> mListFragment = new ArrayList<>();
    private FragmentVideoProjectManagerBinding mBinding;
    /**
     * Created on the first tap of the rules button and reused for every later tap.
     */
    PopupWindow window;

    @Override
    public View setContentView(LayoutInflater mInflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = mInflater.inflate(R.layout.fragment_video_project_manager, null, false);
        mBinding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void findViewById(View view) {
        // The cast throws ClassCastException if this fragment is placed in any other activity.
        CommonFragmentActivity activity = (CommonFragmentActivity) mContext;
        activity.ll_right.setVisibility(View.VISIBLE);
        final TextView tvRight = (TextView) activity.findViewById(R.id.tv_right);
        tvRight.setText("规则");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRulesPopup(tvRight);
            }
        });
        // A rebuilt view fills both lists afresh.
        mListTitle.clear();
        mListFragment.clear();
        mListTitle.add("可报名");
        mListTitle.add("进行中");
        mListTitle.add("已结束");
        // Fragment order must match the titles: index 0 is status 3 (可报名), 1 is status 1 (进行中) and
        // 2 is status 2 (已结束).
        mListFragment.add(VideoProjectFragment.newInstance(3));
        mListFragment.add(VideoProjectFragment.newInstance(1));
        mListFragment.add(VideoProjectFragment.newInstance(2));
        mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_FILL);
        for (int i = 0; i < mListTitle.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mListTitle.get(i)));
        }
        mBinding.vpFragment.setAdapter(new VpLayoutAdapter(getChildFragmentManager(), mListFragment, mListTitle));
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);
        // Index 1 is the status-1 tab, so the screen opens on projects in progress.
        mBinding.vpFragment.setCurrentItem(1);
    }

    private void showRulesPopup(View tvRight) {
        if (window == null) {
            View view = getLayoutInflater().inflate(R.layout.period_rules_pop, null, false);
            // The division happens first: on a 1080-pixel-wide screen, 1080 / 5 = 216, times 2
            // gives a width of 432.
            window = new PopupWindow(view, ScreenUtils.getScreenWidth(mContext) / 5 * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent background together with outside touchability lets a tap outside the
            // popup dismiss it.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setOutsideTouchable(true);
            window.setTouchable(true);
            window.setTouchable(true);
            // A tap on the popup content also closes it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    window.dismiss();
                }
            });
        }
        // Drops below the rules button, shifted 10 pixels left and 10 down.
        window.showAsDropDown(tvRight, -10, 10);
    }

    public void onEventMainThread(ApplyEvent event) {
        // The status-1 tab reloads through its own ApplyEvent handler, so this switch lands on a
        // list that is refreshing.
        mBinding.vpFragment.setCurrentItem(1);
    }
}
