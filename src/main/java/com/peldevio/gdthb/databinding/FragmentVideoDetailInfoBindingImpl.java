/*
 * Shows a VideoCourse's name and detail in two TextViews inside a ScrollView root. Setting the
 * variable, either directly or by BR id through setVariable, stores it, raises dirty bit 0x1 and
 * requests a rebind; invalidateAll raises bit 0x2 instead. executeBindings takes and clears the
 * flags under the lock and, when either bit is set, copies the course name and detail into the two
 * text views.
 */
package com.peldevio.gdthb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.BR;
import com.peldevio.gdthb.model.entity.VideoCourse;

public class FragmentVideoDetailInfoBindingImpl extends FragmentVideoDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here has an id, so mapBindings fills all three slots without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentVideoDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentVideoDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 rather than 0x1, so a full invalidation can be told apart from a
            // variable change, while both still fall inside the 0x3 mask checked in
            // executeBindings.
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
        if (BR.videoCourse == variableId) {
            // A variable of any other type makes this cast throw ClassCastException.
            setVideoCourse((VideoCourse) variable);
        }
        else {
            // Returns false for any other id, which lets the caller tell that the variable does
            // not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideoCourse(@Nullable VideoCourse videoCourse) {
        this.mVideoCourse = videoCourse;
        synchronized(this) {
            // ORs in the bit so that a pending invalidation bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.videoCourse);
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
        VideoCourse videoCourse = mVideoCourse;
        String videoCourseCourseName = null;
        String videoCourseCourseDetail = null;
        // Example: after setVideoCourse the flags hold 0x1, and 0x1 & 0x3 is nonzero, so both
        // texts are rewritten. With flags at 0, nothing is changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null course leaves both strings null, so both views are given null text.
            if (videoCourse != null) {
                videoCourseCourseName = videoCourse.getCourseName();
                videoCourseCourseDetail = videoCourse.getCourseDetail();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, videoCourseCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoCourseCourseDetail);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoCourse
        flag 1 (0x2L): null
    flag mapping end*/
}
