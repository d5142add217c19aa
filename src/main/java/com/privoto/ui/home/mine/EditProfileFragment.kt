/*
 * Lets the user view and change their profile. The shared user LiveData fills the bound views.
 * Each edit sends one field through sharedViewModel.postAccountRecord on the IO dispatcher: gender
 * from a bottom sheet, birthday from a date picker, or the avatar URL after an upload from the
 * album or camera. Then, on the main thread, it writes the accepted value into the cached user and
 * passes that object to sharedViewModel.updateUser. The cached user is set only by populateFields,
 * so no edit changes a local copy before a user has arrived. While this screen is current, the
 * fragment also forwards call and anchor events to other destinations as JSON arguments.
 */
package com.privoto.ui.home.mine

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import util.log.Logger
import app.common.DateUtils
import com.app.common.ImagePicker
import app.ui.nav.permission.PermissionGroups
import app.navigation.robot.ring.RingRobotDirections
import app.upload.OssUploader
import app.upload.UploadCallback
import com.google.gson.Gson
import com.privoto.R
import com.privoto.data.model.user.User
import com.privoto.databinding.FragmentProfileEditBinding
import com.privoto.ui.MainActivity
import com.privoto.ui.base.BaseFragment
import com.privoto.ui.dialog.BottomSelectDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.EasyPermissions

class EditProfileFragment : BaseFragment<FragmentProfileEditBinding>() {
    override fun getLayout(): Int = R.layout.fragment_profile_edit

    /**
     * Last user handed to populateFields; the edit handlers mutate this same object and give it to
     * updateUser, so it must be non-null for any local change to be kept.
     */
    private var user: User? = null
    
