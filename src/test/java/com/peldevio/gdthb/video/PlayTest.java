/*
 * Drives the course player through its tabs built from the course and the move to the next video
 * when one ends. It also covers resuming from a stored session, the per-video positions uploaded
 * on leaving, a rebuild of the tab fragment's view and another course swapped in. playing() gives
 * the title and whole seconds of the current video, and later() moves the clock the player plays
 * by.
 */
package com.peldevio.gdthb.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.gdthb.R;
import com.peldevio.gdthb.activity.AdvancedPlayActivity;
import com.peldevio.gdthb.fragment.vedio.VideoListFragment;
import com.peldevio.gdthb.fragment.vedio.VideoTabFragment;
import com.peldevio.gdthb.model.entity.VideoCourse;

import org.junit.Test;

public class PlayTest extends VideoTestCase {
    @Test
    public void playsTheCourseVideoAfterVideo() {
        // the still-studying prompt at 10 minutes (PromptTest) is left out here
        platform.getData().getJSONArray("courses").getJSONObject(0).put("tipTime", 0);
        AdvancedPlayActivity play = play(0);
        assertEquals("视频列表\n文档列表\n课程信息\n", texts(play.findViewById(R.id.tab_title)));
        assertEquals("（视频）第一讲 总则\n（视频）第二讲 保证安全的组织措施\n", texts(tab(play, 0)));
        assertEquals("规程条文摘要\n", texts(tab(play, 1)));
        assertEquals("第一讲 总则 0", playing(play));
        ((ViewPager) play.findViewById(R.id.vp_fragment)).setCurrentItem(2);
        idle();
        assertTrue(texts(tab(play, 2)), texts(tab(play, 2)).contains("讲解变电部分的组织措施和技术措施。"));

        later(300);
        assertEquals("第一讲 总则 300", playing(play));
        // 300 + 310 puts the clock 610 seconds into the course, which is 10 seconds into the
        // second video.
        later(310);
        // the first video ended at 600 s and the next one started
        assertEquals("第二讲 保证安全的组织措施 10", playing(play));
        ListView videos = tab(play, 0).findViewById(R.id.lv_video);
        idle();
        TextView second = videos.getChildAt(1).findViewById(R.id.tv_name);
        // The playing video's entry in the list is drawn in red.
        assertEquals(play.getColor(R.color.red), second.getCurrentTextColor());
    }

    @Test
    public void resumesTheLastVideoWhereItWasLeft() {
        // Stored session on C01 with V011 at 600 and V012 at 300. studied() makes the last pair,
        // V012, the lastVideoId, and the player resumes there.
        studied("C01", "", 900, "2", "V011", 600, "V012", 300);
        AdvancedPlayActivity play = play(0);
        assertEquals("第二讲 保证安全的组织措施 300", playing(play));
        assertEquals("已自动恢复到上次播放位置", toast());
    }

    @Test
    public void positionsOfThisSessionWinAndAnEndedVideoStartsOver() {
        studied("C01", "", 200, "2", "V011", 200);
        AdvancedPlayActivity play = play(0);
        assertEquals("第一讲 总则 200", playing(play));
        later(100);
        ListView videos = tab(play, 0).findViewById(R.id.lv_video);
        videos.performItemClick(null, 1, 1);
        idle();
        // V012 has no stored position, so it starts at 0.
        assertEquals("第二讲 保证安全的组织措施 0", playing(play));
        later(10);
        videos.performItemClick(null, 0, 0);
        idle();
        // V011 resumes at 300: the 200 it started from plus the 100 played this session, not the
        // stored 200.
        assertEquals("第一讲 总则 300", playing(play));

        // 300 + 297 leaves V011 at 597 of its 600 seconds when the player is left. Its uploaded
        // position is 0, while V012 keeps its 10.
        later(297);
        play.findViewById(R.id.rl_back).performClick();
        waitFor("the upload", play::isFinishing);
        // The upload lands after the watches already on the platform, one of which was added by
        // studied() above.
        JSONArray positions = platform.getData().getJSONArray("watches").getJSONObject(2).getJSONArray("positions");
        assertEquals("{\"V011\":0,\"V012\":10}", positions(positions));
    }

    @Test
    public void theCourseTabsStandOnceWhenTheirViewIsBuiltAgain() {
        AdvancedPlayActivity play = play(0);
        String pages = texts(play.findViewById(R.id.vp_fragment));
        // the view goes and comes back, as on a return from the back stack
        rebuild(play.getSupportFragmentManager().findFragmentById(R.id.fm));
        idle();
        assertEquals("视频列表\n文档列表\n课程信息\n", texts(play.findViewById(R.id.tab_title)));
        // The same pages text after the rebuild shows the tabs' fragments were not added a second
        // time.
        assertEquals(pages, texts(play.findViewById(R.id.vp_fragment)));
    }

    @Test
    public void anotherCourseInThePlayerShowsItsOwnPages() {
        AdvancedPlayActivity play = play(0);
        // a course of one document that has no link yet
        VideoCourse other = JSON.parseObject("{\"courseName\":\"安全用电\",\"fileInfo\":[{\"videoName\":\"用电须知\",\"videoExtension\":\".html\",\"links\":[]}]}", VideoCourse.class);
        play.getSupportFragmentManager().beginTransaction().replace(R.id.fm, VideoTabFragment.newInstance(other)).commitNow();
        idle();
        // With no videos the video tab is left out, so the document list becomes tab 0.
        assertEquals("文档列表\n课程信息\n", texts(play.findViewById(R.id.tab_title)));
        ListView files = tab(play, 0).findViewById(R.id.lv_video);
        assertEquals("用电须知\n", texts(files));
        files.performItemClick(null, 0, 0);
        // The document's links list is empty, so opening it gives the not-found toast.
        assertEquals("找不到当前文件", toast());
        // its video list has no videos to show
        play.getSupportFragmentManager().beginTransaction().replace(R.id.fm, VideoListFragment.newInstance(other)).commitNow();
        assertEquals(View.GONE, play.findViewById(R.id.lv_video).getVisibility());
    }

    private static String positions(JSONArray list) {
        // The TreeMap sorts by videoId, so the JSON text compares the same whatever order the
        // positions were uploaded in; a repeated videoId keeps its last position.
        JSONObject byVideo = new JSONObject(new java.util.TreeMap<>());
        for (Object o : list) byVideo.put(((JSONObject) o).getString("videoId"), ((JSONObject) o).getIntValue("position"));
        return byVideo.toJSONString();
    }
}
