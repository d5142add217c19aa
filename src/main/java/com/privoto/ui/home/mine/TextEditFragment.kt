/*
 * Edits either the user's nickname or their about text in one text field, chosen by the editType
 * navigation argument, and saves the trimmed result to the server. onViewCreated reads the user
 * from sharedViewModel and sets the character limit, title and starting text. A TextWatcher then
 * keeps the counter and confirm icon in step with the field. Tapping the icon runs onConfirmClick,
 * which posts the change on an IO thread, stores it in the shared user on success and navigates
 * away. While the view is alive, call invitation, anchor and video events from the shared model
 * and main activity redirect navigation through RingAnchorDirections.
 */
package com.privoto.ui.home.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.ResourceHelper
import app.navigation.robot.ring.RingAnchorDirections
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.entity.VideoVirtualEntity
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.data.model.call.CallInvitationBean
import com.privoto.data.model.user.User
import com.privoto.databinding.FragmentTextEditBinding
import com.privoto.ui.base.BaseFragment
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextEditFragment : BaseFragment<FragmentTextEditBinding>() {

    override fun getLayout() = R.layout.fragment_text_edit
    private var user: User? = null
    private var editType = 0 // 0简介，1用户名
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        user = sharedViewModel.userLiveData.value
        if (user==null) {
            popIfAtDestination(R.id.ring_anchor)
            return
        }
        // A missing argument bundle is treated like a missing user: the fragment backs out before
        // touching any views.
        arguments?.let { editType = TextEditFragmentArgs.fromBundle(it).editType }?:run {
            popIfAtDestination(R.id.ring_anchor)
            return
        }
        val title: Int
        var text: String?
        val length = if (editType == 1) {
            title = R.string.mine_home_page_4_2_nickname
            text = user?.userName
            22
        }else {
            title = R.string.mine_home_page_4_2_about_me
            text = user?.about
            80
        }
        dataBinding.secondText.setText(title)
        // Only the about limit of 80 exceeds 22, so only the about field gets the taller 100dp
        // minimum height.
        if (length>22) {
            dataBinding.editText.minHeight = ResourceHelper.dpToPx(100f)
        }
        dataBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Enter is not allowed to add a line: a typed trailing newline is removed by
                // resetting the text, which fires this watcher again with the cleaned text.
                if (charSequence.isNotEmpty() && charSequence[charSequence.length-1] == '\n'){
                    setEditText(charSequence.toString().substring(0,charSequence.length-1))
                }else{
                    val n= charSequence.toString().length
                    // Over-long input, for example 25 pasted characters with limit 22, is cut to
                    // 22; the re-entry then shows 22/22, so the counter is only written on the
                    // non-truncating pass.
                    if (n>length) {
                        setEditText(charSequence.toString().substring(0, length))
                    }else{
                        dataBinding.firstText.text = "$n/$length"
                    }

                    // Any run of five or more consecutive digits hides the confirm icon, so such
                    // text cannot be submitted.
                    val p = Pattern.compile(".*\\d{5,}.*")//正则表达式
                    val m = p.matcher(charSequence)
                    if (m.find()) {
                        dataBinding.firstImage.visibility = View.GONE
                        return
                    }
                    dataBinding.firstImage.visibility = View.VISIBLE
                    // The active star_anxia icon is shown only when the text differs from the
                    // starting value and is not blank after trimming; every other case falls
                    // through to sunxin_adiao.
                    if (!TextUtils.isEmpty(charSequence) && charSequence.toString() != text) {
                        if (!TextUtils.isEmpty(charSequence.toString().trim { it <= ' ' })) {
                            dataBinding.firstImage.setImageResource(R.mipmap.star_anxia)
                            return
                        }
                    }
                    dataBinding.firstImage.setImageResource(R.mipmap.sunxin_adiao)
                }

            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // text is cut before the first setEditText, and the watcher compares against this same
        // variable, so an unchanged start counts as the original and shows the inactive icon.
        if (text != null && text.length > length) {
            text = text.substring(0, length)
        }
        // Set after the watcher is attached so the counter and icon are filled in for the starting
        // text.
        setEditText(text)

        dataBinding.firstImage.setOnClickListener {
            onConfirmClick(it)
        }

        sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            onCallInvitationChanged(it)
        })

        getMainActivity()?.anchorInfoEvent?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            onAnchorInfoChanged(it)
        })
        getMainActivity()?.videoVirtualEvent?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            onVideoEntityChanged(it)
        })
    }

    /**
     * The trimmed text goes in the second postAccountRecord argument for a nickname and the fifth
     * for about text. On failure the server's error is shown, but the loading state is cleared and
     * the fragment pops in both cases.
     */
    private fun onConfirmClick(view: View) {
        setLoading(true)
        val content = dataBinding.editText.text.toString()
        val trimContent = content.trim()
        lifecycleScope.launch {
            if (editType == 1) {
                val notifyDiscoveryResult =
                    withContext(Dispatchers.IO) { sharedViewModel.postAccountRecord(null, trimContent, null, null,null) }

                withContext(Dispatchers.Main) {
                    if (notifyDiscoveryResult.isSuccess && notifyDiscoveryResult.data != null) {
                        user?.let {
                            it.userName = trimContent
                            sharedViewModel.updateUser(it)
                        }
                    } else {
                        showError(notifyDiscoveryResult.errorMsg)
                    }
                    setLoading(false)
                    popIfAtDestination(R.id.ring_anchor)
                }
            }else{
                val notifyDiscoveryResult =
                    withContext(Dispatchers.IO) { sharedViewModel.postAccountRecord(null, null,null, null,trimContent) }

                withContext(Dispatchers.Main) {
                    if (notifyDiscoveryResult.isSuccess && notifyDiscoveryResult.data != null) {
                        user?.let {
                            it.about = trimContent
                            sharedViewModel.updateUser(it)
                        }
                    } else {
                        showError(notifyDiscoveryResult.errorMsg)
                    }
                    setLoading(false)
                    popIfAtDestination(R.id.ring_anchor)
                }
            }
        }

    }

    private fun onAnchorInfoChanged(data: AnchorInfo?) {
        data?.let {
            // The event is cleared before navigating so that re-observing the LiveData later does
            // not deliver the same anchor again.
            getMainActivity()?.anchorInfoEvent?.value = null
            val dir = RingAnchorDirections.gotoAIB(Gson().toJson(it))
            navigateIfAt(R.id.ring_anchor, dir)
        }
    }

    private fun onVideoEntityChanged(data: VideoVirtualEntity?) {
        data?.let {
            // Cleared for the same reason as the anchor event, so a returning view does not repeat
            // the robot navigation.
            getMainActivity()?.videoVirtualEvent?.value = null
            val dir = RingAnchorDirections.gotoRobot(Gson().toJson(it))
            navigateIfAt(R.id.ring_anchor, dir)
        }
    }

    private fun onCallInvitationChanged(data: CallInvitationBean?) {
        val dir = RingAnchorDirections.gotoRing(Gson().toJson(data))
        navigateIfAt(R.id.ring_anchor, dir)
    }

    /**
     * 更新加载状态
     */
    private fun setLoading(isLoading: Boolean) {
        setBottomBarVisible(isLoading)
    }

    /**
     * 显示服务器返回的错误信息
     */
    private fun showError(errorString: String?) {
        showShortToast(errorString)
    }


    /**
     * Moves the cursor to the end, since setText would otherwise leave it at the start after the
     * watcher rewrites the text.
     */
    fun setEditText(value: String?) {
        dataBinding.editText.setText(value)
        dataBinding.editText.setSelection(dataBinding.editText.length())
    }

}
