/*
 * Name-change screen that hands input to a native LCDUI TextBox and sends the entered name through
 * the request factory. Building the view puts the TextBox on the display. OK or Back returns the
 * display to the canvas, and only OK sends a request. The reply handler closes this view on
 * success or stacks an error dialog with the server's message on failure.
 */
package com.lorlevo.main.view;

import com.common.controller.common.CommonResponse;
import com.lorlevo.GameMIDlet;
import com.lorlevo.net.ClientEventHandler;
import com.lorlevo.view.InfoDialogView;
import com.lorlevo.view.ScreenView;
import com.lzlm.component.UI;

import java.util.Hashtable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class PlayerNameChangeView extends ScreenView implements CommandListener {
	/**
	 * Input is capped at 12 characters of any kind.
	 */
	private TextBox box = new TextBox("改名", "", 12, TextField.ANY);

	public PlayerNameChangeView(boolean free) {
		super("改名", "请输入新名字");
		box.addCommand(new Command("确定", Command.OK, 1));
		box.addCommand(new Command("取消", Command.BACK, 1));
		box.setCommandListener(this);
		// Assigned in the constructor so that ScreenView.init registers it during build and
		// release removes it.
		handler = new ClientEventHandler() {
			public void onUserChangePlayerNameRes(CommonResponse response) {
				if (response.get_ok() == 1) {
					getParent().removeView(PlayerNameChangeView.this);
				} else {
					getParent().addView(new InfoDialogView(response.get_errorMsg()));
				}
			}
		};
	}

	protected void init(UI ui, Hashtable images, int width, int height) {
		super.init(ui, images, width, height);
		GameMIDlet.getDisplay().setCurrent(box);
	}

	public void commandAction(Command command, Displayable displayable) {
		GameMIDlet.getDisplay().setCurrent(getParent());
		if (command.getCommandType() == Command.OK) {
			GameMIDlet.getGameNet().getFactory().user_changePlayerName(((TextBox) displayable).getString());
		}
	}
}
