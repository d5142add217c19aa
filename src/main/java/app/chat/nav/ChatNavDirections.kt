/*
 * Builds Jetpack Navigation directions for the chat screens. Each companion factory wraps its
 * inputs in a data class implementing NavDirections, which pairs a fixed action id from the
 * generated R class with a Bundle of arguments. A caller hands the result to a NavController,
 * which reads actionId and arguments to move to the destination. Bundle keys must match the
 * argument names the destination declares, and a factory's parameter name can differ from its key.
 * Only gotoNoArgs carries no arguments.
 */
package app.chat.nav

import com.privoto.R
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ChatNavDirections {
    /**
     * Members of this companion are called on the class itself, as in
     * ChatNavDirections.gotoChat(...), so callers never build an instance.
     */
    companion object come {

        /**
         * The anchorInfo value is stored under the key "anchorInfoJson", not "anchorInfo".
         */
        fun gotoAib(anchorInfo: String): NavDirections = GotoAIB(anchorInfo)

        fun gotoRobot(robot: String): NavDirections = GotoRobot(robot)

        fun gotoNormalCall(anchorInfo: String): NavDirections = GotoNormalCall(anchorInfo)

        /**
         * The value s is stored under "responseString" by GotoPay.
         */
        fun gotoPay(s: String): NavDirections = GotoPay(s)

        fun gotoRing(invitation: String): NavDirections = GotoRing(invitation)

        /**
         * ActionOnlyNavDirections returns an empty Bundle, so this destination gets no arguments.
         */
        fun gotoNoArgs(): NavDirections = ActionOnlyNavDirections(R.id.gotoNoArgs)

        /**
         * The parameter s becomes the "about" argument and anchorInfo becomes "anchorJson"; both
         * may be null.
         */
        fun gotoChat(
            myId: String,
            myAvatar: String,
            userId: String,
            userAvatar: String,
            userName: String,
            s: String?,
            anchorInfo: String?
        ): NavDirections = GotoChat(myId, myAvatar, userId, userAvatar, userName, s, anchorInfo)

        /**
         * The value anchorVideoInfoString is stored under "anchorVideoInfoJson".
         */
        fun gotoMediaPager(
            position: Int,
            albumListJson: String?,
            anchorVideoInfoString: String?
        ): NavDirections = GotoMediaPager(
            position,
            albumListJson,
            anchorVideoInfoString
        )
    }

    data class GotoChat(
        val myId: String,
        val myAvatar: String,
        val userId: String,
        val userAvatar: String,
        val userName: String,
        val about: String?,
        val anchorJson: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.gotoChat

        /**
         * A fresh Bundle is built on each read, so changes to one returned Bundle never reach
         * later reads. A null about or anchorJson is still written, so the key is present with a
         * null value.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("myId", this@GotoChat.myId)
                putString("myAvatar", this@GotoChat.myAvatar)
                putString("userId", this@GotoChat.userId)
                putString("userAvatar", this@GotoChat.userAvatar)
                putString("userName", this@GotoChat.userName)
                putString("about", this@GotoChat.about)
                putString("anchorJson", this@GotoChat.anchorJson)
            }
    }


    data class GotoAIB(val anchorInfoJson: String) : NavDirections {
        override val actionId: Int get() = R.id.gotoAib
        override val arguments: Bundle
            get() = Bundle().apply { putString("anchorInfoJson", this@GotoAIB.anchorInfoJson) }
    }
    data class GotoRobot(val robotJson: String) : NavDirections {
        override val actionId: Int get() = R.id.gotoRobot
        override val arguments: Bundle
            get() = Bundle().apply { putString("robotJson", this@GotoRobot.robotJson) }
    }
    data class GotoRing(val invitationJson: String) : NavDirections {
        override val actionId: Int get() = R.id.gotoRing
        override val arguments: Bundle
            get() = Bundle().apply {
                putString(
                    "invitationJson",
                    this@GotoRing.invitationJson
                )
            }
    }
    data class GotoNormalCall(val anchorInfoJson: String) : NavDirections {
        override val actionId: Int get() = R.id.gotoNormalCall
        override val arguments: Bundle
            get() = Bundle().apply {
                putString(
                    "anchorInfoJson",
                    this@GotoNormalCall.anchorInfoJson
                )
            }
    }
    data class GotoPay(val responseString: String) : NavDirections {
        override val actionId: Int get() = R.id.gotoPay
        override val arguments: Bundle
            get() = Bundle().apply {
                putString(
                    "responseString",
                    this@GotoPay.responseString
                )
            }
    }
    data class GotoMediaPager(
        val position: Int,
        val albumListJson: String?,
        val anchorVideoInfoJson: String?
    ) : NavDirections {
        override val actionId: Int get() = R.id.gotoMediaPager
        /**
         * The value position is the only argument stored with putInt, so the destination must read
         * it as an Int; either JSON string may be null.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("position", position)
                putString("albumListJson", albumListJson)
                putString("anchorVideoInfoJson", anchorVideoInfoJson)
            }
    }
}
