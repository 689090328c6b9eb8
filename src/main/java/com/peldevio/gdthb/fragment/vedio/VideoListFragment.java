/*
 * Lists the videos of one course for the player activity, highlights the selected one and advances
 * through the list on events. newInstance stores the course in the arguments. setContentView reads
 * the course back, finds the resume position from the last played id, copies the video list and
 * registers with EventBus. findViewById then builds the adapter and chooses what to show. Taps and
 * VideoAutoEvent events both go through onItemClick, which asks the hosting VideoPlayActivityImpl
 * to play a link and moves the highlight.
 */
package com.peldevio.gdthb.fragment.vedio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.IntDef;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.AdvancedPlayActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentVideoListBinding;
import com.peldevio.gdthb.databinding.VideoInfoItemBinding;
import com.peldevio.gdthb.event.VideoAutoEvent;
import com.peldevio.gdthb.interfaces.VideoPlayActivityImpl;
import com.peldevio.gdthb.model.entity.VideoCourse;
import com.peldevio.gdthb.model.entity.VideoInfo;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class VideoListFragment extends ElectricBaseFragment implements AdapterView.OnItemClickListener {
    private static final String ARG_DATA = "data";
    /**
     * Display modes for showNoData, restricted at compile time through the ShowOptions annotation.
     */
    private static final int HV_NO_DATA = 1;
    private static final int HV_INFO = 2;
    private CommonDataBindingBaseAdapter<VideoInfo, VideoInfoItemBinding> mAdapter;
    private ArrayList<VideoInfo> mVideoInfos = new ArrayList<>();
    private int mCheckNo = 0;//当前播放位置
    /**
     * Row whose completion is tracked and from which the next video is chosen; each accepted tap
     * sets it, together with mCheckNo.
     */
    private int curPosition = 0;
    private FragmentVideoListBinding mBinding;


    /**
     * The course is kept in the arguments so a recreated fragment still has it; setContentView
     * casts it back to VideoCourse, so callers must pass that type.
     */
    public static VideoListFragment newInstance(Serializable course) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, course);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final VideoCourse bean = (VideoCourse) getArguments().getSerializable(ARG_DATA);
        // With no course there is nothing to list, so the host activity is finished and no view is
        // created.
        if (bean == null) {
            mContext.finish();
            return null;
        } else {
            // Resume position is the first video whose id equals getLastKjId(). If the third entry
            // matches, mCheckNo and curPosition both become 2; with no match both stay 0.
            if (!TextUtils.isEmpty(bean.getLastKjId()) && bean.getVideoInfo() != null && bean.getVideoInfo().size() > 0) {
                for (VideoInfo videoInfo : bean.getVideoInfo()) {
                    if (bean.getLastKjId().equals(videoInfo.getVideoId())) {//开始播放的位置
                        mCheckNo = bean.getVideoInfo().indexOf(videoInfo);
                        curPosition = mCheckNo;
                        break;
                    }
                }
            }
            // A rebuilt view copies the list afresh; a course without a video list leaves it empty.
            mVideoInfos.clear();
            if (bean.getVideoInfo() != null) mVideoInfos.addAll(bean.getVideoInfo());
            // Registration here is paired with unregister in onDestroy (a rebuilt view does not
            // register twice); the onEventMainThread name makes EventBus deliver on the main thread.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_list, container, false);
            return mBinding.getRoot();
        }
    }

    @Override
    public void onClick(View view) {

    }


    public void onEventMainThread(VideoAutoEvent event) {
        // A valid playIndex jumps to that row through the same click path as a tap. With 5 videos,
        // 0 to 4 are accepted, while -1 or 5 fall through to the completion check.
        if (event.getPlayIndex() > -1 && event.getPlayIndex() < mVideoInfos.size()) {
            int position = event.getPlayIndex();
            // onItemClick does not read the view argument, so a null child for an off-screen row
            // does not affect the result.
            mBinding.lvVideo.performItemClick(
                    mBinding.lvVideo.getChildAt(position), position,
                    mBinding.lvVideo.getItemIdAtPosition(position));
        } else if (event.getType() == VideoAutoEvent.COMPLETE) {
            // The finish status becomes "2" only when the row already has a non-empty status.
            if (!TextUtils.isEmpty(mVideoInfos.get(curPosition).getFinishStatus())) {
                mVideoInfos.get(curPosition).setFinishStatus("2");
                mAdapter.notifyDataSetChanged();
            }

            // After the last video the activity, which must be an AdvancedPlayActivity, is told
            // everything finished and no row is clicked. With 4 videos and curPosition 3,
            // playAllComplete runs; with curPosition 1, row 2 is clicked next.
            if (curPosition == mVideoInfos.size() - 1) {
                AdvancedPlayActivity activity = (AdvancedPlayActivity) requireActivity();
                activity.playAllComplete();
                return;
            }

            int position = curPosition + 1;
            mBinding.lvVideo.performItemClick(
                    mBinding.lvVideo.getChildAt(position),
                    position, mBinding.lvVideo.getItemIdAtPosition(position));
        }


    }


    @Override
    public void findViewById(View view) {
        // The label is the type in full-width brackets followed by the name. Only the row at
        // mCheckNo gets red text and the playing icon, so the adapter must be notified whenever
        // mCheckNo changes.
        mAdapter = new CommonDataBindingBaseAdapter<VideoInfo, VideoInfoItemBinding>(R.layout.video_info_item, mContext, mVideoInfos) {


            @Override
            public void initContentView(VideoInfoItemBinding binding, int position, VideoInfo info) {
                String videoName = "（" + info.getVideoType() + "）" + info.getVideoName();
                binding.tvName.setText(videoName);
                if (position == mCheckNo) {
                    binding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
                    binding.ivFrontIcon.setImageResource(R.mipmap.video_line_play);
                } else {
                    binding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color_black, null));
                    binding.ivFrontIcon.setImageResource(R.mipmap.video_line_unplay);
                }

            }
        };
        mBinding.lvVideo.setAdapter(mAdapter);
        mBinding.lvVideo.setOnItemClickListener(this);
        // An empty list passes HV_NONE, which hides both the list and the no-data image.
        if (mVideoInfos.size() < 1) {
            showNoData(HV_NONE);
        } else {
            showNoData(HV_INFO);
        }
    }

    private static final int HV_NONE = 3;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in setContentView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows with no extension or a .swf extension only show a toast and leave curPosition and
        // the highlight unchanged, so an automatic advance onto such a row stops there.
        if (TextUtils.isEmpty(mVideoInfos.get(position).getVideoExtension())) {
            ToastUtils.showToast("找不到当前文件");
        } else if (".swf".equals(mVideoInfos.get(position).getVideoExtension())) {
            ToastUtils.showToast("该视频不支持移动端观看，请前往平台播放");
        } else {
            curPosition = position;
            // The host activity must implement VideoPlayActivityImpl. Tapping the highlighted row
            // replays its link; any other row sends its VideoInfo to the activity and then moves
            // the highlight.
            if (mCheckNo == position) {
                ((VideoPlayActivityImpl) getActivity()).playSelectLink();
            } else {
                VideoInfo info = mVideoInfos.get(position);
                ((VideoPlayActivityImpl) getActivity()).setVideoLink(info, true);
                mCheckNo = position;
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @IntDef(value = {HV_INFO, HV_NO_DATA, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {
    }

    /**
     * @param show 1:没有数据图标展示,2:信息展示,3:不展示
     */
    private void showNoData(@ShowOptions int show) {
        if (HV_NO_DATA == show) {//展示没有数据的图标
            mBinding.lvVideo.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == show) {//显示信息
            mBinding.lvVideo.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.lvVideo.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }
}
