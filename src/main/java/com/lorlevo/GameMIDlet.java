/*
 * MIDlet entry point that creates the display binding, the single canvas and the network object
 * once. It then registers a one-shot login handler and sends the login request. The handler runs
 * later from the RunnableHandler queue and opens either the main fief view for FieldManager's last
 * fief or an error dialog. Static getters give the rest of the code the display, canvas and
 * network object, and fixed resource roots.
 */
package com.lorlevo;

import com.codeSmith.EventHandlerManager;
import com.common.controller.user.LoginResponse;
import com.lorlevo.building.object.FieldManager;
import com.lorlevo.main.view.FiefMainView;
import com.lorlevo.net.ClientEventHandler;
import com.lorlevo.net.GameNet;
import com.lorlevo.view.FrameworkCanvas;
import com.lorlevo.view.InfoDialogView;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMIDlet extends MIDlet {
	public static boolean isJodoTimeIso = true;
	public static boolean isMinMachineType = false;
	private static Display display;
	private static FrameworkCanvas canvas;
	private static GameNet gameNet;

	protected void startApp() {
		// startApp can be called again when the app resumes after pauseApp; this guard stops a
		// second canvas, network object and login from being created.
		if (canvas != null) {
			return;
		}
		display = Display.getDisplay(this);
		canvas = new FrameworkCanvas();
		display.setCurrent(canvas);
		gameNet = new GameNet();
		// The handler is registered before user_login is sent, so the response event has a
		// listener when it is fired.
		EventHandlerManager.getInstance().addHandler(new ClientEventHandler() {
			public void onUserLoginRes(LoginResponse response) {
				// The handler removes itself first so it runs only once; EventHandlerManager
				// dispatches over a copy of the list, so removing during dispatch is allowed.
				EventHandlerManager.getInstance().removeHandler(this);
				if (response.get_ok() == 1) {
					canvas.addView(new FiefMainView(FieldManager.getInstance().getField(FieldManager.getInstance().getLastId())));
				} else {
					canvas.addView(new InfoDialogView(response.get_errorMsg()));
				}
			}
		});
		gameNet.getFactory().user_login();
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public static Display getDisplay() {
		return display;
	}

	public static FrameworkCanvas getFrameworkCanvas() {
		return canvas;
	}

	public static GameNet getGameNet() {
		return gameNet;
	}

	public static String getGroupPath() {
		return "/res/";
	}

	public static String getLanguagePath() {
		return "/lang/";
	}
}
