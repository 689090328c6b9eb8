/*
 * Shows an admin summary inside a pull-to-refresh scroll view, loaded from the "GetMainSummary"
 * endpoint. initLoad posts a delayed message to RefreshHandler. The handler shows a progress
 * dialog and calls pullFromStart, the same path a user pull takes, which runs getInfo. The reply
 * is pushed into the layout through the binding's setInfo. Both callbacks return early once
 * activityAvailable is false. Pulling from the bottom does nothing.
 */
package com.peldevio.gdthb.fragment.admin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.ElectricPullView;
import com.peldevio.gdthb.databinding.FragmentAdminStatisticsBinding;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.AdminStatisticsEntity;
import com.peldevio.gdthb.model.request.BaseRequest;
import com.peldevio.gdthb.model.result.AdminStatisticsResult;

import java.lang.ref.WeakReference;

public class AdminStatisticsFragment extends ElectricPullView {
    private FragmentAdminStatisticsBinding mBinding;
    /**
     * Message code used only between initLoad and RefreshHandler.
     */
    private static final int INIT_REFRESH = 100;

    private RefreshHandler mHandler;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_statistics, container, false);
        // Created alongside the view; initLoad posts through this handler.
        mHandler = new RefreshHandler(this);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    public void pullFromStart() {
        getInfo();
    }

    @Override
    public void pullFromBottom() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initLoad() {
        // The first load runs 150 ms later, when the handler processes the message.
        mHandler.sendEmptyMessageDelayed(INIT_REFRESH, 150);
    }

    private void getInfo() {
        BaseRequest request = new BaseRequest();
        BaseRequestClient client = new BaseRequestClient(mContext);
        client.httpPostByJsonNewPlatform("GetMainSummary", application.getUserInfo(), request, AdminStatisticsResult.class, new BaseRequestClient.RequestClientNewCallBack<AdminStatisticsResult>() {
            @Override
            public void callBack(AdminStatisticsResult data) {
                // The reply can arrive after the screen is gone, so views are not touched in that
                // case.
                if (!activityAvailable()) return;
                // Closes the dialog opened by the initial load; after a manual pull none may be
                // open.
                dismissProgressDialog();
                mBinding.scrollView.onRefreshComplete();
                AdminStatisticsEntity info = data.getData();
                if (info != null) {
                    // Sets the binding's info variable, and the layout's bound views show its
                    // fields.
                    mBinding.setInfo(info);
                } else {
                    ToastUtils.showToast("服务器返回数据错误，请重试");
                }
            }

            @Override
            public void loading(long total, long current) {
            }

            @Override
            public void failed(AdminStatisticsResult data) {
                // Same guard and cleanup as callBack, leaving the previous data displayed.
                if (!activityAvailable()) return;
                dismissProgressDialog();
                mBinding.scrollView.onRefreshComplete();
            }
        });
    }

    public static AdminStatisticsFragment newInstance() {
        Bundle args = new Bundle();
        AdminStatisticsFragment fragment = new AdminStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A static class holding only a WeakReference, so a pending message does not keep the fragment
     * reachable. If the fragment has been collected, the message is ignored.
     */
    private static class RefreshHandler extends Handler {
        private final WeakReference<AdminStatisticsFragment> mWeakReference;

        RefreshHandler(AdminStatisticsFragment adminStatisticsFragment) {
            mWeakReference = new WeakReference<AdminStatisticsFragment>(adminStatisticsFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INIT_REFRESH:
                    AdminStatisticsFragment fragment = mWeakReference.get();
                    if (fragment != null) {
                        fragment.showProgressDialog("加载数据");
                        // Goes through pullFromStart rather than getInfo, so startup follows the
                        // same path as a manual pull-down.
                        fragment.pullFromStart();
                    }
                    break;
            }
        }
    }
}
