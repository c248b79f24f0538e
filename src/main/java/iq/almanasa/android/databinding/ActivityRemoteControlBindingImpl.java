/*
 * Implements the remote-control binding: it maps the inflated views into the parent's fields,
 * gives six buttons click callbacks that forward to the current RemoteInteractionListener, and
 * tracks pending work in mDirtyFlags. The constructor ends with invalidateAll(), which sets bit
 * 0x2 and requests a rebind. executeBindings() then copies and clears the flags under the lock
 * and, on seeing 0x2, attaches the callbacks. Setting a listener only sets 0x1, so the callbacks
 * are attached once and each click looks up the listener at that moment through
 * _internalCallbackOnClick().
 */
package iq.almanasa.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import iq.almanasa.android.R;

public class ActivityRemoteControlBindingImpl extends ActivityRemoteControlBinding implements iq.almanasa.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id get slots 7 through 12 in the bindings array. Slot 0 is the
        // root, and slots 1 to 6 are the six buttons, located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vol_linearLayout, 7);
        sViewsWithIds.put(R.id.channels_linearLayout, 8);
        sViewsWithIds.put(R.id.linearLayout3, 9);
        sViewsWithIds.put(R.id.channel_textView, 10);
        sViewsWithIds.put(R.id.group_textView, 11);
        sViewsWithIds.put(R.id.mute_view, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityRemoteControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings() for 13 slots, one per view this binding tracks, before delegating to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parent field expects; for example, bindings[1] becomes
        // offImageView and bindings[6] becomes muteImageButton. Slot numbers here must therefore
        // match those in sViewsWithIds and the layout.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings() used to find these views, leaving their tags
        // free for other use.
        this.mboundView0.setTag(null);
        this.muteImageButton.setTag(null);
        this.nextImageButton.setTag(null);
        this.offImageView.setTag(null);
        this.prevImageButton.setTag(null);
        this.volDownImageButton.setTag(null);
        this.volUpImageButton.setTag(null);
        // Stores this binding on the root view so a later data-binding lookup on the same view
        // finds this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number given to each callback is its source id, handed back to
        // _internalCallbackOnClick(): 1 off, 2 volume up, 3 volume down, 4 previous channel, 5
        // next channel, 6 mute.
        mCallback5 = new iq.almanasa.android.generated.callback.OnClickListener(this, 5);
        mCallback6 = new iq.almanasa.android.generated.callback.OnClickListener(this, 6);
        mCallback3 = new iq.almanasa.android.generated.callback.OnClickListener(this, 3);
        mCallback4 = new iq.almanasa.android.generated.callback.OnClickListener(this, 4);
        mCallback1 = new iq.almanasa.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new iq.almanasa.android.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings(), which attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, so a pending listener bit 0x1 is
                // dropped. executeBindings() never reads 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings() clears the flags, and again
            // after any setListener() or invalidateAll() call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the listener, is known here; any other id leaves the binding
        // unchanged and returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setListener((iq.almanasa.android.utils.casting.RemoteInteractionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable iq.almanasa.android.utils.casting.RemoteInteractionListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // executeBindings() never checks bit 0x1. The callbacks read this.listener when a click happens, so
            // a new listener takes effect without reattaching click handlers.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for property id 1 that the listener changed.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long lDirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setListener() call during the
            // work below sets fresh bits and triggers its own rebind instead of being lost.
            lDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll(). A setListener() alone leaves just 0x1, so this block is
        // skipped and the existing callbacks stay attached.
        if ((lDirtyFlags & 0x2L) != 0) {
            this.muteImageButton.setOnClickListener(mCallback6);
            this.nextImageButton.setOnClickListener(mCallback5);
            this.offImageView.setOnClickListener(mCallback1);
            this.prevImageButton.setOnClickListener(mCallback4);
            this.volDownImageButton.setOnClickListener(mCallback3);
            this.volUpImageButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener.off
        iq.almanasa.android.utils.casting.RemoteInteractionListener listener = this.listener;
        // listener.volUp
        iq.almanasa.android.utils.casting.RemoteInteractionListener listener1 = this.listener;
        // listener.volDown
        iq.almanasa.android.utils.casting.RemoteInteractionListener listener2 = this.listener;
        // listener.prevChannel
        iq.almanasa.android.utils.casting.RemoteInteractionListener listener3 = this.listener;
        // listener.nextChannel
        iq.almanasa.android.utils.casting.RemoteInteractionListener listener4 = this.listener;
        // listener.muteUnmute
        iq.almanasa.android.utils.casting.RemoteInteractionListener listener5 = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Each case checks the listener read at click time for null, so clicks before
        // setListener(), or after it is set to null, do nothing. An unknown source id matches no
        // case and is ignored.
        switch(sourceId) {
            case 5: {
                // listener != null
                listenerJavaLangObjectNull = (listener4) != (null);
                if (listenerJavaLangObjectNull) {


                    listener4.nextChannel();
                }
                break;
            }
            case 6: {
                // listener != null
                listenerJavaLangObjectNull = (listener5) != (null);
                if (listenerJavaLangObjectNull) {


                    listener5.muteUnmute();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener2) != (null);
                if (listenerJavaLangObjectNull) {


                    listener2.volDown();
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener3) != (null);
                if (listenerJavaLangObjectNull) {


                    listener3.prevChannel();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.off();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener1) != (null);
                if (listenerJavaLangObjectNull) {


                    listener1.volUp();
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces that with 0x2
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
