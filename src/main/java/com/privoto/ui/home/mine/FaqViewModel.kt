/*
 * Gives the FAQ screen's ViewModel a private account repository from the provider.
 */
package com.privoto.ui.home.mine

import androidx.lifecycle.ViewModel
import app.provider.RepositoryProvider

class FaqViewModel : ViewModel() {
    private val accountRepository = RepositoryProvider.accountRepository()
}
