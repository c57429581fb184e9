/*
 * Saves the text the user confirms in a libGDX text-input dialog as the user name through
 * PrefrenceHighscore, and does nothing on cancel.
 */
package com.obrinex.running;

import com.badlogic.gdx.Input;

public class UserTextInputListener implements Input.TextInputListener {

	private PrefrenceHighscore settingCls;

	@Override
	public void input(String text) {

		settingCls = new PrefrenceHighscore();
		settingCls.setUserName(text);

	}

	@Override
	public void canceled() {

	}

}
