/*
 * First step of registration or password recovery: fetches an image captcha, checks the typed
 * value against it on the device, then requests an SMS code for the phone and opens the next step.
 * The field code holds the latest captcha text from GetRandomCode and is used for the local check,
 * in the GetNoteCode request and in the next intent. codeType comes from the intent, picks
 * register or find-password, and is passed on. isCommit is bound to the layout as isError and is
 * true only when the phone has 11 characters and the captcha has 4.
 */
package com.peldevio.gdthb.fragment.register;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.RegisterOneBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.request.BaseRequest;
import com.peldevio.gdthb.model.request.RegisterRequest;
import com.peldevio.gdthb.model.result.RandomCodeResult;
import com.peldevio.gdthb.widget.RandomBitmap;

/**
 * description：RegisterOneStepFragment
 */
public class RegisterOneStepFragment extends ElectricBaseFragment {
    private RegisterOneBinding binding;
    private ObservableBoolean isCommit = new ObservableBoolean();
    /**
     * Null until the first successful GetRandomCode; until then the commit check fails, because
     * equals(null) is false, and the error toast shows.
     */
    private String code;
    private int codeType;
    /**
     * Values for codeType; register is the default when the intent has no codeType extra.
     */
    public static int CODE_REGISTER=0;
    public static int CODE_FINDPASSWD=1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_one,null,false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View v) {
        codeType = mContext.getIntent().getIntExtra("codeType",CODE_REGISTER);
        isCommit.set(false);
        binding.setIsError(isCommit);
        binding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exact, case-sensitive match of the trimmed input against the last fetched
                // captcha.
                if (binding.randomNum.getText().toString().trim().equals(code))
                    getNoteCode();
                else
                    ToastUtils.showToast("验证码输入不正确");
            }
        });
        binding.phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, 11 phone characters plus a 4-character captcha gives true; 10 phone
                // characters gives false whatever the captcha is.
                if (s.length()==11 && binding.randomNum.getText().toString().trim().length()==4){
                    isCommit.set(true);
                }else
                    isCommit.set(false);
            }
        });
        binding.randomNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.phone.getText().toString().trim().length()==11 && s.toString().length()==4){
                    isCommit.set(true);
                }else
                    isCommit.set(false);
            }
        });
        binding.randomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image stays disabled until the reply, so repeated taps cannot start
                // overlapping fetches; only success enables it again.
                binding.randomImage.setEnabled(false);
                getRandomCode();
            }
        });
        binding.tvReget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRandomCode();
            }
        });
        // The first captcha is fetched as soon as the views are wired.
        getRandomCode();
    }
    private void getNoteCode() {
        BaseRequestClient client = new BaseRequestClient(mContext);
        RegisterRequest registerRequest = new RegisterRequest();
        // Sends the stored captcha rather than the typed text; the commit check has already made
        // sure they match.
        registerRequest.setRandomCode(code);
        registerRequest.setCodeType(codeType);
        registerRequest.setUserPhone(binding.phone.getText().toString().trim());
        showProgressDialog("请等待");
        client.httpPostByJsonNewPlatform("GetNoteCode",null,registerRequest, RandomCodeResult.class, new BaseRequestClient.RequestClientNewCallBack<RandomCodeResult>() {
            @Override
            public void callBack(RandomCodeResult result) {

                dismissProgressDialog();
                Intent intent = new Intent(mContext,CommonFragmentActivity.class);
                // The next screen gets the phone, captcha and codeType, and its title depends on
                // codeType; this activity then finishes.
                intent.putExtra("type", CommonFragmentActivityType.RegisterOneTwoFragment.ordinal());
                intent.putExtra("title",codeType==CODE_REGISTER?"注册":"找回密码");
                intent.putExtra("tel",binding.phone.getText().toString().trim());
                intent.putExtra("randomCode",code);
                intent.putExtra("codeType",codeType);
                startActivity(intent);
                mContext.finish();
            }
            @Override
            public void failed(RandomCodeResult result) {
                dismissProgressDialog();
            }
            @Override
            public void loading(long current, long total) {
            }
        });
    }

    /**
     * description:验证码
     */
    private void getRandomCode() {
        BaseRequestClient client = new BaseRequestClient(mContext);
        BaseRequest baseRequest = new BaseRequest();
        showProgressDialog("请等待");
        client.httpPostByJsonNewPlatform("GetRandomCode",null,baseRequest, RandomCodeResult.class, new BaseRequestClient.RequestClientNewCallBack<RandomCodeResult>() {
            @Override
            public void callBack(RandomCodeResult result) {
                // Success hides the retry text and shows the image, then renders the captcha text
                // with RandomBitmap.
                binding.tvReget.setVisibility(View.GONE);
                binding.randomImage.setVisibility(View.VISIBLE);
                binding.randomImage.setEnabled(true);
                dismissProgressDialog();
                // Assumes result.getData() is non-null on success.
                Bitmap bitmap = RandomBitmap.getInstance().createBitmap(mContext, result.getData().getRandomCode());
                // Replacing code means any captcha typed earlier no longer matches, so the user
                // must read the new image.
                code = result.getData().getRandomCode();
                binding.randomImage.setImageBitmap(bitmap);
            }
            @Override
            public void failed(RandomCodeResult result) {
                // On failure the retry link replaces the image, and code keeps its previous value.
                binding.tvReget.setVisibility(View.VISIBLE);
                binding.randomImage.setVisibility(View.GONE);
                dismissProgressDialog();
            }
            @Override
            public void loading(long current, long total) {
            }
        });
    }
    /**
     * Left empty because every click is handled by the anonymous listeners set in findViewById.
     */
    @Override
    public void onClick(View v) {

    }
}
