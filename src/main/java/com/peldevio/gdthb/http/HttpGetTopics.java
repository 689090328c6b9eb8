/*
 * Fetches one page of 50 exam topics for a course or a project, numbers them across pages, stores
 * them in the LiteOrm database off the main thread and then reports through CallBack. The static
 * fromVideo, courseId and specialType are shared settings that callers set before GetQustion.
 * fromVideo decides the business name and whether the application's current project is sent.
 */
package com.peldevio.gdthb.http;

import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.gdthb.base.ElectricApplication;
import com.peldevio.gdthb.model.request.GetCourseTopicRequest;
import com.peldevio.gdthb.model.result.GetTopicResult;
import com.litesuits.orm.LiteOrm;

public class HttpGetTopics {
    public static boolean fromVideo ;
    public static String courseId ;
    public static String specialType ;

    private ElectricApplication application ;

    public HttpGetTopics(ElectricApplication application) {
        this.application = application;
    }

    /**
     *
     * @param pageNum
     * @param activity
     * @param callBack
     * @param topicType 题型
     */
    public void GetQustion(final int pageNum, FragmentActivity activity, final CallBack callBack, int topicType){

        BaseRequestClient client = new BaseRequestClient(activity) ;
        final GetCourseTopicRequest request =new GetCourseTopicRequest();
        request.setPageNum(pageNum);
        request.setPageSize(50);
        request.setTopicType(topicType);
        request.setSpecialType(specialType);

        // Project mode needs application.getProject() to be non-null; course mode sends neither
        // proType nor projectid.
        if(!fromVideo){
            request.setProType(application.getProject().getProType());
        }

        request.setCourseId(courseId);

        String webName ;

        if(fromVideo){
            webName = "GetCourseTopic";
        }else {
            webName = "GetProjectTopic";
            request.setProjectid(application.getProject().getTgetid());
        }


        client.httpPostByJsonNewPlatform(webName, application.getUserInfo(), request, GetTopicResult.class, new BaseRequestClient.RequestClientNewCallBack<GetTopicResult>() {
            @Override
            public void callBack(GetTopicResult result) {
                // An empty page reports failure with a total of 0, the same as a failed request.
                if(result.getData().getTopics()==null|| result.getData().getTopics().size()==0){
                    ToastUtils.showToast("没有内容");
                    callBack.callBack(false,pageNum,0);
                }else{
                    for (int i = 0; i <result.getData().getTopics().size() ; i++) {
                        // Serial numbers continue across pages: on page 3 the first topic gets
                        // (3-1)*50+0+1 = 101.
                        result.getData().getTopics().get(i).setSerialNumber((pageNum-1)*50+i+1);
                    }
                    new SaveTopicsTask().execute(result,pageNum,callBack);
                }

            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(GetTopicResult result) {
                callBack.callBack(false,pageNum,0);
            }
        });

    }

    private class SaveTopicsTask extends AsyncTask<GetTopicResult,Integer,Void>{
        private int pageNum ;
        private CallBack callBack ;
        private int total ;

        /**
         * This overload stores pageNum and callBack before starting the task, because the
         * AsyncTask parameters carry only the result.
         */
        private void execute(GetTopicResult getTopicResult,int pageNum,HttpGetTopics.CallBack callBack){
            this.pageNum = pageNum ;
            this.callBack = callBack ;
            super.execute(getTopicResult);
        }
        @Override
        protected Void doInBackground(GetTopicResult... params) {
            LiteOrm db = LiteOrm.newCascadeInstance(application, ElectricApplication.DB_NAME);
            // Runs on a background thread; the whole page is inserted in one call, and the
            // database is opened and closed on each task.
            db.insert(params[0].getData().getTopics());
            db.close();
            total = params[0].getData().getTotalCount();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after doInBackground, so the total set there is visible
            // here.
            callBack.callBack(true,pageNum,total);
        }
    }

    public interface CallBack{
        void callBack(boolean isSuccess , int pageNum,int totalCount);
    }
}
