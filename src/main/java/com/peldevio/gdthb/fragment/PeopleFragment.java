/*
 * Builds the personal-centre screen from the signed-in user held by the application: the avatar,
 * the name, and entries whose visibility depends on admin status, the points flags and the account
 * state. Each entry opens CommonFragmentActivity with a type ordinal and a title, and the
 * customer-service entry also passes a signed URL built by getUrl. Unbinding is a chain: a
 * confirmation dialog, then a password dialog, then cancelBind. On success, uploadUserInfo saves
 * the logged-out user, the binding page opens and this activity finishes. Logging out clears the
 * application's user and returns to the login screen.
 */
package com.peldevio.gdthb.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.CommonFragmentActivity;
import com.peldevio.gdthb.activity.LoginActivity;
import com.peldevio.gdthb.base.BaseInfo;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.base.ElectricBaseFragment;
import com.peldevio.gdthb.databinding.FragmentPeopleBinding;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.fragment.register.BindingTerraceTwoFragment;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.request.CancelBindRequest;
import com.peldevio.gdthb.model.result.BaseResult;
import com.peldevio.gdthb.utils.Sha1Util;
import com.peldevio.gdthb.widget.AlertDialogBuilder;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;

import java.util.UUID;

public class PeopleFragment extends ElectricBaseFragment {

    private FragmentPeopleBinding binding;

