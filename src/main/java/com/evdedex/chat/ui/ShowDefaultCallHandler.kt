/*
 * Navigates to the call flow's default destination, passing the call fragment id.
 */
package com.evdedex.chat.ui

import app.nav.directions3.CallDirections
import com.privoto.R

internal class ShowDefaultCallHandler(
    private val fragment: RobotCallFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateIfAt(
            R.id.callFragment,
            CallDirections.gotoDefault()
        )
    }
}
