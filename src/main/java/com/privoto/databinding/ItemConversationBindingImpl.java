/*
 * Binds one ConversationModel onto a list row by loading its avatar URL through
 * BindingAdapters.bindFrescoLoadUrl and putting its nickname and last message text into two text
 * views. setConversation, or setVariable with id 3, stores the model, raises dirty bit 0x1 and
 * requests a rebind. invalidateAll raises bit 0x2, which means rebind everything. executeBindings
 * copies and clears mDirtyFlags under the object lock, then writes all three values when either
 * bit was set. mDirtyFlags is the state these methods share, and every read or write of it in
 * these methods happens inside synchronized(this).
 */
package com.privoto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.live.message.db.entity.ConversationModel;

import app.binding.BindingAdapters;

public class ItemConversationBindingImpl extends ItemConversationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: views found by id go to
        // slots 4 to 6, and the other slots hold the root and the views the superclass receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362711, 4);
        sViewsWithIds.put(2131363188, 5);
        sViewsWithIds.put(2131363144, 6);
    }

    public ItemConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array, so it must be larger than the highest slot used
        // here (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the exact type the superclass constructor expects, so a view of
        // another type at that slot fails here with ClassCastException; the argument order does
        // not follow slot order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tags on these views, which data binding used while mapping the layout.
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Makes sure the first pass runs even if no conversation is ever set; the views are then
        // bound with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1, but 0x2 alone still
                // passes the 0x3 mask in executeBindings, so every view is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once, so several changes before the
        // next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still set; this layout has no included child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 3 is the generated id of the conversation variable; any other id returns false to
            // tell the caller this layout has no such variable.
            if (3 == variableId) {
                setConversation((ConversationModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(@Nullable ConversationModel Conversation) {
        // The field is written before the dirty bit is raised, so a pass that sees bit 0x1 also
        // reads the new model.
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for bindable property 3 that the value changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked block, so a setConversation that runs
            // during the pass sets the bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationModel conversation = mConversation;
        java.lang.String conversationAvatar = null;
        java.lang.String nickname = null;
        java.lang.String conversationLastMsgContent = null;

        // 0x3 covers bit 0x1 (conversation changed) and bit 0x2 (full invalidate); for example,
        // right after construction the flags are 0x2, 0x2 & 0x3 = 2, and the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null conversation leaves all three locals null, so the avatar and both text
                // views are bound with null.
                if (conversation != null) {
                    // read conversation.avatar
                    conversationAvatar = conversation.getAvatar();
                    // read conversation.nickname
                    nickname = conversation.getNickname();
                    // read conversation.lastMsgContent
                    conversationLastMsgContent = conversation.getLastMsgContent();
                }
        }
        // Uses the same 0x3 test as the read step above, so the views are written only in a pass
        // that also read the model.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindFrescoLoadUrl(this.avatarView, conversationAvatar);
            TextViewBindingAdapter.setText(this.nameText, nickname);
            TextViewBindingAdapter.setText(this.contentText, conversationLastMsgContent);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversation
        flag 1 (0x2L): null
    flag mapping end*/
}
