/*
 * Base fragment that exposes the ElectricApplication, shows a two-button confirmation dialog, and
 * checks whether the host activity can still be used. showDialog reports which side was pressed
 * through DialogClick and then dismisses the dialog. activityAvailable lets subclasses skip UI
 * work once the activity is gone.
 */
package com.peldevio.gdthb.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.peldevio_lib.base.BaseFragment;
import com.peldevio.gdthb.R;

public abstract class ElectricBaseFragment extends BaseFragment {
    public ElectricApplication application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast requires the app's Application class to be ElectricApplication, and
        // getActivity() must be non-null at this point.
        application = (ElectricApplication) getActivity().getApplication();
        super.onCreate(savedInstanceState);
    }

    private Dialog dialog;

    public void showDialog(String title, String leftText, String rightText, DialogClick dialogClick) {
        // Each call builds a new dialog and replaces the field. setCancelable(false) leaves the
        // two buttons as the only way to close it.
        dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout root = (LinearLayout) View.inflate(mContext, R.layout.select_dialog, null);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        TextView tvTitle = (TextView) root.findViewById(R.id.title);
        tvTitle.setText(title);
        TextView tvOk = (TextView) root.findViewById(R.id.tv_ok);
        tvOk.setText(leftText);
        TextView tvCancel = (TextView) root.findViewById(R.id.tv_cancel);
        tvCancel.setText(rightText);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, with 0 for the left (tv_ok) button and 1 for
                // the right.
                dialogClick.click(0);
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogClick.click(1);
                dialog.dismiss();
            }
        });
        WindowManager m = mContext.getWindowManager();
        Window window = dialog.getWindow();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // The size comes from the display: on a 1080x1920 screen the dialog is 702 px wide and 384
        // px high.
        p.height = (int) (d.getHeight() * 0.2);   //高度设置为屏幕的0.2
        p.width = (int) (d.getWidth() * 0.65);    //宽度设置为屏幕的0.65
        window.setAttributes(p);     //设置生效
        dialog.show();
    }

    public interface DialogClick {
        /*
         * type == 0    左侧点击
         *      == 1    右侧点击
         * */
        void click(int type);
    }

    public boolean activityAvailable() {
        Activity activity = getActivity();
        boolean activityAvailable;
        if (activity == null) {
            activityAvailable = false;
        } else {
            // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices fall back to
            // isFinishing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                activityAvailable = !activity.isFinishing();
            } else {
                activityAvailable = !activity.isDestroyed();
            }
        }
        return activityAvailable;
    }
}
