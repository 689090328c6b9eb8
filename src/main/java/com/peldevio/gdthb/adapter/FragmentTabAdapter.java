/*
 * Switches fragments in one container when a RadioGroup selection changes. It matches the checked
 * button's child index to the same index in the fragment list, so both must be in the same order.
 * The constructor adds the starting fragment and registers itself as the group's listener. Later
 * switches run through onCheckedChanged into showTab, which hides the fragment at currentTab and
 * shows the new one.
 */
package com.peldevio.gdthb.adapter;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Shows fragments.get(i) in the container when the i-th child of the RadioGroup is checked. Each
 * fragment is added once and then only hidden and shown, so it keeps its state between tabs.
 */
public class FragmentTabAdapter implements RadioGroup.OnCheckedChangeListener {
    private List<Fragment> fragments;
    private RadioGroup rgs;
    private FragmentActivity fragmentActivity;
    private int fragmentContentId;
    /**
     * 当前显示的tab的下标
     */
    private int currentTab;

    public FragmentTabAdapter(FragmentActivity fragmentActivity, List<Fragment> fragments, int fragmentContentId, RadioGroup rgs, int index) {
        this.fragments = fragments;
        this.rgs = rgs;
        this.fragmentActivity = fragmentActivity;
        this.fragmentContentId = fragmentContentId;
        // The constructor does not check the index-th button, so keeping the group's checked state
        // in line with index is up to the caller.
        this.currentTab = index;
        // 默认显示第index个
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        ft.add(fragmentContentId, fragments.get(index));
        ft.commit();
        rgs.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // A checkedId that matches no child, such as -1 after a cleared check, changes nothing.
        for (int i = 0; i < rgs.getChildCount(); i++) {
            if (rgs.getChildAt(i).getId() == checkedId) {
                showTab(i);
                break;
            }
        }
    }

    /**
     * Checks the index-th button, which shows its fragment through onCheckedChanged.
     */
    public void showTabByIndex(int index) {
        rgs.check(rgs.getChildAt(index).getId());
    }

    private void showTab(int idx) {
        // Checking the tab that is already shown starts no transaction.
        if (idx == currentTab) {
            return;
        }
        Fragment fragment = fragments.get(idx);
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            ft.add(fragmentContentId, fragment);
        }
        // currentTab still holds the old index here, so the previous fragment is hidden before
        // currentTab moves to idx.
        ft.hide(fragments.get(currentTab));
        ft.show(fragment);
        ft.commit();
        currentTab = idx;
    }
}
