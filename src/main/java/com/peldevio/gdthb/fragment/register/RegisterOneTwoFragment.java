/*
 * Second step of registration or password recovery. It reads the phone number, a random code and a
 * code type from the launching intent, runs a resend countdown, and submits a new password
 * together with the SMS code. A Handler message ticks the shared time field once per second,
 * mirrors it into stringTime and flips isGet when the countdown ends; getNoteCode restarts that
 * chain after a successful request. Three TextWatchers keep isCommit in step with the inputs. The
 * commit click validates the passwords before register posts to one of two endpoints chosen by
 * codeType.
 */
package com.peldevio.gdthb.fragment.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.activity.MainActivity;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.RegisterTwoBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.request.RegisterRequest;
import com.peldevio.gdthb.model.result.BaseResult;
import com.peldevio.gdthb.model.result.RandomCodeResult;

//找回密码/注册
public class RegisterOneTwoFragment extends ElectricBaseFragment {
    private RegisterTwoBinding binding;
    /**
     * Seconds left on the resend countdown; the Handler decrements it and getNoteCode resets it.
     */
    private int time = 120;
    /**
     * Bound to the layout; true only when the password and its confirmation are non-empty and the
     * code field holds exactly 6 characters.
     */
    private ObservableBoolean isCommit = new ObservableBoolean();
    /**
     * Set true by the Handler once the countdown runs out, and set back to false after a new code
     * has been sent.
     */
    private ObservableBoolean isGet = new ObservableBoolean();
    private ObservableField<String> stringTime = new ObservableField<>();
    /**
     * Defaults to CODE_REGISTER when the extra is absent; in register it selects both the endpoint
     * and the success path.
     */
    private int codeType;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_two, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View v) {
        codeType = mContext.getIntent().getIntExtra("codeType", RegisterOneStepFragment.CODE_REGISTER);
        isCommit.set(false);
        isGet.set(false);
        stringTime.set(time + "");
        binding.setIsCommit(isCommit);
        binding.setIsGet(isGet);
        binding.setTitle(stringTime);
        binding.setTel(mContext.getIntent().getStringExtra("tel"));
        // The first tick arrives after one second, so the screen shows 120 and then 119.
        mHandler.sendEmptyMessageDelayed(100, 1000);//开启
        binding.time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNoteCode();
            }
        });
        binding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rule check on the trimmed password runs first, then the trimmed comparison
                // with the confirmation; register runs only when both pass.
                if(!MainActivity.checkPassword(binding.password.getText().toString().trim())){
                    ToastUtils.showToast("密码不符合规则!");
                }else {
                    if (!binding.password.getText().toString().trim().equals(binding.rePassword.getText().toString().trim())) {
                        ToastUtils.showToast("两次输入密码不一致");
                    } else {
                        register();
                    }
                }
            }
        });
        binding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each of the three watchers recomputes the same condition from all three fields,
                // so whichever field changes last decides isCommit. For example, a 5-character
                // code keeps it false even when both passwords are filled.
                if (s.toString().length() > 0 && binding.rePassword.getText().toString().trim().length() > 0&&binding.randomNum.getText().toString().trim().length()==6) {
                    isCommit.set(true);
                } else {
                    isCommit.set(false);
                }
            }
        });
        binding.rePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && binding.password.getText().toString().trim().length() > 0&&binding.randomNum.getText().toString().trim().length()==6) {
                    isCommit.set(true);
                } else {
                    isCommit.set(false);
                }
            }
        });
        binding.randomNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() ==6 && binding.password.getText().toString().trim().length() > 0&& binding.rePassword.getText().toString().trim().length()>0) {
                    isCommit.set(true);
                } else {
                    isCommit.set(false);
                }
            }
        });
    }
    /**
     * Builds the request from the bound phone number, the intent's randomCode, the trimmed
     * password and code, and codeType; the progress dialog is dismissed in both callbacks.
     */
    private void register() {
        BaseRequestClient client = new BaseRequestClient(mContext);
        RegisterRequest request = new RegisterRequest();
        request.setUserPhone(binding.getTel());
        request.setRandomCode(mContext.getIntent().getStringExtra("randomCode"));
        request.setPassword(binding.password.getText().toString().trim());
        request.setNoteCode(binding.randomNum.getText().toString().trim());
        request.setCodeType(codeType);
        showProgressDialog("请等待");
        // CODE_REGISTER posts to "Register" and any other value to "FindPassword". The success
        // branch below compares against CODE_FINDPASSWD instead.
        client.httpPostByJsonNewPlatform(codeType == RegisterOneStepFragment.CODE_REGISTER ? "Register" : "FindPassword", null, request, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult result) {
                dismissProgressDialog();
                if(codeType == RegisterOneStepFragment.CODE_FINDPASSWD){
                    ToastUtils.showToast("找回密码成功");
                    mContext.finish();
                }else {
                    // On registration success this hands off to the account-binding screen in
                    // CommonFragmentActivity, passes the phone number on, then closes this
                    // activity.
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.BindingTerraceTwoFragment.ordinal());
                    intent.putExtra("title", "账号绑定");
                    intent.putExtra("tel", mContext.getIntent().getStringExtra("tel"));
                    intent.putExtra("terrace", "电力培训平台");
                    intent.putExtra("terraceType", 1);
                    intent.putExtra("bindType", BindingTerraceTwoFragment.BIND_BOTH);
                    startActivity(intent);
                    getActivity().finish();
                }
            }

            @Override
            public void failed(BaseResult result) {
                // On failure this callback only dismisses the dialog; the fields keep their
                // values.
                dismissProgressDialog();
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    /**
     * Requests a new SMS code for the same phone number, randomCode and codeType.
     */
    private void getNoteCode() {
        BaseRequestClient client = new BaseRequestClient(mContext);
        RegisterRequest request = new RegisterRequest();
        request.setRandomCode(mContext.getIntent().getStringExtra("randomCode"));
        request.setCodeType(codeType);
        request.setUserPhone(binding.getTel());
        showProgressDialog("请等待");
        client.httpPostByJsonNewPlatform("GetNoteCode", null, request, RandomCodeResult.class, new BaseRequestClient.RequestClientNewCallBack<RandomCodeResult>() {
            @Override
            public void callBack(RandomCodeResult result) {
                dismissProgressDialog();
                // Set to 121 and ticked at once rather than after a delay, so the first tick
                // immediately shows 120 and the countdown lasts as long as the initial one.
                time = 121;
                stringTime.set(time + "");
                isGet.set(false);
                mHandler.sendEmptyMessage(100);
            }

            @Override
            public void failed(RandomCodeResult result) {
                dismissProgressDialog();
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    /**
     * Each message lowers time by one and schedules the next a second later while time is above 1;
     * at 1 it stops rescheduling and sets isGet. Starting from 120, the display runs from 119 down
     * to 1, and the tick after that enables resending.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (time > 1) {
                time = time - 1;
                stringTime.set(time + "");
                mHandler.sendEmptyMessageDelayed(100, 1000);
            } else {
                isGet.set(true);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Drops pending ticks so the Handler no longer updates the binding after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }
}