    /**
     * Parses and formats the day-month-year strings sent to the server, e.g. 15 June 2000 becomes
     * "15-06-2000"; the fixed locale keeps the output independent of the device language.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)

    /**
     * Fragment-scoped model, used here only to fetch the credentials for an avatar upload.
     */
    private val viewModel: EditProfileViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every non-null user refreshes the views and the cached copy through populateFields.
        sharedViewModel.userLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                populateFields(it)
            }
        }
        sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner) {
            // The event object is serialised with Gson so it can travel as a string navigation
            // argument, and this screen's destination id is passed to navigateIfAt.
            val json = Gson().toJson(it)
            val directions = RingRobotDirections.Factory.gotoRing(json)
            this.navigateIfAt(R.id.editProfileFragment, directions)
        }

        mainActivity?.anchorInfoEvent?.observe(viewLifecycleOwner) {
            if (it != null) {
                // Clearing the value stops a later observer, such as this view after recreation,
                // from receiving the same event again; the null that clearing delivers is skipped
                // by the check above.
                mainActivity?.anchorInfoEvent?.value = null
                val json = Gson().toJson(it)
                val directions = RingRobotDirections.Factory.gotoAIB(json)
                this.navigateIfAt(R.id.editProfileFragment, directions)
            }
        }

        mainActivity?.videoVirtualEvent?.observe(viewLifecycleOwner) {
            if (it != null) {
                mainActivity?.videoVirtualEvent?.value = null
                val json = Gson().toJson(it)
                val directions = RingRobotDirections.Factory.gotoRobot(json)
                this.navigateIfAt(R.id.editProfileFragment, directions)
            }
        }

        // Gives the layout the object whose methods handle its clicks.
        dataBinding.setClickProxy(ClickProxy())
    }

    fun populateFields(user: User) {
        this.user = user
        // The bound view names do not match what they show: nicknameText shows about, countryText
        // shows userName, genderText shows the birthday and birthdayText shows the gender.
        dataBinding.nicknameText.text = user.about
        dataBinding.avatarView.setImageURI(user.avatar)
        dataBinding.countryText.text = user.userName
        try {
            user.birthday?.let {
                // The stored birthday is parsed with the same pattern and reformatted, so a parse
                // failure falls into the catch instead of showing raw text.
                val timeBirthDay = DateUtils.parseDate(it, "dd-MM-yyyy")
                dataBinding.genderText.text = dateFormat.format(timeBirthDay)
            }
        } catch (e: Exception) {
            Logger.error(e)
            // Same placeholder that editBirthday treats as no birthday set.
            dataBinding.genderText.text = "00-00-0000"
        }
        // Only code 2 shows the female label; 1, 0 or any other value shows male.
        if (user.gender == 2) {
            dataBinding.birthdayText.setText(R.string.female)
        } else {
            dataBinding.birthdayText.setText(R.string.male)
        }
    }

    inner class ClickProxy {
        fun editGender() {
            val bottomSelectDialog = BottomSelectDialog()
            bottomSelectDialog.setReadyListener(object : BottomSelectDialog.OnReadyListener {
                override fun onReady(dialog: BottomSelectDialog) {
                    dialog.addStyledTextItem(getString(R.string.male), onClickListener = {
                        setLoading(true)
                        lifecycleScope.launch {
                            val response = withContext(Dispatchers.IO) {
                                // Gender goes in the third argument as a string ("1" here, "2" for
                                // female), with every other field null.
                                sharedViewModel.postAccountRecord(null, null, "1", null, null)
                            }
                            withContext(Dispatchers.Main) {
                                // A change counts as accepted only when the flag is set and data
                                // is non-null; otherwise the server's error message is shown and
                                // the cached user is left unchanged.
                                if (response.isSuccess && response.data != null) {
                                    user?.let {
                                        it.gender = 1
                                        sharedViewModel.updateUser(it)
                                    }
                                } else {
                                    showError(response.errorMsg)
                                }
                                // Runs on both branches, so the loading state set before launch is
                                // always cleared once a response returns.
                                setLoading(false)
                            }
                        }
                    }, R.color.color_text_normal_211F1F, R.drawable.shape_rect_radius_top_solid_ffffff)
                    dialog.addDivider()
                    dialog.addStyledTextItem(getString(R.string.female), onClickListener = {
                        setLoading(true)
                        lifecycleScope.launch {
                            val response = withContext(Dispatchers.IO) {
                                sharedViewModel.postAccountRecord(null, null, "2", null, null)
                            }
                            withContext(Dispatchers.Main) {
                                if (response.isSuccess && response.data != null) {
                                    user?.let {
                                        it.gender = 2
                                        sharedViewModel.updateUser(it)
                                    }
                                } else {
                                    showError(response.errorMsg)
                                }
                                setLoading(false)
                            }
                        }
                    }, R.color.color_text_normal_211F1F, R.drawable.shape_rect_radius_4dp_solid_ffffff)
                    dialog.addSpacer()
                    dialog.addTextItem(getString(R.string.cancel), onClickListener = null)
                }
            })
            bottomSelectDialog.show(childFragmentManager, "BottomSelectDialog")
       }

        /**
         * Needs both the activity, for the popup, and a loaded user; if either is missing, nothing
         * is shown.
         */
        fun editBirthday() {
            val activity = mainActivity ?: return
            val user = user ?: return
            var birthday =  user.birthday
            // Fall back to a default date when no valid birthday is stored
            if (birthday.isNullOrEmpty() || birthday == "00-00-0000"){
                // "15-06-2000" parses to 15 June 2000, which becomes the picker's initial date.
                birthday = "15-06-2000"
            }
            val defaultCalendar = Calendar.getInstance()
            // SimpleDateFormat.parse throws on text it cannot read; then the calendar keeps the
            // current time as its default.
            val parsed = try {
                dateFormat.parse(birthday)
            } catch (e: Exception) {
                Logger.error(e)
                null
            }
            if (parsed != null) {
                defaultCalendar.time = parsed
            }
            val timePickerPopup = TimePickerPopup(activity)
            timePickerPopup.setDefaultDate(defaultCalendar)
            // Only years 1900 through 2003 can be chosen.
            timePickerPopup.setYearRange(1900, 2003)
            timePickerPopup.setTimePickerListener(object : TimePickerListener {
                override fun onTimeChanged(date: Date?) {
                }

                override fun onTimeConfirm(date: Date, view: View?) {
                    val dateString = dateFormat.format(date)
                    // The label shows the picked date at once, before the request finishes.
                    dataBinding.genderText.text = dateString
                    setLoading(true)
                    lifecycleScope.launch {
                        val data = withContext(Dispatchers.IO) {
                            sharedViewModel.postAccountRecord(null, null, null, dateString, null)
                        }
                        withContext(Dispatchers.Main) {
                            if (data.isSuccess && data.data != null) {
                                // Qualified because the local val user above shadows the fragment
                                // field; the field is read again, since the request may finish
                                // after populateFields has replaced it.
                                this@EditProfileFragment.user?.let {
                                    it.birthday = dateString
                                    sharedViewModel.updateUser(it)
                                }
                            } else {
                                showError(data.errorMsg)
                            }
                            setLoading(false)
                        }
                    }
                }
            })
            val timePickerPopupBuilder = XPopup.Builder(activity)
            timePickerPopupBuilder.asCustom(timePickerPopup)
            timePickerPopup.show()
        }

        fun selectAvatar() {
            val bottomSelectDialog = BottomSelectDialog()
            bottomSelectDialog.setReadyListener(object : BottomSelectDialog.OnReadyListener {
                override fun onReady(dialog: BottomSelectDialog) {
                    // A tip view with the photo_info text is inflated and added to the dialog's
                    // root layout before the two source options.
                    val tipBackground = View.inflate(context, R.layout.tip_text_background, null).also {
                        val tipTextView = it.findViewById<TextView>(R.id.tipTextView)
                        tipTextView.setText(R.string.photo_info)
                        it.setBackgroundResource(R.drawable.shape_rect_solid_242527_horizontal_radius_8)
                    }
                    dialog.bottomSelectDialogBinding.rootLayout.addView(tipBackground, dialog.wrapParams)
                    dialog.addStyledTextItem(getString(R.string.select_upload_photo_album), onClickListener = {
                        val activity = activity as MainActivity
                        activity.activityHelper.setCallback(HandlerSelectPic())
                        activity.activityHelper.openAlbum()
                    }, R.color.color_text_normal_211F1F, R.drawable.shape_rect_radius_middle_solid_ffffff)
                    dialog.addDivider()
                    dialog.addStyledTextItem(getString(R.string.permission_camera), onClickListener = {
                        val perms = PermissionGroups.cameraOnly
                        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
                            val activity = activity as MainActivity
                            activity.activityHelper.setCallback(HandlerSelectPic())
                            activity.activityHelper.openCamera()
                        } else {
                            // Asks for the permissions with request code 0 and an empty rationale;
                            // this branch does not open the camera.
                            EasyPermissions.requestPermissions(this@EditProfileFragment, "", 0, *perms)
                        }
                    }, R.color.color_text_normal_211F1F, R.drawable.shape_rect_radius_4dp_solid_ffffff)
                    dialog.addSpacer()
                    dialog.addTextItem(getString(R.string.cancel), onClickListener = null)
                }
            })
            bottomSelectDialog.show(childFragmentManager, "BottomSelectDialog")
        }

        fun navigateToAccountInfo() {
            // The only difference from navigateToAccountSecurity is the integer argument, 1 here
            // and 2 there.
            val directions = RingRobotDirections.Factory.gotoTextEdit(1)
            this@EditProfileFragment.navigateIfAt(R.id.editProfileFragment, directions)
        }

        fun navigateToAccountSecurity() {
            val directions = RingRobotDirections.Factory.gotoTextEdit(2)
            this@EditProfileFragment.navigateIfAt(R.id.editProfileFragment, directions)
        }
    }

    /**
     * Receives the image picked from the album or camera. It checks that the image can be read,
     * uploads it and then posts the resulting URL as the new avatar.
     */
    inner class HandlerSelectPic : ImagePicker.Callback {
        override fun onSelectSuccess(uri: Uri?) {
            if (uri == null) {
                showMessage(R.string.error_try_load)
                return
            }

            // The bitmap is decoded only to check that the image can be read; the upload itself is
            // given the uri.
            val bitmap  = MediaStore.Images.Media.getBitmap(activity?.contentResolver, uri)
            if (bitmap == null) {
                showMessage(R.string.error_try_load)
                return
            }

            setLoading(true)
            val currentUser = this@EditProfileFragment.user
            // Without a cached user there is no userId to upload under, so job stays null and the
            // loading state is cleared below.
            val job = if (currentUser != null) {
                lifecycleScope.launch {
                    // A null response means no upload credentials were obtained, so the flow stops
                    // with a network error.
                    val data = viewModel.getOssResponse()
                    if (data == null) {
                        setLoading(false)
                        showMessage(R.string.error_network)
                        return@launch
                    }

                    // Uploads under the "avatar" label and the user's id; one of the callbacks
                    // below then ends the loading state.
                    OssUploader().upload(data,"avatar", currentUser.userId, uri, object : UploadCallback {
                        override fun onSuccess(uri: Uri?, url: String?) {
                            // A missing or empty URL is treated as a failed upload, because there
                            // is nothing to store on the profile.
                            if (url != null && url.isNotEmpty()) {
                                lifecycleScope.launch {
                                    val res = withContext(Dispatchers.IO) {
                                        // The avatar URL goes in the first argument of
                                        // postAccountRecord.
                                        sharedViewModel.postAccountRecord(url, null, null, null, null)
                                    }
                                    withContext(Dispatchers.Main) {
                                        if (res.isSuccess && res.data != null) {
                                            this@EditProfileFragment.user?.let {
                                                it.avatar = url
                                                sharedViewModel.updateUser(it)
                                            }
                                        } else {
                                            showError(res.errorMsg)
                                        }
                                        setLoading(false)
                                    }
                                }
                            } else {
                                showError(getString(R.string.error_try_load))
                                setLoading(false)
                            }
                        }

                        override fun onProgress(uri: Uri?, progress: Double) {
                        }

                        override fun onFailure(uri: Uri?, error: String?) {
                            setLoading(false)
                            // The callback can arrive after the fragment has lost its context, and
                            // getString needs one, so the message is skipped then.
                            if (context != null) {
                                showError(getString(R.string.error_try_load))
                            }
                        }
                    })
                }
            } else {
                null
            }
            if (job == null) {
                setLoading(false)
            }
        }

        override fun onSelectFailed(errorMsg: String?) {
            // Falls back to the generic load error when the picker gives a null or empty message.
            val realError = if (errorMsg.isNullOrEmpty()) {
                getString(R.string.error_try_load)
            } else {
                errorMsg
            }
            showError(realError)
        }
    }
}
