/*
 * Binds the register_one layout and keeps commit's enabled state equal to the isError
 * ObservableBoolean. setIsError, or a change inside the watched observable, sets a dirty bit and
 * requests a rebind. executeBindings then takes the bits under the lock, reads the value and calls
 * setEnabled. invalidateAll, run from the constructor, uses a second bit so the first rebind
 * writes the view even before any variable is set.
 */
package com.peldevio.gdthb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.peldevio.gdthb.BR;
import com.peldevio.gdthb.R;

public class RegisterOneBindingImpl extends RegisterOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // commit has no id entry because it carries a binding expression, so mapBindings finds it
        // by its binding tag at slot 1, and the views with ids start at slot 2.
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.random_num, 3);
        sViewsWithIds.put(R.id.random_image, 4);
        sViewsWithIds.put(R.id.tv_reget, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RegisterOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RegisterOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, slot 0, for isError.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.commit.setTag(null);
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
        if (BR.isError == variableId) {
            setIsError((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsError(@Nullable ObservableBoolean isError) {
        // Moves the listener from the previous observable to this one, so only changes to the
        // current value mark the binding dirty.
        updateRegistration(0, isError);
        this.mIsError = isError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isError);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
        }
        return false;
    }

    private boolean onChangeField(long flag, int fieldId) {
        // ObservableBoolean.set reports a change with BR._all, so only that id marks bit 0 dirty;
        // other ids return false and no rebind follows.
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
        boolean isErrorGet = false;
        ObservableBoolean isError = mIsError;

        // Mask 0x3 covers both bits, so the value is re-read after invalidateAll (0x2) or after a
        // new or changed isError (0x1).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null observable leaves isErrorGet false, so commit ends up disabled.
            if (isError != null) {
                isErrorGet = isError.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, isError holding true gives setEnabled(true); a later set(false) dirties
            // bit 0, and the next rebind disables commit.
            this.commit.setEnabled(isErrorGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isError
        flag 1 (0x2L): null
    flag mapping end*/
}
