/*
 * Shows a screen with two tabs, each paging to a ThreeSafetyEduFragment in a ViewPager.
 * setContentView must run before findViewById, because it assigns the lateinit binding that
 * findViewById uses to build the tabs and pager. The fragment stays registered on EventBus from
 * onCreate to onDestroy, and any ApplyEvent returns the pager to its first page.
 */
package com.peldevio.gdthb.fragment.vedio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.peldevio.gdthb.R
import com.peldevio.gdthb.adapter.VpLayoutAdapter
import com.peldevio.gdthb.base.ElectricBaseFragment
import com.peldevio.gdthb.databinding.FragmentThreeSafetyEduManagerBinding
import com.peldevio.gdthb.event.ApplyEvent
import com.google.android.material.tabs.TabLayout
import de.greenrobot.event.EventBus

/**
 * 介绍：三级安全教育界面
 */
class ThreeSafetyEduManager : ElectricBaseFragment() {
    lateinit var mBinding: FragmentThreeSafetyEduManagerBinding
    var mTitleList: MutableList<String> = mutableListOf()
    var mFragmentList: MutableList<Fragment> = mutableListOf()

    override fun setContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is null and attachToRoot is false, so the root view is returned unattached.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_three_safety_edu_manager, null, false)
        return mBinding.root
    }

    override fun findViewById(view: View?) {
        // A rebuilt view fills both lists afresh.
        mTitleList.clear()
        mFragmentList.clear()
        mTitleList.add("必修课")
        mTitleList.add("选修课")
        // Pages pair with titles by index: position 0 ("必修课") gets argument 1, and position 1 gets
        // argument 0.
        mFragmentList.add(ThreeSafetyEduFragment.newInstance(1))
        mFragmentList.add(ThreeSafetyEduFragment.newInstance(0))
        mBinding.tabTitle.tabMode = TabLayout.MODE_FIXED
        mBinding.tabTitle.tabGravity = TabLayout.GRAVITY_FILL
        mTitleList.indices.forEach {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mTitleList[it]))
        }
        mBinding.vpFragment.adapter =
            VpLayoutAdapter(childFragmentManager, mFragmentList, mTitleList)
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment)
        mBinding.vpFragment.currentItem = 0
    }

    override fun onClick(v: View?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册后才能接收到事件
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // This is paired with the register call in onCreate, so the destroyed fragment no longer
        // receives events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    //接收到分发到事件
    fun onEventMainThread(event: ApplyEvent) {
        // This greenrobot EventBus version finds the handler by its onEventMainThread name and
        // calls it on the main thread, so renaming the method stops delivery.
        mBinding.vpFragment.currentItem = 0
    }
}
