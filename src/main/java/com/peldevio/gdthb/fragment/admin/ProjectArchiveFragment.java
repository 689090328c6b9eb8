/*
 * Builds the admin archive screen as a tab strip over a ViewPager: the project and person archive
 * pages always, plus up to two integral pages depending on the logged-in user's flags. Titles and
 * fragments go into two parallel lists that TabAdapter reads by the same position, so both must be
 * filled under the same conditions and in the same order.
 */
package com.peldevio.gdthb.fragment.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentProjectArchiveBinding;
import com.peldevio.gdthb.fragment.integral.AdminIntegralFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目档案
 *
 */

public class ProjectArchiveFragment extends ElectricBaseFragment {

    private FragmentProjectArchiveBinding mBinding;
    List<String> mListTitle = new ArrayList<>();
    List<Fragment> mListFragment = new ArrayList<>();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_archive, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View mRootView) {
        // Clearing first stops a repeated view setup from appending duplicate titles and pages to
        // lists that outlive the view.
        mListTitle.clear();
        mListFragment.clear();
        mListTitle.add("项目档案");
        mListTitle.add("学员档案");
        // Both flags add the same title, so a user with both sees two identically named tabs, one
        // per AdminIntegralFragment variant (false first, then true).
        if (application.getUserInfo().getIsIntegral())
            mListTitle.add("学员积分");
        if (application.getUserInfo().getIsIntegralCommon())
            mListTitle.add("学员积分");
        mListFragment.add(ProjectListFragment.newInstance(ProjectListFragment.PROJECT_FROM_ARCHIVE, ""));
        mListFragment.add(PersonListFragment.newInstance());
        if (application.getUserInfo().getIsIntegral()) {
            mListFragment.add(AdminIntegralFragment.newInstance(false));
        }
        if (application.getUserInfo().getIsIntegralCommon()) {
            mListFragment.add(AdminIntegralFragment.newInstance(true));
        }

        mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_FILL);
        // setupWithViewPager below rebuilds the tabs from the adapter's page titles, so these
        // manually added tabs are replaced.
        for (int i = 0; i < mListTitle.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mListTitle.get(i)));
        }
        TabAdapter tabAdapter = new TabAdapter(getChildFragmentManager());
        mBinding.vpFragment.setAdapter(tabAdapter);
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);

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

    @Override
    public void onClick(View v) {

    }

    public static ProjectArchiveFragment newInstance() {
        Bundle args = new Bundle();
        ProjectArchiveFragment fragment = new ProjectArchiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    class TabAdapter extends FragmentPagerAdapter {

        public TabAdapter(FragmentManager fm) {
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

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the title list; with equal list sizes it is the
            // position itself, e.g. position 3 of 4 titles gives 3.
            return mListTitle.get(position % mListTitle.size());
        }

        /**
         * Leaving out the super call means pages scrolled away are never detached, so each page
         * fragment keeps its state for the life of the pager.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }
}
