package com.seltevel.android.game;

/**
 * Build-wide settings shared by the game titles.
 */
public class GameConfig {
	/**
	 * The title whose statistics layout GameScore saves, restores and prints.
	 */
	public static int GAME_TITLE_NO = 5;
}
