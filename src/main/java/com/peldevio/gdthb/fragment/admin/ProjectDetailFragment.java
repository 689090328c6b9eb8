/*
 * Shows one project's details as a tab strip over a ViewPager, with one page per tab.
 * setContentView reads the four arguments that newInstance packs into the Bundle and inflates the
 * layout. findViewById then fills two index-matched lists, tab titles and page fragments, choosing
 * pages from the source page, the project state, getProType and the project type code. TabAdapter
 * reads those same lists, so they must be complete before the adapter is set on the pager.
 */
package com.peldevio.gdthb.fragment.admin;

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
import com.peldevio.gdthb.databinding.FragmentProjectDetailBinding;
import com.peldevio.gdthb.model.entity.AdminProject;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectDetailFragment extends ElectricBaseFragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and setContentView, which reads them
     * back, so both sides must use the same constants.
     */
    private static final String ARG_FROM_PAGE = "from_page";
    private static final String ARG_TYPE = "type";
    private static final String ARG_DATA = "data";
    private static final String ARG_PERSON_ID = "person_id";
    /**
     * Copied from the arguments in setContentView and read by findViewById to decide which pages
     * exist.
     */
    private int mFromPage;
    private int mProjectType;
    private String mPersonId;
    private AdminProject mProject;
    private FragmentProjectDetailBinding mBinding;

    /**
     * Parallel lists in which the title at index i labels the fragment at index i, so every branch
     * below adds to both in the same order.
     */
    List<String> mListTitle = new ArrayList<>();
    List<Fragment> mListFragment = new ArrayList<>();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is null unless the fragment was built through newInstance or given
        // arguments some other way, and then this line throws.
        mFromPage = getArguments().getInt(ARG_FROM_PAGE);
        mProjectType = getArguments().getInt(ARG_TYPE);
        // The Serializable passed to newInstance must be an AdminProject, or this cast throws
        // ClassCastException.
        mProject = (AdminProject) getArguments().getSerializable(ARG_DATA);
        // The key is always present when newInstance was used, but Bundle.getString with a default
        // also returns "" when the stored value is null.
        mPersonId = getArguments().getString(ARG_PERSON_ID, "");
        // attachToRoot is false because the fragment machinery adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Emptied first so that a second call on the same instance does not append duplicate pages
        // behind the old ones.
        mListTitle.clear();
        mListFragment.clear();
        // A fromPage value matching none of the three cases leaves both lists empty, and the pager
        // then shows no pages.
        switch (mFromPage) {
            case ProjectListFragment.PROJECT_FROM_MANAGE:
                // State 1 shows only base, course and a third page: the ranking when getProType is
                // 2, otherwise the person page. A state other than 1 or 2 adds nothing at all.
                if (mProject.getState() == 1) {
                    mListTitle.add("基础信息");
                    mListTitle.add("课程信息");
                    mListFragment.add(ProjectBaseInfoFragment.newInstance(mProject));
                    // 课程信息
                    mListFragment.add(ProjectCourseFragment.newInstance(mProject));
                    // 人员信息
                    if(mProject.getProType() == 2){
                        mListTitle.add("学员排名");
                        mListFragment.add(AdminCompetitionRankFragment.newInstance(mProject.getId()));
                    }else {
                        mListTitle.add("人员信息");
                        mListFragment.add(ProjectPersonFragment.newInstance(mProject));
                    }
                } else if (mProject.getState() == 2) {
                    mListTitle.add("基础信息");
                    mListTitle.add("课程信息");
                    mListFragment.add(ProjectBaseInfoFragment.newInstance(mProject));
                    // 课程信息
                    mListFragment.add(ProjectCourseFragment.newInstance(mProject));
                    if(mProject.getProType() != 2){
                        // 人员信息
                        mListTitle.add("人员信息");
                        mListFragment.add(ProjectPersonFragment.newInstance(mProject));
                    }
                    // Types 3, 5 and 7 combine the pages of types 1, 2 and 4, and any other value,
                    // such as 6, adds no progress page. Example: type 5 with getProType 1 gives
                    // base, course, person, training progress and exam scores, which is five
                    // pages.
                    if (mProjectType == 1) {
                        // 培训 培训进度
                        mListTitle.add("培训进度");
                        mListFragment.add(ProjectProcessFragment.newInstance(mProject, 1));
                    } else if (mProjectType == 2) {
                        // 练习   排行
                        mListTitle.add("练习排行");
                        mListFragment.add(ProjectProcessFragment.newInstance(mProject, 2));
                    } else if (mProjectType == 4) {
                        // 考试  考试成绩
                        if(mProject.getProType() != 2){
                            mListTitle.add("考试成绩");
                            mListFragment.add(ProjectProcessFragment.newInstance(mProject, 4));
                        }else {
                            mListTitle.add("学员排名");
                            mListFragment.add(AdminCompetitionRankFragment.newInstance(mProject.getId()));
                        }
                    } else if (mProjectType == 3) {
                        // 培训+练习  培训进度、练习排行
                        mListTitle.add("培训进度");
                        mListFragment.add(ProjectProcessFragment.newInstance(mProject, 1));
                        mListTitle.add("练习排行");
                        mListFragment.add(ProjectProcessFragment.newInstance(mProject, 2));
                    } else if (mProjectType == 5) {
                        // 培训+考试 培训进度 考试成绩
                        mListTitle.add("培训进度");
                        mListFragment.add(ProjectProcessFragment.newInstance(mProject, 1));
                        mListTitle.add("考试成绩");
                        mListFragment.add(ProjectProcessFragment.newInstance(mProject, 4));
                    } else if (mProjectType == 7) {
                        // 培训+考试+练习  培训进度 练习排行 考试成绩
                        mListTitle.add("培训进度");
                        mListFragment.add(ProjectProcessFragment.newInstance(mProject, 1));
                        mListTitle.add("练习排行");
                        mListFragment.add(ProjectProcessFragment.newInstance(mProject, 2));
                        mListTitle.add("考试成绩");
                        mListFragment.add(ProjectProcessFragment.newInstance(mProject, 4));
                    }
                }
                break;
            // Archived projects get the same pages as a state 2 project from the manage list,
            // whatever their state.
            case ProjectListFragment.PROJECT_FROM_ARCHIVE:
                mListTitle.add("基础信息");
                mListTitle.add("课程信息");
                mListFragment.add(ProjectBaseInfoFragment.newInstance(mProject));
                // 课程信息
                mListFragment.add(ProjectCourseFragment.newInstance(mProject));
                // 人员信息
                if(mProject.getProType() != 2){
                    mListTitle.add("人员信息");
                    mListFragment.add(ProjectPersonFragment.newInstance(mProject));
                }
                if (mProjectType == 1) {
                    // 培训 培训进度
                    mListTitle.add("培训进度");
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject, 1));
                } else if (mProjectType == 2) {
                    // 练习   排行
                    mListTitle.add("练习排行");
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject, 2));
                } else if (mProjectType == 4) {
                    if(mProject.getProType() != 2){
                        mListTitle.add("考试成绩");
                        mListFragment.add(ProjectProcessFragment.newInstance(mProject, 4));
                    }else {
                        mListTitle.add("学员排名");
                        mListFragment.add(AdminCompetitionRankFragment.newInstance(mProject.getId()));
                    }
                } else if (mProjectType == 3) {
                    // 培训+练习  培训进度、练习排行
                    mListTitle.add("培训进度");
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject, 1));
                    mListTitle.add("练习排行");
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject, 2));
                } else if (mProjectType == 5) {
                    // 培训+考试 培训进度 考试成绩
                    mListTitle.add("培训进度");
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject, 1));
                    mListTitle.add("考试成绩");
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject, 4));
                } else if (mProjectType == 7) {
                    // 培训+考试+练习  培训进度 练习排行 考试成绩
                    mListTitle.add("培训进度");
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject, 1));
                    mListTitle.add("练习排行");
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject, 2));
                    mListTitle.add("考试成绩");
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject, 4));
                }
                break;
            // Here the pages describe one person's records, so each detail page receives mPersonId
            // along with the project id and getProType. Base info is the only page shared with the
            // other sources.
            case ProjectListFragment.PROJECT_FROM_PERSON:
                // 基础信息
                mListTitle.add("基础信息");
                mListFragment.add(ProjectBaseInfoFragment.newInstance(mProject));
                if (mProjectType == 1) {
                    //培训  培训详情
                    mListTitle.add("培训详情");
                    mListFragment.add(PersonArchiveListFragment.newInstance(1, mProject.getId(), mPersonId, mProject.getProType()));
                } else if (mProjectType == 2) {
                    //练习  练习详情
                    mListTitle.add("练习详情");
                    mListFragment.add(PersonArchiveListFragment.newInstance(2, mProject.getId(), mPersonId, mProject.getProType()));
                } else if (mProjectType == 4) {
                    //考试  考试详情
                    mListTitle.add("考试详情");
                    // The exam page is built with 3 as its first argument, not the type value 4
                    // used elsewhere in this method.
                    mListFragment.add(PersonTestDetailFragment.newInstance(3, mProject.getId(), mPersonId, mProject.getProType()));
                } else if (mProjectType == 3) {
                    //培训+练习   练习详情 培训详情
                    mListTitle.add("练习详情");
                    mListFragment.add(PersonArchiveListFragment.newInstance(2, mProject.getId(), mPersonId, mProject.getProType()));

                    mListTitle.add("培训详情");
                    mListFragment.add(PersonArchiveListFragment.newInstance(1, mProject.getId(), mPersonId, mProject.getProType()));
                } else if (mProjectType == 5) {
                    // 培训+考试  培训详情 考试详情
                    mListTitle.add("培训详情");
                    mListFragment.add(PersonArchiveListFragment.newInstance(1, mProject.getId(), mPersonId, mProject.getProType()));
                    mListTitle.add("考试详情");
                    mListFragment.add(PersonTestDetailFragment.newInstance(3, mProject.getId(), mPersonId, mProject.getProType()));
                } else if (mProjectType == 7) {
                    // 培训+考试+练习   练习详情 培训详情 考试详情
                    mListTitle.add("练习详情");
                    mListFragment.add(PersonArchiveListFragment.newInstance(2, mProject.getId(), mPersonId, mProject.getProType()));

                    mListTitle.add("培训详情");
                    mListFragment.add(PersonArchiveListFragment.newInstance(1, mProject.getId(), mPersonId, mProject.getProType()));
                    mListTitle.add("考试详情");
                    mListFragment.add(PersonTestDetailFragment.newInstance(3, mProject.getId(), mPersonId, mProject.getProType()));
                }
                break;
        }
        // More than four pages switch the strip to scrollable tabs. Exactly four still fit in
        // fixed mode, while the five pages of the type 5 example scroll.
        if (mListFragment.size() > 4) {
            mBinding.tabTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
        }
        mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_FILL);
        for (int i = 0; i < mListTitle.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mListTitle.get(i)));
        }
        // The child fragment manager is used because the pages are nested inside this fragment and
        // share its lifecycle.
        mBinding.vpFragment.setAdapter(new TabAdapter(getChildFragmentManager()));
        // setupWithViewPager links the strip to the pager and takes tab labels from the adapter's
        // getPageTitle.
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);
        mBinding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position is used directly as the page index, which holds because tabs and
                // pages come from the same index-matched lists.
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
     * type, data and personId are only stored here. personId matters only for the
     * PROJECT_FROM_PERSON pages.
     */
    public static ProjectDetailFragment newInstance(int fromPage, int type, Serializable data, String personId) {
        Bundle args = new Bundle();
        args.putInt(ARG_FROM_PAGE, fromPage);
        args.putInt(ARG_TYPE, type);
        args.putSerializable(ARG_DATA, data);
        args.putString(ARG_PERSON_ID, personId);
        ProjectDetailFragment fragment = new ProjectDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Serves the fragment instances prebuilt in findViewById instead of creating pages on demand.
     */
    class TabAdapter extends FragmentPagerAdapter {

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
            // position. An already attached page is reused, and the list entry is then ignored.
            return mListFragment.get(position);
        }

        @Override
        public int getCount() {
            return mListFragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // With both lists the same size the modulo leaves the position unchanged. An empty
            // list is never read, because getCount is then 0.
            return mListTitle.get(position % mListTitle.size());
        }

        /**
         * Not calling super keeps each page's fragment attached after it scrolls out of range, so
         * its view and state stay alive instead of being detached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
