/*
 * Loads the course category tree for the categoryType found in the host activity's intent and
 * shows it in the tree view. findViewById sends the request and registers the selection handler.
 * The response callback appends the categories to courseTreeEntities and hands that list to the
 * tree. Choosing a single node opens CommonFragmentActivity on the course-list screen for that
 * node. A progress dialog covers the request and is dismissed on both success and failure.
 */
package com.peldevio.gdthb.fragment.vedio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentVideoCourseTreeBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.interfaces.TreeInter;
import com.peldevio.gdthb.interfaces.TreeSelectInter;
import com.peldevio.gdthb.model.request.GetMoreCourseRequest;
import com.peldevio.gdthb.model.result.CourseTreeEntity;
import com.peldevio.gdthb.model.result.GetCourseTreeResult;

import java.util.ArrayList;

/**
 * 描述：课程分类
 */

public class VideoCourseTreeListFragment extends ElectricBaseFragment {
    private FragmentVideoCourseTreeBinding binding;
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_course_tree,null,false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Entries are only appended; nothing here clears this list.
     */
    private ArrayList<CourseTreeEntity> courseTreeEntities = new ArrayList<>();
    @Override
    public void findViewById(View view) {
        getCourseTreeList();
        binding.courseTree.setmTreeSelectInter(new TreeSelectInter() {
            // Multi-node selection is ignored; only a single selected node opens a screen.
            @Override
            public void selected(ArrayList<TreeInter> treeInters) {

            }

            @Override
            public void selected(TreeInter treeInter) {
                //处理点击事件
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                // The screen type is sent as the enum's ordinal, so the receiver must map it back
                // by position. Reordering the enum constants changes the value sent.
                intent.putExtra("type", CommonFragmentActivityType.ViewCourseListFragment.ordinal());
                intent.putExtra("title",treeInter.get_tree_label());
                // The node id is sent under the same categoryType key that this fragment reads
                // from its own intent, so the next screen gets the chosen node's id there.
                intent.putExtra("categoryType",treeInter.get_tree_id());
                intent.putExtra("isFromCategory",true);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取课程分类列表
     */
    private void getCourseTreeList() {
        BaseRequestClient client = new BaseRequestClient(mContext);
        GetMoreCourseRequest courseRequest = new GetMoreCourseRequest();
        // The category comes from the host activity's intent and is passed on as is, including
        // null when the extra is absent.
        courseRequest.setCategoryType(mContext.getIntent().getStringExtra("categoryType"));
        showProgressDialog("请等待");
        client.httpPostByJsonNewPlatform("GetCulumTypeList", application.getUserInfo(), courseRequest,
                GetCourseTreeResult.class, new BaseRequestClient.RequestClientNewCallBack<GetCourseTreeResult>() {
                    @Override
                    public void callBack(GetCourseTreeResult response) {
                      dismissProgressDialog();
                        // A null or empty category list shows a toast and leaves the tree
                        // unchanged.
                        if (response.getDataList() == null || response.getDataList().size() == 0) {
                            ToastUtils.showToast("暂无分类信息");
                            return;
                        }
                        courseTreeEntities.addAll(response.getDataList());
                        binding.courseTree.setData(courseTreeEntities,false);

                    }
                    @Override
                    public void failed(GetCourseTreeResult response) {
                 dismissProgressDialog();
                    }

                    @Override
                    public void loading(long count, long current) {

                    }
                });
    }
}
