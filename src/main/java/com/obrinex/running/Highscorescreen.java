/*
 * Shows the three stored high scores from PrefrenceHighscore inside a box that slides down into
 * place. The constructor takes a starting vertical offset, and each draw lowers it by 10 while it
 * is still positive; the box and the score lines are drawn relative to it. update handles the back
 * key, which returns to the menu, and moves two background offsets. Ads are shown or hidden when
 * the screen is built, based on the stored in-app flag.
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
import com.badlogic.gdx.math.Vector3;

public class Highscorescreen implements Screen{
	float cordY;
	/**
	 * These are static, so both scroll offsets keep their values across screen instances; they
	 * start one camera width apart.
	 */
	private static float BG_X = 0,newBGX=1024;
	/**
	 * Static initialisers run once, when the class first loads, so the screen size is read at that
	 * moment and not on later resizes.
	 */
	static int screenWidth = Gdx.graphics.getWidth();
	static int screenHeight = Gdx.graphics.getHeight();
	static float heightRatio = screenHeight/640.0f, widthRatio = screenWidth/960.0f;
	static long time;
	int frustrumwidth=1024;
	int frustrumheight=512;
	/**
	 * Centres midbox in world space: x is 512 minus half the region width, computed with integer
	 * division.
	 */
	float x=(frustrumwidth/2)-(RunnerAssets.midbox.getRegionWidth()/2);
	float y=(frustrumheight/2)-(RunnerAssets.midbox.getRegionHeight()/2);
	private OrthographicCamera camera = new OrthographicCamera(frustrumwidth,frustrumheight);
	public PrefrenceHighscore pref;
	public Game game;
	public  BitmapFont font,scoreFont;
	private SpriteBatch batch;
	private Vector3 touchPoint;
	/**
	 * y is the starting vertical offset of the sliding score box.
	 */
	public Highscorescreen(Game gameobj,float y){
		camera.position.set(frustrumwidth/2,frustrumheight/2,0);
		cordY = y;
		this.game = gameobj;
		pref = new PrefrenceHighscore();
		batch = new SpriteBatch();
		scoreFont = RunnerAssets.font_distance;
		touchPoint = new Vector3();
		if(Resolver.myActionResolver!=null){
			// getLevelInApp returns true when nothing is stored, so ads and the banner position
			// are turned on unless the flag was saved as false.
			if(pref.getLevelInApp()){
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
		update();
		draw();
	}
	private void draw() {
		camera.update();
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.enableBlending();
		batch.begin();
		// A start of 45 draws at 35, 25, 15, 5 and then -5, and stops there; the final offset can
		// end up to 10 below zero.
		if(cordY>0){
			cordY=cordY-10;
		}
		batch.draw(RunnerAssets.layer8,0,0);
		batch.draw(RunnerAssets.transparent_bg,0,0);
		batch.draw(RunnerAssets.highscoreText_regn,(frustrumwidth/2)-(RunnerAssets.highscoreText_regn.getRegionWidth()/2),400);
		batch.draw(RunnerAssets.midbox,x,cordY+20);
		// Rows sit 50 units apart and are tied to cordY, so they move with the box.
		scoreFont.draw(batch, "1."+"     "+pref.getFirstHighscore()+" ", 400, cordY+240);
		scoreFont.draw(batch, "2."+"     "+pref.getSecondHighscore()+" ", 400, cordY+190);
		scoreFont.draw(batch, "3."+"     "+pref.getThirdHighscore()+" ", 400, cordY+140);
		batch.end();
	}

	private void update() {
		if(Gdx.input.isKeyPressed(Keys.BACK) && time<System.currentTimeMillis()){
			RunnerMenuScreen.time=System.currentTimeMillis()+400;
			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.flurry("Back Key clicked");
			}
			game.setScreen(new RunnerMenuScreen(game,false));
		}
		camera.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));
		// Each offset moves left 4 units per frame and jumps to 1024 once it is below -1020; from
		// 0 that happens at -1024, after 256 frames.
		BG_X=BG_X-4;
		newBGX=newBGX-4;
		if(BG_X+frustrumwidth-4<0){
			BG_X=frustrumwidth;
		}
		if(newBGX+frustrumwidth-4<0){
			newBGX=frustrumwidth;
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
		// Only the batch is owned here; fonts and images come from RunnerAssets.
		batch.dispose();
	}

}
