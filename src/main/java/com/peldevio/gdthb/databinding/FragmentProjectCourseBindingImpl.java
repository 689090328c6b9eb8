/*
 * Connects a view tree rooted at a FrameLayout to the fields of FragmentProjectCourseBinding and
 * keeps one variable, a ProjectCourseFragment, applied to it. The constructor pulls seven views
 * out of the root into an array and hands six of them to the parent. It then clears their binding
 * tags and calls invalidateAll to queue a first pass. setFragment stores the fragment, sets dirty
 * bit 0x1 and asks for a rebind. executeBindings later takes and clears all dirty bits under the
 * object lock and, if any were set, makes the fragment the click listener of ivNoDataAll.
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
import com.peldevio.gdthb.fragment.admin.ProjectCourseFragment;

public class FragmentProjectCourseBindingImpl extends FragmentProjectCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to their slots in the bindings array. Slot 0 is the root, and slot
        // 1 is ivNoDataAll, which the constructor reads from bindings[1] without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_role_select, 2);
        sViewsWithIds.put(R.id.sp_roles, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.lv_course, 5);
        sViewsWithIds.put(R.id.iv_no_data, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentProjectCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array for the root plus six views, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentProjectCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.peldevio.gdthb.widget.NoScrollListView) bindings[5]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[4]
            , (android.widget.Spinner) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivNoDataAll.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, so the listener is installed even if setFragment is
        // never called.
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
        if (BR.fragment == variableId) {
            setFragment((ProjectCourseFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable ProjectCourseFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so setting a fragment before the first
            // pass does not drop the full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
        ProjectCourseFragment fragment = mFragment;
        // 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // listener is set; while mFragment is still null this removes any listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivNoDataAll.setOnClickListener(fragment);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
