/*
 * Collects an account and password for the platform chosen in the previous step, posts a bind
 * request, and returns to the login screen on success. The intent extras terrace, terraceType,
 * tel, bindType and cancleBind decide the title, the image, whether an admin/student toggle
 * appears and what back does. Two text watchers keep isCommit true only while both fields hold
 * non-blank text, and the layout observes it. The toggle's state is kept only in the selected
 * flags of btnAdmin and btnStudent, which bindTerrace reads to pick the bind type.
 */
package com.peldevio.gdthb.fragment.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.jpush.android.api.JPushInterface;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.BindingTerraceTwoBinding;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.request.BindTerraceRequest;
import com.peldevio.gdthb.model.result.BindingTerraceResult;

/**
 * description：BindingTerraceTwoFragment
 */
public class BindingTerraceTwoFragment extends ElectricBaseFragment {
    private BindingTerraceTwoBinding binding;
    /**
     * Observed by the layout as its title, filled from the terrace extra.
     */
    private ObservableField<String> titile = new ObservableField<>();
    /**
     * Observed by the layout; false until both inputs contain non-blank text.
     */
    private ObservableBoolean isCommit = new ObservableBoolean();
    private CommonFragmentActivity activity;
    /** 只绑定学员*/
    public static int BIND_STUDENT = 0;
    /** 只绑定管理员*/
    public static int BIND_ADMIN = 1;
    /** 两者皆可*/
    public static int BIND_BOTH = 2;
    /** 绑定方式*/
    private int mBindType;


    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.binding_terrace_two, null, false);
        mBindType = getActivity().getIntent().getIntExtra("bindType", BIND_BOTH);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View v) {

        // The cast requires the host to be CommonFragmentActivity; any other host throws
        // ClassCastException here.
        this.activity = (CommonFragmentActivity) getActivity();
        // With cancleBind set, the visible back control is hidden and back instead opens
        // LoginActivity, stops JPush push, clears the callback and finishes the host.
        if (mContext.getIntent().getBooleanExtra("cancleBind", false)) {
            activity.ll_back.setVisibility(View.INVISIBLE);
            activity.setmCallBack(new CommonFragmentActivity.CallBack() {
                @Override
                public void goBack() {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                    JPushInterface.stopPush(getContext());
                    activity.setmCallBack(null);
                    getActivity().finish();
                }
            });
        }

        titile.set(mContext.getIntent().getStringExtra("terrace"));
        // 0 shows the safety image; any other value shows the project image.
        int terraceType = mContext.getIntent().getIntExtra("terraceType",0);
        if (terraceType==0) {
            binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.safety));
        }else {
            binding.image.setImageDrawable(getResources().getDrawable(R.mipmap.project));
        }
        isCommit.set(false);
        // 两者皆可且为培训平台时,需要去区分是绑定 管理员还是学生
        if (mBindType==BIND_BOTH && terraceType==1) {
            binding.llAdminSelect.setVisibility(View.VISIBLE);
            binding.btnAdmin.setOnClickListener(this);
            binding.btnStudent.setOnClickListener(this);
            changeUserSelect(true);
        } else {
            binding.llAdminSelect.setVisibility(View.GONE);
        }
        binding.setTitle(titile);
        binding.setIsCommit(isCommit);
        binding.useraccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers apply the same rule, each checking the other field, so the last
                // edit decides; text made only of spaces counts as empty after trim.
                if (s.toString().trim().length() > 0 && binding.password.getText().toString().trim().length() > 0) {
                    isCommit.set(true);
                } else {
                    isCommit.set(false);
                }
            }
        });
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().trim().length() > 0 && binding.useraccount.getText().toString().trim().length() > 0) {
                    isCommit.set(true);
                } else {
                    isCommit.set(false);
                }
            }
        });
        // Commit goes through onClick; the button's enabled look comes from isCommit in the
        // layout.
        binding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commit:
                bindTerrace();
                break;
            // 绑定管理员帐号
            case R.id.btn_admin:
                changeUserSelect(false);
                break;
            case R.id.btn_student:
                changeUserSelect(true);
                break;
            default:
                break;
        }
    }

    /**
     * 学员单选框
     * @param isStudent
     */
    private void changeUserSelect(boolean isStudent) {
        // The selected flags are the only record of the choice, and the commit label changes to
        // match it.
        if (isStudent) {
            binding.btnStudent.setSelected(true);
            binding.btnAdmin.setSelected(false);
            binding.commit.setText("绑定学员帐号");
        } else {
            binding.btnStudent.setSelected(false);
            binding.btnAdmin.setSelected(true);
            binding.commit.setText("绑定管理员帐号");
        }
    }

    /**
     * description:绑定
     */
    public void bindTerrace() {
        BindTerraceRequest request = new BindTerraceRequest();
        request.setUseraccount(binding.useraccount.getText().toString().trim());
        request.setPassword(binding.password.getText().toString().trim());
        request.setTerraceType(mContext.getIntent().getIntExtra("terraceType",0));
        request.setUserPhone(mContext.getIntent().getStringExtra("tel"));
        // BIND_ADMIN (1) always sends 1. BIND_BOTH sends 1 only when btnAdmin is selected and 0
        // otherwise, including when the toggle is hidden and never touched. BIND_STUDENT sends 0.
        request.setBindType(mBindType==BIND_ADMIN || (mBindType==BIND_BOTH && binding.btnAdmin.isSelected())?BIND_ADMIN:BIND_STUDENT);
        BaseRequestClient client = new BaseRequestClient(mContext);
        // Both callbacks dismiss this dialog, so it never outlives the request.
        showProgressDialog("请等待");
        client.httpPostByJsonNewPlatform("GetPointList", application.getUserInfo(), request, BindingTerraceResult.class, new BaseRequestClient.RequestClientNewCallBack<BindingTerraceResult>() {
            @Override
            public void callBack(BindingTerraceResult result) {
                dismissProgressDialog();
                startActivity(new Intent(mContext,LoginActivity.class));
                activity.setmCallBack(null);
                activity.finish();
                ToastUtils.showToast("绑定成功,请登录！");
            }
            @Override
            public void failed(BindingTerraceResult result) {
                dismissProgressDialog();
            }
            @Override
            public void loading(long current, long total) {
            }
        });
    }
}
