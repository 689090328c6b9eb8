/*
 * Runs the login screen: the user picks phone or platform-account mode, student or administrator
 * role, and the inner or outer network, then submits credentials to the platform. A successful
 * login marks the user as logged in, stores them in the local LiteOrm database and hands them to
 * the application object, then opens either the main screen or an account-binding screen. Users
 * saved earlier are read back through the application to prefill the form and to fill a drop-down
 * popup, where entries can be picked or deleted. When launched with the NeedUrl extra, a
 * registration-code dialog looks the code up in a server-side key list and stores the matching
 * platform address.
 */
package com.peldevio.gdthb.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricBaseActivity;
import com.peldevio.gdthb.databinding.ActivityLoginBinding;
import com.peldevio.gdthb.databinding.RegisterDialogBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.fragment.register.BindingTerraceTwoFragment;
import com.peldevio.gdthb.fragment.register.RegisterOneStepFragment;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.Project;
import com.peldevio.gdthb.model.request.BaseRequest;
import com.peldevio.gdthb.model.request.UserInfo;
import com.peldevio.gdthb.model.request.UserRequest;
import com.peldevio.gdthb.model.result.GetKeyInfoEntity;
import com.peldevio.gdthb.model.result.GetKeyInfoResult;
import com.peldevio.gdthb.model.result.LoginResult;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * One click handler serves all main buttons. savedUsers is shared by init, the popup, its adapter
 * and deleteUser, so every change to it must reach the adapter.
 */
public class LoginActivity extends ElectricBaseActivity implements View.OnClickListener {
    /**
     * Read from application.getUserList(). Index 0 is used as the most recent user for prefilling.
     * The adapter reads this field live by position, so reassigning it followed by
     * notifyDataSetChanged is enough to refresh the list.
     */
    private ArrayList<UserInfo> savedUsers = new ArrayList<UserInfo>();
    /**
     * Created in selectPhoneNumber and replaced on each opening. deleteUser resizes or dismisses
     * it, which relies on delete icons existing only inside popup rows.
     */
    private PopupWindow pw;
    /**
     * Set by getKeyInfo from the first key entry matching the entered code, then copied into
     * BaseInfo and shared preferences.
     */
    private String url;
    private String imageurl;
    /**
     * Built once by showUpdateDialog and reused afterwards. getKeyInfo dismisses it only after a
     * code matches.
     */
    private Dialog updateDialog;
    private RegisterDialogBinding dialogBinding;
    private MyBaseAdapter adapter;

