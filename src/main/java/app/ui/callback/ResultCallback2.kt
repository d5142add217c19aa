package app.ui.callback

/**
 * Declared as a fun interface, so a Kotlin lambda can stand in for ResultCallback2.
 */
fun interface ResultCallback2<in D> {
    /**
     * 回调数据
     *
     * @param data 数据
     */
    fun onResult(data: D)
}
