/*
 * Builds a three-tab pager of project lists. findViewById fills parallel title and page lists,
 * adds a tab for each title, hands both lists to a VpLayoutAdapter on the child fragment manager
 * and links the TabLayout to the ViewPager. The noFinish flag set by newInstance travels in the
 * arguments bundle to both SelectProject pages.
 */
package com.peldevio.gdthb.fragment.answer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.adapter.VpLayoutAdapter;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentSelectProjectManagerBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectProjectManagerFragment extends ElectricBaseFragment {

    private FragmentSelectProjectManagerBinding mBinding;

    /**
     * Titles and pages are parallel lists: index i of mListTitle labels page i of mListFragment,
     * so both must be filled in the same order.
     */
    List<String> mListTitle = new ArrayList<>();
    List<Fragment> mListFragment = new ArrayList<>();

    public SelectProjectManagerFragment() {
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_project_manager, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // 视图重建时这两个列表仍在，先清空再填，免得页与标题越叠越多
        mListTitle.clear();
        mListFragment.clear();
        mListTitle.add("可报名");
        mListTitle.add("进行中");
        mListTitle.add("已结束");
        mListFragment.add(ExamApplyFragment.newInstance());
        // The second and third pages differ only in their first argument, 1 or 2. noFinish is read
        // from the arguments and falls back to false when the fragment was made without them.
        mListFragment.add(SelectProject.newInstance(1, getArguments() == null ? false : getArguments().getBoolean("noFinish")));
        mListFragment.add(SelectProject.newInstance(2, getArguments() == null ? false : getArguments().getBoolean("noFinish")));

        mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_FILL);
        for (int i = 0; i < mListTitle.size(); i++) {//添加tab选项卡
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mListTitle.get(i)));
        }
        // getChildFragmentManager makes the pages children of this fragment, so they follow its
        // lifecycle.
        VpLayoutAdapter vpLayoutAdapter = new VpLayoutAdapter(getChildFragmentManager(), mListFragment, mListTitle);
        mBinding.vpFragment.setAdapter(vpLayoutAdapter);
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);
        // Opens on index 1, the middle tab, rather than the first.
        mBinding.vpFragment.setCurrentItem(1);
    }

    /**
     * Stores noFinish in the arguments bundle so it survives fragment recreation and is read back
     * in findViewById.
     */
    public static Fragment newInstance(boolean noFinish) {
        SelectProjectManagerFragment fragment = new SelectProjectManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("noFinish", noFinish);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {

    }
}
