/*
 * Lets the user pick one of two platforms, then opens the second binding step in
 * CommonFragmentActivity and closes itself. The choice lives in isFirstChecked, an
 * ObservableBoolean that the layout observes: row clicks in onClick flip it, and the commit
 * handler reads it to fill the terrace name, terraceType and bindType extras. The phone number
 * from the launching intent is passed on unchanged.
 */
package com.peldevio.gdthb.fragment.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.BindingTerraceBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;

/**
 * description：BindingTerraceFragment
 */
public class BindingTerraceFragment extends ElectricBaseFragment {
    private BindingTerraceBinding binding;
    /**
     * True means the first row is selected; findViewById sets it to true, so the first platform
     * starts out selected.
     */
    private ObservableBoolean isFirstChecked = new ObservableBoolean();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.binding_terrace, null, false);
        // Defaults to BIND_BOTH when the launching intent has no bindType extra; it is only read
        // when commit builds the next intent.
        bindType = getActivity().getIntent().getIntExtra("bindType", BindingTerraceTwoFragment.BIND_BOTH);
        return binding.getRoot();
    }

    private int bindType;
    @Override
    public void findViewById(View v) {
        if (mContext.getIntent().getBooleanExtra("NoRegisterTitle",false)){
            binding.registertitle.setVisibility(View.GONE);
        }else{
            binding.registertitle.setVisibility(View.VISIBLE);
        }
        isFirstChecked.set(true);
        // The layout observes this same instance, so later set calls from onClick update the
        // selection display with no further code.
        binding.setIsFirstCheck(isFirstChecked);
        binding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.BindingTerraceTwoFragment.ordinal());
                intent.putExtra("title", "账号绑定");
                intent.putExtra("tel", mContext.getIntent().getStringExtra("tel"));
                intent.putExtra("terrace",isFirstChecked.get()?"电力取证平台":"电力培训平台");
                // 0 when the first row is checked and 1 otherwise, matching the terrace name
                // chosen on the line above.
                intent.putExtra("terraceType",(!isFirstChecked.get())?1:0);
                // Only BIND_BOTH is passed on as it is; any other value, for example BIND_ADMIN
                // (1), is sent as BIND_STUDENT (0).
                intent.putExtra("bindType",bindType==BindingTerraceTwoFragment.BIND_BOTH?BindingTerraceTwoFragment.BIND_BOTH:BindingTerraceTwoFragment.BIND_STUDENT);
                startActivity(intent);
                getActivity().finish();
            }
        });
        // Both rows are routed to this fragment's onClick.
        binding.rlOne.setOnClickListener(this);
        binding.rlTwo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_one:
                // The guards make a click on the row that is already selected change nothing.
                if (!isFirstChecked.get()) {
                    isFirstChecked.set(true);
                }
                break;
            case R.id.rl_two:
                if (isFirstChecked.get()) {
                    isFirstChecked.set(false);
                }
                break;
            default:
                break;
        }
    }
}
