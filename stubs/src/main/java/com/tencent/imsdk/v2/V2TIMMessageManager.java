// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which cannot be had here.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    private final ImHub hub;

    V2TIMMessageManager(ImHub hub) {
        this.hub = hub;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !hub.msgListeners.contains(listener)) hub.msgListeners.add(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = hub.newMessage();
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    /** The origin image of the message is the local file at imagePath. */
    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage message = hub.newMessage();
        List<V2TIMImageElem.V2TIMImage> images = new ArrayList<>();
        images.add(new V2TIMImageElem.V2TIMImage(V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN, imagePath));
        message.imageElem = new V2TIMImageElem(images);
        return message;
    }

    /** duration is in seconds. */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage message = hub.newMessage();
        message.soundElem = new V2TIMSoundElem(message.getMsgID(), soundPath, duration);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = hub.newMessage();
        message.customData = data;
        return message;
    }

    /** Returns the message id. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        return hub.sendMessage(message, receiver, callback);
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        hub.getHistory(userID, count, lastMsg, callback);
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        hub.deleteMessages(messages, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        hub.markRead(userID, callback);
    }
}
