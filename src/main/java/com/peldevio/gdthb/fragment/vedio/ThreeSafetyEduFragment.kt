/*
 * Shows a pull-to-refresh list of courses that it fetches page by page from the
 * "GetThreeSafetyCurr" endpoint. The filter flag comes from the fragment argument. Pulling from
 * the top reloads page 1 and replaces the list, and pulling from the bottom appends the next page.
 * Both paths share one request object whose PageIndex carries between calls. Tapping a course
 * opens the player while it still has time left, and otherwise shows a toast. findViewByid sets
 * the filter and the lateinit adapter, and the response callback uses that adapter, so
 * findViewByid must run before any response arrives.
 */
package com.peldevio.gdthb.fragment.vedio

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.peldevio.peldevio_lib.modle.PullEntity
import com.peldevio.peldevio_lib.utils.ToastUtils
import com.peldevio.gdthb.R
import com.peldevio.gdthb.activity.AdvancedPlayActivity
import com.peldevio.gdthb.adapter.CommonDataBindingBaseAdapter
import com.peldevio.gdthb.base.ElectricPullView
import com.peldevio.gdthb.databinding.FragmentThreeSafetyEduBinding
import com.peldevio.gdthb.databinding.ItemThreeSafetyEduBinding
import com.peldevio.gdthb.http.BaseRequestClient
import com.handmark.pulltorefresh.library.PullToRefreshBase

class ThreeSafetyEduFragment : ElectricPullView() {

    /**
     * Stays 0 until findViewByid copies the fragment argument into it.
     */
    var mSelectNot=0

    /**
     * Created with IsSelectNot "1", but findViewByid overwrites that with the argument value, and
     * this single instance is reused for every page request.
     */
    val mRequest:GetThreeSafetyRequest by lazy { GetThreeSafetyRequest("1") }

    /**
     * Backing list that the adapter shares: a refresh clears it and a load-more appends to it.
     */
    val mDataList = ArrayList<ThreeSafetyBean>()

    lateinit var mAdapter: CommonDataBindingBaseAdapter<ThreeSafetyBean, ItemThreeSafetyEduBinding>

    lateinit var mBinding: FragmentThreeSafetyEduBinding

    companion object {

        /**
         * Used both to store the type in newInstance and to read it in findViewByid, so both sides
         * use the same key.
         */
        const val ARG_TYPE_CLASS = "课程类型"

        /**
         * The type must be supplied this way, because findViewByid reads it with requireArguments
         * and would throw without arguments.
         */
        fun newInstance(type:Int): ThreeSafetyEduFragment {
            val threeSafetyEduFragment = ThreeSafetyEduFragment()
            val args = Bundle()
            args.putInt(ARG_TYPE_CLASS, type)
            threeSafetyEduFragment.arguments = args
            return threeSafetyEduFragment
        }
    }

