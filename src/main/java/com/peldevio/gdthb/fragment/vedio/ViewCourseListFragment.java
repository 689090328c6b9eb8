/*
 * Shows a paged, pull-to-refresh list of video courses and opens the player for a tapped course.
 * findViewByid reads the launching intent's extras into one reusable GetMoreCourseRequest and
 * wires up the adapter and click handler. Each pull then calls getMoreCourse, which posts through
 * BaseRequestClient and merges the returned page into videoCourses, the list the adapter renders.
 * pageNum holds the next page to ask for. The list's pull mode is narrowed once every course the
 * server reports has been loaded.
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
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.VediohomeItemBinding;
import com.peldevio.gdthb.databinding.VideocurselistFragmentBinding;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.VideoCourse;
import com.peldevio.gdthb.model.request.GetMoreCourseRequest;
import com.peldevio.gdthb.model.result.GetMoreCourseResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.Locale;

public class ViewCourseListFragment extends ElectricPullView {
    private ArrayList<VideoCourse> videoCourses = new ArrayList<>() ;
    private CommonDataBindingBaseAdapter adapter ;
    /**
     * Next page to fetch; it is reset to 1 on a refresh and advanced only after a non-empty page
     * arrives.
     */
    private int pageNum = 1 ;
    private boolean isFromCategory ;
    private GetMoreCourseRequest request ;

    private VideocurselistFragmentBinding binding ;

    @Override
    public void pullFromStart() {
        getMoreCourse(true);
    }

    @Override
    public void pullFromBottom() {
        getMoreCourse(false);
    }


    /**
     * A refresh sends page 1 and replaces the list, while a bottom pull sends the stored pageNum
     * and appends. request is built in findViewByid, so this cannot run before that. Example:
     * after the refresh returns page 1, pageNum becomes 2, so the next bottom pull asks for page
     * 2.
     */
    private void getMoreCourse(final boolean isFirst){
        BaseRequestClient client=new BaseRequestClient(mContext);
        if(isFirst){
            request.setPageNum(1);
            pageNum = 1 ;
        }else {
            request.setPageNum(pageNum);
        }

        request.setPageSize(10);

        // isFromCategory only selects the business name; the same request fields are sent either
        // way.
        client.httpPostByJsonNewPlatform(isFromCategory?"GetTypeCulumList":"GetMoreCourse", application.getUserInfo(), request, GetMoreCourseResult.class, new BaseRequestClient.RequestClientNewCallBack<GetMoreCourseResult>() {
            @Override
            public void callBack(GetMoreCourseResult result) {
                binding.lv.onRefreshComplete();
                // An empty or missing page shows a toast and leaves the list, pageNum and pull
                // mode unchanged, even on a refresh.
                if(result.getCourseList()!=null && result.getCourseList().size()!=0){
                    if(isFirst) {
                        videoCourses.clear() ;
                        videoCourses.addAll(result.getCourseList()) ;
                    }else {
                        videoCourses.addAll(result.getCourseList());
                    }
                    pageNum++ ;
                    adapter.notifyDataSetChanged();
                    // Example: with a total of 25 and pages of 10, the loads bring 10, 20 and then
                    // 25 courses; at 25 only pull-from-start remains.
                    if(videoCourses.size()>=result.getTotalcount()){
                        binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }else{
                        binding.lv.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                }else{
                    ToastUtils.showToast("暂无数据");
                }
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(GetMoreCourseResult result) {
                // BaseRequestClient already toasts for most failures, so here only the refresh
                // indicator is stopped.
                binding.lv.onRefreshComplete();
            }
        });
    }


    @Override
    public PullEntity findViewByid(View view) {
        // Every request parameter comes from the hosting activity's intent; missing extras leave
        // the strings null and proType 0.
        isFromCategory = mContext.getIntent().getBooleanExtra("isFromCategory",false);
        request = new GetMoreCourseRequest() ;
        request.setProjectId(mContext.getIntent().getStringExtra("projectId"));
        request.setCategoryType(mContext.getIntent().getStringExtra("categoryType"));
        request.setProType(mContext.getIntent().getIntExtra("proType",0));


        adapter = new CommonDataBindingBaseAdapter<VideoCourse, VediohomeItemBinding>(R.layout.vediohome_item,mContext,videoCourses) {
            @Override
            public void initContentView(VediohomeItemBinding binding, int position, VideoCourse item) {
                BaseInfo.setImageByUrl(binding.image,item.getCouresePhotourl(),R.mipmap.testvedio);
                // Status 0 shows the in-progress label, 1 hides the label, and any other value
                // shows the completed label.
                if (item.getStatus()==0){
                    binding.tvState.setText("学习中");
                    binding.tvState.setVisibility(View.VISIBLE);
                }else if(item.getStatus() ==1){
                    binding.tvState.setVisibility(View.GONE);
                }else {
                    binding.tvState.setText("已完成");
                    binding.tvState.setVisibility(View.VISIBLE);
                }

                binding.tvTitle.setText(item.getCourseName());
                binding.num.setText(String.format(Locale.CHINA,"%d人学习",item.getStudyNum()));

                if(item.getProcess()>0){
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Process is a percentage scaled by 3.6 onto a 0–360 range, e.g. 50 becomes
                    // 180; only the text is capped at 100%.
                    binding.progressBar.startAnimation((int)(item.getProcess() * 3.6), 0);
                    if(item.getProcess() > 100){
                        binding.tvProgress.setText("100%");
                    }else {
                        binding.tvProgress.setText(item.getProcess() +"%");
                    }

                }else{
                    binding.progressBar.setVisibility(View.GONE);
                    binding.tvProgress.setText("未开始");
                }
            }
        };

        binding.lv.setAdapter(adapter);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions are offset by one because the pull-to-refresh list counts its header
                // row before the first course.
                VideoCourse videoCourse = videoCourses.get(position-1) ;
                // The warning covers project courses whose studied time is at least three times
                // the course time, e.g. 60 or more for a time of 20; the player opens either way.
                if (!TextUtils.isEmpty(videoCourse.getProjectId())&&videoCourse.getAlreadyStudyTime() >= 3 * videoCourse.getTime()){
                    ToastUtils.showToast("该课程的已修学时已达到课程学时上限，系统将不会继续记录学时！");
                }
                Intent intent=new Intent(mContext,AdvancedPlayActivity.class);
                intent.putExtra("projectId",videoCourse.getProjectId());
                intent.putExtra("courseId", videoCourse.getCourseId());
                intent.putExtra("proType", videoCourse.getProType());
                intent.putExtra("imageUrl",videoCourse.getCouresePhotourl());
                startActivity(intent);
            }
        });

        return new PullEntity(binding.lv,1,true);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // findViewByid reads binding.lv, so it depends on this inflation having run.
        binding = DataBindingUtil.inflate(inflater, R.layout.videocurselist_fragment,null,false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }
}
