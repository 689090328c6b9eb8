/*
 * Pages through a list of topics, creating one question fragment per topic with a one-based page
 * number. formExam chooses between two kinds of page. The exam page also gets the total count, the
 * exam type and the scoring values; the other page gets only the number, the topic and the intent.
 */
package com.peldevio.gdthb.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.peldevio.gdthb.fragment.answer.CollectImitateQuestionFragment;
import com.peldevio.gdthb.fragment.answer.ImitateQuestionFragment;
import com.peldevio.gdthb.model.result.Topic;

import java.util.ArrayList;

public class QuestionFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Topic> topics;
    private String intent;
    private int examType;
    private float gapScore;
    private int tkAutoScore;
    boolean formExam;

    public QuestionFragmentPagerAdapter(FragmentManager fm, ArrayList<Topic> topics, String intent, boolean formExam, int examType, Float gapScore, int tkAutoScore) {
        super(fm);
        this.topics = topics;
        this.intent = intent;
        this.formExam = formExam;
        this.examType = examType;
        // gapScore is unboxed here, so passing null throws a NullPointerException.
        this.gapScore = gapScore;
        this.tkAutoScore = tkAutoScore;
    }


    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public Fragment getItem(int position) {
        return formExam ? ImitateQuestionFragment.newInstance(position + 1, topics.get(position),
                intent, topics.size(), examType, gapScore, tkAutoScore)
                : CollectImitateQuestionFragment.newInstance(position + 1, topics.get(position), intent);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged recreate all pages, so an edited topic list is
        // shown afresh.
        return PagerAdapter.POSITION_NONE;
    }
}
