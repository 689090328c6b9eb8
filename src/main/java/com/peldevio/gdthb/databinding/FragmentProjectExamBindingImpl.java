/*
 * Concrete binding for fragment_project_exam: the public constructor has mapBindings walk the
 * inflated tree once and fill a 33-slot array. Slot 0 is the root LinearLayout, and slots 1 to 32
 * are the views whose ids appear in sViewsWithIds. The private constructor then casts each slot to
 * its field type and passes the views to the parent in the parent's parameter order. No
 * expressions are bound, so invalidateAll, requestRebind and executeBindings only move one dirty
 * bit, and hasPendingBindings reads that bit.
 */
package com.peldevio.gdthb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

public class FragmentProjectExamBindingImpl extends FragmentProjectExamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers do not follow the field names; each number from 1 to 32 is used once,
        // and 0 is kept for the root.
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.sc_project, 6);
        sViewsWithIds.put(R.id.vp_ad_view, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.ly1_train_one, 9);
        sViewsWithIds.put(R.id.ly1_train_1, 10);
        sViewsWithIds.put(R.id.ly1_train_2, 11);
        sViewsWithIds.put(R.id.v1_divider, 12);
        sViewsWithIds.put(R.id.ly1_train_two, 13);
        sViewsWithIds.put(R.id.ly1_train_3, 14);
        sViewsWithIds.put(R.id.ly1_train_4, 15);
        sViewsWithIds.put(R.id.image_rank, 16);
        sViewsWithIds.put(R.id.valueAnimatorView1, 17);
        sViewsWithIds.put(R.id.btn1_train_5, 18);
        sViewsWithIds.put(R.id.ly_train_one, 19);
        sViewsWithIds.put(R.id.ly_train_1, 20);
        sViewsWithIds.put(R.id.image_order, 21);
        sViewsWithIds.put(R.id.ly_train_2, 22);
        sViewsWithIds.put(R.id.image_undo, 23);
        sViewsWithIds.put(R.id.v_divider, 24);
        sViewsWithIds.put(R.id.ly_train_two, 25);
        sViewsWithIds.put(R.id.ly_train_3, 26);
        sViewsWithIds.put(R.id.image_course, 27);
        sViewsWithIds.put(R.id.ly_train_4, 28);
        sViewsWithIds.put(R.id.image_special, 29);
        sViewsWithIds.put(R.id.valueAnimatorView, 30);
        sViewsWithIds.put(R.id.btn_train_5, 31);
        sViewsWithIds.put(R.id.fm, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProjectExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root slot plus the 32 ids mapped above, so every index the private constructor
        // reads exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentProjectExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds: btn1Train5 is the first argument and takes
        // bindings[18] because R.id.btn1_train_5 was mapped to 18, while llHeader takes
        // bindings[1]. A cast throws ClassCastException if the layout's view for that id has a
        // different class. The 0 passed as the local field count means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[31]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[24]
            , (com.peldevio.gdthb.widget.ValueAnimatorView) bindings[30]
            , (com.peldevio.gdthb.widget.ValueAnimatorView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout's own tag from the root so that setRootTag can record this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding as stale, so that its first rebind is scheduled right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists; the field itself starts with all bits set and is narrowed
                // here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as the writes, so a reset made on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Returns true for any id, and nothing is kept.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so resetting the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
