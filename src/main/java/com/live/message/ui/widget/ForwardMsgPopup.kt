package com.live.message.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.lifecycle.lifecycleScope
import com.live.lib_im_message.R
import com.live.message.db.AppDatabase
import com.live.message.db.entity.ConversationModel
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bottom sheet listing the stored conversations with a check box each; the forward button hands
 * the checked ones to onForward and closes the sheet. With none checked it does nothing.
 */
@SuppressLint("ViewConstructor")
class ForwardMsgPopup(
    context: Context,
    private val onForward: (List<ConversationModel>) -> Unit
) : BottomPopupView(context) {
    private val selected = LinkedHashSet<ConversationModel>()
    private val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    override fun getImplLayoutId(): Int = 0

    override fun inflateImplView(container: ViewGroup): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(0xFFFFFFFF.toInt())
        addView(ScrollView(context).apply { addView(rows) },
            LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(Button(context).apply {
            setText(R.string.forward_send)
            setOnClickListener {
                if (selected.isEmpty()) return@setOnClickListener
                onForward(selected.toList())
                dismiss()
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        lifecycleScope.launch {
            val conversations = withContext(Dispatchers.IO) {
                AppDatabase.getInstance().conversationDao().getAllConversations()
            }
            conversations.forEach { conversation ->
                rows.addView(CheckBox(context).apply {
                    text = conversation.nickname ?: conversation.userID
                    setOnCheckedChangeListener { _, isChecked ->
                        conversation.isSelected = isChecked
                        if (isChecked) selected.add(conversation) else selected.remove(conversation)
                    }
                })
            }
        }
    }
}
