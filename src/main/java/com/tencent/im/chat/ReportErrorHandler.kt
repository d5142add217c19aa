/*
 * Extension on ChatFragment that shows the fixed report-failed toast.
 */
package com.tencent.im.chat

internal fun ChatFragment.showReportError() {
    showStringResToast(com.privoto.R.string.toast_report_failed)
}
