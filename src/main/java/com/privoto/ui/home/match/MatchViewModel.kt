/*
 * Holds a mutable page number for the match screen, starting at 1.
 */
package com.privoto.ui.home.match

import androidx.lifecycle.ViewModel

class MatchViewModel : ViewModel() {
	var page: Int = 1
}
