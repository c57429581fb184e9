/*
 * Offers ad removal: draws a box holding pay-now, later and explanation images, then handles taps
 * on two rectangles. A pay-now tap plays a click when music is enabled and asks the platform
 * resolver to start the in-app purchase, and the screen stays open. A later tap, or the back key
 * once the shared delay has passed, returns to the menu. On every frame, update runs before draw,
 * and the constructor shows or hides ads based on the stored in-app flag.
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

public class RemoveAddScreen implements Screen{
	long time;
	int frustrumwidth=1024;
	int frustrumheight=512;
	private Game gameRemoveAd;
	private OrthographicCamera camera;
	private SpriteBatch batch;
	private Vector3 touchPoint;
	Rectangle paynow;
	Rectangle later;
	PrefrenceHighscore levelSharedPref=new PrefrenceHighscore();
	
	public static boolean musicStateMain=true;
	
	public RemoveAddScreen(Game menuGameObj) {
		this.gameRemoveAd=menuGameObj;
		camera = new OrthographicCamera(frustrumwidth,frustrumheight);
		camera.position.set(frustrumwidth/2,frustrumheight/2,0);
		batch=new SpriteBatch();
		touchPoint=new Vector3();
		// Pay-now spans x 556 to 921 and later spans x 290 to 655, both over y 150 to 228; in the
		// shared strip from 556 to 655, pay-now wins because it is tested first.
		paynow=new Rectangle(556,150,365,78);
		later=new Rectangle(290,150,365,78);
		if(Resolver.myActionResolver!=null){
			// getLevelInApp defaults to true, so ads stay on unless the flag was stored as false.
			if(levelSharedPref.getLevelInApp()){
			Resolver.myActionResolver.showAds(true);
			Resolver.myActionResolver.adjustBannerPos(true);
			}
			else{
				Resolver.myActionResolver.showAds(false);
				Resolver.myActionResolver.adjustBannerPos(false);
			}
		}
	}

	@Override
	public void render(float delta) {
		updateRemoveAd();
		drawRemoveAd();
	}

	private void drawRemoveAd() {
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(RunnerAssets.layer8,0,0);
		batch.draw(RunnerAssets.transparent_bg,0,0);
		batch.draw(RunnerAssets.midbox,(frustrumwidth/2)-(RunnerAssets.midbox.getRegionWidth()/2),45);
		
		batch.draw(RunnerAssets.paynowText, 556,150);
		batch.draw(RunnerAssets.laterADText, 290,150);
		batch.draw(RunnerAssets.payText, 290,250);
		batch.end();
	}

	private void updateRemoveAd() {
		if(Gdx.input.isKeyPressed(Keys.BACK) && RunnerMenuScreen.time<System.currentTimeMillis()){
			RunnerMenuScreen.time=System.currentTimeMillis()+400;
			gameRemoveAd.setScreen(new RunnerMenuScreen(gameRemoveAd,false));
		}
		// The touch point is converted into world units on every frame, before the tap check reads
		// it.
		camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));
		if(Gdx.input.justTouched()){
			if(paynow.contains(touchPoint.x,touchPoint.y)){
				// The click sound plays only when the stored music setting is on.
				if(levelSharedPref.getMusic()){
					RunnerAssets.clicksound.play();
				}
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("RemoveAd payNow btn Clicked");
					// The purchase is left entirely to the resolver; this screen does not change
					// state or close.
					Resolver.myActionResolver.showInapp();
				}
			}else if(later.contains(touchPoint.x,touchPoint.y)){
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Feedb BAck Screen LAter Clicked");
				}
				// Later always returns to the menu, whether or not a resolver is registered.
				gameRemoveAd.setScreen(new RunnerMenuScreen(gameRemoveAd,false));
			}
		}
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

}
