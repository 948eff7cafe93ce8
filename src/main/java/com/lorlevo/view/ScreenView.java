/*
 * Binds itself as the text model of the 标题 and 内容 components, adds one button per choice, and
 * routes presses on those buttons to choose by index. A subclass may set handler in its
 * constructor. The handler is registered in init and removed on release, so it receives events
 * only while the view is built.
 */
package com.lorlevo.view;

import com.codeSmith.EventHandlerManager;
import com.lorlevo.net.ClientEventHandler;
import com.lzlm.component.Component;
import com.lzlm.component.TextComponent;
import com.lzlm.component.UI;
import com.lzlm.component.model.TextModel;

import java.util.Hashtable;

/** A screen (layout "screen", with a back button) or dialog: a title, a text, and choice buttons in the 选项 area. */
public class ScreenView extends DefaultView implements TextModel {
	private String title;
	private String text;
	private String[] choices;
	protected ClientEventHandler handler;

	public ScreenView(String title, String text) {
		this("screen", title, text, null);
	}

	public ScreenView(String ui, String title, String text, String[] choices) {
		super(ui);
		this.title = title;
		this.text = text;
		this.choices = choices;
	}

	protected void init(UI ui, Hashtable images, int width, int height) {
		((TextComponent) ui.getComponent("标题")).setModel(this);
		((TextComponent) ui.getComponent("内容")).setModel(this);
		Component area = ui.getComponent("选项");
		for (int i = 0; choices != null && i < choices.length; i++) {
			// Buttons stack down from the area's top, 26 pixels apart and 24 high, so the third
			// choice sits at area y + 52. Each button is labeled with its choice text, which
			// touchAction later matches.
			ui.add("Button " + choices[i] + " " + area.getX() + " " + (area.getY() + i * 26) + " " + area.getWidth() + " 24 选项");
		}
		if (handler != null) {
			EventHandlerManager.getInstance().addHandler(handler);
		}
	}

	public String getText(TextComponent component) {
		// Components other than 标题 get getText(), which a subclass may override to supply live
		// text.
		return "标题".equals(component.getLabel()) ? title : getText();
	}

	protected String getText() {
		return text;
	}

	protected void touchAction(Object object) {
		// A press matching no choice is ignored; duplicate choice texts resolve to the first
		// index.
		for (int i = 0; choices != null && object instanceof Component && i < choices.length; i++) {
			if (choices[i].equals(((Component) object).getLabel())) {
				choose(i);
				return;
			}
		}
	}

	protected void choose(int index) {
	}

	protected void release() {
		super.release();
		if (handler != null) {
			EventHandlerManager.getInstance().removeHandler(handler);
		}
	}
}
