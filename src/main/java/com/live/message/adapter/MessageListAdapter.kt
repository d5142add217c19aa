/*
 * Holds a one-to-one chat's messages for a RecyclerView, newest first in msgData, so every adapter
 * position is mapped to the list index lastIndex - position and the newest message sits at the
 * bottom. History pages are fetched from the IM SDK, filtered and merged with pending tip
 * messages, then appended as older rows at the top. Live messages go in at the head. Empty and
 * loading placeholder rows are plain list entries with their own view types. Later status, recall
 * and translation updates find rows by id and refresh them in place.
 */
package com.live.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.live.lib_im_message.R
import com.live.message.MSG_TYPE_CUSTOM_BLOCK_MSG
import com.live.message.MSG_TYPE_CUSTOM_RECALL
import com.live.message.MSG_TYPE_EMPTY
import com.live.message.MSG_TYPE_LOADING
import com.live.message.MSG_TYPE_TEXT
import com.live.message.db.entity.TranslateMsgModel
import com.live.message.holder.MessageBaseHolder
import com.live.message.holder.MessageHolderFactory
import com.live.message.holder.MsgUIConfig
import com.live.message.listener.OnItemClickListener
import com.live.message.listener.OnItemLongClickListener
import com.live.message.model.CustomMsg
import com.live.message.model.MessageInfo
import com.live.message.model.toMsgInfo
import com.live.message.util.Config
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.LinkedList

