/*
 * Lists the files of one video course and opens a chosen file in a web-view screen. newInstance
 * stores the course as a Serializable argument, setContentView copies its file list into
 * mVideoInfos, and the adapter renders that list with the selected row in red. A click checks the
 * file's first link and its extension. If both pass, it records the selection in mCheckNo,
 * refreshes the list and starts CommonFragmentActivity with the link URL, the course's tipTime and
 * the file name.
 */
package com.peldevio.gdthb.fragment.vedio;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FiletablistFragmentBinding;
import com.peldevio.gdthb.databinding.VideoInfoItemBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.model.entity.VideoCourse;
import com.peldevio.gdthb.model.entity.VideoInfo;
import com.peldevio.gdthb.model.entity.VideoLink;
import com.peldevio.gdthb.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 视频资料的文件列表页面
 */

public class FileTabListFragment extends ElectricBaseFragment {
    private static final String ARG_DATA = "data";
    private FiletablistFragmentBinding binding;
    private CommonDataBindingBaseAdapter mAdapter;
    private VideoCourse mVideoCourse;
    private ArrayList<VideoInfo> mVideoInfos = new ArrayList<>();

    /**
     * Carries the course in the arguments bundle; setContentView casts it back to VideoCourse, so
     * any other type fails there.
     */
    public static FileTabListFragment newInstance(Serializable data) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        FileTabListFragment fragment = new FileTabListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * -1 means no row is highlighted. It is set only after a file passes the click checks, so a
     * rejected click leaves the previous highlight in place.
     */
    private int mCheckNo = -1; //被选中文件的索引

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The argument must be a VideoCourse. Its file list is copied into mVideoInfos, which
        // backs the adapter; a rebuilt view copies it afresh.
        mVideoCourse = (VideoCourse) getArguments().getSerializable(ARG_DATA);
        mVideoInfos.clear();
        mVideoInfos.addAll(mVideoCourse.getFileInfo());
        binding = DataBindingUtil.inflate(inflater, R.layout.filetablist_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View v) {
        // The row binder hides the front icon on every row and colours the name red only for the
        // row whose position equals mCheckNo.
        binding.lvVideo.setAdapter(mAdapter = new CommonDataBindingBaseAdapter<VideoInfo, VideoInfoItemBinding>(R.layout.video_info_item, mContext, mVideoInfos) {
            @Override
            public void initContentView(VideoInfoItemBinding binding, int position, VideoInfo data) {
                binding.setVideoInfo(data);
                binding.tvName.setText(data.getVideoName());
                binding.ivFrontIcon.setVisibility(View.INVISIBLE);
                if (position == mCheckNo) {
                    binding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
                } else {
                    binding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color_black, null));
                }
            }
        });
        binding.lvVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                   // Only the first link of a file is used, both for this check and for the URL
                   // that is opened. A file with no link counts as not found.
                   if(ListUtils.isEmpty(mVideoInfos.get(position).getLinks()) || TextUtils.isEmpty(mVideoInfos.get(position).getLinks().get(0).getUrl())){
                       ToastUtils.showToast("找不到当前文件");
                   }else {
                       // This is an exact, case-sensitive match on the stored extension, dot
                       // included; such files get a message instead of opening.
                       if(".swf".equals(mVideoInfos.get(position).getVideoExtension())){
                           ToastUtils.showToast("该视频不支持移动端观看，请前往平台播放");
                       }else {
                           mCheckNo = position;
                           // Redraws the rows so the new selection turns red and the previous one
                           // returns to black.
                           mAdapter.notifyDataSetChanged();
                           Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                           intent.putExtra("type", CommonFragmentActivityType.FileWebViewFragment.ordinal());
                           intent.putExtra("url", mVideoInfos.get(position).getLinks().get(0).getUrl());
                           // tipTime comes from the course, not the file, so every file of the
                           // course gets the same reminder interval.
                           intent.putExtra("tipTime", mVideoCourse.getTipTime());
                           intent.putExtra("title", mVideoInfos.get(position).getVideoName());
                           startActivity(intent);
                       }
                   }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
