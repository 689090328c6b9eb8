/*
 * Wires a ProjectBaseInfoFragment and a ProjectBaseInfo into the fragment_project_base_info
 * layout. The project's name and department name go into two text views, and the fragment becomes
 * the click listener of the no-data image. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings then reads the bits and updates only the views whose
 * inputs changed. Bit 0x1 is the fragment, 0x2 the project and 0x4 a full refresh.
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
import com.peldevio.gdthb.fragment.admin.ProjectBaseInfoFragment;
import com.peldevio.gdthb.model.entity.ProjectBaseInfo;

public class FragmentProjectBaseInfoBindingImpl extends FragmentProjectBaseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are found here by id, with their slots. Slots 1 to 3, the two text views and the
        // no-data image, carry bound expressions and are found through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.ll_dept, 5);
        sViewsWithIds.put(R.id.dept_title, 6);
        sViewsWithIds.put(R.id.time_title, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.competition, 9);
        sViewsWithIds.put(R.id.rule, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentProjectBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: the root at 0, the tagged views at 1 to 3 and the id-only views
        // at 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentProjectBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 9, competition, is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // ivNoData is bound to a listener, so it was also found by tag, and its tag is cleared
        // here.
        this.ivNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-refresh bit 0x4 falls in both masks used by executeBindings, so the
            // listener and both texts are set on the next pass.
            mDirtyFlags = 0x4L;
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
            setFragment((ProjectBaseInfoFragment) variable);
        }
        else if (BR.project == variableId) {
            setProject((ProjectBaseInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable ProjectBaseInfoFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // The bit is ORed in, so a pending project change or full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    public void setProject(@Nullable ProjectBaseInfo project) {
        this.mProject = project;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        ProjectBaseInfoFragment fragment = mFragment;
        ProjectBaseInfo project = mProject;
        String projectName = null;
        String projectDepartName = null;
        // The mask 0x5 is the fragment bit plus the full-refresh bit. After setProject alone the
        // flags are 0x2, and 0x2 & 0x5 is 0, so the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null fragment sets a null listener, which removes any earlier one. The fragment
            // type must be a View.OnClickListener for this call to compile.
            this.ivNoData.setOnClickListener(fragment);
        }
        // The mask 0x6 is the project bit plus the full-refresh bit, so a fragment-only change,
        // with flags 0x1, skips the texts.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null project both strings stay null and are still passed on, which clears the
            // two texts.
            if (project != null) {
                projectName = project.getName();
                projectDepartName = project.getDepartName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, projectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, projectDepartName);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): project
        flag 2 (0x4L): null
    flag mapping end*/
}
