/*
 * Tests GameScore under the static GameConfig.GAME_TITLE_NO, which picks the layout that
 * setScoreData and getScoreData use. restoreTitle puts it back to 5 after each test, so no title
 * set here carries over into another test.
 */
package com.seltevel.android.game.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.seltevel.android.game.GameConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameScoreTest {
	@After
	public void restoreTitle() {
		GameConfig.GAME_TITLE_NO = 5;
	}

	/**
	 * Builds "1=2=...=count", so each field's value equals its position; numbers(4) is "1=2=3=4".
	 */
	private static String numbers(int count) {
		StringBuilder s = new StringBuilder("1");
		for (int i = 2; i <= count; i++)
			s.append('=').append(i);
		return s.toString();
	}

	@Test
	public void settersOnlyRaiseButTheRankIsAssigned() {
		GameScore score = new GameScore();
		score.setWinScore(120);
		score.setWinScore(90);
		score.setBetPlayerPairWinChips(4);
		score.setBetPlayerPairWinChips(3);
		score.setWinScoreRank(10);
		score.setWinScoreRank(2);
		assertEquals(120, score.getWinScore());
		assertEquals(4, score.getBetPlayerPairWinChips());
		assertEquals(2, score.getWinScoreRank());
	}

	@Test
	public void eachTitleRestoresItsOwnLayoutFieldForField() {
		// Pairs of title and field count; forty input values are more than any title reads, so the
		// output shows how many fields each title keeps.
		int[][] titlesAndLengths = { { 2, 18 }, { 3, 18 }, { 4, 14 }, { 5, 14 }, { 6, 38 }, { 7, 24 }, { 8, 22 },
				{ 9, 18 }, { 1, 13 } };
		for (int[] titleAndLength : titlesAndLengths) {
			GameConfig.GAME_TITLE_NO = titleAndLength[0];
			GameScore score = new GameScore();
			score.setScoreData(numbers(40));
			// distinct values come back in the order they were read, so a field read into another
			// slot than it is written from shows
			assertEquals("title " + titleAndLength[0], numbers(titleAndLength[1]), score.getScoreData());
		}
		GameConfig.GAME_TITLE_NO = 9;
		GameScore score = new GameScore();
		score.setScoreData(numbers(18));
		assertEquals(17, score.getHighCardCount());
		// Title 0 is not in the list above: 13 values still load, the thirteenth reads back as the
		// win score rank, and betChip stays 0.
		GameConfig.GAME_TITLE_NO = 0;
		score = new GameScore();
		score.setScoreData(numbers(13));
		assertEquals(13, score.getWinScoreRank());
		assertEquals(0, score.getBetChip());
	}

	@Test
	public void shortBadAndLongStringsLoadWhatTheyCan() {
		GameConfig.GAME_TITLE_NO = 4;
		GameScore score = new GameScore();
		score.setPushHand(9);
		// Missing trailing fields come out as 0, and the earlier setPushHand(9) does not appear in
		// the output.
		score.setScoreData("5=2");
		assertEquals("5=2=0=0=0=0=0=0=0=0=0=0=0=0", score.getScoreData());

		// An unparsable value and an empty one both load as 0, and the fields after them still
		// load.
		score.setScoreData("7=abc==4");
		assertEquals("7=0=0=4=0=0=0=0=0=0=0=0=0=0", score.getScoreData());

		score.setScoreData(numbers(45));
		assertEquals(numbers(14), score.getScoreData());

		// A null string leaves the values from the previous load in place.
		score.setScoreData(null);
		assertEquals(numbers(14), score.getScoreData());
	}

	@Test
	public void theGlobalScoreIsReplacedOnlyWhenCleared() {
		GameScore global = GameScore.getGlobalGameScore(false);
		global.setWinScore(50);
		assertSame(global, GameScore.getGlobalGameScore(false));
		GameScore cleared = GameScore.getGlobalGameScore(true);
		assertNotSame(global, cleared);
		assertEquals(0, cleared.getWinScore());
	}
}
