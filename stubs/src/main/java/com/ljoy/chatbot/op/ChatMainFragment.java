// Stand-in for the AIHelp SDK (com.ljoy.chatbot), which cannot be had here. Holds the message list it is given.
package com.ljoy.chatbot.op;

import android.app.Fragment;

import java.util.ArrayList;

public class ChatMainFragment extends Fragment {
    private ArrayList<?> messageItems = new ArrayList<>();

    /** Element type is the caller's (the app's chat item class). */
    @SuppressWarnings("unchecked")
    public <T> ArrayList<T> getMessageItems() {
        return (ArrayList<T>) messageItems;
    }

    public void refreshMessages(ArrayList<?> items) {
        messageItems = items != null ? items : new ArrayList<>();
    }
}
