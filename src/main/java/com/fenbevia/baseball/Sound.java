package com.fenbevia.baseball;

import android.media.MediaPlayer;

public class Sound {
	public Game _game;
	public MediaPlayer mPlayer;
	boolean SoundON = true;

	/**
	 * mPlayer must already exist, created by play or setEnable(true), or this throws
	 * NullPointerException.
	 */
	public void stop() {
		this.mPlayer.stop();
	}
 
	public void createSound(String[] SOUND_FILES) {
	}

	public boolean isEnabled() {
		return SoundON;
	}
	/**
	 * m_iPlaySound must be a valid index into Game.SOUND_FILES. The previous player is released, so
	 * one plays at a time. With sound off, mPlayer keeps its previous player.
	 */
	public void play(int m_iPlaySound,int x,boolean loop){
	
		if(SoundON){
			if (mPlayer != null)
				mPlayer.release();
			mPlayer = MediaPlayer.create(_game._baseball, Game.SOUND_FILES[m_iPlaySound]);
			mPlayer.start();
			mPlayer.setLooping(loop);
		}
	}
public void play(int m_iPlaySound) {
		play(m_iPlaySound, 0, false);
	}
	
	public void setEnable(boolean b) {
		this.SoundON = b;
		if (b){
			// background music loops from the first sound file
			play(0, 0, true);
		} else {
			this.stop();
		}
	}

	public void setVolume(int index) {
			mPlayer.setVolume(index, index);
	}

}
