/*
 * A Handler that, on any message, shows the head of its trumpet queue in a weakly held
 * TrumpetQueueView. The item is only peeked, not removed.
 */
package app.media.anim.source

import android.os.Handler
import android.os.Message
import com.privoto.data.model.gift.TrumpetInfo
import com.privoto.ui.widget.TrumpetQueueView
import java.lang.ref.WeakReference
import java.util.LinkedList

class TrumpetHandler(
    trumpetQueueView: TrumpetQueueView
    ) : Handler(){
    /**
     * The weak reference lets the view be collected while messages are pending. In that case
     * handleMessage does nothing.
     */
    private val viewRef: WeakReference<TrumpetQueueView> = WeakReference(trumpetQueueView)
    val queue : LinkedList<TrumpetInfo> = LinkedList()

    override fun handleMessage(message: Message) {
        viewRef.get()?.let { trumpetQueueView ->
            queue.peek()?.let {
                trumpetQueueView.setGift(it)
            }
        }
    }
}