    /**
     * The message's what value is ignored, so any message opens the user popup. onClick posts it
     * with a 100 ms delay right after asking the soft keyboard to hide, so the popup opens on a
     * later pass rather than inside the click.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            selectPhoneNumber();
        }
    };

    private ActivityLoginBinding binding;

    /**
     * binding is assigned only here and every other method dereferences it. The window flags are
     * set before the layout is inflated, and only on KitKat or later, where the translucent status
     * and navigation flags exist.
     */
    @Override
    protected void setContentView() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            //透明状态栏
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //透明导航栏
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        binding= DataBindingUtil.setContentView(this,R.layout.activity_login);
    }

    @Override
    protected void init() {
        // The network switch row is shown only when BaseInfo.hasOuterChange() is true. getKeyInfo
        // re-evaluates this after storing a new platform address.
        if (BaseInfo.hasOuterChange()){
            binding.llOuter.setVisibility(View.VISIBLE);
        }else {
            binding.llOuter.setVisibility(View.GONE);
        }
        changeLoginType(BaseInfo.getAccountState(application));
        // Clears both fields so credentials typed for one mode don't carry into the other. Phone
        // mode switches to platform mode, and any other stored state switches to phone mode.
        binding.accountState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etUsername.setText(null);
                binding.etPassword.setText(null);
                if (BaseInfo.getAccountState(application) == BaseInfo.ACCOUNT_STATE_PHONE) {
                    BaseInfo.updateAccountState(application, BaseInfo.ACCOUNT_STATE_PLATFORM);
                } else {
                    BaseInfo.updateAccountState(application, BaseInfo.ACCOUNT_STATE_PHONE);
                }
                changeLoginType(BaseInfo.getAccountState(application));
            }
        });
        binding.outerCk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A checked box means outerNet 0 with the outer-network label, unchecked means 1.
                // The value is written to preferences under outer_net_key at once, so the choice
                // survives a restart.
                BaseInfo.outerNet = isChecked ? 0 : 1;
                application.getSp().edit().putInt("outer_net_key", BaseInfo.outerNet).apply();
                binding.outerCk.setText(String.format("切换网络%s", BaseInfo.outerNet == 0 ? "（外网）" : "（内网）"));
            }
        });
        // The label is set explicitly after setChecked because CompoundButton notifies its
        // listener only when the checked state actually changes. If outerNet already matches the
        // box, the listener above never runs.
        binding.outerCk.setChecked(BaseInfo.outerNet == 0);
        binding.outerCk.setText(String.format("切换网络%s", BaseInfo.outerNet == 0 ? "（外网）" : "（内网）"));
        // Drops the current project and user held by the application, so nothing from an earlier
        // session stays active while the login screen is up.
        application.setProject(null);
        application.setUserInfo(null);
        boolean outLogin = getIntent().getBooleanExtra("logout", false);
        // Arriving with logout=true clears the stored login-exit flag and stops push delivery.
        // setPushTagAndAlias resumes push on the next successful student login.
        if (outLogin) {
            application.updateLoginExit(false);
            //停止推送接受
            JPushInterface.stopPush(this);
        }
        binding.btLogin.setOnClickListener(this);
        binding.llRemember.setOnClickListener(this);
        binding.select.setOnClickListener(this);
        binding.userDelete.setOnClickListener(this);
        binding.btnStudent.setOnClickListener(this);
        binding.btnAdmin.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        binding.findPassword.setOnClickListener(this);
        binding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the delete icon's space, so the field doesn't
                // change width as text comes and goes.
                if (s.toString().length() > 0) {
                    binding.userDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.userDelete.setVisibility(View.INVISIBLE);
                }
            }
        });
        savedUsers = application.getUserList();
        // Prefills from the first saved user and preselects the role from its admin flag, with the
        // cursor placed at the end of the username. With no saved users the drop-down arrow is
        // hidden and the student role is the default.
        if (savedUsers != null && savedUsers.size() > 0) {
            UserInfo lastUser = savedUsers.get(0);
            changeUserSelect(lastUser.getAdmin() ? false : true );
            binding.etUsername.setText(lastUser.getUserPhone());
            binding.etUsername.setSelection(lastUser.getUserPhone().length());
        } else {
            binding.select.setVisibility(View.INVISIBLE);
            changeUserSelect(true);
        }
        //是否弹出输入注册码的对话框
        if (getIntent().getBooleanExtra("NeedUrl", false)) {
            showUpdateDialog();
        }
    }

    /**
     * Phone mode shows the SMS row and restricts input to digits. Any other type hides the SMS row
     * and uses the text input type. The toggle button shows the label of the opposite mode.
     */
    private void changeLoginType(int type) {
        if (type == BaseInfo.ACCOUNT_STATE_PHONE) {
            binding.etUsername.setHint("请输入手机号");
            binding.accountState.setText("平台账号登录");
            binding.llSms.setVisibility(View.VISIBLE);
            binding.etUsername.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            binding.etUsername.setHint("请输入平台账号");
            binding.accountState.setText("手机号登录");
            binding.llSms.setVisibility(View.GONE);
            binding.etUsername.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        }
    }

    @Override
    protected void findViewById() {

    }

    /**
     * Posts an empty BaseRequest and gets back the full list of key entries, then searches it
     * locally. The entered key is compared with equals, so the match is exact and case-sensitive,
     * and the first match wins. For example, with entries whose keys are A and B and an entered
     * key of B, url and imageurl come from the second entry.
     */
    private void getKeyInfo(final String key) {
        BaseRequestClient baseRequestClient = new BaseRequestClient(this);
        showProgressDialog("正在验证信息");
        baseRequestClient.httpPostByJsonNewPlatform("", null, new BaseRequest(), GetKeyInfoResult.class, new BaseRequestClient.RequestClientNewCallBack<GetKeyInfoResult>() {
            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void callBack(GetKeyInfoResult result) {
                // An empty or missing list dismisses the progress dialog and leaves the code
                // dialog open, so the user can try again.
                if (result.getDatalist() == null || result.getDatalist().size() == 0) {
                    ToastUtils.showToast("该公司暂未授权");
                    dismissProgressDialog();
                } else {
                    ArrayList<GetKeyInfoEntity> datalists = result.getDatalist();
                    if (datalists != null && datalists.size() > 0) {
                        for (int i = 0; i < datalists.size(); i++) {
                            if (datalists.get(i).getKey().equals(key)) {
                                url = datalists.get(i).getUrl();
                                imageurl = datalists.get(i).getPic();
                                break;
                            }
                        }
                        // With no match, url keeps whatever it held before, and an empty value
                        // shows the wrong-code toast while the dialog stays open. A non-empty
                        // value is published to BaseInfo and saved in preferences under url and
                        // imageurl.
                        if (!TextUtils.isEmpty(url)) {
                            BaseInfo.paltformUrl = url;
                            BaseInfo.imageurl = imageurl;
                            application.getSp().edit().putString("url", url).apply();
                            application.getSp().edit().putString("imageurl", imageurl).apply();
                            ToastUtils.showToast("注册成功");
                            if (BaseInfo.hasOuterChange()){
                                binding.llOuter.setVisibility(View.VISIBLE);
                            }else {
                                binding.llOuter.setVisibility(View.GONE);
                            }
                            updateDialog.dismiss();
                        } else {
                            ToastUtils.showToast("注册码错误！");
                        }
                    }
                    dismissProgressDialog();
                }
            }

            // A failed request only removes the progress dialog. The code dialog stays up for
            // another attempt.
            @Override
            public void failed(GetKeyInfoResult result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 选择用户手机号
     */
    private void selectPhoneNumber() {
        ListView lv = (ListView) View.inflate(getApplicationContext(), R.layout.select_user, null);
        adapter = new MyBaseAdapter();
        lv.setAdapter(adapter);
        // Row height is 40dp converted to pixels and rounded by adding 0.5 before truncation. At
        // density 2.0 that is 80.5, giving 80 px. Three users make a 240 px popup, while six are
        // capped at four rows (320 px) and scroll. The width follows the anchor view.
        int item_height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()) + 0.5);
        pw = new PopupWindow(lv, binding.popwindow.getWidth(), savedUsers.size() <= 4 ? savedUsers.size() * item_height : item_height * 4);
        pw.setBackgroundDrawable(getResources().getDrawable(R.drawable.pop_bg));
        // A focusable popup receives key events such as back, so it can be closed without picking
        // an entry.
        pw.setFocusable(true);
        pw.showAsDropDown(binding.popwindow);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long l) {
                binding.etUsername.setText(savedUsers.get(position).getUserPhone());
                binding.etUsername.setSelection(savedUsers.get(position).getUserPhone().length());
                // The password is filled in only for entries saved with isRememberPw 1, matching
                // saveUserToDb, which stores no password otherwise. In all other cases the field
                // is cleared, so another account's password isn't left behind.
                if (savedUsers.get(position).getIsRememberPw() == 1) {
                    binding.etPassword.setText(savedUsers.get(position).getPassword());
                    binding.etPassword.setSelection(savedUsers.get(position).getPassword().length());
                } else {
                    binding.etPassword.setText("");
                }
                pw.dismiss();
            }
        });
        // Restores the pull-down arrow, undoing the up arrow that onClick sets when the popup
        // opens. This runs however the popup is closed.
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.mipmap.pulldown_button);
                binding.select.setImageBitmap(bd.getBitmap());
            }
        });
    }

    private void deleteUser(UserInfo userInfo) {
        // Deletes through a cascade instance, then reloads savedUsers so the adapter, which reads
        // the field, sees the shorter list. Deleting the last entry hides the arrow and closes the
        // popup. Otherwise the popup is resized with the same four-row cap used when it was
        // opened.
        LiteOrm liteOrm = LiteOrm.newCascadeInstance(this, ElectricApplication.DB_NAME);
        liteOrm.delete(userInfo);
        liteOrm.close();
        savedUsers = application.getUserList();
        if (savedUsers.size() == 0) {
            binding.select.setVisibility(View.INVISIBLE);
            pw.dismiss();
        } else {
            int item_height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()) + 0.5);
            pw.update(binding.popwindow.getWidth(), savedUsers.size() <= 4 ? savedUsers.size() * item_height : item_height * 4);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_remember: //记住密码
                // The row toggles the checkbox. Its state is read only when a login succeeds,
                // where it sets isRememberPw and the login-exit flag.
                binding.cbAutologin.setChecked(!binding.cbAutologin.isChecked());
                break;
            case R.id.bt_login: //登录
                // Both values are trimmed, and the username is checked first, so only one toast
                // appears when both are empty.
                String username = binding.etUsername.getText().toString().trim();
                String password = binding.etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.showToast("请输入用户名");
                    return;
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToast("请输入密码");
                    return;
                }
                // The endpoint depends on which role button changeUserSelect left selected, not on
                // the account mode.
                if (binding.btnStudent.isSelected()) studentLogin(username, password);
                else adminLogin(username, password);
                break;
            case R.id.user_delete: //删除用户
                // Clearing the username also hides this icon through the text watcher's
                // afterTextChanged.
                binding.etUsername.setText("");
                binding.etPassword.setText("");
                break;
            case R.id.select: //弹出pop_window
                // With nothing saved there is nothing to list. init already hides this arrow in
                // that case.
                if (savedUsers == null || savedUsers.size() == 0)
                    return;
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null && getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The popup itself opens from mHandler, while the arrow flips to its up state
                // immediately.
                mHandler.sendEmptyMessageDelayed(100, 100);
                BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(R.mipmap.pulldown_top);
                binding.select.setImageBitmap(bd.getBitmap());
                break;
            case R.id.findPassword: //找回密码
                // Find-password and register both open CommonFragmentActivity with the
                // RegisterOneStepFragment type passed by ordinal, differing only in title and
                // codeType. The receiver must map the ordinal back with the same enum order.
                Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.RegisterOneStepFragment.ordinal());
                intent.putExtra("title", "找回密码");
                intent.putExtra("codeType", RegisterOneStepFragment.CODE_FINDPASSWD);
                startActivity(intent);
                break;
            case R.id.register: //注册
                Intent i = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                i.putExtra("type", CommonFragmentActivityType.RegisterOneStepFragment.ordinal());
                i.putExtra("title", "注册");
                i.putExtra("codeType", RegisterOneStepFragment.CODE_REGISTER);
                startActivity(i);
                break;
            case R.id.btn_student:
                changeUserSelect(true);
                break;
            case R.id.btn_admin:
                changeUserSelect(false);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back exits the whole app through AppManager instead of returning to an earlier screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getInstance().AppExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * getItemId is the position itself. getView inflates a new row on every call and ignores
     * convertView. Each row's delete icon captures its position and removes that entry through
     * deleteUser.
     */
    private class MyBaseAdapter extends BaseAdapter {
        private TextView tv;

        @Override
        public int getCount() {
            return savedUsers.size();
        }

        @Override
        public Object getItem(int i) {
            return savedUsers.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LinearLayout view = (LinearLayout) View.inflate(getApplicationContext(), R.layout.pop_phone_item, null);
            ImageView img = (ImageView) view.findViewById(R.id.img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteUser(savedUsers.get(position));
                }
            });
            tv = (TextView) view.findViewById(R.id.tv_phone);
            tv.setText(savedUsers.get(position).getUserPhone());
            return view;
        }
    }

    /**
     * Keeps exactly one role button selected and relabels the login button to match. onClick reads
     * btnStudent's selected state to choose the endpoint.
     */
    private void changeUserSelect(boolean isStudent){
        if (isStudent){
            binding.btnStudent.setSelected(true);
            binding.btnAdmin.setSelected(false);
            binding.btLogin.setText("学员登录");
        }else {
            binding.btnStudent.setSelected(false);
            binding.btnAdmin.setSelected(true);
            binding.btLogin.setText("管理员登录");
        }
    }

    /**
     * 学员登录
     *
     * @param userName 用户名
     * @param password 密码
     */
    private void studentLogin(final String userName, final String password) {
        // Sends phone and password to the Login endpoint. On success the returned user gets its
        // remember flag from the checkbox, isLogin 1, the typed password and the current time in
        // milliseconds as a string, and is then set as the application's user and saved.
        BaseRequestClient baseRequestClient = new BaseRequestClient(this);
        UserRequest request = new UserRequest();
        request.setUserPhone(userName);
        request.setPassword(password);
        showProgressDialog("正在登录,请等待...");
        baseRequestClient.httpPostByJsonNewPlatform("Login", null, request, LoginResult.class, new BaseRequestClient.RequestClientNewCallBack<LoginResult>() {
            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void callBack(LoginResult result) {
                dismissProgressDialog();
                final UserInfo userInfo = result.getData();
                if (binding.cbAutologin.isChecked()) {
                    userInfo.setIsRememberPw(1);
                    application.updateLoginExit(true);
                } else {
                    userInfo.setIsRememberPw(0);
                    application.updateLoginExit(false);
                }
                userInfo.setIsLogin(1);
                userInfo.setPassword(password);
                userInfo.setLoginTime(System.currentTimeMillis() + "");
                application.setUserInfo(userInfo);
                saveUserToDb(userInfo);
                // This query reads the phone back from application.getUserInfo(), so it must run
                // after setUserInfo above. The first stored Project for this phone becomes
                // current. If there is none, the project cleared in init stays null.
                LiteOrm liteOrm = LiteOrm.newInstance(getApplicationContext(), ElectricApplication.DB_NAME);
                QueryBuilder qb = new QueryBuilder(Project.class);
                qb.where("userPhone=?", new String[]{application.getUserInfo().getUserPhone()});
                ArrayList<Project> projects = liteOrm.query(qb);
                liteOrm.close();
                if (projects != null && projects.size() > 0) {
                    application.setProject(projects.get(0));
                }
                setPushTagAndAlias(result.getData().getUserPhone());
                // terraceType 3 goes to student account binding without finishing this activity,
                // so back returns to the login screen. Every other type opens MainActivity and
                // finishes this one.
                if (userInfo.getTerraceType()==3){
                    Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.BindingTerraceTwoFragment.ordinal());
                    intent.putExtra("title", "学员账号绑定");
                    intent.putExtra("tel", userInfo.getUserPhone());
                    intent.putExtra("terrace", "电力培训平台");
                    intent.putExtra("terraceType", 1);
                    intent.putExtra("bindType", BindingTerraceTwoFragment.BIND_STUDENT);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void failed(LoginResult result) {
                // Failure only removes the progress dialog, and the form keeps its input.
                dismissProgressDialog();
            }
        });
    }

    /**
     * 极光推送设置tag和alias
     */
    private void setPushTagAndAlias(String accountName) {
        //开启推送
        if (JPushInterface.isPushStopped(getApplication())) {
            // Push may have been stopped by the logout path in init, so it is resumed before the
            // alias is set.
            JPushInterface.resumePush(this);
        }
        // Registers one fixed tag and uses the account name as the alias. The callback only logs,
        // treating response code 0 as success.
        Set<String> set = new HashSet<>();
        set.add("tag");
        JPushInterface.setAliasAndTags(this, accountName, set, new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String s, Set<String> set) {
                if (responseCode == 0) {
                    Log.d("JPush", "success");
                } else {
                    Log.d("JPush", "fail");
                }
            }
        });
    }

    /**
     * Works like studentLogin but posts to AdminLogin and sets admin true, so init preselects the
     * administrator role next time. It does no project lookup and registers no push alias. Any
     * terraceType other than 1 opens administrator account binding and leaves this activity open.
     */
    private void adminLogin(final String userName, final String password) {
        BaseRequestClient baseRequestClient = new BaseRequestClient(this);
        UserRequest request = new UserRequest();
        request.setUserPhone(userName);
        request.setPassword(password);
        showProgressDialog("正在登录,请等待...");
        baseRequestClient.httpPostByJsonNewPlatform("AdminLogin", null, request, LoginResult.class, new BaseRequestClient.RequestClientNewCallBack<LoginResult>() {
            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void callBack(LoginResult result) {
                dismissProgressDialog();
                final UserInfo userInfo = result.getData();
                if (binding.cbAutologin.isChecked()) {
                    userInfo.setIsRememberPw(1);
                    application.updateLoginExit(true);
                } else {
                    userInfo.setIsRememberPw(0);
                    application.updateLoginExit(false);
                }
                userInfo.setAdmin(true);
                userInfo.setIsLogin(1);
                userInfo.setPassword(password);
                userInfo.setLoginTime(System.currentTimeMillis() + "");
                application.setUserInfo(userInfo);
                saveUserToDb(userInfo);
                if (userInfo.getTerraceType()!=1){
                    Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.BindingTerraceTwoFragment.ordinal());
                    intent.putExtra("title", "管理员账号绑定");
                    intent.putExtra("tel", userInfo.getUserPhone());
                    intent.putExtra("terrace", "电力培训平台");
                    intent.putExtra("terraceType", 1);
                    intent.putExtra("bindType", BindingTerraceTwoFragment.BIND_ADMIN);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void failed(LoginResult result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 存储用户信息，并将其他用户标记为未登录；未记住密码时本地不存密码（内存中的用户仍带密码）
     */
    private void saveUserToDb(UserInfo userInfo) {
        // The password is held aside and restored at the end, so the caller's object, already
        // handed to the application, keeps it even when the stored row has none.
        String password = userInfo.getPassword();
        if (userInfo.getIsRememberPw() != 1) userInfo.setPassword(null);
        LiteOrm liteOrm = LiteOrm.newCascadeInstance(this, ElectricApplication.DB_NAME);
        // Every stored user is marked logged out first, so after the save only the new row has
        // isLogin 1.
        ArrayList<UserInfo> infos = liteOrm.queryAll(UserInfo.class);
        if (infos != null && infos.size() > 0) {
            for (UserInfo user : infos) {
                user.setIsLogin(0);
                liteOrm.update(user);
            }
        }
        // A row with the same phone is deleted before the save, keeping one row per phone with the
        // latest data. The loop above has already marked that old row logged out.
        QueryBuilder queryBuilder = new QueryBuilder(UserInfo.class);
        queryBuilder.where("userPhone=?", new String[]{userInfo.getUserPhone()});
        ArrayList<UserInfo> existing = liteOrm.query(queryBuilder);
        if (existing != null && existing.size() > 0) {
            liteOrm.delete(existing.get(0));
            liteOrm.save(userInfo);
        } else {
            liteOrm.save(userInfo);
        }
        liteOrm.close();
        userInfo.setPassword(password);
    }

    /**
     * Built once with a fixed size of 60% of screen width by 20% of height, for example 648 by 384
     * px on a 1080 by 1920 display. It cannot be cancelled, so the user must either submit a code
     * or exit.
     */
    public void showUpdateDialog() {
        if (updateDialog == null) {
            updateDialog = new Dialog(this, R.style.Dialog);
            View view = View.inflate(this, R.layout.register_dialog, null);
            dialogBinding= DataBindingUtil.bind(view);
            updateDialog.setContentView(view);
            updateDialog.setCancelable(false);
            WindowManager m = getWindowManager();
            Window dialogWindow = updateDialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams p = dialogWindow.getAttributes();
                DisplayMetrics d = new DisplayMetrics();
                m.getDefaultDisplay().getMetrics(d);
                p.height = (int) (d.heightPixels * 0.2);
                p.width = (int) (d.widthPixels * 0.6);
                dialogWindow.setAttributes(p);
            }
        }
        if (!updateDialog.isShowing()) {
            updateDialog.show();
        }
        // The listeners are set again on every call, replacing the earlier ones. Cancelling closes
        // the dialog and exits the whole app.
        dialogBinding.tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                AppManager.getInstance().AppExit();
            }
        });
        dialogBinding.tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is read from tvTitle, trimmed, and must be non-empty before getKeyInfo
                // runs. The dialog closes only when getKeyInfo finds a match.
                if (TextUtils.isEmpty(dialogBinding.tvTitle.getText().toString().trim())) {
                    ToastUtils.showToast("请输入注册码");
                    return;
                }
                getKeyInfo(dialogBinding.tvTitle.getText().toString().trim());
            }
        });
    }
}
