/*
 * Shows a single photo that Glide loads from a url stored in the fragment's arguments.
 */
package com.privoto.ui.home.other

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.privoto.R
import com.privoto.databinding.FragmentPhotoDetailBinding
import com.privoto.ui.base.BaseFragment

class PhotoDetailFragment : BaseFragment<FragmentPhotoDetailBinding>() {

    companion object {
        // The url is kept in the arguments, so a fragment the system recreates shows the same photo.
        fun newInstance(photoUrl: String) = PhotoDetailFragment().apply {
            arguments = Bundle().apply { putString("photoUrl", photoUrl) }
        }
    }

    /**
     * Read from the arguments on each access. It is null if the fragment was not made through
     * newInstance.
     */
    private val photoUrl: String? get() = arguments?.getString("photoUrl")

    override fun getLayout(): Int = R.layout.fragment_photo_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the load to this fragment stops it with the fragment's lifecycle.
        Glide.with(this)
            .load(photoUrl)
            .into(dataBinding.photoView)
    }
}
