/*
 * Publishes a reward response, null included, to rewardLiveData so observers see the latest value.
 */
package com.privoto.ui

import com.privoto.data.model.user.RewardResponse

class GetRewardSuccessHandler internal constructor(private val viewModel: SharedViewModel) {

    suspend operator fun invoke(detail: RewardResponse?) {
        viewModel.rewardLiveData.value = detail
    }
}
