/*
 * Shows one video course's details by binding a VideoCourse into the layout. newInstance stores
 * the course in the arguments bundle, setContentView reads it back, and findViewById sets it on
 * the binding. The fragment therefore has to be created through newInstance.
 */
package com.peldevio.gdthb.fragment.vedio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentVideoDetailInfoBinding;
import com.peldevio.gdthb.model.entity.VideoCourse;

import java.io.Serializable;

public class VideoDetailInfoFragment extends ElectricBaseFragment {
    private static final String ARG_DATA = "data";
    private FragmentVideoDetailInfoBinding mBinding;
    private VideoCourse mVideoCourse;


    /**
     * The data goes into the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static VideoDetailInfoFragment newInstance(Serializable data) {
        VideoDetailInfoFragment fragment = new VideoDetailInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_detail_info, container, false);
        // The stored value must be a VideoCourse; the cast throws for any other type.
        mVideoCourse = (VideoCourse) getArguments().getSerializable(ARG_DATA);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void findViewById(View view) {
        mBinding.setVideoCourse(mVideoCourse);
    }
}
