package com.peldevio.gdthb.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.ElectricBaseActivity;
import com.peldevio.gdthb.utils.StatusBarCompat;

public class MessageActivity extends ElectricBaseActivity {

    @Override
    protected void findViewById() {
        findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView textOne = (TextView) findViewById(R.id.message_one);
        TextView textTwo = (TextView) findViewById(R.id.message_two);
        TextView textThree = (TextView) findViewById(R.id.message_three);
        TextView textFour = (TextView) findViewById(R.id.message_four);
        TextView textTitle = (TextView) findViewById(R.id.message_title);

        textOne.setText(getIntent().getExtras().getString(JPushInterface.EXTRA_ALERT).split("#")[0]);
        if(getIntent().getExtras().getString(JPushInterface.EXTRA_ALERT).contains("#")){
            textOne.setText(getIntent().getExtras().getString(JPushInterface.EXTRA_ALERT).split("#")[0]);
            if(TextUtils.isEmpty(getIntent().getExtras().getString(JPushInterface.EXTRA_ALERT).split("#")[1])){
                textTwo.setVisibility(View.GONE);
            }else{
                textTwo.setText(getIntent().getExtras().getString(JPushInterface.EXTRA_ALERT).split("#")[1]);
            }

            if(TextUtils.isEmpty(getIntent().getExtras().getString(JPushInterface.EXTRA_ALERT).split("#")[2])){
                textThree.setVisibility(View.GONE);
            }else{
                textThree.setText(getIntent().getExtras().getString(JPushInterface.EXTRA_ALERT).split("#")[2]);
            }
            textFour.setText(getIntent().getExtras().getString(JPushInterface.EXTRA_ALERT).split("#")[3]);
        }else{
            textOne.setText(getIntent().getExtras().getString(JPushInterface.EXTRA_ALERT));
        }
        textTitle.setText(getIntent().getExtras().getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
    }

    @Override
    protected void setContentView() {
        StatusBarCompat.compat(this, getResources().getColor(R.color.head_bg), R.layout.activity_message);
    }

    @Override
    protected void init() {
    }
}
