/*
 * Pages through questions by number, creating a PlatformQuestionWithPageFragment for each page.
 * With the constructor that takes a Vector, page i shows the question whose zero-based index is
 * stored at entry i, with topic type 0. Otherwise page i shows question i + 1 with the given topic
 * type.
 */
package com.peldevio.gdthb.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.peldevio.gdthb.fragment.answer.PlatformQuestionWithPageFragment;

import java.util.Vector;

public class PlatformQuestionFragmentPagerWhitPageAdapter extends FragmentStatePagerAdapter {

    private int total;
    private int topicType;
    private String intent;
    private Vector<Integer> mVector;

    public PlatformQuestionFragmentPagerWhitPageAdapter(FragmentManager fm, int total, String intent, int topicType) {
        super(fm);
        this.intent = intent;
        this.total = total;
        this.topicType = topicType;
    }

    public PlatformQuestionFragmentPagerWhitPageAdapter(FragmentManager fm, String intent, int total, Vector<Integer> mVector) {
        super(fm);
        this.intent = intent;
        this.total = total;
        this.mVector = mVector;
    }


    @Override
    public int getCount() {
        return total;
    }

    @Override
    public Fragment getItem(int position) {
        // For a Vector of [4, 9], position 1 asks for question 10; the Vector needs at least total
        // entries.
        return mVector != null ?
                PlatformQuestionWithPageFragment.newInstance(mVector.get(position) + 1, intent, 0) :
                PlatformQuestionWithPageFragment.newInstance(position + 1, intent, topicType)
                ;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping the
        // existing fragments.
        return PagerAdapter.POSITION_NONE;
    }

}
