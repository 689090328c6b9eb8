/*
 * Implements the register_two binding by tracking which inputs changed in a bit mask and redrawing
 * only the views that depend on them. Setters and observer callbacks set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears the mask in one
 * locked step, then recomputes texts and enabled states for the bits that were set. The three
 * observable variables occupy listener slots 0 to 2, while tel is a plain string that only a
 * setter call can change.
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

public class RegisterTwoBindingImpl extends RegisterTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 4 to 6 of the array
        // that mapBindings fills. Slots 0 to 3 hold the views that are written to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.random_num, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.re_password, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RegisterTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover every view index used by this layout. The filled array is passed to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RegisterTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count to match the slots used by updateRegistration. The
        // casts route slot 3 to commit, 5 to password, 4 to randomNum, 6 to rePassword and 2 to
        // time.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after lookup so the view no longer carries its binding marker. The
        // same is done for every view this class writes to.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.commit.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        // invalidateAll then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 belongs to no variable, but every mask in executeBindings includes it, so
            // one pass rewrites all four bound values.
            mDirtyFlags = 0x10L;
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
        if (BR.isCommit == variableId) {
            setIsCommit((ObservableBoolean) variable);
        }
        else if (BR.isGet == variableId) {
            setIsGet((ObservableBoolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((ObservableField<String>) variable);
        }
        else if (BR.tel == variableId) {
            setTel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsCommit(@Nullable ObservableBoolean isCommit) {
        // Moves the slot 0 listener from the previous observable to the new one, so a later set()
        // on the wrapper reaches onFieldChange. With null the slot is left unobserved.
        updateRegistration(0, isCommit);
        this.mIsCommit = isCommit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCommit);
        super.requestRebind();
    }

    public void setIsGet(@Nullable ObservableBoolean isGet) {
        updateRegistration(1, isGet);
        this.mIsGet = isGet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isGet);
        super.requestRebind();
    }

    public void setTitle(@Nullable ObservableField<String> title) {
        updateRegistration(2, title);
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setTel(@Nullable String tel) {
        // There is no updateRegistration here because tel is not observable. Its text refreshes
        // only when this setter runs again or the whole binding is invalidated.
        this.mTel = tel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each listener slot to its dirty bit: slot 0 to 0x1, slot 1 to 0x2 and slot 2 to
        // 0x4. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
        }
        return false;
    }

    private boolean onChangeField(long flag, int fieldId) {
        // Only a whole-object change counts, which is what the observable wrappers report when
        // their value is set. Returning true tells the base class that a rebind is needed.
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
        // The mask is snapshotted and cleared under the lock. A change that arrives during this
        // pass therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCommitGet = false;
        boolean isGetGet = false;
        String titleGet = null;
        String timeText = null;
        String telText = null;
        ObservableBoolean isCommit = mIsCommit;
        ObservableBoolean isGet = mIsGet;
        ObservableField<String> title = mTitle;
        String tel = mTel;

        // Mask 0x11 means isCommit changed or a full invalidate is pending. A null wrapper leaves
        // isCommitGet false, which disables commit.
        if ((dirtyFlags & 0x11L) != 0) {
            if (isCommit != null) {
                isCommitGet = isCommit.get();
            }
        }
        // Example: calling setIsGet alone gives dirty bits 0x2. That matches 0x16 and 0x12 but not
        // 0x11 or 0x18, so only the time view's text and enabled state are redone. title is still
        // read because the text needs both values.
        if ((dirtyFlags & 0x16L) != 0) {
            if (isGet != null) {
                isGetGet = isGet.get();
            }
            if (title != null) {
                titleGet = title.get();
            }
            // the countdown, then the resend word once it has run out
            timeText = isGetGet ? "重新获取" : titleGet + "秒后重新获取";
        }
        // Mask 0x18 means tel changed or a full invalidate is pending. The text is a fixed prefix
        // followed by the phone number.
        if ((dirtyFlags & 0x18L) != 0) {
            telText = "验证码已发送至" + tel;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            this.commit.setEnabled(isCommitGet);
        }
        // 0x12 leaves out the title bit because the enabled state depends on isGet alone. isGetGet
        // is always fresh when this mask matches, because 0x12 is contained in 0x16.
        if ((dirtyFlags & 0x12L) != 0) {
            this.time.setEnabled(isGetGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.time, timeText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, telText);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCommit
        flag 1 (0x2L): isGet
        flag 2 (0x4L): title
        flag 3 (0x8L): tel
        flag 4 (0x10L): null
    flag mapping end*/
}
