/*
 * Concrete binding for fragment_vediohome with a FrameLayout root and no data variables. The
 * static id table gives each of the sixteen views that have ids a slot from 1 to 16 in the array
 * built by mapBindings, and slot 0 holds the root. The private constructor casts those slots into
 * the superclass fields. The dirty-flag methods keep one bit, set on invalidation and cleared by
 * executeBindings, which has no expressions to evaluate.
 */
package com.peldevio.gdthb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.R;

public class FragmentVediohomeBindingImpl extends FragmentVediohomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows this table, not the field order: ll_right takes slot 1 and tv_retry
        // takes slot 16. Every index read in the private constructor must appear here.
        sViewsWithIds.put(R.id.ll_right, 1);
        sViewsWithIds.put(R.id.sr, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.typeone, 4);
        sViewsWithIds.put(R.id.typetwo, 5);
        sViewsWithIds.put(R.id.typethree, 6);
        sViewsWithIds.put(R.id.typefour, 7);
        sViewsWithIds.put(R.id.ll_study, 8);
        sViewsWithIds.put(R.id.ll_three_safety, 9);
        sViewsWithIds.put(R.id.ll_recently, 10);
        sViewsWithIds.put(R.id.tv_more, 11);
        sViewsWithIds.put(R.id.lv, 12);
        sViewsWithIds.put(R.id.grid_view, 13);
        sViewsWithIds.put(R.id.ll, 14);
        sViewsWithIds.put(R.id.pb, 15);
        sViewsWithIds.put(R.id.tv_retry, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentVediohomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the sixteen id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentVediohomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field-name order, so the indices jump around: banner
        // is read from slot 3, gridView from slot 13, and typetwo, the last argument, from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.peldevio.gdthb.widget.NoScrollGridView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.peldevio.gdthb.widget.NoScrollListView) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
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
            // Clears the flag under the same lock that invalidateAll uses, so an invalidation
            // running at the same time is either consumed here or left pending.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
