/*
 * Shows the signed-in user's total time and yearly time, fetched once from the "GetGrasp"
 * endpoint. setContentView inflates the layout into mBinding, findViewById starts the request, and
 * the callback writes both values into the bound text views.
 */
package com.peldevio.gdthb.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentSelfPeriodBinding;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.request.BaseRequest;
import com.peldevio.gdthb.model.result.GetSelfPeriodResult;

public class SelfPeriodFragment extends ElectricBaseFragment{
    private FragmentSelfPeriodBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the root is returned for the base class
        // to place.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_period, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        getData();
    }

    @Override
    public void onClick(View v) {

    }

    private void getData(){
        BaseRequestClient client = new BaseRequestClient(mContext);
        // Every request path ends by closing this dialog: callBack on a reply, failed on an error.
        showProgressDialog("请等待");
        client.httpPostByJsonNewPlatform("GetGrasp", application.getUserInfo(), new BaseRequest(), GetSelfPeriodResult.class, new BaseRequestClient.RequestClientNewCallBack<GetSelfPeriodResult>() {
            @Override
            public void callBack(GetSelfPeriodResult data) {
                // A null result or a null payload leaves both fields at their layout defaults, but
                // the dialog is still dismissed below.
                if(data!=null&&data.getData()!=null){
                    mBinding.totalPeriod.setText(data.getData().getTotalTime());
                    mBinding.yearPeriod.setText(data.getData().getYearTime());
                }
                dismissProgressDialog();
            }

            @Override
            public void loading(long total, long current) {

            }

            @Override
            public void failed(GetSelfPeriodResult data) {
                dismissProgressDialog();
            }
        });
    }
}
