/*
 * Stores chat events and renders them into a chat screen for a chosen tab. Tab 0 shows every
 * message. Any other tab shows the messages whose channel maps to it through getType, which
 * returns the channel unchanged. The last chosen tab is kept in index and read by getViewType and
 * getIndex.
 */
package com.lorlevo.chat.object;

import com.common.events.ChatMsgEvent;
import com.common.events.SystemMsgEvent;
import com.lorlevo.view.FrameworkCanvas;
import com.lorlevo.view.ScreenView;

import java.util.Vector;

public class ChatManager {
	private static ChatManager instance = new ChatManager();
	private Vector messages = new Vector();
	private int index;

	public static ChatManager getInstance() {
		return instance;
	}

	public static int getType(int channel) {
		return channel;
	}

	public static int getViewType() {
		return instance.index;
	}

	public String getChatMessage(ChatMsgEvent event) {
		return event.getFromPlayer() + ": " + event.getText();
	}

	public String getSystemMessage(SystemMsgEvent event) {
		return "[系统] " + event.getText();
	}

	public void addMessage(ChatMsgEvent event) {
		messages.addElement(event);
	}

	public void switchTo(FrameworkCanvas parent, int index) {
		this.index = index;
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < messages.size(); i++) {
			ChatMsgEvent event = (ChatMsgEvent) messages.elementAt(i);
			// For example, tab 2 keeps only messages on channel 2, while tab 0 keeps everything.
			if (index == 0 || getType(event.getChannel()) == index) {
				buf.append(getChatMessage(event)).append('\n');
			}
		}
		parent.addView(new ScreenView("聊天", buf.toString()));
	}

	public int getIndex() {
		return index;
	}
}