open class MessageListAdapter(
    msgUIConfig: MsgUIConfig,
    @LayoutRes private val emptyLayoutResId: Int? = null,
    @LayoutRes private val loadingLayoutResId: Int? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnItemLongClickListener {
    /**
     * Plain holder for the empty and loading placeholder rows; onBindViewHolder skips it because
     * it is not a MessageBaseHolder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val msgData = LinkedList<MessageInfo>() // Sort in reverse chronological order

    /**
     * Anchor messages whose older page has already been appended, so a second callback for the
     * same anchor adds nothing.
     */
    private var loadSet = HashSet<V2TIMMessage>()

    private var onItemClickListener: OnItemClickListener? = null
    var onMsgItemLongClickListener: ((MessageInfo?) -> Unit)? = null
    var onScrollChange: (() -> Unit)? = null

    /**
     * The row currently highlighted by a long press; it is cleared by cancelItemLongClick or
     * replaced by onLongClick.
     */
    private var preSelectedMsg: MessageInfo? = null

    /**
     * Tip messages not yet placed in msgData; getTipsMsg merges them into the next history page
     * that reaches their time.
     */
    private val tipsMsgs = mutableListOf<MessageInfo>()
    /**
     * Translations looked up by msgID when history text messages are converted.
     */
    private val translateMsgs = mutableListOf<TranslateMsgModel>()

    init {
        // History filtering reads Config, so it is set before any load can run.
        Config.setConfig(msgUIConfig)
    }

    /**
     * Insert the latest message in the header
     */
    fun addNewMessage(messageInfo: MessageInfo) {
        // Drops the placeholder only when it is the sole row, so the new message does not sit
        // beside an empty-state view.
        if (msgData.size == 1 && msgData.contains(MessageInfo.EMPTY_MESSAGE)) removeEmptyMsg()  // 若有空 则注消
        this.msgData.apply {
            addFirst(messageInfo)
            // Index 0 in msgData maps to adapter position lastIndex, the bottom row.
            notifyItemInserted(lastIndex)
        }
    }

    /**
     *  e.g.: group notify messages
     */
    fun addTipsMsg(customMsg: CustomMsg, isOnly: Boolean = true) {
        // With isOnly true, the method returns at the first match, whether in msgData or the
        // pending list; a tip found nowhere is queued for the next history page.
        msgData.forEachIndexed { index, item -> // 遍历是否 包含了相同的item 若有则更新
            if (customMsg == item) {
                msgData[index].customMsgContent = customMsg.customMsgContent
                notifyItemChanged(msgData.lastIndex - index)
                if (isOnly == true) return
            }
        }
        tipsMsgs.forEachIndexed { index, item -> // 遍历是否 包含了相同的item 若有则更新
            if (customMsg == item) {
                tipsMsgs[index].customMsgContent = customMsg.customMsgContent
                if (isOnly == true) return
            }
        }

        tipsMsgs.add(customMsg)
    }

    fun addTipsMsgs(tipsMsgs: List<CustomMsg>) {
        this.tipsMsgs.addAll(tipsMsgs)
    }

    fun addTranslateMsgs(translateMsgs: List<TranslateMsgModel>) {
        this.translateMsgs.addAll(translateMsgs)
    }

    private fun addMessageHead(msgs: MutableList<MessageInfo>): Boolean {  // 最新到最旧
        // A batch like [e, d, c, b] whose "c" is already at the head gives repeatIndex 2, so only
        // e and d are added, at positions size-2 and size-1. With msgData empty, isContinue is
        // false and the whole batch is added.
        if (msgs.isEmpty()) return false
        var repeatIndex = msgs.size

        // 是否该添加 排除重复消息
        val isContinue: Boolean
        if (msgData.isNotEmpty()) {
            isContinue =
                (msgs[msgs.lastIndex].v2TIMMessage?.msgID != msgData.first.v2TIMMessage?.msgID && msgs[msgs.lastIndex].timestamp > msgData.first.timestamp) // 不是重复消息 并且 最后一条消息时间戳大于  第一条消息时间戳

            // Stops at the first message already shown at the head, otherwise at the last index
            for (i in 0..msgs.lastIndex) {
                repeatIndex = i
                if (msgs[i].v2TIMMessage?.msgID == msgData.first.v2TIMMessage?.msgID) break
            }
        } else isContinue = false

        msgData.addAll(0, if (repeatIndex != msgs.size) msgs.subList(0, repeatIndex) else msgs)

        notifyItemRangeInserted(msgData.size - repeatIndex, repeatIndex)

        onScrollChange?.invoke()

        return isContinue
    }

    private fun addMessagesLast(msgs: List<MessageInfo>) {
        if (msgs.isEmpty()) return
        msgData.addAll(msgs)
        // Appended items are the oldest, so they take adapter positions 0 until msgs.size, the top
        // of the list.
        notifyItemRangeInserted(0, msgs.size)
    }

    fun cancelItemLongClick(isInActionTouch: Boolean = false, isNewSelected: Boolean = false) {
        // An active touch on the action UI keeps the current selection.
        if (isInActionTouch) return
        preSelectedMsg ?: return
        // 存在 预选择消息 则 取消操作
        msgData.forEachIndexed { index, item ->
            if (item == preSelectedMsg) {
                preSelectedMsg = null
                msgData[index].isSelected = false
                notifyItemChanged(msgData.lastIndex - index)
                // When a new long press follows, the listener is not told null first, so the new
                // message does not flicker.
                if (isNewSelected == false) onMsgItemLongClickListener?.invoke(null)
                return
            }
        }
    }

    open fun getCustomMsgHolder(
        parent: ViewGroup,
        viewType: Int,
        defaultItemView: View,
    ): MessageBaseHolder? {
        return null
    }

    fun getHistoryMessages(
        context: Context,
        userID: String?,
        isRefresh: Boolean = false
    ) {
        if (userID.isNullOrEmpty()) return
        // Uses the oldest loaded message as the paging anchor; null requests the newest page.
        val lastMsg = if (isRefresh == true || msgData.isEmpty()) null else msgData.last.v2TIMMessage
        // The loading row is appended at the end of msgData, which is adapter position 0, the top.
        insertLoadingMsg()

        V2TIMManager.getMessageManager().getC2CHistoryMessageList(
            userID,
            20,
            lastMsg,
            object : V2TIMValueCallback<List<V2TIMMessage>> {

                override fun onSuccess(v2TIMMessages: List<V2TIMMessage>?) {
                    removeLoadingMsg()
                    // 最新到最旧
                    if (v2TIMMessages == null) return
                    var tempList = mutableListOf<MessageInfo>()
                    for (i in 0..v2TIMMessages.lastIndex) {
                        // 遍历消息列表
                        val msg = toMsgInfo(
                            v2TIMMessages[i],
                            context
                        ) // 将消息转换成消息对象

                        // Block messages and ignored types are dropped; the rest are kept only if
                        // they are supported or mapped as custom types.
                        if (msg.msgType != MSG_TYPE_CUSTOM_BLOCK_MSG && (Config.ignoreMsgTypeList?.contains(
                                msg.msgType
                            ) != true)
                        ) {
                            if (Config.supportMsgTypes.contains(msg.msgType) || (Config.customMsgTypeMap?.containsValue(
                                    msg.msgType
                                ) == true)
                            ) {

                                // Cached translations are attached only to other users' text
                                // messages, and not for audience users.
                                if (Config.userType != USERTYPE.AUDIENCE && msg.msgType == MSG_TYPE_TEXT && msg.isSelf.not() && translateMsgs.isNotEmpty()) {
                                    val translateMsg =
                                        translateMsgs.find { it.msgID == msg.msgID }
                                    msg.translateRes = translateMsg?.targetText
                                }

                                tempList.add(msg)
                            }
                        }
                    }
                    if (tipsMsgs.isNotEmpty()) tempList = getTipsMsg(tempList)
                    if (lastMsg == null && tempList.isEmpty()) {  // 如果第一次的消息列表为空
                        // A first page with nothing to show gets the empty placeholder once,
                        // without adding a duplicate.
                        if (!msgData.contains(MessageInfo.EMPTY_MESSAGE)) insertEmptyMsg()
                        return
                    } else removeEmptyMsg()

                    when {
                        lastMsg == null -> {  // 刷新或 为第一次打开
                            // A refresh while rows are already shown adds nothing, so only an
                            // empty list takes the head path.
                            if (!msgData.isEmpty()) return  // 不是第一次 return

                            // 添加 如果不连续 转向下刷新历史
                            if (addMessageHead(tempList))  {
                                msgData.clear()
                                loadSet.clear()
                                getHistoryMessages(context, userID, true)
                            }
                        }

                        // Pages already appended for this anchor are skipped, which guards against
                        // duplicate callbacks.
                        !loadSet.contains(lastMsg) -> {
                            addMessagesLast(tempList)
                            loadSet.add(lastMsg)
                        }
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    removeLoadingMsg()
                    // Only a failed first load shows the empty placeholder; a failed older page
                    // leaves the list as it is.
                    if (lastMsg == null) insertEmptyMsg()
                }
            })
    }

    /**
     * Get the prompt message and insert it into the appropriate location
     */
    private fun getTipsMsg(msgs: List<MessageInfo>): MutableList<MessageInfo> {
        val temp = mutableListOf<MessageInfo>()
        temp.addAll(msgs)

        // With an empty page, all pending tips are returned and cleared from the pending list.
        if (msgs.isEmpty()) return tipsMsgs.toMutableList().also { tipsMsgs.clear() }

        for (index in 0..tipsMsgs.lastIndex) {
            // Only tips newer than the page's oldest message are merged. For a page at 500, 400
            // and 300 with tips at 350 and 200, 350 is merged and 200 stays pending.
            if (tipsMsgs[index].timestamp > msgs.last().timestamp) temp.add(tipsMsgs[index])
        }
        tipsMsgs.removeAll(temp)
        // Sorted newest first to match msgData order.
        return temp.sortedByDescending { it.timestamp }.toMutableList()
    }

    private fun insertEmptyMsg() {
        if (emptyLayoutResId == null) return
        msgData.add(MessageInfo.EMPTY_MESSAGE)
        notifyItemInserted(0)
    }

    private fun insertLoadingMsg() {
        if (loadingLayoutResId == null) return
        msgData.add(MessageInfo.LOADING_MESSAGE)
        notifyItemInserted(0)
    }

    private fun removeEmptyMsg() {
        if (emptyLayoutResId == null) return
        if (msgData.remove(MessageInfo.EMPTY_MESSAGE)) {
            notifyItemRemoved(0)
        }
    }

    private fun removeLoadingMsg() {
        if (loadingLayoutResId == null) return
        if (msgData.remove(MessageInfo.LOADING_MESSAGE)) {
            notifyItemRemoved(0)
        }
    }

    override fun getItemCount(): Int {
        return msgData.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from msgType, so changing a row's msgType switches its holder on the
        // next bind.
        return msgData[msgData.lastIndex - position].msgType
    }

    val lastMsg
        get() = if (msgData.isEmpty()) null else msgData.last()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is MessageBaseHolder) return
        // The top row always gets the time condition set; later rows are compared with the row
        // above them, which is older.
        if (position > 0) {
            // Condition: Current time - Previous time >= 5min

            // 最新到最旧
            val isMeetCondition =
                (msgData[msgData.lastIndex - position].timestamp - msgData[msgData.lastIndex - position + 1].timestamp) >= (300)

            (holder as MessageBaseHolder).layoutViews(
                msgData[msgData.lastIndex - position],
                position, isMeetCondition
            )
        } else (holder as MessageBaseHolder).layoutViews(
            msgData[msgData.lastIndex - position],
            position, (position == 0)
        )

        (holder as MessageBaseHolder).setItemClickListener(onItemClickListener)

        (holder as MessageBaseHolder).setItemLongClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(parent.context)

        if (viewType == MSG_TYPE_EMPTY && emptyLayoutResId != null) {
            val view = inflater.inflate(emptyLayoutResId, parent, false)
            holder = ViewHolder(view)
        } else if (viewType == MSG_TYPE_LOADING && loadingLayoutResId != null) {
            val view = inflater.inflate(loadingLayoutResId, parent, false)
            holder = ViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_message_content, parent, false)
            // A subclass can supply its own holder for a view type; otherwise the factory builds
            // one.
            holder = getCustomMsgHolder(parent, viewType, view)
                ?: MessageHolderFactory.getInstance(parent, viewType)
        }
        return holder!!
    }

    override fun onLongClick(msgInfo: MessageInfo, position: Int) {
        // Clears any earlier highlight first, so only one row is selected at a time.
        cancelItemLongClick(isNewSelected = true)

        msgInfo.isSelected = true
        // Here position is already an adapter position, so no index conversion is needed.
        notifyItemChanged(position)

        preSelectedMsg = msgInfo
        onMsgItemLongClickListener?.invoke(msgInfo)
    }

    /**
     * Listen for message revocation
     *
     * @param msgID This is the id of the message to be revoked
     */
    fun recvMessageRevoked(msgID: String) {
        msgData.forEachIndexed { index, item ->
            if (item.msgID == msgID) {
                // Changing the type makes the row rebind as a recall notice through
                // getItemViewType.
                msgData[index].msgType = MSG_TYPE_CUSTOM_RECALL
                notifyItemChanged(msgData.lastIndex - index)
            }
        }
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Set message status after send message
     *
     * @param status The sent status of the message
     * @param uuid Message UUID when sending a message
     */
    fun updateMsgStatus(uuid: String, status: Int) {
        // Every row with this uuid is updated, not only the first.
        msgData.forEachIndexed { index, item ->
            if (item.uuid == uuid) {
                msgData[index].status = status
                notifyItemChanged(msgData.lastIndex - index)
            }
        }
    }

    fun updateTranslate(msgID: String, translateMsg: TranslateMsgModel?) {
        msgData.forEachIndexed { index, item ->
            if (msgID == item.msgID) {
                // Clears the in-progress flag; a null translateMsg also clears any earlier result.
                msgData[index].isTranslateing = false
                msgData[index].translateRes = translateMsg?.targetText
                notifyItemChanged(msgData.lastIndex - index)
            }
        }
    }
}
