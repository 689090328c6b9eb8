/*
 * Concrete admin_project_item binding that writes an AdminProject's name and date range into two
 * TextViews. setProject or setVariable stores the project and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock; if either
 * bit is set, it reads the project and pushes both strings to the views. Slots 1 and 2 hold those
 * bound views, which have no id, and the id-bearing views take slots 3 to 6 from the static table.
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
import com.peldevio.gdthb.model.entity.AdminProject;

public class AdminProjectItemBindingImpl extends AdminProjectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not listed because those views carry no id; they are bound to
        // expressions, and mapBindings fills their slots too.
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_train, 4);
        sViewsWithIds.put(R.id.tv_exercise, 5);
        sViewsWithIds.put(R.id.tv_test, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdminProjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdminProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 receives the project name and mboundView2 the time range in executeBindings.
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
            // 0x2 is the full-refresh bit; executeBindings tests 0x3, so both this bit and
            // setProject's 0x1 lead to an update.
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
        // Any other variable id returns false, so the caller knows the value was not taken.
        if (BR.project == variableId) {
            setProject((AdminProject) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProject(@Nullable AdminProject project) {
        this.mProject = project;
        synchronized(this) {
            // OR keeps a pending full-refresh bit if one is already set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.project before the rebind is scheduled.
        notifyPropertyChanged(BR.project);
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
        AdminProject project = mProject;
        String projectName = null;
        String projectTime = null;
        // Example: after setProject alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so both texts
        // are rewritten; with flags at 0, the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            if (project != null) {
                projectName = project.getName();
                // Joins the start and end times with the character 至, so start A and end B give
                // A至B.
                projectTime = project.getStartTime() + "至" + project.getEndTime();
            }
            // With a null project both strings stay null, so the two views get null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, projectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, projectTime);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): project
        flag 1 (0x2L): null
    flag mapping end*/
}
