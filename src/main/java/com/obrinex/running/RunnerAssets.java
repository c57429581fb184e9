/*
 * Holds every texture, atlas region, font, animation, sound and music track of the runner game in
 * static fields that the rest of the game reads directly. Loading runs in two phases over one
 * shared AssetManager. loadAssets queues textures, atlases and fonts, and creates the audio
 * objects at once. getLoadAssets may run only after the manager has finished loading that queue;
 * it pulls the assets back out, cuts regions from the atlases, sets texture filters and builds the
 * frame animations. Fields without an initializer stay null until getLoadAssets has run, and
 * playSound is the common way to fire a sound effect behind the stored preference.
 */
package com.obrinex.running;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RunnerAssets {
	/**
	 * Single manager shared by all the load and get helpers below. An asset queued with load
	 * becomes available through get only after the manager has processed its queue, and get on an
	 * asset it has not loaded throws.
	 */
	public static AssetManager manager = new AssetManager();
	public static TextureRegion GameText;
	public static Texture MainMenuScreenTextureObj;
	public static TextureRegion OverText;
	public static TextureRegion PausedText;
	/**
	 * Whole platform sheet image. spring_anim and spring_regn are cut from it by pixel rectangles
	 * in getLoadAssets, so they depend on this image's exact layout.
	 */
	static Texture PlatformSheet;
	public static TextureRegion RunPandaRunText;
	public static TextureRegion achieveText;
	static TextureRegion acron_regn;
	static Animation<TextureRegion> alenbug_anim;
	static TextureRegion almond_regn;
	/**
	 * Running cycle built from fourteen kangaroo frames in getLoadAssets.
	 */
	public static Animation<TextureRegion> anim;
	public static TextureRegion arrowIcon;
	public static TextureRegion backRegion;
	public static TextureRegion backbtn;
	public static TextureRegion backregn;
	public static TextureRegion bambooleft;
	public static TextureRegion bamboomiddle;
	public static TextureRegion bambooright;
	public static TextureRegion bar;
	public static TextureRegion base;
	public static TextureRegion basebig;
	static Texture bg;
	public static Texture bigSnow;
	public static TextureRegion blank;
	public static TextureRegion blankRegion;
	public static Animation<TextureRegion> bloodAnimation;
	public static TextureRegion bonusRegion1;
	public static TextureRegion bonusRegion2;
	public static Sound bonusound;
	public static Animation<TextureRegion> butterflyAnimation;
	public static Animation<TextureRegion> cactusAnimation;
	public static TextureRegion checkinRegion;
	public static Sound clicksound;
	public static TextureRegion coinRegion;
	public static Sound coinSound;
	static TextureRegion congrats_regn;
	static TextureRegion congrats_top;
	public static Animation<TextureRegion> crabAnimation;
	static TextureAtlas desert_platformAtlas;
	public static Texture dialogue;
	static TextureRegion distance_regn;
	static TextureRegion down_luka;
	static Animation<TextureRegion> down_platformanim;
	public static TextureRegion dragUp;
	public static TextureRegion fbIcon;
	public static TextureRegion fbRegion;
	public static TextureRegion feedbackRegion;
	static Texture final1;
	static Texture final2;
	static TextureRegion finish_regn;
	public static Animation<TextureRegion> fireJumpAnim;
	public static Texture fireTextureObj;
	public static Texture first2;
	public static Texture first3;
	static Animation<TextureRegion> flying_shipanim;
	public static BitmapFont fontFNT;
	public static BitmapFont font_distance;
	public static Texture fontfile;
	public static Texture frst;
	public static TextureRegion g_plusIcon;
	public static Sound gameOver;
	public static TextureRegion gameOverRegion;
	public static Music gameOverSound;
	public static TextureRegion gamePauseTextReg;
	static TextureAtlas game_character;
	static TextureRegion gameover_baseregn;
	public static Texture gamewaves;
	public static TextureRegion globalHighRegion;
	static TextureRegion globalRegion;
	public static TextureRegion glowRegion2;
	public static TextureRegion glowRegion3;
	public static Animation<TextureRegion> glowRegionAnim;
	static TextureRegion glowingPepper_regn;
	public static TextureRegion googleServiceIcon;
	public static TextureRegion gplusIcon;
	public static TextureRegion heartRegion;
	static TextureRegion help1text;
	static TextureRegion help2text;
	static TextureRegion help3text;
	public static TextureRegion helpBtn;
	public static TextureRegion helpBtnRegion;
	public static Texture helpTexture;
	static TextureRegion help_rayregn;
	static BitmapFont helpfont;
	public static Texture heyZapTexture;
	public static TextureRegion heyzapIcon;
	static TextureRegion heyzap_regn;
	static TextureRegion heyzapbtn_regn;
	public static TextureRegion highScoreBtn;
	public static TextureRegion highScoreRegion;
	static TextureRegion highscoreText_regn;
	public static Texture icelayer1;
	public static Texture icelayer2;
	static TextureRegion immunicon;
	public static TextureRegion improveText;
	public static Animation<TextureRegion> insectAnimation;
	static Animation<TextureRegion> insectAnimation1;
	static TextureRegion jump_trap_regn;
	static Animation<TextureRegion> jumpanimation;
	public static TextureRegion laterADText;
	public static TextureRegion laterText;
	public static Texture layer1;
	static Texture layer10;
	static Texture layer11;
	public static Texture layer2;
	public static Texture layer3;
	public static Texture layer4;
	public static Texture layer5;
	public static Texture layer6;
	public static Texture layer7;
	static Texture layer8;
	static Texture layer9;
	public static TextureRegion leaderText;
	public static TextureAtlas level;
	public static Texture level1;
	static TextureRegion level1_regn;
	public static TextureRegion level1regn;
	static TextureRegion level2_regn;
	public static TextureRegion level2regn;
	static TextureRegion level3_regn;
	public static TextureRegion level3regn;
	static TextureRegion level4_regn;
	public static TextureRegion level4regn;
	static TextureRegion levelCleared_regn;
	static TextureAtlas level_Atlas;
	public static Animation<TextureRegion> lifeAnimation;
	public static TextureRegion lifeIncRegion;
	static TextureRegion lifebase_regn;
	public static Animation<TextureRegion> lighteningAnim;
	public static Texture lighteningSheet;
	public static Sound lightsound;
	public static TextureRegion localHighScoreRegion;
	static TextureRegion localRegion;
	static TextureRegion lock_regn;
	public static TextureRegion loveitText;
	static TextureRegion lovethisgame_text;
	public static TextureRegion lvlregn3;
	public static TextureRegion lvlregn4;
	public static TextureRegion magnetRegion;
	static TextureRegion magneticon;
	public static TextureRegion mainMenuBtnRegion;
	public static TextureRegion mainMenuIcon;
	static TextureRegion mainMenu_regn;
	static Texture main_menuregn;
	static TextureAtlas main_sheet_atlas;
	public static Texture mainmenuBG;
	public static TextureRegion mainregn;
	public static Texture mid;
	public static TextureRegion midbox;
	public static Texture moon;
	public static TextureRegion moonregn;
	public static TextureRegion moregameIcon;
	public static Music music;
	public static TextureRegion negativeRegion;
	static TextureRegion nextbtn;
	public static TextureRegion nextlevel_regn;
	static TextureRegion noregn;
	public static TextureRegion nxtlvlregn;
	static TextureAtlas obstacle_sheet;
	public static Texture panda1;
	public static Texture panda2;
	public static Texture panda3;
	public static TextureRegion pandaLifeRegion;
	public static TextureRegion pandaRegion;
	public static Animation<TextureRegion> pandaRegionATStarting;
	public static Texture pandaTexture;
	public static Texture pauseLayer;
	static TextureRegion pause_regn;
	public static TextureRegion payText;
	public static TextureRegion paynowText;
	static TextureRegion pear_regn;
	static TextureAtlas platform2_sheetAtlas;
	static TextureAtlas platform_sheetAtlas;
	static TextureRegion playAgain;
	public static TextureRegion playBtn;
	public static TextureRegion playIcon;
	public static Animation<TextureRegion> play_btn_anim;
	static TextureRegion play_btnregn;
	static TextureRegion play_btnregn1;
	static TextureRegion play_regn;
	public static TextureRegion playbtnRegion;
	public static Texture playingScreenTextureObj;
	public static TextureRegion positiveRegion;
	public static TextureRegion powerRegion;
	public static Texture powerTextureObj;
	public static Animation<TextureRegion> poweranim;
	public static Sound powersound;
	public static TextureRegion quitRegion;
	static TextureRegion ratethisapp_regn;
	static TextureRegion rays_regn;
	static TextureRegion removeadregn;
	public static TextureRegion restartGameIcon;
	public static TextureRegion resumeRegion;
	public static TextureRegion retry_regn;
	public static Sound scoreDown;
	static TextureRegion score_regn;
	static TextureRegion scorebase_regn;
	public static TextureRegion shareFBIcon;
	public static TextureRegion shareIcon;
	public static TextureRegion shareRegion;
	static TextureRegion shareRegn2;
	static TextureRegion share_regn;
	public static TextureRegion shareheyZapIcon;
	public static TextureRegion sharingText;
	public static Texture sheet1;
	static TextureRegion ship_regn;
	public static TextureRegion signinText;
	public static Animation<TextureRegion> slowAnim;
	public static Texture smallSnow;
	public static TextureRegion soundDisableRegion;
	public static TextureRegion soundEnableRegion;
	public static Animation<TextureRegion> springAnimation;
	public static Texture springLayer;
	public static TextureRegion springStatic;
	static Animation<TextureRegion> spring_anim;
	static Animation<TextureRegion> spring_anim1;
	static TextureRegion spring_regn;
	public static TextureRegion squirelStandingRegion;
	static TextureRegion squirrelFace_regn;
	static Animation<TextureRegion> squirrel_downanim;
	static TextureRegion squirrel_downregn;
	static TextureRegion star_regn;
	public static TextureRegion startingRegion;
	static TextureRegion startingSquirrel;
	public static TextureRegion stoneRegion;
	public static TextureRegion sumbambooleft;
	static TextureRegion sumbambooleft1;
	public static TextureRegion sumbamboomiddle;
	static TextureRegion sumbamboomiddle1;
	public static TextureRegion sumbambooright;
	static TextureRegion sumbambooright1;
	public static Texture summerLayer1;
	public static Texture summerLayer2;
	public static Texture summerLayer3;
	public static Texture summerLayer4;
	public static Texture summerLayer5;
	public static TextureRegion summerThemeRegion;
	public static Texture sun;
	static TextureRegion sunregn;
	public static TextureRegion surveyIcon;
	static TextureRegion tapScreen;
	public static Animation<TextureRegion> tapScreenAnimation;
	public static TextureRegion tapTextAgainRegion;
	public static TextureRegion tapTextRegion;
	/**
	 * Overwritten by every getTextureAtlas call, so it reflects only the most recently fetched
	 * atlas; after getLoadAssets that is the one for data/platformsheet.txt.
	 */
	public static TextureAtlas textureAtlasFileHandle;
	public static TextureRegion themeTextRegion;
	public static Texture timer;
	static Animation<TextureRegion> tornado_anim;
	static TextureRegion tornando_regn;
	static Texture transparent_bg;
	static Texture transparent_layer;
	public static Texture trap;
	public static Animation<TextureRegion> trapAnimation;
	static TextureAtlas trapAtLas;
	public static TextureRegion trapRegion;
	public static Texture trapTexture;
	public static TextureAtlas trapTexture_Atlas;
	static TextureRegion trap_regn;
	public static TextureRegion trap_texture_atlas;
	static Animation<TextureRegion> trapaanimation;
	static Animation<TextureRegion> trapaanimation1;
	public static TextureRegion traperegn;
	public static Sound trapsound;
	public static Texture webTextureObj;
	public static TextureRegion whatsapIcon;
	static TextureRegion whatsappRegn;
	public static TextureRegion wintbambooleft;
	static TextureRegion wintbambooleft1;
	public static TextureRegion wintbamboomiddle;
	static TextureRegion wintbamboomiddle1;
	public static TextureRegion wintbambooright;
	static TextureRegion wintbambooright1;
	public static TextureRegion winterThemeRegion;
	public static Texture winterlayer3;
	public static Texture winterlayer4;
	public static Texture winterlayer7;
	public static Texture winterlayer9;
	static TextureRegion yesregn;
	public static float pandaSpeed = 0.08f;// game initial speed;
	/**
	 * Preference store created when the class initialises; playSound reads its music flag on every
	 * call.
	 */
	static PrefrenceHighscore pref = new PrefrenceHighscore();

	/**
	 * Only queues the path, and the image is decoded later when the manager processes its queue.
	 * The result is read back with getTexture using the identical path string.
	 */
	public static void loadTexture(String tex) {
		manager.load(tex, Texture.class);
	}

	/**
	 * Queues an atlas description file. The manager also loads the page images that the file
	 * names, so the atlas is usable through getTextureAtlas once loading completes.
	 */
	public static void loadTextureAtlas(String atlas) {
		manager.load(atlas, TextureAtlas.class);

	}

	/**
	 * Fetches an already loaded atlas, stores it in textureAtlasFileHandle and returns the same
	 * object. Asking twice for one path yields the same instance, because the manager keeps one
	 * asset per path.
	 */
	public static TextureAtlas getTextureAtlas(String atlas) {
		textureAtlasFileHandle = manager.get(atlas, TextureAtlas.class);
		return textureAtlasFileHandle;
	}

	/**
	 * Queues a bitmap font description together with its page image; it is read back with getFont
	 * by the same path.
	 */
	public static void loadFont(String font) {
		manager.load(font, BitmapFont.class);
	}

	/**
	 * First loading phase. Textures, atlases and fonts are only queued, so none of their fields
	 * are set here. The music tracks and sound effects are instead created immediately through
	 * Gdx.audio and bypass the manager, so they are usable as soon as this returns and are not
	 * released by unloading the manager. Gdx.audio and Gdx.files must already be set up, so this
	 * can only run once the application has started.
	 */
	public static void loadAssets() {
		loadTexture("data/mainsheet.png");
		// Each .txt atlas is queued next to its sheet image. getLoadAssets reads regions through
		// the atlases, and among the sheet images only platformsheet.png is also read back as a
		// plain texture.
		loadTextureAtlas("data/mainsheet.txt");
		loadTexture("data/layer2.png");
		loadTexture("data/layer3.png");
		loadTexture("data/levelsheet.png");
		loadTexture("data/layer4.jpg");
		loadTexture("data/layer6.png");
		loadTexture("data/layer7.png");
		loadTexture("data/layer8.jpg");
		loadTexture("data/layer10.png");
		loadTexture("data/obsticalsheet.png");
		loadTexture("data/winterlayer4.jpg");
		loadTexture("data/winterlayer7.jpg");
		loadTexture("data/winterlayer9.png");
		loadTexture("data/icelayer1.jpg");
		loadTexture("data/icelayer2.png");

		loadTextureAtlas("data/levelsheet.txt");
		loadTextureAtlas("data/obsticalsheet.txt");
		loadTexture("data/kangaroo animation.png");
		loadTextureAtlas("data/kangaroo animation.txt");
		loadTexture("data/main-menu.jpg");
		loadTexture("data/bg.jpg");
		loadTexture("data/platform sheet.png");

		loadTextureAtlas("data/platform sheet.txt");
		loadTexture("data/platformsheet.png");
		loadTextureAtlas("data/platformsheet.txt");
		loadTexture("data/tranparent.png");
		loadTexture("data/score.png");
		// Each .fnt is fetched in getLoadAssets by this exact path string, so a rename must change
		// both places.
		loadFont("data/score.fnt");
		loadTexture("data/dialoudge.png");
		loadFont("data/dialoudge.fnt");
		loadTexture("data/help.png");
		loadFont("data/help.fnt");
		loadTexture("data/platformsheet.png");

		// loading Music
		music = Gdx.audio.newMusic(Gdx.files.internal("data/bg.ogg"));
		// Looping keeps the background track playing until it is stopped, and 0.5 is half of full
		// volume on Music's 0-to-1 scale.
		music.setLooping(true);
		music.setVolume(0.5f);

		// The game-over track is a streamed Music rather than a Sound, and with looping off it
		// plays once per play call.
		gameOverSound = Gdx.audio.newMusic(Gdx.files.internal("data/game_over.ogg"));
		gameOverSound.setLooping(false);
		gameOverSound.setVolume(0.5f);
		// loading sound
		coinSound = Gdx.audio.newSound(Gdx.files.internal("data/coins.ogg"));
		// Each effect is a Sound held fully in memory; playSound fires any of them behind the
		// preference check.
		bonusound = Gdx.audio.newSound(Gdx.files.internal("data/bonus.ogg"));
		clicksound = Gdx.audio.newSound(Gdx.files.internal("data/click.ogg"));
		trapsound = Gdx.audio.newSound(Gdx.files.internal("data/life_down.ogg"));
		powersound = Gdx.audio.newSound(Gdx.files.internal("data/power.ogg"));
		scoreDown = Gdx.audio.newSound(Gdx.files.internal("data/score_down.ogg"));

	}

	/**
	 * Second loading phase: every get here throws unless the manager has finished the queue built
	 * by loadAssets. Atlases are fetched first because most regions and animations come from them.
	 * findRegion returns null for a name the atlas lacks, so a missing entry does not fail here
	 * but surfaces later as a null field or a null animation frame.
	 */
	public static void getLoadAssets() {
		main_sheet_atlas = getTextureAtlas("data/mainsheet.txt");
		obstacle_sheet = getTextureAtlas("data/obsticalsheet.txt");
		// The -1 index asks for the Cactus-1 region whose atlas index is -1; it is the same region
		// used as the first cactus frame further down.
		traperegn = obstacle_sheet.findRegion("Cactus-1", -1);
		// Read as a raw texture so that spring frames can be cut from it by pixel coordinates.
		PlatformSheet = getTexture("data/platformsheet.png");
		game_character = getTextureAtlas("data/kangaroo animation.txt");
		level_Atlas = getTextureAtlas("data/levelsheet.txt");
		platform_sheetAtlas = getTextureAtlas("data/platform sheet.txt");
		platform2_sheetAtlas = getTextureAtlas("data/platformsheet.txt");
		// Receives the same atlas object as platform2_sheetAtlas, since both ask the manager for
		// data/platformsheet.txt.
		desert_platformAtlas = getTextureAtlas("data/platformsheet.txt");

		squirelStandingRegion = game_character.findRegion("kangaroo1", -1);
		level1_regn = level_Atlas.findRegion("forest");
		level4_regn = level_Atlas.findRegion("seashore");
		level3_regn = level_Atlas.findRegion("snow land");
		level2_regn = level_Atlas.findRegion("Abandoned");
		nextbtn = main_sheet_atlas.findRegion("next");
		backbtn = main_sheet_atlas.findRegion("back");
		lock_regn = game_character.findRegion("lock");
		bonusRegion1 = game_character.findRegion("anjeer");
		bonusRegion2 = game_character.findRegion("strawberry");
		coinRegion = obstacle_sheet.findRegion("Coin");
		// stoneRegion reuses the first tornado frame, the same image tornado_anim starts with.
		stoneRegion = obstacle_sheet.findRegion("tornado1");
		heartRegion = obstacle_sheet.findRegion("Immunity");
		magnetRegion = obstacle_sheet.findRegion("Magnet");
		acron_regn = game_character.findRegion("Acorn256");
		almond_regn = game_character.findRegion("almond");
		retry_regn = main_sheet_atlas.findRegion("retry");
		nextlevel_regn = main_sheet_atlas.findRegion("next_level");
		levelCleared_regn = main_sheet_atlas.findRegion("level-cleared");
		star_regn = game_character.findRegion("falling-star");
		localRegion = level_Atlas.findRegion("local");
		globalRegion = level_Atlas.findRegion("global");
		highscoreText_regn = level_Atlas.findRegion("Highscore");
		yesregn = main_sheet_atlas.findRegion("yes");
		noregn = main_sheet_atlas.findRegion("no");
		laterText = level_Atlas.findRegion("later1");
		improveText = level_Atlas.findRegion("improve");
		loveitText = level_Atlas.findRegion("i-love-it");
		laterADText = level_Atlas.findRegion("later");
		paynowText = level_Atlas.findRegion("pay-now");
		payText = level_Atlas.findRegion("pay$1-text");
		feedbackRegion = level_Atlas.findRegion("Feedback");
		googleServiceIcon = main_sheet_atlas.findRegion("google-servicetext");
		signinText = main_sheet_atlas.findRegion("sigh-in");
		achieveText = main_sheet_atlas.findRegion("achieve");
		leaderText = main_sheet_atlas.findRegion("leaderboard");
		jump_trap_regn = obstacle_sheet.findRegion("luka1");
		trap_regn = obstacle_sheet.findRegion("luka5");
		// down_luka and jump_trap_regn both resolve to the luka1 region, which is also the first
		// insectAnimation frame.
		down_luka = obstacle_sheet.findRegion("luka1");
		play_btnregn = main_sheet_atlas.findRegion("play_unressed");
		play_btnregn1 = main_sheet_atlas.findRegion("play_pressed");
		rays_regn = game_character.findRegion("rotate-raise");

		// Fonts and full-screen images are plain manager assets fetched by the path strings queued
		// in loadAssets.
		bg = getTexture("data/bg.jpg");
		helpfont = getFont("data/help.fnt");
		fontFNT = getFont("data/score.fnt");
		font_distance = getFont("data/dialoudge.fnt");
		main_menuregn = getTexture("data/main-menu.jpg");

		scorebase_regn = main_sheet_atlas.findRegion("disatance-base");
		score_regn = main_sheet_atlas.findRegion("Score-");
		distance_regn = main_sheet_atlas.findRegion("Distance-");
		play_regn = main_sheet_atlas.findRegion("Play");
		gplusIcon = main_sheet_atlas.findRegion("g+");
		shareIcon = main_sheet_atlas.findRegion("share");
		whatsapIcon = main_sheet_atlas.findRegion("whatsapp");
		moregameIcon = main_sheet_atlas.findRegion("more_gamew");
		arrowIcon = main_sheet_atlas.findRegion("icon-arrow");
		surveyIcon = main_sheet_atlas.findRegion("survey");
		mainMenu_regn = main_sheet_atlas.findRegion("main-menu");
		share_regn = main_sheet_atlas.findRegion("share");
		squirrelFace_regn = main_sheet_atlas.findRegion("life");
		pause_regn = main_sheet_atlas.findRegion("pause-btn");
		resumeRegion = main_sheet_atlas.findRegion("resume");
		quitRegion = main_sheet_atlas.findRegion("quit");
		gamePauseTextReg = main_sheet_atlas.findRegion("gamepaused_text");
		dragUp = main_sheet_atlas.findRegion("icon-base");
		soundEnableRegion = main_sheet_atlas.findRegion("sound-on");
		soundDisableRegion = main_sheet_atlas.findRegion("sound-off");
		fbIcon = main_sheet_atlas.findRegion("fb");
		midbox = game_character.findRegion("mid-box");
		glowingPepper_regn = game_character.findRegion("glowing-pepper");
		pear_regn = game_character.findRegion("pear");
		congrats_regn = main_sheet_atlas.findRegion("winner-text");
		congrats_top = main_sheet_atlas.findRegion("congrates");
		playAgain = main_sheet_atlas.findRegion("play-again");
		tornando_regn = game_character.findRegion("tornadopower");
		help1text = level_Atlas.findRegion("powerup-text");
		help2text = level_Atlas.findRegion("bonus-text");
		help3text = level_Atlas.findRegion("opstical-text");

		/** load Assets layer by layer-level 1 **/

		layer2 = getTexture("data/layer2.png");
		// Linear filtering smooths these level 1 background layers when they are scaled. layer7,
		// layer8 and layer10 below are left with the texture's default nearest filter.
		layer2.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		layer3 = getTexture("data/layer3.png");
		layer3.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		layer4 = getTexture("data/layer4.jpg");
		layer4.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		layer6 = getTexture("data/layer6.png");
		layer6.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		layer7 = getTexture("data/layer7.png");

		layer8 = getTexture("data/layer8.jpg");

		layer10 = getTexture("data/layer10.png");

		// level 2
		icelayer1 = getTexture("data/icelayer1.jpg");
		// Every level 2 layer gets the same linear filter, so none of them has the blocky look of
		// nearest sampling when scaled.
		icelayer1.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		icelayer2 = getTexture("data/icelayer2.png");
		icelayer2.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		winterlayer4 = getTexture("data/winterlayer4.jpg");
		winterlayer4.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		winterlayer7 = getTexture("data/winterlayer7.jpg");
		winterlayer7.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		winterlayer9 = getTexture("data/winterlayer9.png");
		winterlayer9.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		transparent_bg = getTexture("data/tranparent.png");

		gameOverRegion = main_sheet_atlas.findRegion("game_over-text");
		startingRegion = level_Atlas.findRegion("start-point");
		pandaLifeRegion = main_sheet_atlas.findRegion("life");
		lifebase_regn = main_sheet_atlas.findRegion("lifebase");
		// In each of the four platform sets below, the left and right end fields are given the
		// same left-end region and only the middle piece differs. The winter set without a
		// trailing 1 and the summer set with one come from data/platformsheet.txt; the other two
		// come from data/platform sheet.txt.
		wintbambooleft = desert_platformAtlas.findRegion("left_winter");
		wintbambooright = desert_platformAtlas.findRegion("left_winter");
		wintbamboomiddle = desert_platformAtlas.findRegion("mid_winter");

		wintbambooleft1 = platform_sheetAtlas.findRegion("left-night");
		wintbambooright1 = platform_sheetAtlas.findRegion("left-night");
		wintbamboomiddle1 = platform_sheetAtlas.findRegion("mid-night");

		sumbambooleft1 = desert_platformAtlas.findRegion("desertleft");
		sumbambooright1 = desert_platformAtlas.findRegion("desertleft");
		sumbamboomiddle1 = desert_platformAtlas.findRegion("desertmid");

		sumbambooleft = platform_sheetAtlas.findRegion("left");
		sumbamboomiddle = platform_sheetAtlas.findRegion("mid");
		sumbambooright = platform_sheetAtlas.findRegion("left");
		bar = game_character.findRegion("fill-bar");
		base = game_character.findRegion("empty-bar");
		magneticon = game_character.findRegion("magnet");
		immunicon = level_Atlas.findRegion("immune-power-icon");
		help_rayregn = game_character.findRegion("bounus-glow");
		tapTextAgainRegion = game_character.findRegion("run-again");
		removeadregn = main_sheet_atlas.findRegion("remove-add");
		positiveRegion = game_character.findRegion("+100");
		negativeRegion = game_character.findRegion("-100");
		// squirrelFace_regn, pandaLifeRegion and lifeIncRegion all resolve to the same life
		// region, so changing that atlas entry changes all three.
		lifeIncRegion = main_sheet_atlas.findRegion("life");
		finish_regn = game_character.findRegion("finish-point");
		// Fourteen frames at 0.06 s each give a full running cycle of 14 × 0.06 = 0.84 s. Whether
		// it repeats depends on how the caller asks for a key frame, since the play mode is left
		// at its default.
		anim = new Animation(0.06f, game_character.findRegion("kangaroo1"),
				game_character.findRegion("kangaroo2"), game_character.findRegion("kangaroo3"),
				game_character.findRegion("kangaroo4"), game_character.findRegion("kangaroo5"),
				game_character.findRegion("kangaroo6"), game_character.findRegion("kangaroo7"),
				game_character.findRegion("kangaroo8"), game_character.findRegion("kangaroo9"),
				game_character.findRegion("kangaroo10"), game_character.findRegion("kangaroo11"),
				game_character.findRegion("kangaroo12"), game_character.findRegion("kangaroo13"),
				game_character.findRegion("kangaroo14"));
		// Single-frame animations show the same image at any time, so their 0.4 s and 5 s
		// durations matter only to code that asks whether the animation has finished.
		jumpanimation = new Animation(0.4f, game_character.findRegion("kangaroo5"));
		down_platformanim = new Animation(0.4f, game_character.findRegion("kangaroo14"));
		squirrel_downanim = new Animation(5f, game_character.findRegion("kangaroo14"));
		// Alternates the unpressed and pressed play-button images every 0.3 s, a 0.6 s cycle when
		// looped.
		play_btn_anim = new Animation(0.3f, play_btnregn, play_btnregn1);
		// Frames are cut from PlatformSheet as x, y, width and height in pixels, growing from 47 ×
		// 60 to 249 × 281. Five frames at 0.1 s make one spring run last 0.5 s. These rectangles
		// hold only while the sheet's layout stays unchanged.
		spring_anim = new Animation(0.1f, new TextureRegion(PlatformSheet, 791, 232, 47, 60),
				new TextureRegion(PlatformSheet, 493, 217, 51, 74), new TextureRegion(PlatformSheet, 141, 730, 117, 154),
				new TextureRegion(PlatformSheet, 82, 382, 172, 206), new TextureRegion(PlatformSheet, 26, 17, 249, 281));

		// Same rectangle as the first spring_anim frame, so the static spring matches the start of
		// the spring animation.
		spring_regn = new TextureRegion(PlatformSheet, 791, 232, 47, 60);

		// Four frames at 0.05 s give a 0.2 s tornado cycle.
		tornado_anim = new Animation(0.05f, obstacle_sheet.findRegion("tornado1"),
				obstacle_sheet.findRegion("tornado2"), obstacle_sheet.findRegion("tornado3"),
				obstacle_sheet.findRegion("tornado4"));

		// Five frames at 0.3 s give a 1.5 s cactus cycle. The crab below takes 4 × 0.4 = 1.6 s,
		// and the trap takes 4 × 0.1 = 0.4 s.
		cactusAnimation = new Animation(0.3f, obstacle_sheet.findRegion("Cactus-1", -1),
				obstacle_sheet.findRegion("Cactus-2", -1), obstacle_sheet.findRegion("Cactus-3", -1),
				obstacle_sheet.findRegion("Cactus-4", -1), obstacle_sheet.findRegion("Cactus-5", -1));
		crabAnimation = new Animation(0.4f, obstacle_sheet.findRegion("Crab-1", -1),
				obstacle_sheet.findRegion("Crab-2", -1), obstacle_sheet.findRegion("Crab-3", -1),
				obstacle_sheet.findRegion("Crab-4", -1));
		trapAnimation = new Animation(0.1f, obstacle_sheet.findRegion("trap1", -1),
				obstacle_sheet.findRegion("trap2", -1), obstacle_sheet.findRegion("trap3", -1),
				obstacle_sheet.findRegion("trap4", -1));
		// Eight frames at 0.1 s give a 0.8 s cycle, and every frame is looked up with index -1.
		insectAnimation = new Animation(0.1f, obstacle_sheet.findRegion("luka1", -1),
				obstacle_sheet.findRegion("luka2", -1), obstacle_sheet.findRegion("luka3", -1),
				obstacle_sheet.findRegion("luka4", -1), obstacle_sheet.findRegion("luka5", -1),
				obstacle_sheet.findRegion("luka6", -1), obstacle_sheet.findRegion("luka7", -1),
				obstacle_sheet.findRegion("luka8", -1));
		startingSquirrel = game_character.findRegion("kangaroo1");
		tapScreen = game_character.findRegion("start-text");
		// Background music starts here, at the end of loading, only if the splash screen's
		// soundState flag is set. This flag is separate from the preference that playSound checks.
		if (RunnerSplash.soundState) {
			music.play();
		}

	}

	/**
	 * Returns the loaded texture for the same path given to loadTexture. The manager keeps
	 * ownership of it and counts references to it.
	 */
	public static Texture getTexture(String tex) {
		return manager.get(tex, Texture.class);

	}

	/**
	 * Returns the loaded font for the same path given to loadFont, and throws if that font has not
	 * finished loading.
	 */
	public static BitmapFont getFont(String font) {
		return manager.get(font, BitmapFont.class);
	}

	/**
	 * Plays the given effect at full volume, 1 on Sound's 0-to-1 scale, only when the stored music
	 * preference is on; otherwise the call does nothing. The sound argument is touched only in the
	 * enabled case.
	 */
	public static void playSound(Sound sound) { 

		// Read on every call, so toggling the preference takes effect on the next effect without
		// reloading anything.
		if (pref.getMusic())
			sound.play(1);
	}

}
