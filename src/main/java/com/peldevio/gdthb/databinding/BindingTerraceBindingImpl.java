/*
 * Concrete binding for binding_terrace. It keeps two RadioButtons mirroring isFirstCheck: the
 * first is checked when the value is true, the second when it is false. setIsFirstCheck registers
 * a listener on the ObservableBoolean in slot 0, and later changes reach onFieldChange, which
 * raises dirty bit 0x1. executeBindings then reads the boolean and sets both buttons when bit 0x1
 * or the invalidate bit 0x2 is present. Flag updates happen under a lock, and the pass takes and
 * clears them in one step.
 */
package com.peldevio.gdthb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.peldevio.gdthb.BR;
import com.peldevio.gdthb.R;

public class BindingTerraceBindingImpl extends BindingTerraceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-found views use slots 3 to 6; slots 1 and 2 are the radio buttons, which are found
        // through binding tags and not through ids.
        sViewsWithIds.put(R.id.registertitle, 3);
        sViewsWithIds.put(R.id.rl_one, 4);
        sViewsWithIds.put(R.id.rl_two, 5);
        sViewsWithIds.put(R.id.commit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;

    public BindingTerraceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, two radio buttons and four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BindingTerraceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable field, slot 0, used for isFirstCheck. The view arguments follow
        // the parent's order and not slot order: commit is slot 6, registertitle 3, rlOne 4 and
        // rlTwo 5.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass always sets both buttons, even with no boolean assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment. 0x2 passes the 0x3 mask alone, so a dropped 0x1 loses nothing.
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
        if (BR.isFirstCheck == variableId) {
            setIsFirstCheck((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsFirstCheck(@Nullable ObservableBoolean isFirstCheck) {
        // Moves the listener to the new ObservableBoolean, so only the current object's changes
        // cause rebinds. Passing null just removes the old listener.
        updateRegistration(0, isFirstCheck);
        this.mIsFirstCheck = isFirstCheck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFirstCheck);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is isFirstCheck; its changes map to flag 0x1.
                return onChangeField(0x1L, fieldId);
        }
        return false;
    }

    private boolean onChangeField(long flag, int fieldId) {
        // ObservableBoolean.set reports through the whole-object id, so that id marks the flag and
        // returns true. Other ids return false and cause no rebind.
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
            // Reset under the lock, so a change during the pass sets a new bit instead of being
            // cleared unseen.
            mDirtyFlags = 0;
        }
        // Defaults to false. With no boolean set, the first button ends unchecked and the second
        // checked.
        boolean isFirstCheckGet = false;
        ObservableBoolean isFirstCheck = mIsFirstCheck;

        if ((dirtyFlags & 0x3L) != 0) {
            if (isFirstCheck != null) {
                isFirstCheckGet = isFirstCheck.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The buttons always get opposite values. For example, true checks the first and
            // unchecks the second, and false does the reverse.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, isFirstCheckGet);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, !isFirstCheckGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFirstCheck
        flag 1 (0x2L): null
    flag mapping end*/
}
