/*
 * Shows the third help page: three lines of instructions, a caption image, three looping hazard
 * animations each drawn on a bamboo stand, and back and play buttons. On every frame, render calls
 * update to handle input and then draw. Touches are converted into the fixed 1024x512 camera space
 * and tested against the back rectangle, which opens HelpScreen2, and then the play rectangle,
 * which opens levelScreen. The back key returns to the menu, gated by the shared
 * RunnerMenuScreen.time delay. The constructor hides ads when a platform resolver is registered.
 */
package com.obrinex.running;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HelpScreen3 implements Screen{
	SpriteBatch batch;
	Game gameObj;
	OrthographicCamera camera;
	BitmapFont  helpfont;
	Rectangle nextbtnRect,backRectangle,playbtnRect;
	/**
	 * World size of the camera; every draw position and hit rectangle below uses these units
	 * rather than screen pixels.
	 */
	int frustrumwidth=1024;
	int frustrumheight=512;
	Vector3 touchPoint;
	/**
	 * stateTime2 collects elapsed seconds to choose animation frames; rotate drops by one per
	 * frame from 360 and resets after it passes zero, so 360 reaches -1 on the 361st frame and
	 * becomes 360 on the next.
	 */
	float stateTime2,rotate=360;
	public HelpScreen3(Game gameObj) {
		camera = new OrthographicCamera(frustrumwidth,frustrumheight);
		// Centring the camera at half its size puts world (0,0) at the bottom-left corner and
		// (1024,512) at the top-right.
		camera.position.set(frustrumwidth/2,frustrumheight/2,0);
		this.gameObj=gameObj;
		batch=new SpriteBatch();
		touchPoint=new Vector3();
		helpfont=RunnerAssets.helpfont;
		// Same origin and size as the backbtn image drawn in draw, so taps line up with the
		// picture.
		backRectangle=new Rectangle(10,5,RunnerAssets.backbtn.getRegionWidth(),RunnerAssets.backbtn.getRegionHeight());
		playbtnRect=new Rectangle(880,7,50,76);
		// Ads are changed only when a platform resolver is registered; without one the screen
		// still works.
		if(Resolver.myActionResolver!=null){
			Resolver.myActionResolver.showAds(false);
			Resolver.myActionResolver.adjustAddsRight(false);
		}
	}

	@Override
	public void render(float delta) {
		// Input is read first, so draw still runs for this frame even after update has switched
		// screens.
		update();
		draw();
	}

	private void draw() {
		camera.update();
		Gdx.gl.glClearColor(1,1,1,1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		batch.draw(RunnerAssets.bg, 0,0);
		// The text lines step 40 units down from the top, at y=490, 450 and 410.
		helpfont.draw(batch,"Make Tafu run through beautiful landscapes escaping pits",10,frustrumheight-22);
		helpfont.draw(batch," and  obstacles while grabbing awesome Power-ups!",10,frustrumheight-62);
		helpfont.draw(batch," Simply tap on screen to jump, Tap Again for double jump",10,frustrumheight-102);
		batch.draw(RunnerAssets.help3text, 210, 300);
		
		// Looping getKeyFrame calls all share this one clock, so the three animations stay in
		// step.
		stateTime2 += Gdx.graphics.getDeltaTime(); 
		batch.draw(RunnerAssets.sumbamboomiddle,210, 20,74,138);
		batch.draw(RunnerAssets.insectAnimation.getKeyFrame(stateTime2,true), 205, 150);
		
		batch.draw(RunnerAssets.sumbamboomiddle,510, 20,74,138);
		batch.draw(RunnerAssets.trapAnimation.getKeyFrame(stateTime2,true), 500, 140,90,128);
		
		batch.draw(RunnerAssets.sumbamboomiddle,770,20 ,74,138);
		batch.draw(RunnerAssets.crabAnimation.getKeyFrame(stateTime2,true), 740,125);
		
		
		batch.draw(RunnerAssets.backbtn,10,5,RunnerAssets.backbtn.getRegionWidth(),RunnerAssets.backbtn.getRegionHeight());
		batch.draw(RunnerAssets.play_regn,860,5,RunnerAssets.play_regn.getRegionWidth()-20,RunnerAssets.play_regn.getRegionHeight());
		if(rotate<0){
			rotate = 360;
		}
		else	
			rotate = rotate - 1f;
		
		batch.end();
	}

	private void update() {
		// The back key acts only once the shared deadline has passed, and it sets that deadline
		// 400 ms ahead so a held key does not also trigger the next screen.
		if(Gdx.input.isKeyPressed(Keys.BACK) && RunnerMenuScreen.time<System.currentTimeMillis()){
			RunnerMenuScreen.time=System.currentTimeMillis()+400;
			gameObj.setScreen(new RunnerMenuScreen(gameObj,false));
		}
		if(Gdx.input.justTouched()){
			
			// unproject maps screen pixels, whose y grows downward, into camera world units, so
			// the fixed rectangles match on any screen size.
			camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));
			// The else-if allows at most one screen switch per tap, and the back button is checked
			// first.
			if(backRectangle.contains(touchPoint.x,touchPoint.y)){
				RunnerAssets.playSound(RunnerAssets.clicksound);
				gameObj.setScreen(new HelpScreen2(gameObj));
			}else if(playbtnRect.contains(touchPoint.x,touchPoint.y)){
				RunnerAssets.playSound(RunnerAssets.clicksound);
				gameObj.setScreen(new levelScreen(gameObj));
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
		// Only the batch belongs to this screen; the font and images are held by RunnerAssets and
		// are not released here.
		batch.dispose();
	}

}
