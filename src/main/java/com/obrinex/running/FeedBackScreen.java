/*
 * Shows a feedback prompt with two tap targets. "Improvement" opens the platform's feedback mail
 * and stays on this screen. "Later" returns to the menu, and so does the back key. Each frame,
 * render runs input handling and then drawing in a fixed 1024×512 camera space. The constructor
 * also shows the ad banner when the stored in-app flag is true and hides it otherwise, but only if
 * a resolver is set.
 */
package com.obrinex.running;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class FeedBackScreen implements Screen {

	public static boolean musicStateMain=true;
	private Game gameFeedback;
	long time;
	Rectangle  loveIt, later, improvement;
	private OrthographicCamera camera;
	private SpriteBatch batch;
	private Vector3 touchPoint;
	/**
	 * This is the virtual resolution. Centering the camera at (512, 256) maps world coordinates
	 * 0..1024 by 0..512 onto the screen.
	 */
	int frustrumwidth = 1024;
	int frustrumheight = 512;
	PrefrenceHighscore levelSharedPref = new PrefrenceHighscore();

	public FeedBackScreen(Game menuGameObj) {
		gameFeedback = menuGameObj;

		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		batch = new SpriteBatch();
		touchPoint = new Vector3();
		// The hit boxes are a fixed 365×78. The improvement box is centered using loveitText's
		// width, which is the same x that drawFeedBack uses for improveText, so the box and the
		// drawn text line up.
		improvement = new Rectangle((frustrumwidth / 2)
				- RunnerAssets.loveitText.getRegionWidth() / 2, 270, 365, 78);
		later = new Rectangle((frustrumwidth / 2)
				- RunnerAssets.laterText.getRegionWidth() / 2, 175, 365, 78);

		if(Resolver.myActionResolver != null){
			if(levelSharedPref.getLevelInApp()){
				Resolver.myActionResolver.showAds(true);
				  Resolver.myActionResolver.adjustBannerPos(true);
			 	  }else{
			 		 Resolver.myActionResolver.showAds(false);
					  Resolver.myActionResolver.adjustBannerPos(false);
			 	  }
		}	
	}

	@Override
	public void render(float delta) {
		
			// Input runs before drawing. A tap that calls setScreen still lets this frame draw
			// with this screen's batch.
			updateFeedBack();
			drawFeedBack();
		
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		batch.dispose();
	}

	/**
	 * Layers are drawn back to front: background, dim overlay, panel at y=45, the two options at
	 * y=270 and y=175 to match the hit boxes, and the header at y=400.
	 */
	private void drawFeedBack() {
		camera.update();
		Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();

		batch.begin();

		batch.draw(RunnerAssets.layer8, 0, 0);
		batch.draw(RunnerAssets.transparent_bg, 0, 0);
		batch.draw(RunnerAssets.midbox, (frustrumwidth / 2)
				- RunnerAssets.midbox.getRegionWidth() / 2,
				45);

		batch.draw(RunnerAssets.improveText, 
				(frustrumwidth / 2)
						- RunnerAssets.loveitText.getRegionWidth() / 2, 270);
		batch.draw(RunnerAssets.laterText, (frustrumwidth / 2)
				- RunnerAssets.laterText.getRegionWidth() / 2, 175);
		batch.draw(RunnerAssets.feedbackRegion, (frustrumwidth / 2)
				- RunnerAssets.feedbackRegion.getRegionWidth() / 2, 400);

		batch.end();
	}

	private void drawFeedBackFalse() {
		camera.update();
		Gdx.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();

		batch.begin();

		batch.draw(RunnerAssets.layer8, 0, 0);
		batch.draw(RunnerAssets.transparent_bg, 0, 0);
		batch.draw(RunnerAssets.midbox, (frustrumwidth / 2)
				- RunnerAssets.midbox.getRegionWidth() / 2,
				45);
		batch.draw(RunnerAssets.improveText, (frustrumwidth / 2)
				- RunnerAssets.midbox.getRegionWidth() / 2 + 35, 270);
		batch.draw(RunnerAssets.laterText, (frustrumwidth / 2)
				- RunnerAssets.midbox.getRegionWidth() / 2 + 50, 175);
		batch.draw(RunnerAssets.feedbackRegion, (frustrumwidth / 2)
				- RunnerAssets.feedbackRegion.getRegionWidth() / 2, 400);

		batch.end();
	}

	private void updateFeedBack() {

		// isKeyPressed stays true on every frame while the key is held. The shared
		// RunnerMenuScreen.time guard allows one switch per 400 ms, so the new menu does not react
		// to the same press.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			if (RunnerMenuScreen.time < System.currentTimeMillis()) {
				RunnerMenuScreen.time = System.currentTimeMillis() + 400;
				gameFeedback.setScreen(new RunnerMenuScreen(gameFeedback,
						false));
				 			 
			}
		}

		// Unprojecting turns screen pixels, whose y axis points down, into camera coordinates, so
		// the rectangle tests work at any display size.
		camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		if (Gdx.input.justTouched()) {

			// The boxes cover y 175..253 and 270..348 and do not overlap, so at most one branch
			// matches a tap.
			if ( later.contains(touchPoint.x,
					touchPoint.y)) {
				// The click sound plays only when it has loaded and the stored music preference is
				// on.
				if (RunnerAssets.clicksound != null && levelSharedPref.getMusic()) {
					RunnerAssets.playSound(RunnerAssets.clicksound);
				}
				if(Resolver.myActionResolver != null)
					Resolver.myActionResolver.flurry("Feedb BAck Screen LAter Clicked");
				gameFeedback.setScreen(new RunnerMenuScreen(gameFeedback,
						false));
				
			} else if (improvement.contains(touchPoint.x,
					touchPoint.y)) {
				if (RunnerAssets.clicksound != null && levelSharedPref.getMusic()) {
					RunnerAssets.playSound(RunnerAssets.clicksound);
				}
				if(Resolver.myActionResolver != null){
					Resolver.myActionResolver.flurry("Feedb BAck Screen Improvement Clicked");
				Resolver.myActionResolver.sendFeedBack();
				}
			}
		}
	}

}
