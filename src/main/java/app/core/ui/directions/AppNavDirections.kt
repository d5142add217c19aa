/*
 * Builds Jetpack Navigation NavDirections, each an action id from the generated R class plus a
 * Bundle of arguments. Destinations with arguments get a nested class that writes its fields into
 * a new Bundle under keys named after the fields, with value equality, hashing and a Goto-prefixed
 * label. Destinations without arguments use the library's ActionOnlyNavDirections. A few use the
 * private BundleDirections with a Bundle filled in by the factory function. Callers get all of
 * these from the companion Factory's functions, and each call returns a new object.
 */
package app.core.ui.directions

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privoto.R

/**
 * The private constructor means no AppNavDirections instance can exist, so the class only groups
 * the nested direction classes and the companion.
 */
class AppNavDirections private constructor() {
    /**
     * Carries the seven values the chat action sends; about and anchorJson may be null, and the
     * other five are declared non-null.
     */
    class ChatDirections(
        val myId: String,
        val myAvatar: String,
        val userId: String,
        val userAvatar: String,
        val userName: String,
        val about: String?,
        val anchorJson: String?
    ) : NavDirections {
        /**
         * Computed on each read; R.id.toChat must exist as an action id in the generated R class
         * or this does not compile.
         */
        override val actionId: Int get() {
            return R.id.toChat
        }

        override val arguments: Bundle get() {
            // A new Bundle is built on every read, so a caller that changes the returned Bundle
            // does not affect later reads.
            val __result = Bundle()
            __result.putString("myId", myId)
            __result.putString("myAvatar", myAvatar)
            __result.putString("userId", userId)
            __result.putString("userAvatar", userAvatar)
            __result.putString("userName", userName)
            // A null about or anchorJson is still written, so the key is present with a null value
            // rather than absent.
            __result.putString("about", about)
            __result.putString("anchorJson", anchorJson)
            return __result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Requires the exact same class, so a ChatDirections never equals another
            // NavDirections type, even one whose Bundle holds the same values.
            if (other == null || javaClass != other.javaClass) return false
            val that = other as ChatDirections
            // Fields are compared with ==, so nullable about and anchorJson count as equal when
            // both are null.
            if (myId != that.myId) return false
            if (myAvatar != that.myAvatar) return false
            if (userId != that.userId) return false
            if (userAvatar != that.userAvatar) return false
            if (userName != that.userName) return false
            if (about != that.about) return false
            if (anchorJson != that.anchorJson) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds the fields in declaration order as result = 31 * result + hash, starting from
            // 0, and a null field adds 0. With about and anchorJson null, the last two steps only
            // multiply by 31. Reordering these lines changes every hash value.
            var result = 0
            result = 31 * result + (if (myId != null) myId.hashCode() else 0)
            result = 31 * result + (if (myAvatar != null) myAvatar.hashCode() else 0)
            result = 31 * result + (if (userId != null) userId.hashCode() else 0)
            result = 31 * result + (if (userAvatar != null) userAvatar.hashCode() else 0)
            result = 31 * result + (if (userName != null) userName.hashCode() else 0)
            result = 31 * result + (if (about != null) about.hashCode() else 0)
            result = 31 * result + if (anchorJson != null) anchorJson.hashCode() else 0
            return result
        }

        override fun toString(): String {
            // Prints the label GotoChat rather than the class name, and a null field appears as
            // the text null.
            return "GotoChat(myId=" + myId + ", myAvatar=" + myAvatar + ", userId=" + userId + ", userAvatar=" + userAvatar + ", userName=" + userName + ", about=" + about + ", anchorJson=" + anchorJson + ")"
        }
    }

    /**
     * Uses the same anchorInfoJson key as AibDirections but a different action id, and equals
     * keeps the two apart because their classes differ.
     */
    class NormalCallDirections(val anchorInfoJson: String) : NavDirections {
        override val actionId: Int get() {
            return R.id.toNormalCall
        }

        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putString("anchorInfoJson", anchorInfoJson)
            return __result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as NormalCallDirections
            if (anchorInfoJson != that.anchorInfoJson) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            // With one field, the hash is that string's own hash, since 31 * 0 + h = h.
            result = 31 * result + (if (anchorInfoJson != null) anchorInfoJson.hashCode() else 0)
            return result
        }

