/*
 * Base activity that tracks each instance in AppManager, creates a non-cancelable progress dialog
 * and then calls setContentView, findViewById and init in that order. When the activity is
 * recreated from saved state, it restarts the app from its launch intent instead. Results of
 * started activities go to callbacks kept on a stack and popped newest first.
 */
package com.peldevio.peldevio_lib.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayDeque;
import java.util.Deque;

public abstract class BaseActivity extends FragmentActivity {


    public ProgressDialog mProgressDialog;
    private ActivityResultLauncher activityForResult;

    /**
     * Pending result callbacks: startActivityForResult pushes and the result lambda pops. So if A
     * and then B are launched before either returns, the first result that arrives goes to B's
     * callback.
     */
    private Deque<ActivityResultCallback<ActivityResult>> resultCallBacks = new ArrayDeque<>();

    public BaseActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);

        // A non-null bundle means the system is recreating the activity. Every tracked activity is
        // closed, the launcher activity starts in a cleared task, and the return skips the
        // subclass hooks.
        if (savedInstanceState != null) {
            AppManager.getInstance().killAllActivity();

            Intent mainIntent = getPackageManager().getLaunchIntentForPackage(getPackageName()); // 获得启动Activity的Intent
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainIntent);
            AppManager.getInstance().AppExit();
            return;
        }

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        // Registration has to happen in onCreate, before the activity is started, or the launcher
        // cannot be created.
        if (activityForResult == null) {
            activityForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        ActivityResultCallback<ActivityResult> callback = resultCallBacks.pop();
                        callback.onActivityResult(result);
                    });
        }

        setContentView();
        findViewById();
        init();
    }

    public void startActivityForResult(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        resultCallBacks.push(callback);
        activityForResult.launch(intent);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().killActivity(this);
        super.onDestroy();
    }

    protected abstract void setContentView();

    protected abstract void findViewById();

    protected abstract void init();

    /**
     * 保存一个空的Bundle，丢弃原有状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // super writes view and fragment state into a throwaway Bundle, so outState carries none
        // of it.
        super.onSaveInstanceState(new Bundle());
    }

    public void showProgressDialog(String msg) {
        // Any exception from setting the message or showing the dialog is swallowed, so callers
        // never see it.
        try {
            mProgressDialog.setMessage(msg);
            mProgressDialog.show();
        } catch (Exception e) {
        }
    }

    public void dismissProgressDialog() {
        try {
            if (mProgressDialog.isShowing())
                mProgressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