    override fun setContentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false, so the caller attaches the returned root
        // view.
        mBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_three_safety_edu, null, false)
        return mBinding.root
    }

    override fun pullFromStart() {
        getThreeSafety(true)
    }

    fun generateTest(): ArrayList<ThreeSafetyBean> {

        val list = arrayListOf(
                ThreeSafetyBean("2959","ZJ100","烟花爆竹职业卫生与预防",0,10),
                ThreeSafetyBean("2955","ZJ008","职业病管理",0,13),
                ThreeSafetyBean("1620","TY005","安全管理新理念",0,5),
                ThreeSafetyBean("1606","TY004","安全管理难在哪？",0,5),
                ThreeSafetyBean("1625","TY001","《安全生产“十三五”规划》学习解读",0,68),
        )


        // The size is drawn from 0 until 200, so it is 0 to 199, and a draw of 0 yields an empty
        // list.
        val size = (0 until 200).random()

        val mutableList = ArrayList<ThreeSafetyBean>()
        for(i in 0 until size){
            // Each slot picks one of the five fixed entries at random, so entries repeat.
            mutableList.add(list.get(list.indices.random()))
        }
        return mutableList
    }


    private fun getThreeSafety(isRefresh: Boolean) {
        val client = BaseRequestClient(mContext)
        if (isRefresh) {
            // A refresh always restarts from page 1, while a load-more sends whatever PageIndex
            // the last full page left.
            mRequest.PageIndex = 1
        }
        client.httpPostByJsonNewPlatform(
                "GetThreeSafetyCurr",
                application.userInfo,
                mRequest,
                GetThreeSafetyResult::class.java,
                object : BaseRequestClient.RequestClientNewCallBack<GetThreeSafetyResult> {
                    override fun loading(count: Long, current: Long) {
                    }
                    override fun callBack(result: GetThreeSafetyResult) {
                        mBinding.lv.onRefreshComplete()
                        if (isRefresh) {
                            // The list is cleared inside the callback, so old rows stay visible
                            // until the new page arrives.
                            mDataList.clear()
                        }
                        if (result.code == 0 && !result.data.isNullOrEmpty()) {
                            mBinding.noData.visibility = View.GONE
                            mBinding.lv.visibility = View.VISIBLE
                            mDataList.addAll(result.data!!)
                            // With PageSize 20, a page of 20 moves PageIndex from 1 to 2 and sets
                            // mode BOTH, while a page of 7 leaves PageIndex unchanged and allows
                            // only pull-from-start.
                            if (result.data!!.size >= mRequest.PageSize) {
                                mRequest.PageIndex++
                            }
                            // pull-up loads the next page only after a full one
                            mBinding.lv.mode = if (result.data!!.size >= mRequest.PageSize) PullToRefreshBase.Mode.BOTH else PullToRefreshBase.Mode.PULL_FROM_START
                        }else if (isRefresh){
                            // A refresh that fails by code or comes back empty leaves the list
                            // cleared, so the no-data view is shown in its place.
                            mBinding.noData.visibility = View.VISIBLE
                            mBinding.lv.visibility = View.GONE
                        }else{
                            // An empty or failed load-more keeps the rows already loaded visible
                            // and leaves the list mode unchanged.
                            mBinding.lv.visibility = View.VISIBLE
                            mBinding.noData.visibility = View.GONE
                        }

                        // Runs on every branch, since a refresh may have cleared the list even
                        // when nothing was added.
                        mAdapter.notifyDataSetChanged()
                    }

                    override fun failed(result: GetThreeSafetyResult?) {
                        // On failure only the refresh indicator stops, and neither the data nor
                        // PageIndex changes.
                        mBinding.lv.onRefreshComplete()

                    }
                })
    }

    override fun onClick(v: View?) {
    }

    override fun pullFromBottom() {
        getThreeSafety(false)
    }

    override fun findViewByid(view: View?): PullEntity {
        mSelectNot = requireArguments().getInt(ARG_TYPE_CLASS)
        mRequest.IsSelectNot = mSelectNot.toString()
        mAdapter =
                object : CommonDataBindingBaseAdapter<ThreeSafetyBean, ItemThreeSafetyEduBinding>(
                        R.layout.item_three_safety_edu,
                        mContext,
                        mDataList,
                ) {
                    override fun initContentView(
                            dataBinding: ItemThreeSafetyEduBinding,
                            position: Int,
                            entity: ThreeSafetyBean?
                    ) {
                        // A null CURRNAME shows as empty text.
                        dataBinding.tvTitle.text = entity?.CURRNAME ?:""
                    }
                }
        mBinding.lv.setAdapter(mAdapter)
        // list positions are offset by one by the pull-to-refresh header
        mBinding.lv.setOnItemClickListener { _, _, position, _ ->
            mDataList.getOrNull(position-1)?.let {
                // The two checks are complementary, so exactly one runs. For example, STUDYTIME 3
                // with TOTALTIME 5 opens the player with the course id.
                if (it.STUDYTIME< it.TOTALTIME){
                    val intent = Intent(mContext, AdvancedPlayActivity::class.java)
                    intent.putExtra("projectId", "")
                    intent.putExtra("courseId",it.CURRID )
                    intent.putExtra("proType", 0)
                    intent.putExtra("isType", 9)
                    intent.putExtra("imageUrl", "")
                    startActivity(intent)
                }
                // With STUDYTIME 5 and TOTALTIME 5, the course counts as finished and only the tip
                // is shown.
                if (it.STUDYTIME>=it.TOTALTIME){
                    showStudyTip()
                }
            }
        }
        // Hands the list view to the base pull-view class.
        return PullEntity(mBinding.lv, 1, true)
    }



    private fun showStudyTip(){
        ToastUtils.showToast( "该课程学时已学完，请学习其他课程")
    }

}