        override fun toString(): String {
            return "GotoNormalCall(anchorInfoJson=" + anchorInfoJson + ")"
        }
    }

    /**
     * Carries responseString as an opaque string under the key of the same name; nothing here
     * parses it.
     */
    class PayDirections(val responseString: String) : NavDirections {
        override val actionId: Int get() {
            return R.id.Pay
        }

        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putString("responseString", responseString)
            return __result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as PayDirections
            if (responseString != that.responseString) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (if (responseString != null) responseString.hashCode() else 0)
            return result
        }

        override fun toString(): String {
            return "GotoPay(responseString=" + responseString + ")"
        }
    }

    /**
     * The only nested class without a String field, so its arguments use putInt and its hash needs
     * no null check.
     */
    class RechargeVipDirections(val showIndex: Int) : NavDirections {
        override val actionId: Int get() {
            return R.id.RechargeVip
        }

        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putInt("showIndex", showIndex)
            return __result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as RechargeVipDirections
            if (showIndex != that.showIndex) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            // Example: RechargeVipDirections(3) hashes to 31 * 0 + 3 = 3, and toString gives
            // GotoRechargeVip(showIndex=3).
            result = 31 * result + showIndex
            return result
        }

        override fun toString(): String {
            return "GotoRechargeVip(showIndex=" + showIndex + ")"
        }
    }

    /**
     * Carries robotJson unparsed under the robotJson key.
     */
    class RobotDirections(val robotJson: String) : NavDirections {
        override val actionId: Int get() {
            return R.id.toRobot
        }

        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putString("robotJson", robotJson)
            return __result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as RobotDirections
            if (robotJson != that.robotJson) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (if (robotJson != null) robotJson.hashCode() else 0)
            return result
        }

        override fun toString(): String {
            return "GotoRobot(robotJson=" + robotJson + ")"
        }
    }

    /**
     * Carries invitationJson unparsed under the invitationJson key for the toRing action.
     */
    class RingDirections(val invitationJson: String) : NavDirections {
        override val actionId: Int get() {
            return R.id.toRing
        }

        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putString("invitationJson", invitationJson)
            return __result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as RingDirections
            if (invitationJson != that.invitationJson) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (if (invitationJson != null) invitationJson.hashCode() else 0)
            return result
        }

        override fun toString(): String {
            return "GotoRing(invitationJson=" + invitationJson + ")"
        }
    }

    /**
     * Combines four nullable strings with an Int. The companion's noPresetMatch writes these same
     * five keys, with null strings and endCallType -1.
     */
    class MatchCallDirections(
        val matchType: String?,
        val channelId: String?,
        val anchorId: String?,
        val anchorAvatar: String?,
        val endCallType: Int
    ) : NavDirections {
        override val actionId: Int get() {
            return R.id.toMatchCall
        }

        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putString("matchType", matchType)
            __result.putString("channelId", channelId)
            __result.putString("anchorId", anchorId)
            __result.putString("anchorAvatar", anchorAvatar)
            // endCallType is written as an Int, so it always has a value even when every string
            // argument is null.
            __result.putInt("endCallType", endCallType)
            return __result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as MatchCallDirections
            if (matchType != that.matchType) return false
            if (channelId != that.channelId) return false
            if (anchorId != that.anchorId) return false
            if (anchorAvatar != that.anchorAvatar) return false
            if (endCallType != that.endCallType) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (if (matchType != null) matchType.hashCode() else 0)
            result = 31 * result + (if (channelId != null) channelId.hashCode() else 0)
            result = 31 * result + (if (anchorId != null) anchorId.hashCode() else 0)
            result = 31 * result + (if (anchorAvatar != null) anchorAvatar.hashCode() else 0)
            // The Int is added directly, as in RechargeVipDirections. With all four strings null
            // and endCallType -1, every step before this one yields 0, so the hash is 31 * 0 +
            // (-1) = -1.
            result = 31 * result + endCallType
            return result
        }

        override fun toString(): String {
            return "GotoMatchCall(matchType=" + matchType + ", channelId=" + channelId + ", anchorId=" + anchorId + ", anchorAvatar=" + anchorAvatar + ", endCallType=" + endCallType + ")"
        }
    }

    /**
     * Carries a single anchorId under the anchorId key for the toAnchorDetail action.
     */
    class AnchorDetailDirections(val anchorId: String) : NavDirections {
        override val actionId: Int get() {
            return R.id.toAnchorDetail
        }

        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putString("anchorId", anchorId)
            return __result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as AnchorDetailDirections
            if (anchorId != that.anchorId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (if (anchorId != null) anchorId.hashCode() else 0)
            return result
        }

        override fun toString(): String {
            return "GotoAnchorDetail(anchorId=" + anchorId + ")"
        }
    }

    /**
     * Uses the same anchorInfoJson key as NormalCallDirections, but is sent with the toAIB action
     * id.
     */
    class AibDirections(val anchorInfoJson: String) : NavDirections {
        override val actionId: Int get() {
            return R.id.toAIB
        }

        override val arguments: Bundle get() {
            val __result = Bundle()
            __result.putString("anchorInfoJson", anchorInfoJson)
            return __result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as AibDirections
            if (anchorInfoJson != that.anchorInfoJson) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (if (anchorInfoJson != null) anchorInfoJson.hashCode() else 0)
            return result
        }

        override fun toString(): String {
            return "GotoAIB(anchorInfoJson=" + anchorInfoJson + ")"
        }
    }

    /**
     * Directions whose arguments are built by the factory function that makes them.
     */
    private class BundleDirections(
        override val actionId: Int,
        override val arguments: Bundle
    ) : NavDirections

    /**
     * Holds every factory function. Because it is the companion, callers write
     * AppNavDirections.toChat(...) and similar calls directly on the outer class name.
     */
    companion object Factory {
        /**
         * Callers reach the factory functions as AppNavDirections.factory or AppNavDirections.actions
         * as well as directly.
         */
        val factory: Factory get() = this

        val actions: Factory get() = this

        /**
         * Action-only, like toActionOnlyA: the login and home destinations take no arguments.
         */
        fun toLogin(): NavDirections {
            // ActionOnlyNavDirections carries only the action id, and its arguments Bundle is
            // empty.
            return ActionOnlyNavDirections(R.id.toLogin)
        }

        fun toHome(): NavDirections {
            return ActionOnlyNavDirections(R.id.toHome)
        }

        /**
         * Passes its arguments unchanged and in the same order as ChatDirections' constructor.
         * Since five of them are Strings, swapping two still compiles but sends values under the
         * wrong keys.
         */
        fun toChat(
            myId: String, myAvatar: String, userId: String, userAvatar: String,
            userName: String, about: String?, anchorJson: String?
        ): NavDirections {
            return ChatDirections(myId, myAvatar, userId, userAvatar, userName, about, anchorJson)
        }

        /**
         * This and the other single-argument factories wrap their value in the matching nested
         * class without checking it, so an empty string is sent as is.
         */
        fun toNormalCall(anchorInfoJson: String): NavDirections {
            return NormalCallDirections(anchorInfoJson)
        }

        /**
         * toActionOnlyA through toActionOnlyG each wrap only their own action id and carry no
         * arguments.
         */
        fun toActionOnlyA(): NavDirections {
            return ActionOnlyNavDirections(R.id.toActionOnlyA)
        }

        fun toActionOnlyB(): NavDirections {
            return ActionOnlyNavDirections(R.id.toActionOnlyB)
        }

        fun toPay(responseString: String): NavDirections {
            return PayDirections(responseString)
        }

        /**
         * showIndex is passed straight through, and nothing here checks its range.
         */
        fun toRechargeVip(showIndex: Int): NavDirections {
            return RechargeVipDirections(showIndex)
        }

        fun toActionOnlyC(): NavDirections {
            return ActionOnlyNavDirections(R.id.toActionOnlyC)
        }

        fun toActionOnlyD(): NavDirections {
            return ActionOnlyNavDirections(R.id.toActionOnlyD)
        }

        fun toActionOnlyE(): NavDirections {
            return ActionOnlyNavDirections(R.id.toActionOnlyE)
        }

        fun toRobot(robotJson: String): NavDirections {
            return RobotDirections(robotJson)
        }

        fun toAnchorDetail(anchorId: String): NavDirections {
            return AnchorDetailDirections(anchorId)
        }

        fun toActionOnlyF(): NavDirections {
            return ActionOnlyNavDirections(R.id.toActionOnlyF)
        }

        fun toActionOnlyG(): NavDirections {
            return ActionOnlyNavDirections(R.id.toActionOnlyG)
        }

        fun toRing(invitationJson: String): NavDirections {
            return RingDirections(invitationJson)
        }

        /**
         * Unlike toRandomMatch and toStartMatch, this lets the caller set all five match
         * arguments, any of the strings as null.
         */
        fun toMatchCall(
            matchType: String?,
            channelId: String?, anchorId: String?, anchorAvatar: String?,
            endCallType: Int
        ): NavDirections {
            return MatchCallDirections(matchType, channelId, anchorId, anchorAvatar, endCallType)
        }

        fun toAIB(anchorInfoJson: String): NavDirections {
            return AibDirections(anchorInfoJson)
        }

        /**
         * The followed list; index is the tab it opens on.
         */
        fun followList(index: Int): NavDirections {
            // Example: followList(1) sends R.id.toFollowList with a Bundle holding index = 1.
            // BundleDirections does not override equals, so two followList(1) results do not
            // compare equal.
            return BundleDirections(R.id.toFollowList, Bundle().apply { putInt("index", index) })
        }

        /**
         * The profile editor (avatar, nickname, gender, birthday, about me), where the nickname row
         * opens the text editor.
         */
        fun editName(): NavDirections {
            // Sends no edit_type; only editBio sets that argument.
            return ActionOnlyNavDirections(R.id.toEditProfile)
        }

        /**
         * The text editor with edit_type 1 edits the nickname, any other value the about-me text.
         */
        fun editBio(): NavDirections {
            // Here edit_type is 2, which is not 1, so the text editor edits the about-me text.
            return BundleDirections(R.id.goto_text_edit, Bundle().apply { putInt("edit_type", 2) })
        }

        fun help(): NavDirections {
            return ActionOnlyNavDirections(R.id.toHelp)
        }

        fun settings(): NavDirections {
            return ActionOnlyNavDirections(R.id.toSettings)
        }

        /**
         * The match screen without a preset filter or anchor.
         */
        fun toRandomMatch(): NavDirections {
            // Shares noPresetMatch's Bundle contents with toStartMatch; only the action id
            // differs.
            return BundleDirections(R.id.toRandomMatch, noPresetMatch())
        }

        fun toStartMatch(): NavDirections {
            return BundleDirections(R.id.toStartMatch, noPresetMatch())
        }

        /** The match screen's arguments (MatchCallFragmentArgs) with none preset: no anchor, no ended call. */
        private fun noPresetMatch() = Bundle().apply {
            // Null strings are written explicitly, so all five keys of
            // MatchCallDirections.arguments are present. This matches what toMatchCall(null, null,
            // null, null, -1) would send.
            putString("matchType", null)
            putString("channelId", null)
            putString("anchorId", null)
            putString("anchorAvatar", null)
            putInt("endCallType", -1)
        }

        /**
         * The anchor search screen, opened from the discover tab's logo.
         */
        fun search(): NavDirections {
            return ActionOnlyNavDirections(R.id.toSearch)
        }

        fun blocklist(): NavDirections {
            return ActionOnlyNavDirections(R.id.toBlocklist)
        }

        fun aboutUs(): NavDirections {
            return ActionOnlyNavDirections(R.id.toAboutUs)
        }
    }
}
