/*
 * Shows one tab's list of training projects, chosen by a status code the fragment is created with.
 * Each pull from the start posts a "GetProjectAll" request with that status, and the reply
 * replaces the list contents in place. A tap on an item either offers to apply (status 3) or acts
 * on the item's own STATUS. A successful application posts an ApplyEvent, and every registered
 * instance answers it by starting its own refresh, so all tabs reload together.
 */
package com.peldevio.gdthb.fragment.vedio;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.FragmentVideoProjectBinding;
import com.peldevio.gdthb.databinding.ProjectItemForvideoBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.event.ApplyEvent;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.request.ApplyVideoProjectRequest;
import com.peldevio.gdthb.model.request.GetProjectListRequest;
import com.peldevio.gdthb.model.result.BaseResult;
import com.peldevio.gdthb.model.result.GetAllVideoProjectResutl;
import com.peldevio.gdthb.widget.AlertDialogBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Locale;

public class VideoProjectFragment extends ElectricPullView {

    private FragmentVideoProjectBinding binding;
    /**
     * Shared by the adapter, the click handler and the request callback; it is cleared and
     * refilled in place, with notifyDataSetChanged after each change.
     */
    private ArrayList<GetAllVideoProjectResutl.DataListBean> dataListBeen = new ArrayList<>();
    private CommonDataBindingBaseAdapter adapter;
    /**
     * Starts at 1 and is overwritten from the arguments in findViewByid. The codes used here are 3
     * (tap offers an application), 1 (the arrow row is hidden only for items whose STATUS is 1)
     * and 2 (the arrow row is always hidden).
     */
    private int status = 1;

    /**
     * The status goes into the arguments bundle rather than a field, so it comes back when the
     * system recreates the fragment.
     */
    public static VideoProjectFragment newInstance(int status) {
        VideoProjectFragment fragment = new VideoProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime and paired with the unregister in onDestroy,
        // so onEventMainThread also receives ApplyEvents posted from sibling instances.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View setContentView(LayoutInflater mInflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = mInflater.inflate(R.layout.fragment_video_project, null, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void pullFromStart() {
        // A pull from the start reloads the whole list; pullFromBottom does nothing, so there is
        // no paging.
        getProjectList();
    }

