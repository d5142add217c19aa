package app.ui.callback

/**
 * Declared as a fun interface, so a Kotlin lambda can stand in for ResultCallback.
 */
fun interface ResultCallback<in D> {
    /**
     * 回调数据
     *
     * @param data 数据
     */
    fun onResult(data: D)
}