    @Override
    public void onClick(View v) {

    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding field must be set here before findViewById reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_people, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The clear entry is always hidden, whatever the user's state.
        binding.llClear.setVisibility(View.GONE);
        // The avatar is loaded only when imageurl splits into exactly three pipe-separated parts,
        // and the third part is used. For example, 'a|b|c' loads 'c', while 'a|b' or 'a|b|c|d'
        // keeps the layout's default image.
        if (!TextUtils.isEmpty(BaseInfo.imageurl) && BaseInfo.imageurl.contains("|") && BaseInfo.imageurl.split("[|]").length == 3) {
            BaseInfo.setImageByUrl(binding.image, BaseInfo.imageurl.split("[|]")[2], R.mipmap.testvediotwo);
        }
        // The points entries are only ever made visible, and only for non-admin users whose
        // matching flag is set. In every other case they keep the visibility set in the layout.
        if (application.getUserInfo().getIsIntegral() && !application.getUserInfo().getAdmin()) {
            binding.llScore.setVisibility(View.VISIBLE);
        }
        if (application.getUserInfo().getIsIntegralCommon() && !application.getUserInfo().getAdmin()) {
            binding.llCommonScore.setVisibility(View.VISIBLE);
        }
        // Admins lose the personal study-hours entry. Other users keep the layout's visibility for
        // it.
        if(application.getUserInfo().getAdmin()){
            binding.llPeriod.setVisibility(View.GONE);
        }
        binding.username.setText(application.getUserInfo().getUsername());
        binding.llExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        // Platform accounts get no unbind entry. The click listener below is attached in either
        // case.
        if (BaseInfo.getAccountState(application) == BaseInfo.ACCOUNT_STATE_PLATFORM) {
            binding.bindLl.setVisibility(View.GONE);
        }
        binding.bindLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBindStepOneDialog();
            }
        });

        binding.llScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                // The screen type is sent as the enum ordinal, so reordering
                // CommonFragmentActivityType changes the number this sends.
                intent.putExtra("type", CommonFragmentActivityType.StudentIntegralFragment.ordinal());
                intent.putExtra("title", "我的积分");
                startActivity(intent);
            }
        });
        binding.service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment.ordinal());
                intent.putExtra("title", "智能客服");
                // The URL is built on each click, so every opening gets a fresh timestamp and
                // nonce.
                intent.putExtra("url", getUrl());
                startActivity(intent);
            }
        });

        binding.llCommonScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.StudentIntegralFragment.ordinal());
                intent.putExtra("title", "我的积分");
                // This opens the same type and title as the points entry above, and differs only
                // by this extra flag.
                intent.putExtra("is_common",true);
                startActivity(intent);
            }
        });



        binding.llPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.SELF_PERIOD.ordinal());
                intent.putExtra("title", "个人学时");
                startActivity(intent);
            }
        });


    }

    /**
     * Builds the customer-service page URL. The nonce, the timestamp and the phone are signed and
     * then sent again unchanged in the query. The signature is the uppercase SHA-1 of the joined
     * parameter string.
     */
    private String getUrl(){

        //客服页地址，signature 为参数串的 SHA1 大写值
        long timestamp = System.currentTimeMillis();
        // A random UUID nonce keeps two URLs different even when both are built in the same
        // millisecond.
        String nonce = UUID.randomUUID().toString();
        // The parameter order and values form the signed text, so changing either the order or a
        // value changes the signature. The fixed string at the end is appended after the last '&'.
        String sign = "nonce=" + nonce
                + "&timestamp=" + timestamp
                + "&web_token="+application.getUserInfo().getUserPhone()
                + "&" + "IM_CLIENT_KEY_PLACEHOLDER";
        String signature = Sha1Util.encryptToSHA(sign).toUpperCase();
        StringBuilder url = new StringBuilder();
        // Only the username is URI-encoded. c_phone falls back to an empty string when the phone
        // is empty, while the other phone fields append the phone as it is.
        url.append("https://helpdesk.example/im_client?")
                .append("nonce=")
                .append(nonce)
                .append("&timestamp=")
                .append(timestamp)
                .append("&web_token=")
                .append(application.getUserInfo().getUserPhone())
                .append("&c_name=")
                .append(Uri.encode(application.getUserInfo().getUsername()))
                .append("&c_phone=")
                .append(TextUtils.isEmpty(application.getUserInfo().getUserPhone()) ? "" : application.getUserInfo().getUserPhone())
                .append("&c_org=")
                .append("电力微课堂")
                .append("&customer_token=")
                .append(application.getUserInfo().getUserPhone())
                .append("&channel=")
                .append("电力微课堂")
                .append("&c_cf_应用名称=")
                .append("电力微课堂")
                .append("&c_cf_账号=")
                .append(application.getUserInfo().getUserPhone())
                .append("&robot_modelKey="+2)
                .append("&signature=")
                .append(signature)
                .append("&web_plugin_id=")
                .append(8048);
        return url.toString();
    }

    /**
     * 显示解除账号绑定确认Dialog，即解绑步骤
     */
    private void showBindStepOneDialog() {
        // Step one: continuing opens the password dialog, and cancelling does nothing more in this
        // code.
        AlertDialogBuilder builder = new AlertDialogBuilder(mContext, "解除账号绑定后将退出登录重新绑定，是否继续？", "继续", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View v) {
                showBindStepTwoDialog();
            }

            @Override
            public void onNegativeClick(Dialog dialog, View v) {
            }
        });
        builder.build().show();
    }

    private void showBindStepTwoDialog() {
        // The dialog cannot be cancelled, so only the cancel button or a successful request closes
        // it. A failed request leaves it open so the password can be tried again.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout dialogLayout = (LinearLayout) View.inflate(mContext, R.layout.canclebind_dialog, null);
        dialog.setContentView(dialogLayout);
        dialog.setCancelable(false);
        // In this layout the password field is found under the id tv_title.
        final EditText password = dialogLayout.findViewById(R.id.tv_title);
        TextView sure = dialogLayout.findViewById(R.id.tv_positive);
        dialogLayout.findViewById(R.id.tv_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelBind(password.getText().toString().trim(), dialog);
            }
        });
        //dialog的大小
        WindowManager manager = mContext.getWindowManager();
        Window window = dialog.getWindow();
        // The window is sized to 75% of the screen width and 20% of its height. For example, a
        // 1080x1920 screen gives an 810x384 window.
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(dm);
            p.height = (int) (dm.heightPixels * 0.2);
            p.width = (int) (dm.widthPixels * 0.75);
            window.setAttributes(p);
        }
        dialog.show();
    }

    private void cancelBind(String password, final Dialog dialog) {
        BaseRequestClient client = new BaseRequestClient(mContext);
        // The role is sent as 1 for admins and 0 for everyone else, next to the trimmed password.
        CancelBindRequest request = new CancelBindRequest(password, application.getUserInfo().getAdmin() ? 1 : 0);
        showProgressDialog("请等待...");
        client.httpPostByJsonNewPlatform("CancelBind", application.getUserInfo(), request, BaseResult.class,
                new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void callBack(BaseResult respons) {
                        dismissProgressDialog();
                        // The local user is marked logged out and saved before this screen leaves.
                        uploadUserInfo();
                        dialog.dismiss();
                        //跳转绑定页面
                        if (application.getUserInfo().getAdmin()) {
                            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                            intent.putExtra("type", CommonFragmentActivityType.BindingTerraceTwoFragment.ordinal());
                            intent.putExtra("title", "管理员账号绑定");
                            intent.putExtra("tel", application.getUserInfo().getUserPhone());
                            intent.putExtra("terrace", "电力培训平台");
                            intent.putExtra("terraceType", 1);
                            intent.putExtra("cancleBind", true);
                            intent.putExtra("bindType", BindingTerraceTwoFragment.BIND_ADMIN);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                            intent.putExtra("type", CommonFragmentActivityType.BindingTerraceTwoFragment.ordinal());
                            intent.putExtra("title", "学员账号绑定");
                            intent.putExtra("tel", application.getUserInfo().getUserPhone());
                            intent.putExtra("terrace", "电力培训平台");
                            intent.putExtra("terraceType", 1);
                            intent.putExtra("cancleBind", true);
                            intent.putExtra("bindType", BindingTerraceTwoFragment.BIND_STUDENT);
                            startActivity(intent);
                        }
                        // Finishes the host activity after the binding page has been started.
                        mContext.finish();
                    }

                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void failed(BaseResult respons) {
                        // On failure only the progress dialog closes, and the password dialog
                        // stays open.
                        dismissProgressDialog();
                    }
                });
    }

    private void uploadUserInfo() {
        // Sets terrace type 3 and login flag 0 on the in-memory user and updates the application's
        // login-exit state. It then writes that same object through a cascade database instance
        // and closes the instance.
        application.getUserInfo().setTerraceType(3);
        application.getUserInfo().setIsLogin(0);
        application.updateLoginExit(false);
        DataBase database = LiteOrm.newCascadeInstance(
                mContext, ElectricApplication.DB_NAME);
        database.update(application.getUserInfo());
        database.close();
    }

    private void showDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(mContext, "是否退出？", "退出", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View v) {
                // The application's user is cleared before the login screen starts, and nothing
                // later in this method reads it. Push is then stopped and the host activity is
                // finished.
                application.updateLoginExit(false);
                application.setUserInfo(null);
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("isHaveUser", true);
                startActivity(intent);
                JPushInterface.stopPush(getContext());//注销极光
                getActivity().finish();
            }

            @Override
            public void onNegativeClick(Dialog dialog, View v) {
            }
        });
        builder.build().show();
    }
}
