/*
 * Chooses which statistics pages to show for a project and hosts them in a ViewPager linked to a
 * TabLayout. The project comes from the host activity's "project" intent extra, or from the
 * application's project when the extra is absent. Only a training id gives the training page
 * alone, and only an exam id gives the exam page alone. Every other case, including both ids
 * empty, shows both pages with the tab bar visible. TabAdapter serves pages and titles from the
 * two shared lists.
 */
package com.peldevio.gdthb.fragment.answer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentProjectGradeBinding;
import com.peldevio.gdthb.model.entity.Project;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目成绩统计页
 */

public class ProjectGradeFragment extends ElectricBaseFragment {
    /**
     * Titles and pages are kept at matching indexes; TabAdapter reads both lists.
     */
    FragmentProjectGradeBinding binding;
    List<String> mListTitle = new ArrayList<>();
    List<Fragment> mListFragment = new ArrayList<>();
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_grade, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View v) {
        // 视图重建时这两个列表仍在，先清空再填
        mListTitle.clear();
        mListFragment.clear();
        // mContext is used as the host activity to read its intent.
        Project mProject = (Project) mContext.getIntent().getSerializableExtra("project");
        if (mProject != null){
            // The checks are: exam id empty and training id set, then the reverse; everything
            // else, both set or both empty, falls to the branch with two pages.
            if (TextUtils.isEmpty((mProject.getExamId())) && !TextUtils.isEmpty(mProject.getTgetid())){
                mListTitle.add("训练答题统计");
                mListFragment.add(ProjectExerciseStatisticsFragment.newInstance(mProject));
                binding.tabTitle.setVisibility(View.GONE);
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(0)));
            }else if (!TextUtils.isEmpty((mProject.getExamId())) && TextUtils.isEmpty(mProject.getTgetid())){
                mListTitle.add("考试成绩统计");
                mListFragment.add(ProjectExamStatisticsFragment.newInstance(mProject));
                binding.tabTitle.setVisibility(View.GONE);
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(0)));
            }else {
                mListTitle.add("训练答题统计");
                mListTitle.add("考试成绩统计");
                mListFragment.add(ProjectExerciseStatisticsFragment.newInstance(mProject));
                mListFragment.add(ProjectExamStatisticsFragment.newInstance(mProject));
                binding.tabTitle.setVisibility(View.VISIBLE);
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(0)));
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(1)));
            }
        }else {
            if (TextUtils.isEmpty((application.getProject().getExamId())) && !TextUtils.isEmpty(application.getProject().getTgetid())){
                mListTitle.add("训练答题统计");
                // Passing null makes each child read application.getProject() itself.
                mListFragment.add(ProjectExerciseStatisticsFragment.newInstance(null));
                binding.tabTitle.setVisibility(View.GONE);
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(0)));
            }else if (!TextUtils.isEmpty((application.getProject().getExamId())) && TextUtils.isEmpty(application.getProject().getTgetid())){
                mListTitle.add("考试成绩统计");
                mListFragment.add(ProjectExamStatisticsFragment.newInstance(null));
                binding.tabTitle.setVisibility(View.GONE);
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(0)));
            }else {
                mListTitle.add("训练答题统计");
                mListTitle.add("考试成绩统计");
                mListFragment.add(ProjectExerciseStatisticsFragment.newInstance(null));
                mListFragment.add(ProjectExamStatisticsFragment.newInstance(null));
                binding.tabTitle.setVisibility(View.VISIBLE);
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(0)));
                binding.tabTitle.addTab(binding.tabTitle.newTab().setText(mListTitle.get(1)));
            }
        }

        // Fixed mode makes the tabs share the bar's width equally.
        binding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
        // The child fragment manager keeps the pages owned by this fragment.
        binding.vpNotice.setAdapter(new TabAdapter(getChildFragmentManager()));
        // Linking to the pager fills the tabs from the adapter's page titles.
        binding.tabTitle.setupWithViewPager(binding.vpNotice);


    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Serves the pages and titles held in the outer lists, so the lists must be filled before the
     * adapter is attached.
     */
    private class TabAdapter extends FragmentPagerAdapter{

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

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the title list; since both lists grow together,
            // position is already in range.
            return mListTitle.get(position%mListTitle.size());
        }

        /**
         * super is not called, so a page's fragment stays attached when it leaves the pager's
         * offscreen range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
