package com.obrinex.running;

import com.badlogic.gdx.Game;

public class StartGame extends Game {

	
	@Override
	public void create() {
		// Every launch starts from the splash screen.
		setScreen(new RunnerSplash(this));

	}
	
	@Override
	public void dispose(){
		// Clears the same asset manager that the activity's finish() clears.
		RunnerAssets.manager.clear();
	}

}
