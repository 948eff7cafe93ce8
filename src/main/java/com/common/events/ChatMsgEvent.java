/*
 * One chat message: channel number, sender name and text. ChatManager formats it as sender, colon,
 * text, and filters it by channel when a tab is chosen.
 */
package com.common.events;

public class ChatMsgEvent {
	private int channel;
	private String fromPlayer;
	private String text;

	public ChatMsgEvent(int channel, String fromPlayer, String text) {
		this.channel = channel;
		this.fromPlayer = fromPlayer;
		this.text = text;
	}

	public int getChannel() {
		return channel;
	}

	public String getFromPlayer() {
		return fromPlayer;
	}

	public String getText() {
		return text;
	}
}
