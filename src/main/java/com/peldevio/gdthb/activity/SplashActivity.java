/*
 * Runs the launch screen. It shows the version label and background image, then requests storage,
 * phone-state and camera permissions one at a time, each grant triggering the next check. Once all
 * three are held, initLogin reads saved preferences and the local database to restore the platform
 * address, user and project. It then posts a message delayed by two seconds to mHandler, which
 * starts the chosen screen and finishes this one. onDestroy removes any pending message and
 * recycles the background bitmap.
 */
package com.peldevio.gdthb.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricBaseActivity;
import com.peldevio.gdthb.model.entity.Project;
import com.peldevio.gdthb.model.request.UserInfo;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;

public class SplashActivity extends ElectricBaseActivity {

    private LinearLayout image;

    /**
     * The message code picks the next screen: 200 opens MainActivity; 100 and 400 open
     * LoginActivity; 300 opens GuideActivity; 500 opens LoginActivity with NeedUrl set.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 200) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
            } else if (msg.what == 100) {
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
            } else if (msg.what == 300) {
                Intent intent = new Intent(getApplicationContext(), GuideActivity.class);
                startActivity(intent);
            } else if (msg.what == 400) {
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
            } else if (msg.what == 500) {//平台地址为空，第一次登录需要输入平台地址
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                intent.putExtra("NeedUrl", true);
                startActivity(intent);
            }

            // Runs for every message, even an unknown code, so the splash never stays under the
            // next screen.
            finish();
        }
    };

    @Override
    protected void init() {

    }

    @Override
    protected void findViewById() {
        TextView tv_version= (TextView) findViewById(R.id.tv_version);
        // The version shown comes from this literal, not from the package information.
        tv_version.setText(String.format("版本号：v %s","3.9"));
        image = (LinearLayout) findViewById(R.id.ll);
        // The bitmap is decoded here rather than set as a resource so that onDestroy can recycle
        // it.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.splash_bg);
        BitmapDrawable bmpDraw = new BitmapDrawable(getResources(), bm);
        image.setBackgroundDrawable(bmpDraw);
        // Only the first missing permission is requested. For example, with storage granted and
        // phone state missing, request 200 goes out, and its result handler then checks the
        // camera. initLogin runs only when all three are held.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE}, 200);
        } else if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(SplashActivity.this,
                    new String[]{Manifest.permission.CAMERA}, 300);
        } else {
            initLogin();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // These request codes number the permission requests and are separate from the handler's
        // message codes that share the same values.
        switch (requestCode) {
            case 100:
                //first permission
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.READ_PHONE_STATE}, 200);
                    } else if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SplashActivity.this,
                                new String[]{Manifest.permission.CAMERA}, 300);
                    } else {
                        initLogin();
                    }
                } else {
                    // After a denial the chain stops: no message is posted, so the splash stays on
                    // screen until the user leaves.
                    ToastUtils.showToast("授权失败，请先开启权限再启动app");
                }
                break;

            case 200:
                //second permission
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SplashActivity.this,
                                new String[]{Manifest.permission.CAMERA}, 300);
                    } else {
                        initLogin();
                    }
                } else {
                    ToastUtils.showToast("授权失败，请先开启权限再启动app");
                }
                break;
            case 300:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLogin();
                } else {
                    ToastUtils.showToast("授权失败，请先开启权限再启动app");
                }
                break;
        }
    }

    private void initLogin() {
        SharedPreferences sp = application.getSp();
        // With no saved platform address, the login screen is opened with NeedUrl so the address
        // can be entered first.
        if (TextUtils.isEmpty(sp.getString("url", ""))) {//没有平台地址
            mHandler.sendEmptyMessageDelayed(500,
                    2000);
            return;
        }
        // The saved values are copied into the static BaseInfo fields before any later screen
        // reads them; outerNet defaults to 0 when it was never stored.
        BaseInfo.paltformUrl = sp.getString("url", "");
        BaseInfo.imageurl = sp.getString("imageurl", "");
        BaseInfo.outerNet = sp.getInt("outer_net_key", 0);
        boolean oldIsExit = sp.getBoolean("isExit", false);
        // Unless isExit was saved as true, the stored session is ignored and the user goes to
        // login.
        if (oldIsExit) {
            DataBase db = LiteOrm.newCascadeInstance(this,
                    ElectricApplication.DB_NAME);
            QueryBuilder qb = new QueryBuilder(UserInfo.class).where(
                    "isLogin=?", new String[]{"1"});
            ArrayList<UserInfo> userInfo = db.query(qb);
            db.close();
            // Exactly one row marked isLogin=1 restores the session; zero rows or several rows
            // both send the user to login.
            if (userInfo != null && userInfo.size() == 1) {
                application.setUserInfo(userInfo.get(0));

                DataBase projectDb = LiteOrm.newInstance(getApplicationContext(),
                        ElectricApplication.DB_NAME);
                //选项目
                QueryBuilder projectQuery = new QueryBuilder(Project.class).where(
                        "userPhone=?", new String[]{application.getUserInfo().getUserPhone()});
                ArrayList<Project> projects = projectDb.query(projectQuery);
                projectDb.close();

                if (projects != null && projects.size() > 0) {
                    application.setProject(projects.get(0));
                }
                // A restored user whose terrace type is 3 is sent to login through message 400
                // instead of to the main screen.
                if (application.getUserInfo().getTerraceType() == 3) {
                    mHandler.sendEmptyMessageDelayed(400,
                            2000);
                } else {
                    mHandler.sendEmptyMessageDelayed(200,
                            2000);
                }

            } else {
                mHandler.sendEmptyMessageDelayed(100,
                        2000);
            }
        } else {
            mHandler.sendEmptyMessageDelayed(100,
                    2000);
        }


    }

    @Override
    protected void onDestroy() {
        // Pending navigation messages are dropped first, so leaving during the two-second delay
        // does not start another screen.
        mHandler.removeCallbacksAndMessages(null);
        BitmapDrawable bd = (BitmapDrawable) image.getBackground();
        // The background is detached before the recycle, so the view never draws a recycled
        // bitmap.
        image.setBackgroundResource(0);
        bd.getBitmap().recycle();
        super.onDestroy();
    }

    @Override
    protected void setContentView() {
        Window window = getWindow();
        // Translucent status and navigation bars let the splash layout extend under both system
        // bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        setContentView(R.layout.activity_spalsh);
    }

}
