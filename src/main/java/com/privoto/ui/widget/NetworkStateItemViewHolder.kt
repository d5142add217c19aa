/*
 * Holds a RecyclerView row that shows a paging load state: a progress bar while loading, and a
 * retry button with error text on error. The retry button calls retryCallback, which is wired once
 * when the holder is created.
 */
package com.privoto.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.privoto.R
import com.privoto.databinding.NetworkStateItemBinding

class NetworkStateItemViewHolder(parent: ViewGroup, private val retryCallback: () -> Unit) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.network_state_item, parent, false)) {
    private val binding = NetworkStateItemBinding.bind(itemView)
    val progressBar = binding.progressBar
    val retryButton = binding.actionButton
    val errorMsg = binding.statusText

    init {
        retryButton.setOnClickListener { retryCallback() }
    }

    fun bind(loadState: LoadState) {
        progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        val isError = loadState is LoadState.Error
        retryButton.visibility = if (isError) View.VISIBLE else View.GONE
        val error = if (isError) (loadState as LoadState.Error) else null
        // The message shows only when the error has a non-blank message; for any other state the
        // text is set to null and hidden.
        errorMsg.visibility = if (error?.error?.message?.isBlank() == false) View.VISIBLE else View.GONE
        errorMsg.text = error?.error?.message
    }
}
