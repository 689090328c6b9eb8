/*
 * Searches video courses by name and shows them ten per page in a pull-to-refresh list.
 * findViewByid builds the request, the adapter and the listeners. Tapping the search button stores
 * the typed text in curName and starts a refresh from the top. pullFromStart and pullFromBottom
 * both route into getMoreCourse, which shares the one request, pageNum and videoCourses with the
 * adapter, so findViewByid must run before any pull. Editing the text disables pulling until the
 * next search, so paging keeps using the name that loaded the first page.
 */
package com.peldevio.gdthb.fragment.vedio;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.AdvancedPlayActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.FragmentVideoProjectSerachBinding;
import com.peldevio.gdthb.databinding.VediohomeItemBinding;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.VideoCourse;
import com.peldevio.gdthb.model.request.GetMoreCourseRequest;
import com.peldevio.gdthb.model.result.GetMoreCourseResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 描述：搜索视频页面
 */

public class SearchVideoProjectFragment extends ElectricPullView{
    private FragmentVideoProjectSerachBinding binding;
    /**
     * Backing list for the adapter. It is cleared and refilled in place and never reassigned,
     * because this same list object is handed to the adapter in findViewByid.
     */
    private ArrayList<VideoCourse> videoCourses = new ArrayList<>();
    private CommonDataBindingBaseAdapter adapter;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_project_serach,null,false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void pullFromStart() {
        // A pull from the top restarts at page 1 and replaces the whole list.
        getMoreCourse(true);
    }

    @Override
    public void pullFromBottom() {
        // A pull from the bottom asks for the page held in pageNum and appends it to the list.
        getMoreCourse(false);
    }

    /**
     * pageNum always holds the next page to request. After page 1 loads it becomes 2, so the next
     * bottom pull sends 2. A first load resets both the request and the counter to 1 before
     * sending.
     */
    private void getMoreCourse(final boolean isFirst) {
        BaseRequestClient client = new BaseRequestClient(mContext);
        if (isFirst){
            request.setPageNum(1);
            pageNum = 1;
        }else {
            request.setPageNum(pageNum);
        }
        // curName stays null until the first search. Pulling is disabled before then (see the mode
        // set below), so no request goes out without a name.
        request.setCurrname(curName);
        request.setPageSize(10);
        client.httpPostByJsonNewPlatform("GetMoreCourse", application.getUserInfo(), request, GetMoreCourseResult.class, new BaseRequestClient.RequestClientNewCallBack<GetMoreCourseResult>() {
            @Override
            public void callBack(GetMoreCourseResult response) {
                // The refresh indicator is stopped before any branch, so it also stops when the
                // response is empty.
                binding.lv.onRefreshComplete();
                // An empty page shows a toast; a first load also empties the list. pageNum and the
                // pull mode stay as they were.
                if (response.getCourseList()==null||response.getCourseList().size() == 0) {
                    if (isFirst){
                        videoCourses.clear();
                        adapter.notifyDataSetChanged();
                    }
                    ToastUtils.showToast("暂无数据");
                    return;
                }
                if (isFirst){
                    videoCourses.clear();
                    videoCourses.addAll(response.getCourseList());
                }else {
                    videoCourses.addAll(response.getCourseList());
                }
                // pageNum advances only when a page actually returned rows, so an empty page is
                // asked for again on the next bottom pull.
                pageNum++;
                adapter.notifyDataSetChanged();
                // Bottom pulls are allowed only while fewer rows are loaded than the server total.
                // With a total of 25, loading 10 then 20 rows keeps both directions on; after the
                // third page brings the count to 25, only a pull from the top remains.
                if (videoCourses.size()>=response.getTotalcount()){
                    binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }else {
                    binding.lv.setMode(PullToRefreshBase.Mode.BOTH);
                }

            }

            @Override
            public void failed(GetMoreCourseResult response) {
                // A failure only stops the indicator and leaves the list, pageNum and mode
                // unchanged, so repeating the same pull asks for the same page again.
                binding.lv.onRefreshComplete();
            }

            @Override
            public void loading(long current, long total) {

            }
        });
    }

    /**
     * 视频课程
     */
    private GetMoreCourseRequest request;
    private int pageNum = 1;
    private String curName;
    @Override
    public PullEntity findViewByid(View view) {
        // One request object is created here and reused by every getMoreCourse call. Each call
        // overwrites only the page number, the name and the page size.
        request = new GetMoreCourseRequest();
        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<VideoCourse, VediohomeItemBinding>(R.layout.vediohome_item, mContext, videoCourses) {
            @Override
            public void initContentView(VediohomeItemBinding contentViewBinding, int position, VideoCourse contentBean) {
                BaseInfo.setImageByUrl(contentViewBinding.image,contentBean.getCouresePhotourl(),R.mipmap.testvedio);
                // Status 0 shows the "studying" label, 1 hides the label, and any other value
                // shows the "completed" label.
                if (contentBean.getStatus()==0) {
                    contentViewBinding.tvState.setText("学习中");
                    contentViewBinding.tvState.setVisibility(View.VISIBLE);
                } else if (contentBean.getStatus()==1) {
                    contentViewBinding.tvState.setVisibility(View.GONE);
                } else {
                    contentViewBinding.tvState.setText("已完成");
                    contentViewBinding.tvState.setVisibility(View.VISIBLE);
                }
                contentViewBinding.tvTitle.setText(contentBean.getCourseName());
                contentViewBinding.num.setText(String.format(Locale.CHINA,"%d人学习",contentBean.getStudyNum()));
            }
        });
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext,AdvancedPlayActivity.class);
                // The click position is shifted down by one before indexing, so a tap on position
                // 1 opens videoCourses[0].
                VideoCourse videoCourse = videoCourses.get(position-1);
                intent.putExtra("projectId",videoCourse.getProjectId());
                intent.putExtra("courseId",videoCourse.getCourseId());
                intent.putExtra("imageUrl",videoCourse.getCouresePhotourl());
                startActivity(intent);
            }
        });
        binding.serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with an empty search box does nothing, leaving the current list and mode
                // as they are.
                if (TextUtils.isEmpty(binding.etSearch.getText().toString())){
                    return;
                }
                if (binding.llNear.getVisibility()==View.VISIBLE){
                    binding.llNear.setVisibility(View.GONE);
                }
                curName = binding.etSearch.getText().toString();
                // The mode is switched to pull-from-start before the programmatic refresh, so the
                // refresh starts from the top and loads page 1 for the new name.
                binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                binding.lv.setRefreshing();
            }
        });

        // Pulling starts disabled, so nothing is requested until a search is made.
        binding.lv.setMode(PullToRefreshBase.Mode.DISABLED);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit disables pulling until the search button is tapped again, so the old
                // results cannot be paged while the box shows different text.
                binding.lv.setMode(PullToRefreshBase.Mode.DISABLED);
            }
        });
        binding.llNear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return new PullEntity(binding.lv,1,false);
    }
}
