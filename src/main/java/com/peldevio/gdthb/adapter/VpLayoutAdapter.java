/*
 * Serves a fixed list of fragments as ViewPager pages, with titles taken from a parallel list.
 */
package com.peldevio.gdthb.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class VpLayoutAdapter extends FragmentPagerAdapter {
    private List<Fragment> mListFragment;
    private List<String> mListTitle;

    public VpLayoutAdapter(FragmentManager fm, List<Fragment> listFragment, List<String> listTitle) {
        super(fm);
        this.mListFragment = listFragment;
        this.mListTitle = listTitle;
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
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不调用 super，Item 永远不会被销毁
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles repeat when there are fewer of them than pages: with three pages and two titles,
        // page 2 gets title 0. An empty title list throws an ArithmeticException.
        return mListTitle.get(position % mListTitle.size());
    }
}
