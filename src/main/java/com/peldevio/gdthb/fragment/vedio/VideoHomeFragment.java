/*
 * Shows the video-learning home screen: a banner, four category tiles, shortcut rows, a
 * recently-studied list and a course grid, all filled from one GetVideoHomeInfo request. The
 * pull-view base calls setContentView and findViewByid. findViewByid wires every click, binds both
 * adapters to their backing lists and starts the first load. Pulling from either end reruns the
 * same request. Its success callback refills both lists in place and shows or hides sections,
 * while a failure shows a retry panel.
 */
package com.peldevio.gdthb.fragment.vedio;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.AdvancedPlayActivity;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.FragmentVediohomeBinding;
import com.peldevio.gdthb.databinding.HomegridviewItemBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.VideoCourse;
import com.peldevio.gdthb.model.request.GetVideoHomeInfoRequest;
import com.peldevio.gdthb.model.result.VideoHomeResult;

import java.util.ArrayList;
import java.util.Locale;

public class VideoHomeFragment extends ElectricPullView {
    private FragmentVediohomeBinding binding;
    private CommonDataBindingBaseAdapter<VideoCourse, HomegridviewItemBinding> courseAdapter;
    private CommonDataBindingBaseAdapter<VideoCourse, HomegridviewItemBinding> recentlyAdapter;
    /**
     * The adapters receive these list instances once in findViewByid, so refreshes must clear and
     * refill these same lists rather than assign new ones.
     */
    private ArrayList<VideoCourse> videoCourses = new ArrayList<>();
    private ArrayList<VideoCourse> recentlyList = new ArrayList<>();
    /**
     * Only read and never changed in this class, so it stays 1 and the failure branch in
     * getHomeData runs its retry setup on every failed request.
     */
    private int pageNum = 1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vediohome, null, false);
        return binding.getRoot();
    }

    @Override
    public void pullFromStart() {
        getHomeData();
    }

    /**
     * Both pull directions reload the same request with page size 3; there is no paging, so a pull
     * from the bottom only refreshes.
     */
    @Override
    public void pullFromBottom() {
        getHomeData();
    }

    @Override
    public PullEntity findViewByid(View view) {
        // The banner is set only when the shared image string splits on '|' into exactly three
        // parts, and only the first part is loaded, with a bundled placeholder. For "a|b|c" the
        // banner loads "a"; for "a|b" or an empty string the banner is left untouched.
        if (!TextUtils.isEmpty(BaseInfo.imageurl) && BaseInfo.imageurl.contains("|") && BaseInfo.imageurl.split("[|]").length == 3) {
            BaseInfo.setImageByUrl(binding.banner, BaseInfo.imageurl.split("[|]")[0], R.mipmap.testvediotwo);
        }
        // typeone and typethree open the course tree screen with different titles and category
        // strings; typetwo and typefour only show a toast.
        binding.typeone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoCourses("系统课程", "微课视频");
            }
        });
        binding.typetwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast("功能待定");
            }
        });
        binding.typethree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoCourses("自制课程", "知识讲义");
            }
        });
        binding.typefour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast("功能待定");
            }
        });
        // ll is the panel shown with the progress bar and retry text; an empty listener makes it
        // clickable, so taps on it are consumed instead of reaching the views beneath.
        binding.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Each row shows the cover, name, study count and a state label chosen from getStatus(): 0
        // shows "学习中", 1 hides the label, and any other value shows "已完成".
        binding.lv.setAdapter(recentlyAdapter = new CommonDataBindingBaseAdapter<VideoCourse, HomegridviewItemBinding>(R.layout.homegridview_item, mContext, recentlyList) {
            @Override
            public void initContentView(HomegridviewItemBinding binding, int position, VideoCourse bean) {
                BaseInfo.setImageByUrl(binding.gradItem.imageView, bean.getCouresePhotourl(), R.mipmap.testvedio);
                binding.gradItem.tv_title.setText(bean.getCourseName());
                if (bean.getStatus() == 0) {
                    binding.gradItem.tv_state.setText("学习中");
                    binding.gradItem.tv_state.setVisibility(View.VISIBLE);
                } else if (bean.getStatus() == 1) {
                    binding.gradItem.tv_state.setVisibility(View.GONE);
                } else {
                    binding.gradItem.tv_state.setText("已完成");
                    binding.gradItem.tv_state.setVisibility(View.VISIBLE);
                }
                // %d has no grouping flag, so a count of 1234 prints as "1234人学习".
                binding.gradItem.tv_time.setText(String.format(Locale.CHINA, "%d人学习", bean.getStudyNum()));
            }
        });
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goMore();
            }
        });
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // pos indexes recentlyList directly, the same list the adapter renders, so the
                // tapped row and the course sent to the player match.
                VideoCourse course = recentlyList.get(pos);
                Intent intent = new Intent(mContext, AdvancedPlayActivity.class);
                intent.putExtra("projectId", course.getProjectId());
                intent.putExtra("courseId", course.getCourseId());
                intent.putExtra("imageUrl", course.getCouresePhotourl());
                startActivity(intent);

            }
        });
        // Renders videoCourses with the same state and count rules as the recent list.
        binding.gridView.setAdapter(courseAdapter = new CommonDataBindingBaseAdapter<VideoCourse, HomegridviewItemBinding>(R.layout.homegridview_item, mContext, videoCourses) {
            @Override
            public void initContentView(HomegridviewItemBinding binding, int position, VideoCourse bean) {
                BaseInfo.setImageByUrl(binding.gradItem.imageView, bean.getCouresePhotourl(), R.mipmap.testvedio);
                binding.gradItem.tv_title.setText(bean.getCourseName());
                if (bean.getStatus() == 0) {
                    binding.gradItem.tv_state.setText("学习中");
                    binding.gradItem.tv_state.setVisibility(View.VISIBLE);
                } else if (bean.getStatus() == 1) {
                    binding.gradItem.tv_state.setVisibility(View.GONE);
                } else {
                    binding.gradItem.tv_state.setText("已完成");
                    binding.gradItem.tv_state.setVisibility(View.VISIBLE);
                }
                binding.gradItem.tv_time.setText(String.format(Locale.CANADA, "%d人学习", bean.getStudyNum()));
            }
        });
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                VideoCourse course = videoCourses.get(pos);
                Intent intent = new Intent(mContext, AdvancedPlayActivity.class);
                intent.putExtra("projectId", course.getProjectId());
                intent.putExtra("courseId", course.getCourseId());
                intent.putExtra("imageUrl", course.getCouresePhotourl());
                startActivity(intent);

            }
        });
        // The screen type is sent as an enum ordinal, so its meaning depends on the declaration
        // order in CommonFragmentActivityType.
        binding.llRight.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.SerachVideoProjectFragment.ordinal());
            intent.putExtra("title", "课程搜索");
            startActivity(intent);
        });
        binding.llStudy.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.VIDEO_PROJECT_MANAGER.ordinal());
            intent.putExtra("title", "学习任务");
            startActivity(intent);
        });
        binding.llThreeSafety.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.THREE_SAFETY_EDUCATION.ordinal());
            intent.putExtra("title", "我的三级安全教育");
            startActivity(intent);
        });

        // The first load starts only after both adapters exist, because the success callback calls
        // notifyDataSetChanged on them.
        getHomeData();
        // Starts in the loading state with progress visible and retry hidden; a successful
        // response hides the whole panel.
        binding.pb.setVisibility(View.VISIBLE);
        binding.tvRetry.setVisibility(View.GONE);
        return new PullEntity(binding.sr, 2, false);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Opens CommonFragmentActivity on the course tree screen, passing title and categoryType
     * through unchanged as extras.
     */
    private void gotoCourses(String title, String categoryType) {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra("type", CommonFragmentActivityType.VideoCourseTreeListFragment.ordinal());
        intent.putExtra("title", title);
        intent.putExtra("categoryType", categoryType);
        startActivity(intent);
    }

    /**
     * The recent-study list screen gets "最近学习" as both its title and its category.
     */
    private void goMore() {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra("type", CommonFragmentActivityType.ViewCourseListFragment.ordinal());
        intent.putExtra("title", "最近学习");
        intent.putExtra("categoryType", "最近学习");
        startActivity(intent);
    }

    private void getHomeData() {
        // A new client is built per call, so each pull sends an independent request.
        BaseRequestClient client = new BaseRequestClient(mContext);
        GetVideoHomeInfoRequest request = new GetVideoHomeInfoRequest();
        request.setPagesize(3);
        client.httpPostByJsonNewPlatform("GetVideoHomeInfo", application.getUserInfo(), request, VideoHomeResult.class, new BaseRequestClient.RequestClientNewCallBack<VideoHomeResult>() {
            @Override
            public void callBack(VideoHomeResult result) {
                // The pull indicator is stopped first, whatever the response contains.
                binding.sr.onRefreshComplete();
                binding.ll.setVisibility(View.GONE);
                // A null or empty recent list hides the whole recent section and leaves the
                // previous recentlyList contents in place.
                if (result.getRecentlyList() == null || result.getRecentlyList().size() == 0) {
                    binding.llRecently.setVisibility(View.GONE);
                } else {
                    // The more link appears only when getMore() exceeds 2: a value of 3 shows it,
                    // 2 hides it.
                    if (result.getMore() > 2) {
                        binding.tvMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvMore.setVisibility(View.GONE);
                    }
                    binding.llRecently.setVisibility(View.VISIBLE);
                    // Clearing and refilling keeps the list reference the adapter holds;
                    // notifyDataSetChanged then redraws the rows.
                    recentlyList.clear();
                    recentlyList.addAll(result.getRecentlyList());
                    recentlyAdapter.notifyDataSetChanged();
                }
                // A null or empty course list hides the grid but keeps the previous videoCourses
                // items.
                if (result.getVideoCourses() == null || result.getVideoCourses().size() == 0) {
                    binding.gridView.setVisibility(View.GONE);
                } else {
                    binding.gridView.setVisibility(View.VISIBLE);
                    videoCourses.clear();
                    videoCourses.addAll(result.getVideoCourses());
                    courseAdapter.notifyDataSetChanged();
                }
                // equals is called on the literal, so a null flag counts as false and hides the
                // safety-education row.
                if ("true".equals(result.getIsThreeSafety())) {
                    binding.llThreeSafety.setVisibility(View.VISIBLE);
                } else {
                    binding.llThreeSafety.setVisibility(View.GONE);
                }

            }

            @Override
            public void failed(VideoHomeResult result) {
                binding.sr.onRefreshComplete();
                // pageNum never changes here, so each failure shows the panel with retry text and
                // hides progress. Each failure also sets a new retry listener, replacing the old
                // one.
                if (pageNum == 1) {
                    binding.ll.setVisibility(View.VISIBLE);
                    binding.pb.setVisibility(View.GONE);
                    binding.tvRetry.setVisibility(View.VISIBLE);
                    binding.tvRetry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Retry returns to the loading state before sending the request again.
                            binding.pb.setVisibility(View.VISIBLE);
                            binding.tvRetry.setVisibility(View.GONE);
                            getHomeData();
                        }
                    });
                }
            }

            // Transfer progress is ignored.
            @Override
            public void loading(long current, long count) {
            }
        });
    }
}
