/*
 * Shows an animated logo while RunnerAssets.manager loads the game assets, then hands over to the
 * main menu. The constructor starts loading, sets up a 960x640 camera and builds a 26-frame
 * animation from data/logo.txt at 0.2 s per frame. Each render polls the manager in update and
 * then draws the current frame. On the first frame the manager reports completion, it fetches the
 * loaded assets, starts or pauses music to match the stored preference, and sets a new
 * RunnerMenuScreen with addBool true. soundState is a static flag that RunnerMenuScreen writes
 * when music is toggled.
 */
package com.obrinex.running;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RunnerSplash implements Screen {
	private float stateTime;
	private Texture texture;
	private TextureRegion region;
	private Game splashGameObj;
	private OrthographicCamera camera;
	private SpriteBatch batch;
	int frustrumwidth = 960;
	int frustrumheight = 640;
	PrefrenceHighscore sharedPref;
	public Animation<TextureRegion> logoAnimation;
	public static TextureAtlas companyTextureAtlas;
	boolean isAssestLoaded;
	public static boolean soundState = true;
	static long time;

	public RunnerSplash(StartGame startGame) {
		RunnerAssets.loadAssets();
		splashGameObj = startGame;
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		batch = new SpriteBatch();
		sharedPref = new PrefrenceHighscore();
		companyTextureAtlas = new TextureAtlas(Gdx.files.internal("data/logo.txt"));
		RunnerAssets.loadAssets();
		// Frames are looked up by the names "1" to "26"; an index of -1 matches regions that have
		// no index. With 26 frames at 0.2 s the full run lasts 5.2 s.
		logoAnimation = new Animation(0.2f, companyTextureAtlas.findRegion("1", -1),
				companyTextureAtlas.findRegion("2", -1), companyTextureAtlas.findRegion("3", -1),
				companyTextureAtlas.findRegion("4", -1), companyTextureAtlas.findRegion("5", -1),
				companyTextureAtlas.findRegion("6", -1), companyTextureAtlas.findRegion("7", -1),
				companyTextureAtlas.findRegion("8", -1), companyTextureAtlas.findRegion("9", -1),
				companyTextureAtlas.findRegion("10", -1), companyTextureAtlas.findRegion("11", -1),
				companyTextureAtlas.findRegion("12", -1), companyTextureAtlas.findRegion("13", -1),
				companyTextureAtlas.findRegion("14", -1), companyTextureAtlas.findRegion("15", -1),
				companyTextureAtlas.findRegion("16", -1), companyTextureAtlas.findRegion("17", -1),
				companyTextureAtlas.findRegion("18", -1), companyTextureAtlas.findRegion("19", -1),
				companyTextureAtlas.findRegion("20", -1), companyTextureAtlas.findRegion("21", -1),
				companyTextureAtlas.findRegion("22", -1), companyTextureAtlas.findRegion("23", -1),
				companyTextureAtlas.findRegion("24", -1), companyTextureAtlas.findRegion("25", -1),
				companyTextureAtlas.findRegion("26", -1));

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
		// logo drawn at double size, centred on the screen
		batch.draw(logoAnimation.getKeyFrame(stateTime, false),
				frustrumwidth / 2 - logoAnimation.getKeyFrame(0, false).getRegionWidth(),
				frustrumheight / 2 - logoAnimation.getKeyFrame(0, false).getRegionHeight(),
				logoAnimation.getKeyFrame(0, false).getRegionWidth() * 2,
				logoAnimation.getKeyFrame(0, false).getRegionHeight() * 2);
		batch.end();
	}

	private void update() {

		// AssetManager.update loads a step and returns true once everything queued is loaded; this
		// block runs on that frame, and the screen is switched in the same call below.
		if (RunnerAssets.manager.update()) {
			isAssestLoaded = true;
			RunnerAssets.getLoadAssets();
			if (sharedPref.getMusic())
				RunnerAssets.music.play();
			else
				RunnerAssets.music.pause();

		}

		// Once the non-looping animation has ended (after 5.2 s), time jumps back to 4 s, so
		// frames from index 20 onward repeat until loading finishes.
		if (logoAnimation.isAnimationFinished(stateTime)) {
			stateTime = 4;
		}
		// stateTime only advances while assets are still loading.
		if (isAssestLoaded) {
			splashGameObj.setScreen(new RunnerMenuScreen(splashGameObj, true));
		} else
			stateTime += Gdx.graphics.getDeltaTime();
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
		// The atlas is static, so after this any other reference to companyTextureAtlas points to
		// a disposed atlas.
		companyTextureAtlas.dispose();
	}

}
