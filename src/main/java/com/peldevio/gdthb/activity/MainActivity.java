/*
 * Home screen that hosts tabbed fragments for the logged-in user, choosing a student or admin tab
 * set from the stored UserInfo. With no user it sends the user back to LoginActivity. Otherwise,
 * unless launched with isCheckPwd set to false, it tests the stored password against
 * checkPassword's rule and forces a reset dialog when it fails. A successful reset logs the user
 * out and reopens the login screen. The back key asks before ending the process, and a new intent
 * carrying "homeTab" switches tabs.
 */
package com.peldevio.gdthb.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.adapter.FragmentTabAdapter;
import com.peldevio.gdthb.base.ElectricBaseActivity;
import com.peldevio.gdthb.databinding.DialogResetPasswrodBinding;
import com.peldevio.gdthb.fragment.PeopleFragment;
import com.peldevio.gdthb.fragment.admin.AdminStatisticsFragment;
import com.peldevio.gdthb.fragment.admin.ProjectArchiveFragment;
import com.peldevio.gdthb.fragment.admin.ProjectListFragment;
import com.peldevio.gdthb.fragment.answer.ProjectExamFragment;
import com.peldevio.gdthb.fragment.vedio.VideoHomeFragment;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.request.ResetPwdRequest;
import com.peldevio.gdthb.model.result.BaseResult;
import com.peldevio.gdthb.utils.StatusBarCompat;
import com.peldevio.gdthb.utils.Tools;
import com.peldevio.gdthb.widget.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainActivity extends ElectricBaseActivity {
    /**
     * Null until findViewById builds the tabs, and stays null when no user is set; onNewIntent
     * checks for that.
     */
    FragmentTabAdapter adapter;
    private boolean isCheckPwd;

    @Override
    protected void init() {

    }

    @Override
    protected void setContentView() {
        StatusBarCompat.compat(this, getResources().getColor(R.color.head_bg), R.layout.activity_main);
        // With no user the activity stops push, opens LoginActivity and finishes. The return skips
        // the password check, which would dereference the missing user.
        if (application.getUserInfo() == null) {
            application.updateLoginExit(false);
            application.setUserInfo(null);
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            JPushInterface.stopPush(getApplicationContext());
            this.finish();
            return;
        }
        // Defaults to true, so any launch without the extra checks the stored password;
        // JumpActivity passes false.
        isCheckPwd = getIntent().getBooleanExtra("isCheckPwd", true);
        if (isCheckPwd && !checkPassword(application.getUserInfo().getPassword())) {
            showResetDialog();
        } else {
            try {
                // Runs only when no reset is forced. Any exception from sendHistory is ignored and
                // startup continues.
                application.sendHistory(this);
            } catch (Exception e) {
            }
        }
    }


    public void showResetDialog() {
        final Dialog mDialog = new Dialog(this, R.style.Dialog);
        View mView = View.inflate(getApplicationContext(), R.layout.dialog_reset_passwrod, null);
        final DialogResetPasswrodBinding dialogBinding = DataBindingUtil.bind(mView);
        dialogBinding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Maps the text to a strength level. Empty gives 0. A failing password gives 1
                // (low). A valid one of exactly 8 characters, such as "Abcdefg1", gives 2
                // (medium). A valid one longer than 8, such as "Abcdefg12", gives 3 (high).
                if (editable.toString().length() == 0) {
                    changeMessage(0);
                } else if (MainActivity.checkPassword(editable.toString())) {
                    if (editable.toString().length() > 8) {
                        changeMessage(3);
                    } else {
                        changeMessage(2);
                    }
                } else {
                    changeMessage(1);
                }
            }

            // Lights exactly one of the three bars, or none for 0, and sets the matching message;
            // any p above 2 is treated as high.
            private void changeMessage(int p) {
                if (p == 0) {
                    dialogBinding.passwordSmall.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.passwordMiddle.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.passwordBig.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.message.setText("");
                } else if (p == 1) {
                    dialogBinding.passwordSmall.setBackgroundResource(R.drawable.password_small);
                    dialogBinding.passwordMiddle.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.passwordBig.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.message.setText("密码强度低");
                } else if (p == 2) {
                    dialogBinding.passwordSmall.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.passwordMiddle.setBackgroundResource(R.drawable.password_middle);
                    dialogBinding.passwordBig.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.message.setText("密码强度中");
                } else {
                    dialogBinding.passwordSmall.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.passwordMiddle.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.passwordBig.setBackgroundResource(R.drawable.password_big);
                    dialogBinding.message.setText("密码强度高");
                }

            }
        });
        dialogBinding.passwordTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The confirmation hint msgTwo shows while the second field is blank or whitespace
                // and hides once it has text.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    dialogBinding.msgTwo.setVisibility(View.GONE);
                } else {
                    dialogBinding.msgTwo.setVisibility(View.VISIBLE);
                }
            }
        });
        dialogBinding.passwordTwo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // When focus leaves an empty confirmation field, the hint is shown even if the
                // field was never typed in.
                if (!hasFocus) {
                    if (TextUtils.isEmpty(dialogBinding.passwordTwo.getText().toString().trim())) {
                        dialogBinding.msgTwo.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        dialogBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: the first field is not empty, it passes checkPassword, then
                // it matches the trimmed confirmation. Only then is the reset sent.
                String one = dialogBinding.password.getText().toString().trim();
                if (TextUtils.isEmpty(one)) {
                    ToastUtils.showToast("密码不能为空");
                } else {
                    if (checkPassword(one)) {
                        if (one.equals(dialogBinding.passwordTwo.getText().toString().trim())) {
                            resetPassword(mDialog, one);
                        } else {
                            ToastUtils.showToast("两次密码不一致");
                        }
                    } else {
                        ToastUtils.showToast("密码强度低");
                    }

                }
            }
        });
        mDialog.setContentView(mView);
        // The dialog cannot be dismissed by back or an outside touch; only a successful reset
        // closes it.
        mDialog.setCancelable(false);
        WindowManager windowManager = getWindowManager();
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(d);
            int width = d.widthPixels;

            // Sized from the screen; a 1080×1920 display gives a 918×1536 dialog.
            lp.height = (int) (d.heightPixels * 0.8);
            lp.width = (int) (width * 0.85);
            dialogWindow.setAttributes(lp);
        }
        mDialog.show();
    }

    private void resetPassword(final Dialog dialog, String password) {
        BaseRequestClient client = new BaseRequestClient(this);
        ResetPwdRequest request = new ResetPwdRequest();
        request.setPassword(password);
        // Sends the current user along with the new plain password. On success the user is logged
        // out locally and must sign in again.
        client.httpPostByJsonNewPlatform("ResetPwd", application.getUserInfo(), request, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult result) {
                ToastUtils.showToast("重置成功！");
                dialog.dismiss();
                application.updateLoginExit(false);
                application.setUserInfo(null);
                Intent intent = new Intent(application, LoginActivity.class);
                // isHaveUser is set to true for LoginActivity.
                intent.putExtra("isHaveUser", true);
                startActivity(intent);
                JPushInterface.stopPush(application);
                MainActivity.this.finish();
            }

            @Override
            public void loading(long total, long current) {

            }

            // Does nothing on failure, so the dialog stays open and the user can retry.
            @Override
            public void failed(BaseResult baseResult) {

            }
        });
    }


    /**
     * Returns false for null or empty input. Otherwise the whole string must be 8 to 30
     * characters, and the lookaheads reject text made only of letters, or only of one letter case
     * combined with digits or with symbols, or only of digits and symbols. For example "abcdefgh"
     * and "abcd1234" fail, while "Abcdefg1" passes.
     */
    public static boolean checkPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        Pattern p = Pattern.compile("^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_!@#$%^&*`~()-+=]+$)(?![a-z0-9]+$)(?![a-z\\W_!@#$%^&*`~()-+=]+$)(?![0-9\\W_!@#$%^&*`~()-+=]+$)[a-zA-Z0-9\\W_!@#$%^&*`~()-+=]{8,30}$");
        Matcher m = p.matcher(password);
        boolean isValid = m.matches();
        if (!isValid) {
            return false;
        }
        return true;
    }

    @Override
    protected void findViewById() {
        // Same no-user case that setContentView redirects to login; no tabs are built.
        if (application.getUserInfo() == null) return;
        final ArrayList<Fragment> fragmentList = new ArrayList<>();

        RadioButton archiveTab = (RadioButton) findViewById(R.id.tabs_1);
        Drawable archiveIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.home_evidence_drawable, null);
        // Bounds give a 20×20 dp icon placed 6 dp below the top edge.
        archiveIcon.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));      //必须设置图片大小，否则不显示
        archiveTab.setCompoundDrawables(null, archiveIcon, null, null);
        RadioButton peopleTab = (RadioButton) findViewById(R.id.tabs_2);
        Drawable peopleIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.home_people_drawable, null);
        peopleIcon.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));      //必须设置图片大小，否则不显示
        peopleTab.setCompoundDrawables(null, peopleIcon, null, null);
        RadioButton firstTab = (RadioButton) findViewById(R.id.tabs_3);
        Drawable firstIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.home_race_drawable, null);
        firstIcon.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));      //必须设置图片大小，否则不显示
        firstTab.setCompoundDrawables(null, firstIcon, null, null);
        RadioButton secondTab = (RadioButton) findViewById(R.id.tabs_4);
        Drawable secondIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.home_obtainoffice_drawable, null);
        secondIcon.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));      //必须设置图片大小，否则不显示
        secondTab.setCompoundDrawables(null, secondIcon, null, null);
        RadioGroup mRadioGroup = (RadioGroup) findViewById(R.id.rg);
        // Students get three fragments and lose archiveTab from the group. Admins keep all four
        // buttons, relabelled, with four fragments. Either way the fragment count matches the
        // remaining buttons.
        if (!application.getUserInfo().getAdmin()) {
            VideoHomeFragment video = new VideoHomeFragment();
            ProjectExamFragment adminStudentFragment = new ProjectExamFragment();
            PeopleFragment peopleFragment = new PeopleFragment();
            fragmentList.add(video);
            fragmentList.add(adminStudentFragment);
            fragmentList.add(peopleFragment);
            firstTab.setChecked(true);
            mRadioGroup.removeView(archiveTab);
        } else {
            firstTab.setText("统计");
            secondTab.setText("项目");
            archiveTab.setText("档案");
            peopleTab.setText("个人中心");
            AdminStatisticsFragment statistics = AdminStatisticsFragment.newInstance();
            ProjectListFragment all = ProjectListFragment.newInstance(1, "");
            ProjectArchiveFragment archive = ProjectArchiveFragment.newInstance();
            PeopleFragment peopleFragment = new PeopleFragment();
            fragmentList.add(statistics);
            fragmentList.add(all);
            fragmentList.add(archive);
            fragmentList.add(peopleFragment);
            firstTab.setChecked(true);
        }
        // Built after the tabs exist and kept in a field so onNewIntent can switch tabs later; the
        // first fragment matches the checked firstTab.
        adapter = new FragmentTabAdapter(this, fragmentList, R.id.fm, mRadioGroup, 0);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed and opens the exit prompt instead of closing the activity.
            case KeyEvent.KEYCODE_BACK:
                showExitSystem();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // -1 is the default for a missing extra and leaves the current tab unchanged.
            int position = intent.getIntExtra("homeTab", -1);
            if (position != -1 && adapter != null) {
                adapter.showTabByIndex(position);
            }
        }
    }

    public void showExitSystem() {
        new AlertDialogBuilder(this, "是否退出应用？", "退出", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View v) {
                // Push is stopped on exit unless the "isExit" preference is true.
                if (!application.getSp().getBoolean("isExit", false)) {
                    JPushInterface.stopPush(getApplicationContext());
                }
                AppManager.getInstance().killActivity(MainActivity.this);
                // Ends the whole process after the activity is removed through AppManager.
                System.exit(0);
            }

            @Override
            public void onNegativeClick(Dialog dialog, View v) {

            }
        }).build().show();
    }

}
