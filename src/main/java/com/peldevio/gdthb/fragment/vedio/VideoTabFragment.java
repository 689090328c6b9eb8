/*
 * Builds the tabbed detail screen for one course passed in as a Serializable, which must be a
 * VideoCourse. Whether the course has videos and/or documents decides which list pages come first,
 * and a course-info page always comes last. Every page gets the same data object. TabAdapter reads
 * the two list fields directly, and an extra listener keeps the pager on the selected tab.
 */
package com.peldevio.gdthb.fragment.vedio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentVideoTabBinding;
import com.peldevio.gdthb.model.entity.VideoCourse;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoTabFragment extends ElectricBaseFragment {

    private static final String ARG_DATA = "data";
    List<String> mListTitle = new ArrayList<>();
    List<Fragment> mListFragment = new ArrayList<>();
    private FragmentVideoTabBinding mBinding;
    /**
     * Read from the arguments in setContentView; findViewById relies on it being set there first.
     */
    private Serializable mData;

    public static VideoTabFragment newInstance(Serializable data) {

        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        VideoTabFragment fragment = new VideoTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater mInflater, ViewGroup parent, Bundle savedInstanceState) {
        mData = getArguments().getSerializable(ARG_DATA);
        // The parent is given only for layout params; attachToRoot false leaves the framework to
        // attach the returned root.
        mBinding = DataBindingUtil.inflate(mInflater, R.layout.fragment_video_tab, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void findViewById(View view) {
        // The cast throws ClassCastException if newInstance was given any other Serializable.
        VideoCourse course = (VideoCourse) mData;
        // A rebuilt view fills both lists afresh.
        mListTitle.clear();
        mListFragment.clear();
        // Null and empty lists count alike. Neither list gives [课程信息]; files only gives [文档列表,
        // 课程信息]; videos only gives [视频列表, 课程信息]; both give [视频列表, 文档列表, 课程信息].
        if ((course.getFileInfo() == null || course.getFileInfo().size() == 0)&&
                (course.getVideoInfo()==null||course.getVideoInfo().size()==0)) {
            mListTitle.add("课程信息");
            mListFragment.add(VideoDetailInfoFragment.newInstance(mData));
        } else {
            if ((course.getVideoInfo()==null||course.getVideoInfo().size()==0)) {
                mListTitle.add("文档列表");
                mListTitle.add("课程信息");
                mListFragment.add(FileTabListFragment.newInstance(mData));
                mListFragment.add(VideoDetailInfoFragment.newInstance(mData));
            } else if(course.getFileInfo()==null||course.getFileInfo().size()==0){
                mListTitle.add("视频列表");
                mListTitle.add("课程信息");
                mListFragment.add(VideoListFragment.newInstance(mData));
                mListFragment.add(VideoDetailInfoFragment.newInstance(mData));
            }else{
                mListTitle.add("视频列表");
                mListTitle.add("文档列表");
                mListTitle.add("课程信息");
                mListFragment.add(VideoListFragment.newInstance(mData));
                mListFragment.add(FileTabListFragment.newInstance(mData));
                mListFragment.add(VideoDetailInfoFragment.newInstance(mData));
            }
        }

        mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_FILL);
        for (int i = 0; i < mListTitle.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mListTitle.get(i)));
        }
        // The adapter reads both lists live, so they must be filled before it is set. The pages
        // belong to this fragment, so another course's tabs never reuse them.
        mBinding.vpFragment.setAdapter(new TabAdapter(getChildFragmentManager()));
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);
        // Moves the pager to whichever tab is selected; reselecting a tab does nothing.
        mBinding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.vpFragment.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * An inner class, so it sees the outer lists as they stand at each call, not as they were when
     * it was built.
     */
    class TabAdapter extends FragmentPagerAdapter {
        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mListFragment.get(position);
        }

        @Override
        public int getCount() {
            return mListFragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // With getCount equal to the list size, positions 0 to n-1 map to themselves, e.g. 2 %
            // 3 = 2. The list always holds at least one title after findViewById, so the modulus
            // is never zero.
            return mListTitle.get(position % mListTitle.size());
        }

        /**
         * Empty, so pages leaving the pager's offscreen range stay attached instead of being
         * detached by the base class.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
