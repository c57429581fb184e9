package com.obrinex.running;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

public class StartGame extends Game {

	
	@Override
	public void create() {
		// Every launch starts from the splash screen.
		setScreen(new RunnerSplash(this));

	}

	@Override
	public void render() {
		// Screens replace themselves with a new one during their own render, and draw once more
		// after that, so the old screen is disposed only when its render has returned.
		Screen shown = screen;
		super.render();
		if (screen != shown)
			shown.dispose();
	}
	
	@Override
	public void dispose(){
		// Clears the same asset manager that the activity's finish() clears.
		RunnerAssets.manager.clear();
	}

}
