/*
 * Concrete binding for binding_terrace_two. It enables or disables the commit TextView from
 * isCommit and writes title into a header TextView. Each setter registers a listener on its
 * observable, with isCommit in slot 0 and title in slot 1, and sets its own dirty bit: 0x1 for
 * isCommit, 0x2 for title. invalidateAll sets 0x4. executeBindings takes and clears the flags
 * under a lock, then updates only the views whose bit, or 0x4, is set.
 */
package com.peldevio.gdthb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peldevio.gdthb.BR;
import com.peldevio.gdthb.R;

public class BindingTerraceTwoBindingImpl extends BindingTerraceTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-found views use slots 3 to 8; slots 1 and 2, the header and commit, are found through
        // binding tags.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.ll_admin_select, 4);
        sViewsWithIds.put(R.id.btn_student, 5);
        sViewsWithIds.put(R.id.btn_admin, 6);
        sViewsWithIds.put(R.id.useraccount, 7);
        sViewsWithIds.put(R.id.password, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public BindingTerraceTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the header TextView, commit and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BindingTerraceTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is two observable fields, for isCommit and title. The view arguments follow the
        // parent's order: btnAdmin is slot 6, btnStudent 5, commit 2, image 3, llAdminSelect 4,
        // password 8 and useraccount 7.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // commit was located by tag because it is data-bound, so its tag is cleared here as for
        // the other bound views.
        this.commit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, which passes both the 0x5 and 0x6 masks, so every bound view updates on
            // the next pass.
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
        // Each known id goes to its setter, and any other id returns false.
        if (BR.isCommit == variableId) {
            setIsCommit((ObservableBoolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsCommit(@Nullable ObservableBoolean isCommit) {
        // Listener slot 0; replacing the object drops the listener on the old one, and null only
        // removes it.
        updateRegistration(0, isCommit);
        this.mIsCommit = isCommit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCommit);
        super.requestRebind();
    }

    public void setTitle(@Nullable ObservableField<String> title) {
        // Listener slot 1, handled the same way as isCommit.
        updateRegistration(1, title);
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 (isCommit) maps to flag 0x1, and field 1 (title) maps to 0x2.
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
        }
        return false;
    }

    private boolean onChangeField(long flag, int fieldId) {
        // Only whole-object notifications, as sent by set on these observables, mark the flag;
        // other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so commit is disabled while isCommit is null.
        boolean isCommitGet = false;
        String titleGet = null;
        ObservableBoolean isCommit = mIsCommit;
        ObservableField<String> title = mTitle;

        // 0x5 combines the isCommit bit 0x1 and the invalidate bit 0x4. For example, after only
        // setTitle the flags are 0x2, and 0x2 & 0x5 = 0, so commit's enabled state is left as it
        // was.
        if ((dirtyFlags & 0x5L) != 0) {
            if (isCommit != null) {
                isCommitGet = isCommit.get();
            }
        }
        // 0x6 combines the title bit 0x2 and 0x4; a null title object leaves titleGet null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (title != null) {
                titleGet = title.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Writes use the same masks as the reads, so a view changes only when its own value
            // was read this pass.
            this.commit.setEnabled(isCommitGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCommit
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
