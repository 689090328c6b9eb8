/*
 * A paged list of admin projects, loaded from the "GetProjects" service, in one of three modes
 * picked by the "type" argument: manage (status 1, header bar shown, search row hidden), archive
 * (status 2) or person (status 0 plus a person id). setContentView reads the arguments into the
 * shared request object, and findViewByid then binds views, listeners and the row adapter and
 * hands the scroll view to the ElectricPullView base. Pulling down, a search or an INIT_REFRESH
 * message resets pageNum to the first page and calls getList, while pulling up fetches the next
 * page. The response either replaces the list or appends to it, and tapping a row opens the
 * project detail screen.
 */
package com.peldevio.gdthb.fragment.admin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.AdminProjectItemBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.AdminProject;
import com.peldevio.gdthb.model.request.ProjectListRequest;
import com.peldevio.gdthb.model.result.AdminProjectListResult;
import com.peldevio.gdthb.widget.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProjectListFragment extends ElectricPullView implements AdapterView.OnItemClickListener {

    private static final String ARG_TYPE = "type";

    private static final String ARG_ID = "id";

    /**
     * Message code that RefreshHandler answers by showing the progress dialog and reloading from
     * the first page.
     */
    private static final int INIT_REFRESH = 100;

    /**
     * Codes for showNoData: this one shows the no-data image, HV_INFO hides it, and any other
     * value also hides the search row.
     */
    private static final int HV_WITH_NO_DATA = 1;

    private static final int HV_INFO = 2;

    private static final int HV_NONE = 3;

    /**
     * Values of the "type" argument, kept in mFromPage and forwarded as "fromPage" to the detail
     * screen.
     */
    public static final int PROJECT_FROM_MANAGE = 1;

    public static final int PROJECT_FROM_ARCHIVE = 2;

    public static final int PROJECT_FROM_PERSON = 3;

    private boolean isFirstShow = true;

    private BaseRequestClient mRequestClient;

    // is show header
    private boolean mShowSearch = true;

    /**
     * True only in manage mode, where it makes findViewByid show mHeaderBar.
     */
    private boolean mShowHeader = false;

    // content view from different section, add different header
    private int mFromPage;

    // person whose projects are listed
    private String mPersonId;

    //header part
    private LinearLayout mHeaderBar;

    private PullToRefreshScrollView mScrollView;

    private LinearLayout mLlHeaderInfo;

    private EditText mEtSearch;

    private ImageView mIvSearch;

    private ImageView mIvNoData;

    private NoScrollListView mListView;

    // content part
    private ProjectListRequest mRequestParams = new ProjectListRequest();

    private CommonDataBindingBaseAdapter mAdapter;

    /**
     * Kept current by the text watcher and sent as the title word with every request, so a pull
     * also uses whatever is typed.
     */
    private String mSearchWord;

    private ArrayList<AdminProject> mProjectList = new ArrayList<AdminProject>();

    /**
     * Next page to request; ElectricApplication.pageNum is the first page, and the counter moves
     * up after each non-empty response.
     */
    private int pageNum = ElectricApplication.pageNum;

    private int pageSize = 20;

    private RefreshHandler mHandler;


    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Expects arguments set through newInstance; a missing type reads as 0, which matches no
        // mode, so no status is set and search stays visible.
        mFromPage = getArguments().getInt(ARG_TYPE);
        mPersonId = getArguments().getString(ARG_ID,"");
        mRequestParams.setPageSize(pageSize);
        mRequestParams.setPageNum(pageNum);
        mSearchWord = "";
        // Manage mode hides the search row and shows the header bar instead.
        if (mFromPage == PROJECT_FROM_MANAGE) {
            mRequestParams.setStatus(1);
            mShowSearch = false;
            mShowHeader = true;
        } else if (mFromPage == PROJECT_FROM_ARCHIVE) {
            mRequestParams.setStatus(2);

        } else if (mFromPage == PROJECT_FROM_PERSON) {
            // Person mode asks for status 0 and limits the results to the given person id.
            mRequestParams.setStatus(0);
            mRequestParams.setPersonId(mPersonId);
        }
        mRequestClient = new BaseRequestClient(mContext);
        mHandler = new RefreshHandler(this);

        return inflater.inflate(R.layout.fragment_project_list, null);
    }

    @Override
    public PullEntity findViewByid(View rootView) {
        mHeaderBar = (LinearLayout) rootView.findViewById(R.id.ll_header);
        mScrollView = (PullToRefreshScrollView) rootView.findViewById(R.id.scroll_view);
        mLlHeaderInfo = (LinearLayout) rootView.findViewById(R.id.ll_header_info);
        mEtSearch = (EditText) rootView.findViewById(R.id.et_search);
        mIvSearch = (ImageView) rootView.findViewById(R.id.iv_search);
        mIvNoData = (ImageView) rootView.findViewById(R.id.iv_no_data);
        mListView = (NoScrollListView) rootView.findViewById(R.id.lv_list_view);
        // Relies on mShowHeader, so setContentView must run before this.
        if(mShowHeader){
            mHeaderBar.setVisibility(View.VISIBLE);
        } else {
            mHeaderBar.setVisibility(View.GONE);
        }

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs the same search as the icon; returning false
                // leaves the rest of the event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                return false;
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only stores the text; typing alone does not fetch.
                mSearchWord = s.toString();
            }
        });

        // The fragment's onClick sends iv_search to doSearch.
        mIvSearch.setOnClickListener(this);
        mListView.setOnItemClickListener(this);

        mAdapter = new CommonDataBindingBaseAdapter<AdminProject,AdminProjectItemBinding>(R.layout.admin_project_item, mContext, mProjectList) {
            @Override
            public void initContentView(AdminProjectItemBinding binding, int position, AdminProject obj) {

                // 绑定数据
                binding.setProject(obj);
                // The state label appears only in manage mode: state 1 is red "not started", state
                // 2 is green "in progress", and any other state keeps the bound text.
                if (mFromPage == PROJECT_FROM_MANAGE) {
                    if (obj.getState() == 1) {
                        binding.tvState.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
                        binding.tvState.setText("未开始");
                    }else  if(obj.getState() == 2) {
                        binding.tvState.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        binding.tvState.setText("进行中");
                    }
                } else {
                    binding.tvState.setVisibility(View.GONE);
                }

                // type is read as bit flags: 1 shows the training tag, 2 the exercise tag, 4 the
                // test tag, so type 5 shows training and test and hides exercise.
                if((obj.getType()&1) == 1) {
                    binding.tvTrain.setVisibility(View.VISIBLE);
                }else{
                    binding.tvTrain.setVisibility(View.GONE);
                }
                if((obj.getType()&2) == 2) {
                    binding.tvExercise.setVisibility(View.VISIBLE);
                }else{
                    binding.tvExercise.setVisibility(View.GONE);
                }
                if((obj.getType()&4) == 4) {
                    binding.tvTest.setVisibility(View.VISIBLE);
                    // With the test bit set, proType 2 labels the tag as a competition and any
                    // other value as an exam.
                    if(obj.getProType() == 2){
                        binding.tvTest.setText("竞赛");
                    } else {
                        binding.tvTest.setText("考试");
                    }
                }else{
                    binding.tvTest.setVisibility(View.GONE);
                }

            }
        };

        mListView.setAdapter(mAdapter);

        // Before any data arrives, the search row follows mShowSearch and the no-data image stays
        // hidden.
        showNoData(HV_INFO);
        // Starts with pull-down only; getList allows pull-up once the server reports more items
        // than are loaded.
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        return new PullEntity(mScrollView, 2, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                // search
                doSearch();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Positions count header views, so they are subtracted; a tap on a header or outside the
        // list gives an index out of range and is ignored.
        int p = position - mListView.getHeaderViewsCount();
        if (p >= 0 && p < mProjectList.size()) {

            AdminProject item = mProjectList.get(p);

            // 去项目详情
            Intent intent = new Intent(getActivity(), CommonFragmentActivity.class);
            // The detail screen gets the project itself plus its type, the source mode and the
            // person id, so it can act for the same list mode.
            intent.putExtra("type", CommonFragmentActivityType.ProjectDetail.ordinal());
            intent.putExtra("title", "项目详情");
            intent.putExtra("projectType", item.getType());
            intent.putExtra("fromPage", mFromPage);
            intent.putExtra("project",item);
            intent.putExtra("personId",mPersonId);
            startActivity(intent);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void pullFromBottom() {
        // Pull-up asks for pageNum as advanced by the last non-empty response.
        getList();
    }

    @Override
    public void pullFromStart() {
        // Pull-down goes back to the first page so the response replaces the list.
        pageNum = ElectricApplication.pageNum;
        getList();
    }

    @Override
    protected void initLoad() {
        super.initLoad();
    }

    /*
     * 执行查询操作
     * */
    private void doSearch() {
        // Hides the keyboard and shows a progress dialog, then reloads from the first page with
        // the current mSearchWord.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        if(imm != null){
            imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
        }
        showProgressDialog("正在查询");
        pageNum = ElectricApplication.pageNum;
        getList();
    }

    /*
     * 获取列表
     * */
    private void getList() {

        // The page is captured now because pageNum may change, from another pull or search, before
        // the response arrives.
        final int page = pageNum;
        mRequestParams.setPageNum(pageNum);
        mRequestParams.setTitleWord(mSearchWord);
        mRequestClient.httpPostByJsonNewPlatform("GetProjects",
                application.getUserInfo(), mRequestParams,
                AdminProjectListResult.class, new BaseRequestClient.RequestClientNewCallBack<AdminProjectListResult>() {
                    @Override
                    public void callBack(AdminProjectListResult result) {
                        // Drops the response once the activity is gone, so no views are touched.
                        if (!activityAvailable()){
                            return;
                        }
                        List<AdminProject> list = result.getDataList();
                        // The page this request asked for decides: the first page replaces the list
                        // and sets the page counter back, a later page is appended.
                        if (page == ElectricApplication.pageNum) {
                            mProjectList.clear();
                            pageNum = page;
                        }
                        if (list != null) {
                            if (list.size() > 0){
                                // Example: the first page returns 20 of count 45, so pageNum moves
                                // to first plus one and 20 < 45 enables pull-up; when the third
                                // page brings 5 more, 45 is not below 45 and only pull-down
                                // remains. An empty page leaves pageNum unchanged.
                                pageNum++;
                            }
                            mProjectList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            if (mProjectList.size() < result.getCount()) {
                                mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
                            } else {
                                mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                        } else {
                            // A null list adds nothing, but the adapter is still refreshed because
                            // the first page may have cleared the list.
                            mAdapter.notifyDataSetChanged();
                        }
                        if (mProjectList.size() <= 0) {
                            showNoData(HV_WITH_NO_DATA);
                        } else {
                            showNoData(HV_INFO);
                        }
                        // Both paths end the pull animation and close any progress dialog from
                        // doSearch or the handler.
                        mScrollView.onRefreshComplete();
                        dismissProgressDialog();
                    }

                    @Override
                    public void failed(AdminProjectListResult error) {
                        if (!activityAvailable()){
                            return;
                        }
                        // Shows the server's message if there is one, otherwise a generic busy
                        // notice.
                        if (error != null && !TextUtils.isEmpty(error.getInfo())) {
                            ToastUtils.showToast(error.getInfo());
                        } else {
                            ToastUtils.showToast("网络繁忙,请稍后再试");
                        }
                        // A failure keeps the rows already loaded and shows the no-data image only
                        // if there are none.
                        if (mProjectList.size() <= 0) {
                            showNoData(HV_WITH_NO_DATA);
                        } else {
                            showNoData(HV_INFO);
                        }
                        mScrollView.onRefreshComplete();
                        dismissProgressDialog();
                    }

                    @Override
                    public void loading(long total, long current) {
                    }
                });
    }


    /**
     * The first two codes differ only in the no-data image; both follow mShowSearch for the search
     * row. The list view's visibility is never changed here.
     */
    private void showNoData(int hv) {
        if (HV_WITH_NO_DATA == hv) {
            if (mShowSearch) {
                mLlHeaderInfo.setVisibility(View.VISIBLE);
            } else {
                mLlHeaderInfo.setVisibility(View.GONE);
            }
            mIvNoData.setVisibility(View.VISIBLE);

        } else if (HV_INFO == hv) {
            if (mShowSearch) {
                mLlHeaderInfo.setVisibility(View.VISIBLE);
            } else {
                mLlHeaderInfo.setVisibility(View.GONE);
            }
            mIvNoData.setVisibility(View.GONE);

        } else {
            mLlHeaderInfo.setVisibility(View.GONE);
            mIvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the fragment weakly so a queued message does not keep it alive; the fragment is
     * re-checked when the message is handled.
     */
    private static class RefreshHandler extends Handler {
        private final WeakReference<ProjectListFragment> mWeakReference;

        RefreshHandler(ProjectListFragment reference) {
            mWeakReference = new WeakReference<>(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INIT_REFRESH:
                    ProjectListFragment fragment = mWeakReference.get();
                    if (fragment != null) {
                        fragment.showProgressDialog("正在查询");
                        fragment.pullFromStart();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FromPage {}

    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {
    }

    /**
     * type should be one of the PROJECT_FROM_* values; personId is used in person mode and passed
     * to the detail screen on a row tap.
     */
    public static ProjectListFragment newInstance(int type,String personId) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_ID,personId);
        ProjectListFragment fragment = new ProjectListFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
