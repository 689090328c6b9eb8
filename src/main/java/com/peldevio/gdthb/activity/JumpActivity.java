/*
 * Splash screen that asks for storage, phone-state and camera permissions one at a time and, once
 * all three are granted, logs in automatically. The credentials come from the launching app,
 * either as query parameters of a VIEW deep link or as intent extras. The login type picks the
 * student or the admin endpoint. Both paths hash the password the same way, store the returned
 * user as the only logged-in row in the local database, and open MainActivity. The platform and
 * image URLs go into BaseInfo statics and into the application's shared preferences. The splash
 * bitmap decoded in findViewById belongs to this activity and is recycled in onDestroy.
 */
package com.peldevio.gdthb.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricBaseActivity;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.Project;
import com.peldevio.gdthb.model.request.UserInfo;
import com.peldevio.gdthb.model.request.UserRequest;
import com.peldevio.gdthb.model.result.LoginResult;
import com.peldevio.gdthb.utils.MD5Utils;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class JumpActivity extends ElectricBaseActivity {
    /**
     * Layout whose background is the decoded splash bitmap; onDestroy reads the background back
     * from it to recycle the bitmap.
     */
    private LinearLayout image;


    @Override
    protected void setContentView() {
        // Makes the status and navigation bars translucent so the splash layout extends behind
        // them.
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        setContentView(R.layout.activity_spalsh);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findViewById() {
        /**  初始化默认状态
         * */
        BaseInfo.updateAccountState(application, BaseInfo.ACCOUNT_STATE_PLATFORM);

        TextView appTitle = (TextView) this.findViewById(R.id.tv_version);
        appTitle.setText(String.format("版本号：v %s", "3.9"));
        image = findViewById(R.id.ll);
        // The Bitmap is decoded here rather than taken from the layout, so onDestroy can recycle
        // this same object.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.splash_bg);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        image.setBackgroundDrawable(drawable);
        // 依次申请存储、电话、相机权限，全部授予后登录
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request codes are 100 for storage, 200 for phone state and 300 for camera.
            // onRequestPermissionsResult continues the chain from the code it receives.
            // Permissions already granted are skipped, so when all three are held initLogin runs
            // at once.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 200);
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 300);
                } else {
                    initLogin();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each case resumes the chain at the next missing permission. Example: storage was granted
        // earlier and phone state is refused now; case 200 takes its else branch, shows the toast
        // and never logs in, so the splash stays open. An empty grantResults counts as a refusal,
        // and unknown codes are ignored.
        switch (requestCode) {
            case 100:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 200);
                    } else {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 300);
                        } else {
                            initLogin();
                        }
                    }
                } else {
                    ToastUtils.showToast("授权失败，请先开启权限再启动app");
                }
                break;
            case 200:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 300);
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


    /**
     * 初始化登录数据
     */
    private void initLogin() {
        // A VIEW action means a deep link whose parameters sit in the URI query. Any other launch
        // reads the same names from intent extras.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            // With a VIEW action but no data URI, nothing is stored and no login starts.
            if (uri != null) {
                String type = uri.getQueryParameter("type");
                String account = uri.getQueryParameter("account");
                String PwdKey = uri.getQueryParameter("PwdKey");
                String url = uri.getQueryParameter("url");
                String imageurl = uri.getQueryParameter("pic");
                // The static fields serve the running process, and the preference copies keep the
                // same values. A missing query parameter is stored as null in both.
                BaseInfo.paltformUrl = url;
                BaseInfo.imageurl = imageurl;
                application.getSp().edit().putString("url", BaseInfo.paltformUrl).apply();
                application.getSp().edit().putString("imageurl", BaseInfo.imageurl).apply();

                // 跳转管理员账号
                if (!TextUtils.isEmpty(type) && !"0".equals(type)) {
                    adminLogin(account, PwdKey);
                } else {
                    studentLogin(account, PwdKey);
                }
            }
        } else {
            BaseInfo.paltformUrl = getIntent().getStringExtra("url");
            BaseInfo.imageurl = getIntent().getStringExtra("pic");
            application.getSp().edit().putString("url", BaseInfo.paltformUrl).apply();
            application.getSp().edit().putString("imageurl", BaseInfo.imageurl).apply();
            // Here type is an int extra defaulting to 0, so a launch without it logs in as a
            // student.
            int type = getIntent().getIntExtra("type", 0);
            if(type==0){
                studentLogin(getIntent().getStringExtra("account"), getIntent().getStringExtra("PwdKey"));
            }else {
                adminLogin(getIntent().getStringExtra("account"), getIntent().getStringExtra("PwdKey"));
            }
        }
    }

    private void studentLogin(String account, String PwdKey) {
        BaseRequestClient client = new BaseRequestClient(this);
        UserRequest request = new UserRequest();
        request.setUserPhone(account);
        // The password sent is the lowercase MD5 of the account followed directly by PwdKey. For
        // account "a" and PwdKey "b" the hashed text is "ab". A null part is concatenated as the
        // text "null".
        request.setPassword(MD5Utils.getMD5(account + PwdKey).toLowerCase());
        showProgressDialog("正在登录,请等待...");
        client.httpPostByJsonNewPlatform("LoginPoint", null, request, LoginResult.class, new BaseRequestClient.RequestClientNewCallBack<LoginResult>() {
            @Override
            public void callBack(LoginResult loginResult) {
                dismissProgressDialog();
                UserInfo info = loginResult.getData();
                // Marks the user as not remembering the password, logged in, and stamps the login
                // time as a millisecond string.
                info.setIsRememberPw(0);
                info.setIsLogin(1);
                info.setLoginTime(System.currentTimeMillis() + "");
                // Must run before the project query below, because that query reads the phone back
                // through application.getUserInfo().
                application.setUserInfo(info);
                saveUserToDb(info);
                // 本地获取项目并存入，方便后期使用
                DataBase liteOrmQuery = LiteOrm.newInstance(getApplicationContext(), ElectricApplication.DB_NAME);
                QueryBuilder<Project> qb = new QueryBuilder(Project.class);
                qb.where("userPhone=?", new String[]{application.getUserInfo().getUserPhone()});
                ArrayList<Project> mProjectList = liteOrmQuery.query(qb);
                liteOrmQuery.close();
                if (mProjectList != null && mProjectList.size() > 0) {
                    application.setProject(mProjectList.get(0));
                }
                // The user's phone number becomes the push alias.
                setPushTagAndAlias(loginResult.getData().getUserPhone());

                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // false tells MainActivity to skip the password-strength check and the forced
                // reset dialog.
                intent.putExtra("isCheckPwd", false);
                startActivity(intent);
                JumpActivity.this.finish();
            }

            @Override
            public void loading(long total, long current) {

            }

            @Override
            public void failed(LoginResult loginResult) {
                // On failure the splash simply closes without opening any other screen.
                JumpActivity.this.finish();
                dismissProgressDialog();
            }
        });
    }


    /**
     * 设置推送标签和别名
     */
    private void setPushTagAndAlias(String alias) {
        // MainActivity stops push on logout and on exit, so it is resumed here before the alias is
        // registered.
        if (JPushInterface.isPushStopped(getApplication())) {
            JPushInterface.resumePush(this);
        }
        Set<String> tags = new HashSet<>();
        // Every user gets the same single tag "tag"; only the alias tells users apart.
        tags.add("tag");
        JPushInterface.setAliasAndTags(this, alias, tags, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String s, Set<String> set) {
                // A responseCode of 0 means success. Either way the result is only logged, and
                // login continues regardless.
                if (responseCode == 0) {//成功
                    Log.d("JPush", "success");
                } else {
                    Log.d("JPush", "fail");
                }
            }
        });
    }


    private void adminLogin(String account, String PwdKey) {
        BaseRequestClient client = new BaseRequestClient(this);
        UserRequest request = new UserRequest();
        request.setUserPhone(account);
        request.setPassword(MD5Utils.getMD5(account + PwdKey).toLowerCase());
        showProgressDialog("正在登录,请等待...");
        // Same request and hash as studentLogin, sent to "AdminLoginPoint".
        client.httpPostByJsonNewPlatform("AdminLoginPoint", null, request, LoginResult.class, new BaseRequestClient.RequestClientNewCallBack<LoginResult>() {
            @Override
            public void callBack(LoginResult loginResult) {
                dismissProgressDialog();
                UserInfo info = loginResult.getData();
                info.setIsRememberPw(0);
                // The admin flag makes MainActivity build the admin tab set. Unlike studentLogin,
                // this path does no project lookup and sets no push alias.
                info.setAdmin(true);
                info.setIsLogin(1);
                info.setLoginTime(System.currentTimeMillis() + "");
                application.setUserInfo(info);
                saveUserToDb(info);
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("isCheckPwd", false);
                startActivity(intent);
                JumpActivity.this.finish();
            }

            @Override
            public void loading(long total, long current) {

            }

            @Override
            public void failed(LoginResult loginResult) {
                JumpActivity.this.finish();
                dismissProgressDialog();
            }
        });
    }


    /**
     * 保存用户信息到数据库
     */
    private void saveUserToDb(UserInfo info) {
        DataBase liteOrm = LiteOrm.newCascadeInstance(this, ElectricApplication.DB_NAME);
        ArrayList<UserInfo> users = liteOrm.queryAll(UserInfo.class);
        // Clears the login flag on every stored user first, so after the save below only this user
        // is marked logged in.
        if (users != null && users.size() > 0) {
            for (UserInfo user : users) {
                user.setIsLogin(0);
                liteOrm.update(user);
            }
        }
        QueryBuilder<UserInfo> qb = new QueryBuilder(UserInfo.class);
        qb.where("userPhone=?", new String[]{info.getUserPhone()});
        ArrayList<UserInfo> existing = liteOrm.query(qb);
        // A row with the same phone is deleted before saving, leaving one row per phone. Only the
        // first match is removed. The database is closed on every path.
        if (existing != null && existing.size() > 0) {
            liteOrm.delete(existing.get(0));
            liteOrm.save(info);
        } else {
            liteOrm.save(info);
        }
        liteOrm.close();
    }


    @Override
    protected void onDestroy() {
        // The background is detached before recycling so the view never draws a recycled bitmap.
        // super.onDestroy runs last.
        BitmapDrawable background = (BitmapDrawable) image.getBackground();
        image.setBackgroundResource(0);
        background.getBitmap().recycle();
        super.onDestroy();
    }
}
