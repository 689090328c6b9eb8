/*
 * Handles the result of a scan from the capture screen by looking up the person whose code was
 * scanned. It then opens that person's project list in CommonFragmentActivity. A progress dialog
 * covers the request, and every failure path shows a toast and closes the activity through
 * processError, so a bad scan never returns to scanning. The request parameters object is kept as
 * a field and refilled on every lookup.
 */
package com.peldevio.gdthb.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.peldevio.peldevio_lib.activity.MipcaActivityCapture;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.enums.CommonFragmentActivityType;
import com.peldevio.gdthb.http.BaseRequestClient;
import com.peldevio.gdthb.model.entity.AdminStudent;
import com.peldevio.gdthb.model.request.ProjectPersonRequest;
import com.peldevio.gdthb.model.request.UserInfo;
import com.peldevio.gdthb.model.result.ProjectStudentResult;

import java.util.List;

public class ScanActivity extends MipcaActivityCapture {

    /**
     * These codes only choose the toast text in processError; any other value falls to the generic
     * message.
     */
    private static final int ERROR_NETWORK = 1;
    private static final int ERROR_NO_PERSON = 2;
    private static final int ERROR_CODE = 3;

    private ProgressDialog mProgressDialog;
    private BaseRequestClient mRequestClient;
    private ProjectPersonRequest mRequestParams = new ProjectPersonRequest();//请求参数

    @Override
    public void captureBack(String userCode) {
        // Null and empty codes are rejected before any request is made.
        if (TextUtils.isEmpty(userCode)) {
            processError(ERROR_CODE);
            return;
        }
        getList(userCode);
    }

    private void getList(String userCode) {
        showProgressDialog("正在查询");
        UserInfo userInfo = ((ElectricApplication) getApplication()).getUserInfo();
        mRequestClient = new BaseRequestClient(this);
        // Every field is set on each call, so values from an earlier lookup never carry over. Only
        // the first entry of the returned list is used.
        mRequestParams.setPageSize(5);
        mRequestParams.setPageNum(1);
        mRequestParams.setNameWord("");
        mRequestParams.setUserCode(userCode);
        mRequestClient.httpPostByJsonNewPlatform("GetPerson", userInfo, mRequestParams, ProjectStudentResult.class, new BaseRequestClient.RequestClientNewCallBack<ProjectStudentResult>() {
            @Override
            public void callBack(ProjectStudentResult result) {
                // The response can arrive after the user has left, so a destroyed or finishing
                // activity is left untouched.
                if (!activityAvailable()) {
                    return;
                }
                dismissProgressDialog();
                List<AdminStudent> dataList = result.getDataList();
                // A null or empty list means no person matched the code.
                if (dataList == null || dataList.size() <= 0) {
                    processError(ERROR_NO_PERSON);
                    return;
                }
                AdminStudent student = dataList.get(0);
                Intent intent = new Intent(ScanActivity.this, CommonFragmentActivity.class);
                // The receiver gets the enum's ordinal, so reordering CommonFragmentActivityType
                // changes which screen this opens.
                intent.putExtra("type", CommonFragmentActivityType.ProjectList.ordinal());
                intent.putExtra("title", "参与项目");
                intent.putExtra("pageType", 3);
                intent.putExtra("personId", student.getId());
                startActivity(intent);
                // Finishing here keeps the scanner out of the back stack.
                finish();
            }

            @Override
            public void failed(ProjectStudentResult result) {
                if (!activityAvailable()) {
                    return;
                }
                dismissProgressDialog();
                processError(ERROR_NETWORK);
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    public boolean activityAvailable() {
        // isDestroyed exists only from API 17; older devices fall back to isFinishing.
        return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? isDestroyed() : isFinishing());
    }

    /**
     * Always finishes after the toast, so the user must open the scanner again to retry.
     */
    private void processError(int state) {
        switch (state) {
            case ERROR_NETWORK:
                ToastUtils.showToast("网络错误，请稍后再试");
                break;

            case ERROR_NO_PERSON:
                ToastUtils.showToast("查找人员失败，请重新扫描");
                break;

            case ERROR_CODE:
                ToastUtils.showToast("二维码格式错误，请重新扫描");
                break;

            default:
                ToastUtils.showToast("扫描错误，请重新扫描");
                break;
        }
        finish();
    }

    /**
     * The dialog is created once and cannot be cancelled by the user; later calls only replace the
     * message and show it if hidden.
     */
    public void showProgressDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

}
