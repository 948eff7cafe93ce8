/*
 * System message with a channel and text but no sender; ChatManager.getSystemMessage puts a fixed
 * tag in front of the text.
 */
package com.common.events;

public class SystemMsgEvent {
	private int channel;
	private String text;

	public SystemMsgEvent(int channel, String text) {
		this.channel = channel;
		this.text = text;
	}

	public int getChannel() {
		return channel;
	}

	public String getText() {
		return text;
	}
}
