/*
 * Singleton holding the unread mail count, which the login response sets, and showing it on a text
 * screen.
 */
package com.lorlevo.mail.object;

import com.lorlevo.view.FrameworkCanvas;
import com.lorlevo.view.ScreenView;

public class MailManager {
	private static MailManager instance = new MailManager();
	private int unreadCount;

	public static MailManager getInstance() {
		return instance;
	}

	public int getUnreadCount() {
		return unreadCount;
	}

	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	public void switchTo(FrameworkCanvas parent, int tab) {
		// The tab argument is ignored; the count shown is whatever was last set.
		parent.addView(new ScreenView("邮件", "未读邮件: " + unreadCount));
	}
}
