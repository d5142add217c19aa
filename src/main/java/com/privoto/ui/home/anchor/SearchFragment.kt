/*
 * Shows a searchable, paged list of anchor users and sends taps and incoming events to other
 * screens. Pressing the keyboard's search action with non-blank text gets a paging flow from
 * SearchViewModel and feeds each page set into the base class's adapter, cancelling any earlier
 * search first. Each row shows the user id, avatar, name, a gender-styled age, an optional country
 * and a state dot, and tapping a row opens that user's detail. Observers on shared and activity
 * events navigate away, passing the event serialized to JSON.
 */
package com.privoto.ui.home.anchor

import com.privoto.R
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.chat.nav.ShortcutDirections
import app.common.DateUtils
import app.common.ResourceHelper
import app.common.ViewUtils
import com.google.gson.Gson
import com.privoto.data.model.anchor.AnchorInfo
import com.privoto.databinding.FragmentSearchBinding
import com.privoto.databinding.ItemUserSearchBinding
import com.privoto.ui.base.BaseListFragment
import com.privoto.ui.base.BaseRecycleViewHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchFragment: BaseListFragment<AnchorInfo, ItemUserSearchBinding, FragmentSearchBinding>() {
    val viewModel: SearchViewModel by viewModels()

    override fun getLayout() = R.layout.fragment_search

    /**
     * Rows are identified by userId alone.
     */
    override fun itemsMatch(oldItem: AnchorInfo, newItem: AnchorInfo): Boolean {
       return oldItem.userId == newItem.userId
    }

    /**
     * Always reporting changed contents means a row whose userId still matches is never treated as
     * unchanged.
     */
    override fun contentsMatch(oldItem: AnchorInfo, newItem: AnchorInfo): Boolean {
        return false
    }

    override fun getItemLayoutRes(position: Int): Int {
       return R.layout.item_user_search
    }

    override fun bindItem(holder: BaseRecycleViewHolder<ItemUserSearchBinding>, position: Int, entity: AnchorInfo?, list: List<Any>) {
        if (entity == null) return
        holder.viewDataBinding.titleText.text = ResourceHelper.getFormattedString(R.string.anchor_id, entity.userId)
        holder.viewDataBinding.avatarImage.setImageURI(entity.avatar)
        holder.viewDataBinding.extraText.text = entity.userName
        // Gender 2 gets the male icon and colour and gender 1 the female ones; any other value
        // sets neither.
        if(entity.gender == 2) {
            ViewUtils.setLeftDrawable(holder.viewDataBinding.tvAge, R.drawable.ic_male_block)
            holder.viewDataBinding.tvAge.setTextColor(ResourceHelper.getColor(R.color.color_169bd7))
        } else if(entity.gender == 1){
            ViewUtils.setLeftDrawable(holder.viewDataBinding.tvAge, R.drawable.ic_female_block)
            holder.viewDataBinding.tvAge.setTextColor(ResourceHelper.getColor(R.color.color_fd57ab))
        }
        // Unlike the icon, the background depends only on gender 2, so every other value, female
        // included, gets the gray shape.
        holder.viewDataBinding.tvAge.setBackgroundResource(
            if(entity.gender == 2) R.drawable.shape_male_corner_bg else R.drawable.shape_gender_gray_corner_bg
        )
        val age = DateUtils.getAgeInYears(entity.birthday)
        // An age of zero or less clears the text.
        if(age > 0) {
            holder.viewDataBinding.tvAge.text = age.toString()
        } else {
            holder.viewDataBinding.tvAge.text = ""
        }
        // A null or empty country hides the line entirely instead of leaving a blank gap.
        if(!TextUtils.isEmpty(entity.country)) {
            holder.viewDataBinding.descText.text = entity.country
            holder.viewDataBinding.descText.visibility = View.VISIBLE
        } else {
            holder.viewDataBinding.descText.visibility = View.GONE
        }
        // State 0 hides the status dot, while states 1 and 2 show it in different colours.
        when(entity.state) {
            0 -> {
                holder.viewDataBinding.roundImage.setImageDrawable(ColorDrawable(ResourceHelper.getColor(R.color.color_a3a3a3)))
                holder.viewDataBinding.roundImage.visibility = View.GONE
            }
            1 -> {
                holder.viewDataBinding.roundImage.setImageDrawable(ColorDrawable(ResourceHelper.getColor(R.color.color_02e6a9)))
                holder.viewDataBinding.roundImage.visibility = View.VISIBLE
            }
            2 -> {
                holder.viewDataBinding.roundImage.setImageDrawable(ColorDrawable(ResourceHelper.getColor(R.color.color_f7313f)))
                holder.viewDataBinding.roundImage.visibility = View.VISIBLE
            }
        }
        // The listener captures this bind's entity, so a recycled holder always navigates with the
        // user it currently shows.
        holder.viewDataBinding.root.setOnClickListener {
            navigateIfAt(R.id.searchFragment, ShortcutDirections.toAnchorDetail(entity.userId))
        }
    }

    /**
     * Holds the running search collection so that a new search can stop the old one.
     */
    var loadJob: Job? = null

    fun loadData() {
        // Cancelling first stops collectLatest from submitting pages of an older query after a
        // newer one has started.
        loadJob?.cancel()
        loadJob = lifecycleScope.launch {
            // The query is read from the input at call time without trimming, and each call builds
            // a new paging flow in the view model.
            viewModel.search(dataBinding.searchInput.text.toString()).collectLatest {
                adapter?.submitData(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.applyStatusBarTopMargin(dataBinding.historyLayout)
        dataBinding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                // Text made only of characters at or below ' ', such as spaces, is ignored, so no
                // search runs and the keyboard stays open.
                if (!TextUtils.isEmpty(dataBinding.searchInput.text.toString().trim { it <= ' ' })) {
                    loadData()
                    ViewUtils.hideKeyboard(dataBinding.searchInput)
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling also
            // runs.
            return@setOnEditorActionListener false
        }
        dataBinding.cancelText.setOnClickListener {
            activity?.onNavigateUp()
        }

        dataBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The clear icon is shown exactly while the input is non-empty, so clearing the
                // text through the icon fires this again and hides it.
                dataBinding.clearIcon.visibility = if(!TextUtils.isEmpty(s.toString())) View.VISIBLE else View.GONE

            }

            override fun afterTextChanged(s: Editable) {}
        })
        dataBinding.clearIcon.setOnClickListener {
            // This only empties the field; the list keeps the results of the last search.
            dataBinding.searchInput.setText("")
        }
        sharedViewModel.callInvitationEvent.observe(viewLifecycleOwner) { t ->
            val json = Gson().toJson(t)
            // The invitation payload is passed to the ring route as a JSON string.
            navigateIfAt(R.id.searchFragment, ShortcutDirections.toRing(json))
        }
        getMainActivity()?.anchorInfoEvent?.observe(viewLifecycleOwner){
            it?.let { anchorInfo ->
                getMainActivity()?.anchorInfoEvent?.value = null
                val json = Gson().toJson(anchorInfo)
                navigateIfAt(R.id.searchFragment, ShortcutDirections.toAIB(json))
            }
        }
        getMainActivity()?.videoVirtualEvent?.observe(viewLifecycleOwner){
            it?.let { data ->
                getMainActivity()?.videoVirtualEvent?.value = null
                val json = Gson().toJson(data)
                navigateIfAt(R.id.searchFragment, ShortcutDirections.toRobot(json))
            }
        }
        // Any refresh indicator from the base layout is switched off once setup finishes.
        swipeRefreshLayout?.isRefreshing = false
    }
}
