/*
 * Implements FragmentProjectProcessBinding for a LinearLayout-rooted tree and drives llExtraTest's
 * visibility from showExtra. The constructor pulls twelve views into an array and passes eleven to
 * the parent constructor. setShowExtra stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings copies and zeroes the bits inside
 * synchronized(this). Then, outside the lock, it shows or removes llExtraTest if either bit was
 * set.
 */
package com.peldevio.gdthb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.BR;
import com.peldevio.gdthb.R;

public class FragmentProjectProcessBindingImpl extends FragmentProjectProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 are found by id. Slot 0 is the root, and slot 1 is llExtraTest, which is
        // read from bindings[1] and has its tag reset in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.tv_extra_test, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.ll_list_detail, 6);
        sViewsWithIds.put(R.id.tv_5_table_3, 7);
        sViewsWithIds.put(R.id.tv_5_table_4, 8);
        sViewsWithIds.put(R.id.tv_5_table_5, 9);
        sViewsWithIds.put(R.id.lv_list_view, 10);
        sViewsWithIds.put(R.id.iv_no_data, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProjectProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the array for slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentProjectProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.peldevio.gdthb.widget.NoScrollListView) bindings[10]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llExtraTest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.showExtra == variableId) {
            // The cast unboxes, so variable must be a non-null Boolean: null throws
            // NullPointerException and any other type throws ClassCastException.
            setShowExtra((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowExtra(boolean showExtra) {
        this.mShowExtra = showExtra;
        synchronized(this) {
            // OR preserves a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showExtra);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after leaving the lock. A setShowExtra that races with this pass sets 0x1 again, so
        // its value is applied on the next pass.
        boolean showExtra = mShowExtra;
        if ((dirtyFlags & 0x3L) != 0) {
            // With dirty 0x1 and showExtra true, the row becomes VISIBLE. After invalidateAll with
            // the default false, 0x2 & 0x3 is non-zero and the row becomes GONE, taking no layout
            // space.
            this.llExtraTest.setVisibility(showExtra ? View.VISIBLE : View.GONE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showExtra
        flag 1 (0x2L): null
    flag mapping end*/
}
