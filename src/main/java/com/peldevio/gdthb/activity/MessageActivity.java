/*
 * Shows one push notification: the alert text is split on "#" into up to four text views, and the
 * notification title goes above them. Everything is read from the launching intent's extras in
 * findViewById, and the back control closes the screen.
 */
package com.peldevio.gdthb.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.ElectricBaseActivity;
import com.peldevio.gdthb.utils.StatusBarCompat;

import java.util.Arrays;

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

        // The first segment always goes into textOne; when the alert has no "#", split returns the
        // whole string as that segment.
        textOne.setText(getIntent().getExtras().getString(JPushInterface.EXTRA_ALERT).split("#")[0]);
        // Without "#", only textOne and the title are filled, and the other three views keep their
        // layout state.
        if(getIntent().getExtras().getString(JPushInterface.EXTRA_ALERT).contains("#")){
            textOne.setText(getIntent().getExtras().getString(JPushInterface.EXTRA_ALERT).split("#")[0]);
            // 分段不足四段或末段为空时，缺的段按空处理
            String[] parts = Arrays.copyOf(getIntent().getExtras().getString(JPushInterface.EXTRA_ALERT).split("#", -1), 4);
            if(TextUtils.isEmpty(parts[1])){
                textTwo.setVisibility(View.GONE);
            }else{
                textTwo.setText(parts[1]);
            }

            if(TextUtils.isEmpty(parts[2])){
                textThree.setVisibility(View.GONE);
            }else{
                textThree.setText(parts[2]);
            }
            // The fourth view is never hidden, even when its segment is null or empty.
            textFour.setText(parts[3]);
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
