/*
 * Wraps one named libgdx Preferences store with typed getter and setter pairs for three score
 * slots, level unlock flags, an in-app flag, a user name, music and an ad setting. Every setter
 * writes a single key and flushes right away, so each change is saved immediately. Getters return
 * a fixed default when a key is missing. Every instance opens the same store, so separate
 * instances created by different screens read and write the same values.
 */
package com.obrinex.running;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PrefrenceHighscore {
	public int firstScore,secondScore,thirdScore;
	public Preferences pref;
	public static int counter=0;
	public static boolean gethelpbool;
	/**
	 * Calls Gdx.app, so an instance can only be built after the libgdx application has started.
	 */
	PrefrenceHighscore(){
		pref=Gdx.app.getPreferences("KangarooPrefrences");
	}
	public void setFirstHighscore(int Highscore){
		// Slot one uses "HighScore", and slots two and three use "HighScore1" and "HighScore2";
		// renaming a key would lose the scores already saved under it.
		pref.putInteger("HighScore", Highscore);
		// flush writes to storage on each call, so updating all three slots means three writes.
		pref.flush();
	}
	
	
	public int getFirstHighscore(){
		// Returns 0 when no score has been saved for this slot.
		return pref.getInteger("HighScore",0);
	}
	
	public void setSecondHighscore(int Highscore){
		pref.putInteger("HighScore1", Highscore);
		pref.flush();
	}
	
	
	public int getSecondHighscore(){
		return pref.getInteger("HighScore1",0);
	}
	
	public void setThirdHighscore(int Highscore){
		pref.putInteger("HighScore2", Highscore);
		pref.flush();
	}

	public void setLevelInApp(boolean levelInApp) {
		pref.putBoolean("Level11InApp", levelInApp);
		pref.flush();
	}
	public boolean getLevelInApp() {
		// Defaults to true when the key has never been written.
		return pref.getBoolean("Level11InApp",true);
	}
	
	public int getThirdHighscore(){
		return pref.getInteger("HighScore2",0);
	}
	public void setheyZap(boolean heyZap){
		pref.putBoolean("heyZap",heyZap);
		pref.flush();
	}
	public boolean getheyZap(){
		return pref.getBoolean("heyZap",false);
	}
	public void setSecondLevelLock(boolean levelCleared) {
		// Levels two to four use "LevelCleared", "LevelCleared2" and "LevelCleared3", and each is
		// false until set.
		pref.putBoolean("LevelCleared", levelCleared);
		pref.flush();
	}public boolean getSecondLevelLock(){
		return pref.getBoolean("LevelCleared",false);
	}
	public void setThirdLevelLock(boolean levelCleared) {
		pref.putBoolean("LevelCleared2", levelCleared);
		pref.flush();
	}public boolean getThirdLevelLock(){
		return pref.getBoolean("LevelCleared2",false);
	}
	public void setFourthLevelLock(boolean levelCleared) {
		pref.putBoolean("LevelCleared3", levelCleared);
		pref.flush();
	}public boolean getFourthLevelLock(){
		return pref.getBoolean("LevelCleared3",false);
	}
	
	
	public String getUserName(){
		// With no stored name this returns the prompt text, which callers cannot tell apart from a
		// name that equals it.
		return pref.getString("USER_NAME", "Enter Your Name");
	}
	public void setUserName(String name){
		pref.putString("USER_NAME", name);
		pref.flush();
	}
	
	
	public void setMusic(boolean Music){
		pref.putBoolean("Music", Music);
		pref.flush();
	}
	public boolean getMusic(){
		// Music is on unless it has been saved as off.
		return pref.getBoolean("Music",true);
	}
	
	
	public boolean getaddEnable(){
		return pref.getBoolean("RemoveAdds", false);
	}
	public void setadEnable(boolean removeAddBool){
		pref.putBoolean("RemoveAdds", removeAddBool);
		pref.flush();
	}
}
