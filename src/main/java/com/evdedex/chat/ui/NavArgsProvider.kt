/*
 * Supplies the fragment's navigation arguments Bundle on demand.
 */
package com.evdedex.chat.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * 获取nav的参数
 */
class NavArgsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = this.fragment.arguments
        // Arguments are read at each call, and a null Bundle throws IllegalStateException naming
        // the fragment.
        return arguments ?: throw IllegalStateException("Fragment ${this.fragment} has null arguments")
    }
}