    @Override
    public void pullFromBottom() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public PullEntity findViewByid(View view) {
        // Must run before any request, because getProjectList sends this field as the filter.
        status = getArguments().getInt("status");
        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<GetAllVideoProjectResutl.DataListBean, ProjectItemForvideoBinding>(R.layout.project_item_forvideo, mContext, dataListBeen) {
            @Override
            public void initContentView(ProjectItemForvideoBinding bindingItem, int position, GetAllVideoProjectResutl.DataListBean item) {
                bindingItem.title.setText(item.getTRAINPRJNAME());

                // An empty process string hides the progress block. Otherwise the string is parsed
                // as a float and truncated against a maximum of 100, so "37.5" becomes 37, and the
                // raw text is passed along as well. Text that is not a number makes
                // Float.parseFloat throw NumberFormatException.
                if (TextUtils.isEmpty(item.getProcess())) {
                    bindingItem.llCru.setVisibility(View.GONE);
                } else {
                    bindingItem.llCru.setVisibility(View.VISIBLE);
                    bindingItem.pbCus.setMaxProgress(100);
                    bindingItem.pbCus.setProgressColor(Color.parseColor("#FF4E50"));
                    bindingItem.pbCus.setCurProgress((int) Float.parseFloat(item.getProcess()), 1000L, item.getProcess());
                }
                // INVISIBLE keeps the row's space, so items line up whether or not the arrow
                // shows. In tab 1, only items with STATUS 1 hide it; tab 2 always hides it; any
                // other tab code shows it.
                if (status == 1) {
                    if (item.getSTATUS() == 1) {
                        bindingItem.row.setVisibility(View.INVISIBLE);
                    } else {
                        bindingItem.row.setVisibility(View.VISIBLE);
                    }
                } else if (status == 2) {
                    bindingItem.row.setVisibility(View.INVISIBLE);
                } else {
                    bindingItem.row.setVisibility(View.VISIBLE);
                }

                // Null or empty study time shows 0h; otherwise the value gets an h suffix, so "12"
                // shows as "应修学时 12h".
                if (TextUtils.isEmpty(item.getStudytime())||item.getStudytime()==null) {
                    bindingItem.studytime.setText("应修学时 0h");
                } else {
                    bindingItem.studytime.setText(String.format("应修学时 %sh", item.getStudytime()));
                }
                // Locale.CHINA fixes how %d prints the course count, whatever the device locale.
                bindingItem.curcount.setText(String.format(Locale.CHINA, "课程 %d个", item.getCurcount()));

                // The literal "永久" replaces the whole date range. Any other start date prints as
                // "start-end" from the two raw strings.
                if ("永久".equals(item.getTRAINSTARDATE())) {
                    bindingItem.time.setText("训练时间：永久");
                } else {
                    bindingItem.time.setText(String.format("训练时间：%s-%s", item.getTRAINSTARDATE(), item.getTRAINENDDATE()));
                }

                // GONE rather than INVISIBLE, so items without exams take no space for the marker.
                bindingItem.exam.setVisibility(item.getExamCount() > 0 ? View.VISIBLE : View.GONE);
            }
        });


        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // the pull-to-refresh header occupies position 0
                int realPosition = position - 1;
                // In the applicable tab every tap opens the apply dialog. In other tabs the item's
                // STATUS decides: 0 opens the course list, 1 and 2 show a toast, and any other
                // value does nothing.
                if (status == 3) {
                    showApplyDialog(dataListBeen.get(realPosition).getID(), dataListBeen.get(realPosition).getProtype());
                } else {
                    if (dataListBeen.get(realPosition).getSTATUS() == 0) {
                        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                        intent.putExtra("projectId", dataListBeen.get(realPosition).getID());
                        intent.putExtra("proType", dataListBeen.get(realPosition).getProtype());
                        // The screen type is sent as the enum's ordinal, so reordering
                        // CommonFragmentActivityType changes which screen this int selects.
                        intent.putExtra("type", CommonFragmentActivityType.ViewCourseListFragment.ordinal());
                        intent.putExtra("title", "课程列表");
                        startActivity(intent);
                    } else if (dataListBeen.get(realPosition).getSTATUS() == 1) {
                        ToastUtils.showToast("项目暂未开始");
                    } else if (dataListBeen.get(realPosition).getSTATUS() == 2) {
                        ToastUtils.showToast("项目已结束");
                    }
                }
            }
        });


        return new PullEntity(binding.lv, 1, true);
    }

    /**
     * Only the positive button acts; it hands the same id and proType on to apply.
     */
    private void showApplyDialog(final String id, final int proType) {
        new AlertDialogBuilder(mContext, "您还未报名该项目，是否报名？", "立即报名", "暂不报名", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View button) {
                apply(id, proType);
            }

            @Override
            public void onNegativeClick(Dialog dialog, View button) {

            }
        }).build().show();
    }

    /**
     * The progress dialog is shown before the request and dismissed in both callBack and failed,
     * so it closes whichever way the request ends. proType is sent as its decimal string.
     */
    private void apply(String id, int proType) {
        BaseRequestClient client = new BaseRequestClient(mContext);
        ApplyVideoProjectRequest request = new ApplyVideoProjectRequest();
        request.setProjectId(id);
        request.setProType(String.valueOf(proType));
        showProgressDialog("请等待");
        client.httpPostByJsonNewPlatform("ApplyProj", application.getUserInfo(),
                request, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void callBack(BaseResult result) {
                        // Reaches every registered VideoProjectFragment and the
                        // VideoProjectManager, which reload their lists and switch the pager
                        // respectively.
                        EventBus.getDefault().post(new ApplyEvent());
                        dismissProgressDialog();
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult result) {
                        dismissProgressDialog();
                    }
                });
    }

    private void getProjectList() {
        BaseRequestClient client = new BaseRequestClient(mContext);
        GetProjectListRequest request = new GetProjectListRequest();
        request.setStatus(status);
        client.httpPostByJsonNewPlatform("GetProjectAll", application.getUserInfo(),
                request, GetAllVideoProjectResutl.class, new BaseRequestClient.RequestClientNewCallBack<GetAllVideoProjectResutl>() {
                    @Override
                    public void callBack(GetAllVideoProjectResutl result) {
                        // The refresh indicator is stopped first on both paths, so it also stops
                        // when the reply is empty.
                        binding.lv.onRefreshComplete();
                        // A null or empty list still clears the old items, so a tab never shows
                        // stale rows behind the no-data view.
                        if (result.getDataList() == null || result.getDataList().size() == 0) {
                            dataListBeen.clear();
                            adapter.notifyDataSetChanged();
                            binding.noData.setVisibility(View.VISIBLE);
                        } else {
                            binding.noData.setVisibility(View.GONE);
                            dataListBeen.clear();
                            dataListBeen.addAll(result.getDataList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(GetAllVideoProjectResutl result) {
                        // On failure, only the indicator stops; the previous items stay shown.
                        binding.lv.onRefreshComplete();
                    }
                });
    }

    public void onEventMainThread(ApplyEvent event) {
        // Forces the start direction, then starts a refresh, so each tab reloads from the top
        // after any application; the mode stays PULL_FROM_START afterwards.
        binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.lv.setRefreshing();
    }
}
