package com.tencent.im.widget

/**
 * States of a voice recording, from start through send or failure.
 */
enum class RecordStatus{
    RECORD_START ,      // 开始录制
    RECORD_CANCEL ,      // 取消录制
    RECORD_STOP ,      // 完成录制
    RECORD_TOO_SHORT ,       // 录音过短
    RECORD_FAILED ,      // 录制失败
    RECORD_SEND      // 发送语音
}
