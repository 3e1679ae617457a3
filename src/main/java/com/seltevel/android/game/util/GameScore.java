/*
 * Holds a player's lifetime game statistics as flat long counters and chip totals, shared through
 * one process-wide instance returned by getGlobalGameScore. Game code raises the counters through
 * setters that only ever move a value upward; the rank setter is the one exception, so a smaller
 * value passed to any other setter is ignored. getScoreData packs the fields for the current
 * GameConfig.GAME_TITLE_NO into one string joined with "=", and setScoreData reads such a string
 * back by position in the same order. Both methods and toString choose their layout from that same
 * title number, so a string should be read back under the title that produced it.
 */
package com.seltevel.android.game.util;

import com.seltevel.android.game.GameConfig;
import com.seltevel.util.Util;

/**
 * A new instance starts with every field at zero, and apart from setScoreData, no method lowers a
 * value except setWinScoreRank.
 */
public class GameScore {
	/**
	 * Null until the first call to getGlobalGameScore, and replaced by a new object whenever that
	 * method is called with clear set to true.
	 */
	private static GameScore globalGameScore = null;
	/**
	 * Best score seen so far: setWinScore keeps the larger of the stored value and the offered
	 * one, so this field only grows.
	 */
	private long winScore;
	/**
	 * Stored exactly as given, because its setter has no comparison, so a later call can lower it.
	 */
	private long winScoreRank;
	/**
	 * playHand, winHand, loseHand, winChip and loseChip appear in every score-data layout. betChip
	 * appears in every layout except the default one.
	 */
	private long playHand;
	private long winHand;
	private long loseHand;
	private long pushHand;
	private long betChip;
	private long winChip;
	private long loseChip;
	/**
	 * blackjackHand through surrenderHand, together with pushHand and fiveCardHand, are serialised
	 * only under title 4, title 5 and the default layout. Title 4 stores fiveCardHand where title
	 * 5 and the default store surrenderHand.
	 */
	private long blackjackHand;
	private long bustHand;
	private long splitHand;
	private long doubleHand;
	private long surrenderHand;
	/**
	 * The hand-category counters from royalFlushCount to highCardCount are serialised under titles
	 * 2, 3 and 7. The layout for title 9 also reuses highCardCount.
	 */
	private long royalFlushCount;
	private long straightFlushCount;
	private long fourCount;
	private long fullHouseCount;
	private long flushCount;
	private long straightCount;
	private long threeCount;
	private long twoPairCount;
	private long onePairCount;
	private long highCardCount;
	private long fiveCardHand;
	/**
	 * p54Count to p49Count are written and read only under title 7, after the hand-category
	 * counters.
	 */
	private long p54Count;
	private long p53Count;
	private long p52Count;
	private long p51Count;
	private long p50Count;
	private long p49Count;
	/**
	 * ultimateCount through smallWinChips, plus highCardCount and highCardWinChips, form the title
	 * 9 layout as pairs of a count and its chips.
	 */
	private long ultimateCount;
	private long ultimateWinChips;
	private long niuCount;
	private long niuWinChips;
	private long bigPointCount;
	private long bigWinChips;
	private long smallPointCount;
	private long smallWinChips;
	private long highCardWinChips;
	/**
	 * betOn17Count through betOnBustWinChips make up the title 8 layout, with each count followed
	 * by its win chips.
	 */
	private long betOn17Count;
	private long betOn17WinChips;
	private long betOn18Count;
	private long betOn18WinChips;
	private long betOn19Count;
	private long betOn19WinChips;
	private long betOn20Count;
	private long betOn20WinChips;
	private long betOn21Count;
	private long betOn21WinChips;
	private long betOnBJCount;
	private long betOnBJWinChips;
	private long betOnBustCount;
	private long betOnBustWinChips;
	/**
	 * betCount through betPlayerPairWinChips belong to the title 6 layout. That is the longest
	 * layout, at 38 values including the eight common ones, and it still fits the 40-slot buffer
	 * in setScoreData.
	 */
	private long betCount;
	private long winCount;
	private long loseCount;
	private long naturalCount;
	private long baccaratCount;
	private long bankerWinCount;
	private long playerWinCount;
	private long tieCount;
	private long playerPairCount;
	private long bankerPairCount;
	/**
	 * Each baccarat side bet keeps four values in the order count, chips staked, win count, chips
	 * won. getScoreData and setScoreData both depend on that order.
	 */
	private long betBankerCount;
	private long betBankerChips;
	private long betBankerWinCount;
	private long betBankerWinChips;
	private long betPlayerCount;
	private long betPlayerChips;
	private long betPlayerWinCount;
	private long betPlayerWinChips;
	private long betTieCount;
	private long betTieChips;
	private long betTieWinCount;
	private long betTieWinChips;
	private long betBankerPairCount;
	private long betBankerPairChips;
	private long betBankerPairWinCount;
	private long betBankerPairWinChips;
	private long betPlayerPairCount;
	private long betPlayerPairChips;
	private long betPlayerPairWinCount;
	private long betPlayerPairWinChips;
	
	/**
	 * Returns the shared instance and creates it on first use; passing clear as true discards the
	 * current instance and returns a fresh all-zero one. The synchronized lookup stops two threads
	 * from each seeing null and building separate instances, but any reference taken before a
	 * clear still points at the old object and its values.
	 */
	public static synchronized GameScore getGlobalGameScore(boolean clear) {
		if (globalGameScore == null || clear) {
			globalGameScore = new GameScore();
		}
		return globalGameScore;
	}
	
	public long getWinScore() {
		return winScore;
	}
	/**
	 * Keeps the maximum. With 500 stored, setWinScore(300) leaves 500 in place and
	 * setWinScore(800) stores 800. A value equal to the current one is ignored, and a negative
	 * value can never replace the starting zero.
	 */
	public void setWinScore(long winScore) {
		if (winScore > this.winScore) {
			this.winScore = winScore;
		}
	}
	public long getWinScoreRank() {
		return winScoreRank;
	}
	/**
	 * Assigns without any comparison, so the rank may rise or fall from one call to the next.
	 */
	public void setWinScoreRank(long winScoreRank) {
		this.winScoreRank = winScoreRank;
	}
	public long getPlayHand() {
		return playHand;
	}
	/**
	 * Uses the same upward-only rule as setWinScore. Passing an increment such as 1 after a total
	 * of 10 changes nothing, so the argument has to be the new running total.
	 */
	public void setPlayHand(long playHand) {
		if (playHand > this.playHand) {
			this.playHand = playHand;
		}
	}
	public long getWinHand() {
		return winHand;
	}
	public void setWinHand(long winHand) {
		if (winHand > this.winHand) {
			this.winHand = winHand;
		}
	}
	public long getLoseHand() {
		return loseHand;
	}
	public void setLoseHand(long loseHand) {
		if (loseHand > this.loseHand) {
			this.loseHand = loseHand;
		}
	}
	public long getBetChip() {
		return betChip;
	}
	/**
	 * Follows the upward-only rule. The default getScoreData layout does not write this total, and
	 * the default setScoreData case does not restore it.
	 */
	public void setBetChip(long betChip) {
		if (betChip > this.betChip) {
			this.betChip = betChip;
		}
	}
	public long getWinChip() {
		return winChip;
	}
	public void setWinChip(long winChip) {
		if (winChip > this.winChip) {
			this.winChip = winChip;
		}
	}
	public long getLoseChip() {
		return loseChip;
	}
	public void setLoseChip(long loseChip) {
		if (loseChip > this.loseChip) {
			this.loseChip = loseChip;
		}
	}
	public long getBlackjackHand() {
		return blackjackHand;
	}
	public void setBlackjackHand(long blackjackHand) {
		if (blackjackHand > this.blackjackHand) {
			this.blackjackHand = blackjackHand;
		}
	}
	public long getBustHand() {
		return bustHand;
	}
	public void setBustHand(long bustHand) {
		if (bustHand > this.bustHand) {
			this.bustHand = bustHand;
		}
	}
	public long getSplitHand() {
		return splitHand;
	}
	public void setSplitHand(long splitHand) {
		if (splitHand > this.splitHand) {
			this.splitHand = splitHand;
		}
	}
	public long getDoubleHand() {
		return doubleHand;
	}
	public void setDoubleHand(long doubleHand) {
		if (doubleHand > this.doubleHand) {
			this.doubleHand = doubleHand;
		}
	}
	public long getSurrenderHand() {
		return surrenderHand;
	}
	public void setSurrenderHand(long surrenderHand) {
		if (surrenderHand > this.surrenderHand) {
			this.surrenderHand = surrenderHand;
		}
	}
	public long getPushHand() {
		return pushHand;
	}
	/**
	 * The position of pushHand in the score string depends on the title. It follows fiveCardHand
	 * or surrenderHand under titles 4 and 5, but comes before winChip in the default layout.
	 */
	public void setPushHand(long pushHand) {
		if (pushHand > this.pushHand) {
			this.pushHand = pushHand;
		}
	}
	public long getRoyalFlushCount() {
		return royalFlushCount;
	}
	public void setRoyalFlushCount(long royalFlushCount) {
		if (royalFlushCount > this.royalFlushCount) {
			this.royalFlushCount = royalFlushCount;
		}
	}
	public long getStraightFlushCount() {
		return straightFlushCount;
	}
	public void setStraightFlushCount(long straightFlushCount) {
		if (straightFlushCount > this.straightFlushCount) {
			this.straightFlushCount = straightFlushCount;
		}
	}
	public long getFourCount() {
		return fourCount;
	}
	public void setFourCount(long fourCount) {
		if (fourCount > this.fourCount) {
			this.fourCount = fourCount;
		}
	}
	public long getFullHouseCount() {
		return fullHouseCount;
	}
	public void setFullHouseCount(long fullHouseCount) {
		if (fullHouseCount > this.fullHouseCount) {
			this.fullHouseCount = fullHouseCount;
		}
	}
	public long getFlushCount() {
		return flushCount;
	}
	public void setFlushCount(long flushCount) {
		if (flushCount > this.flushCount) {
			this.flushCount = flushCount;
		}
	}
	public long getStraightCount() {
		return straightCount;
	}
	public void setStraightCount(long straightCount) {
		if (straightCount > this.straightCount) {
			this.straightCount = straightCount;
		}
	}
	public long getThreeCount() {
		return threeCount;
	}
	public void setThreeCount(long threeCount) {
		if (threeCount > this.threeCount) {
			this.threeCount = threeCount;
		}
	}
	public long getTwoPairCount() {
		return twoPairCount;
	}
	public void setTwoPairCount(long twoPairCount) {
		if (twoPairCount > this.twoPairCount) {
			this.twoPairCount = twoPairCount;
		}
	}
	public long getOnePairCount() {
		return onePairCount;
	}
	public void setOnePairCount(long onePairCount) {
		if (onePairCount > this.onePairCount) {
			this.onePairCount = onePairCount;
		}
	}
	public long getHighCardCount() {
		return highCardCount;
	}
	/**
	 * Titles 2, 3, 7 and 9 all write highCardCount, so the active title decides which layout
	 * position fills it on load.
	 */
	public void setHighCardCount(long highCardCount) {
		if (highCardCount > this.highCardCount) {
			this.highCardCount = highCardCount;
		}
	}
	public long getFiveCardHand() {
		return fiveCardHand;
	}
	/**
	 * fiveCardHand is persisted only under title 4. Under title 7 it appears in toString but not
	 * in the score string.
	 */
	public void setFiveCardHand(long fiveCardHand) {
		if (fiveCardHand > this.fiveCardHand) {
			this.fiveCardHand = fiveCardHand;
		}
	}
	public long getP54Count() {
		return p54Count;
	}
	public void setP54Count(long p54Count) {
		if (p54Count > this.p54Count) {
			this.p54Count = p54Count;
		}
	}
	public long getP53Count() {
		return p53Count;
	}
	public void setP53Count(long p53Count) {
		if (p53Count > this.p53Count) {
			this.p53Count = p53Count;
		}
	}
	public long getP52Count() {
		return p52Count;
	}
	public void setP52Count(long p52Count) {
		if (p52Count > this.p52Count) {
			this.p52Count = p52Count;
		}
	}
	public long getP51Count() {
		return p51Count;
	}
	public void setP51Count(long p51Count) {
		if (p51Count > this.p51Count) {
			this.p51Count = p51Count;
		}
	}
	public long getP50Count() {
		return p50Count;
	}
	public void setP50Count(long p50Count) {
		if (p50Count > this.p50Count) {
			this.p50Count = p50Count;
		}
	}
	public long getP49Count() {
		return p49Count;
	}
	public void setP49Count(long p49Count) {
		if (p49Count > this.p49Count) {
			this.p49Count = p49Count;
		}
	}
	public long getUltimateCount() {
		return ultimateCount;
	}
	public void setUltimateCount(long ultimateCount) {
		if (ultimateCount > this.ultimateCount) {
			this.ultimateCount = ultimateCount;
		}
	}
	public long getUltimateWinChips() {
		return ultimateWinChips;
	}
	/**
	 * Chip totals follow the same maximum rule as the counts, so a smaller total passed after a
	 * loss does not reduce the stored value.
	 */
	public void setUltimateWinChips(long ultimateWinChips) {
		if (ultimateWinChips > this.ultimateWinChips) {
			this.ultimateWinChips = ultimateWinChips;
		}
	}
	public long getNiuCount() {
		return niuCount;
	}
	public void setNiuCount(long niuCount) {
		if (niuCount > this.niuCount) {
			this.niuCount = niuCount;
		}
	}
	public long getNiuWinChips() {
		return niuWinChips;
	}
	public void setNiuWinChips(long niuWinChips) {
		if (niuWinChips > this.niuWinChips) {
			this.niuWinChips = niuWinChips;
		}
	}
	public long getBigPointCount() {
		return bigPointCount;
	}
	public void setBigPointCount(long bigPointCount) {
		if (bigPointCount > this.bigPointCount) {
			this.bigPointCount = bigPointCount;
		}
	}
	public long getBigWinChips() {
		return bigWinChips;
	}
	public void setBigWinChips(long bigWinChips) {
		if (bigWinChips > this.bigWinChips) {
			this.bigWinChips = bigWinChips;
		}
	}
	public long getSmallPointCount() {
		return smallPointCount;
	}
	public void setSmallPointCount(long smallPointCount) {
		if (smallPointCount > this.smallPointCount) {
			this.smallPointCount = smallPointCount;
		}
	}
	public long getSmallWinChips() {
		return smallWinChips;
	}
	public void setSmallWinChips(long smallWinChips) {
		if (smallWinChips > this.smallWinChips) {
			this.smallWinChips = smallWinChips;
		}
	}
	public long getHighCardWinChips() {
		return highCardWinChips;
	}
	public void setHighCardWinChips(long highCardWinChips) {
		if (highCardWinChips > this.highCardWinChips) {
			this.highCardWinChips = highCardWinChips;
		}
	}
	public long getBetOn17Count() {
		return betOn17Count;
	}
	public void setBetOn17Count(long betOn17Count) {
		if (betOn17Count > this.betOn17Count) {
			this.betOn17Count = betOn17Count;
		}
	}
	public long getBetOn17WinChips() {
		return betOn17WinChips;
	}
	public void setBetOn17WinChips(long betOn17WinChips) {
		if (betOn17WinChips > this.betOn17WinChips) {
			this.betOn17WinChips = betOn17WinChips;
		}
	}
	public long getBetOn18Count() {
		return betOn18Count;
	}
	public void setBetOn18Count(long betOn18Count) {
		if (betOn18Count > this.betOn18Count) {
			this.betOn18Count = betOn18Count;
		}
	}
	public long getBetOn18WinChips() {
		return betOn18WinChips;
	}
	public void setBetOn18WinChips(long betOn18WinChips) {
		if (betOn18WinChips > this.betOn18WinChips) {
			this.betOn18WinChips = betOn18WinChips;
		}
	}
	public long getBetOn19Count() {
		return betOn19Count;
	}
	public void setBetOn19Count(long betOn19Count) {
		if (betOn19Count > this.betOn19Count) {
			this.betOn19Count = betOn19Count;
		}
	}
	public long getBetOn19WinChips() {
		return betOn19WinChips;
	}
	public void setBetOn19WinChips(long betOn19WinChips) {
		if (betOn19WinChips > this.betOn19WinChips) {
			this.betOn19WinChips = betOn19WinChips;
		}
	}
	public long getBetOn20Count() {
		return betOn20Count;
	}
	public void setBetOn20Count(long betOn20Count) {
		if (betOn20Count > this.betOn20Count) {
			this.betOn20Count = betOn20Count;
		}
	}
	public long getBetOn20WinChips() {
		return betOn20WinChips;
	}
	public void setBetOn20WinChips(long betOn20WinChips) {
		if (betOn20WinChips > this.betOn20WinChips) {
			this.betOn20WinChips = betOn20WinChips;
		}
	}
	public long getBetOn21Count() {
		return betOn21Count;
	}
	public void setBetOn21Count(long betOn21Count) {
		if (betOn21Count > this.betOn21Count) {
			this.betOn21Count = betOn21Count;
		}
	}
	public long getBetOn21WinChips() {
		return betOn21WinChips;
	}
	public void setBetOn21WinChips(long betOn21WinChips) {
		if (betOn21WinChips > this.betOn21WinChips) {
			this.betOn21WinChips = betOn21WinChips;
		}
	}
	public long getBetOnBJCount() {
		return betOnBJCount;
	}
	public void setBetOnBJCount(long betOnBJCount) {
		if (betOnBJCount > this.betOnBJCount) {
			this.betOnBJCount = betOnBJCount;
		}
	}
	public long getBetOnBJWinChips() {
		return betOnBJWinChips;
	}
	public void setBetOnBJWinChips(long betOnBJWinChips) {
		if (betOnBJWinChips > this.betOnBJWinChips) {
			this.betOnBJWinChips = betOnBJWinChips;
		}
	}
	public long getBetOnBustCount() {
		return betOnBustCount;
	}
	public void setBetOnBustCount(long betOnBustCount) {
		if (betOnBustCount > this.betOnBustCount) {
			this.betOnBustCount = betOnBustCount;
		}
	}
	public long getBetOnBustWinChips() {
		return betOnBustWinChips;
	}
	public void setBetOnBustWinChips(long betOnBustWinChips) {
		if (betOnBustWinChips > this.betOnBustWinChips) {
			this.betOnBustWinChips = betOnBustWinChips;
		}
	}
	public long getBetCount() {
		return betCount;
	}
	/**
	 * betCount is the first field after the eight common values in the title 6 layout, at position
	 * 8.
	 */
	public void setBetCount(long betCount) {
		if (betCount > this.betCount) {
			this.betCount = betCount;
		}
	}
	public long getWinCount() {
		return winCount;
	}
	public void setWinCount(long winCount) {
		if (winCount > this.winCount) {
			this.winCount = winCount;
		}
	}
	public long getLoseCount() {
		return loseCount;
	}
	public void setLoseCount(long loseCount) {
		if (loseCount > this.loseCount) {
			this.loseCount = loseCount;
		}
	}
	public long getNaturalCount() {
		return naturalCount;
	}
	public void setNaturalCount(long naturalCount) {
		if (naturalCount > this.naturalCount) {
			this.naturalCount = naturalCount;
		}
	}
	public long getBaccaratCount() {
		return baccaratCount;
	}
	public void setBaccaratCount(long baccaratCount) {
		if (baccaratCount > this.baccaratCount) {
			this.baccaratCount = baccaratCount;
		}
	}
	public long getBankerWinCount() {
		return bankerWinCount;
	}
	public void setBankerWinCount(long bankerWinCount) {
		if (bankerWinCount > this.bankerWinCount) {
			this.bankerWinCount = bankerWinCount;
		}
	}
	public long getPlayerWinCount() {
		return playerWinCount;
	}
	public void setPlayerWinCount(long playerWinCount) {
		if (playerWinCount > this.playerWinCount) {
			this.playerWinCount = playerWinCount;
		}
	}
	public long getTieCount() {
		return tieCount;
	}
	public void setTieCount(long tieCount) {
		if (tieCount > this.tieCount) {
			this.tieCount = tieCount;
		}
	}
	public long getPlayerPairCount() {
		return playerPairCount;
	}
	public void setPlayerPairCount(long playerPairCount) {
		if (playerPairCount > this.playerPairCount) {
			this.playerPairCount = playerPairCount;
		}
	}
	public long getBankerPairCount() {
		return bankerPairCount;
	}
	public void setBankerPairCount(long bankerPairCount) {
		if (bankerPairCount > this.bankerPairCount) {
			this.bankerPairCount = bankerPairCount;
		}
	}
	
	public long getBetBankerCount() {
		return betBankerCount;
	}
	public void setBetBankerCount(long betBankerCount) {
		if (betBankerCount > this.betBankerCount) {
			this.betBankerCount = betBankerCount;
		}
	}
	public long getBetBankerChips() {
		return betBankerChips;
	}
	public void setBetBankerChips(long betBankerChips) {
		if (betBankerChips > this.betBankerChips) {
			this.betBankerChips = betBankerChips;
		}
	}
	public long getBetBankerWinCount() {
		return betBankerWinCount;
	}
	public void setBetBankerWinCount(long betBankerWinCount) {
		if (betBankerWinCount > this.betBankerWinCount) {
			this.betBankerWinCount = betBankerWinCount;
		}
	}
	public long getBetBankerWinChips() {
		return betBankerWinChips;
	}
	public void setBetBankerWinChips(long betBankerWinChips) {
		if (betBankerWinChips > this.betBankerWinChips) {
			this.betBankerWinChips = betBankerWinChips;
		}
	}
	public long getBetPlayerCount() {
		return betPlayerCount;
	}
	public void setBetPlayerCount(long betPlayerCount) {
		if (betPlayerCount > this.betPlayerCount) {
			this.betPlayerCount = betPlayerCount;
		}
	}
	public long getBetPlayerChips() {
		return betPlayerChips;
	}
	public void setBetPlayerChips(long betPlayerChips) {
		if (betPlayerChips > this.betPlayerChips) {
			this.betPlayerChips = betPlayerChips;
		}
	}
	public long getBetPlayerWinCount() {
		return betPlayerWinCount;
	}
	public void setBetPlayerWinCount(long betPlayerWinCount) {
		if (betPlayerWinCount > this.betPlayerWinCount) {
			this.betPlayerWinCount = betPlayerWinCount;
		}
	}
	public long getBetPlayerWinChips() {
		return betPlayerWinChips;
	}
	public void setBetPlayerWinChips(long betPlayerWinChips) {
		if (betPlayerWinChips > this.betPlayerWinChips) {
			this.betPlayerWinChips = betPlayerWinChips;
		}
	}
	public long getBetTieCount() {
		return betTieCount;
	}
	public void setBetTieCount(long betTieCount) {
		if (betTieCount > this.betTieCount) {
			this.betTieCount = betTieCount;
		}
	}
	public long getBetTieChips() {
		return betTieChips;
	}
	public void setBetTieChips(long betTieChips) {
		if (betTieChips > this.betTieChips) {
			this.betTieChips = betTieChips;
		}
	}
	public long getBetTieWinCount() {
		return betTieWinCount;
	}
	public void setBetTieWinCount(long betTieWinCount) {
		if (betTieWinCount > this.betTieWinCount) {
			this.betTieWinCount = betTieWinCount;
		}
	}
	public long getBetTieWinChips() {
		return betTieWinChips;
	}
	public void setBetTieWinChips(long betTieWinChips) {
		if (betTieWinChips > this.betTieWinChips) {
			this.betTieWinChips = betTieWinChips;
		}
	}
	public long getBetBankerPairCount() {
		return betBankerPairCount;
	}
	public void setBetBankerPairCount(long betBankerPairCount) {
		if (betBankerPairCount > this.betBankerPairCount) {
			this.betBankerPairCount = betBankerPairCount;
		}
	}
	public long getBetBankerPairChips() {
		return betBankerPairChips;
	}
	public void setBetBankerPairChips(long betBankerPairChips) {
		if (betBankerPairChips > this.betBankerPairChips) {
			this.betBankerPairChips = betBankerPairChips;
		}
	}
	public long getBetBankerPairWinCount() {
		return betBankerPairWinCount;
	}
	public void setBetBankerPairWinCount(long betBankerPairWinCount) {
		if (betBankerPairWinCount > this.betBankerPairWinCount) {
			this.betBankerPairWinCount = betBankerPairWinCount;
		}
	}
	public long getBetBankerPairWinChips() {
		return betBankerPairWinChips;
	}
	public void setBetBankerPairWinChips(long betBankerPairWinChips) {
		if (betBankerPairWinChips > this.betBankerPairWinChips) {
			this.betBankerPairWinChips = betBankerPairWinChips;
		}
	}
	public long getBetPlayerPairCount() {
		return betPlayerPairCount;
	}
	public void setBetPlayerPairCount(long betPlayerPairCount) {
		if (betPlayerPairCount > this.betPlayerPairCount) {
			this.betPlayerPairCount = betPlayerPairCount;
		}
	}
	public long getBetPlayerPairChips() {
		return betPlayerPairChips;
	}
	public void setBetPlayerPairChips(long betPlayerPairChips) {
		if (betPlayerPairChips > this.betPlayerPairChips) {
			this.betPlayerPairChips = betPlayerPairChips;
		}
	}
	public long getBetPlayerPairWinCount() {
		return betPlayerPairWinCount;
	}
	public void setBetPlayerPairWinCount(long betPlayerPairWinCount) {
		if (betPlayerPairWinCount > this.betPlayerPairWinCount) {
			this.betPlayerPairWinCount = betPlayerPairWinCount;
		}
	}
	public long getBetPlayerPairWinChips() {
		return betPlayerPairWinChips;
	}
	/**
	 * The last title 6 field, at position 37 in both getScoreData and setScoreData.
	 */
	public void setBetPlayerPairWinChips(long betPlayerPairWinChips) {
		if (betPlayerPairWinChips > this.betPlayerPairWinChips) {
			this.betPlayerPairWinChips = betPlayerPairWinChips;
		}
	}

	/**
	 * Chooses a field list by GameConfig.GAME_TITLE_NO and passes it to
	 * ResourceHelper.mergeToString with "=" as the separator. Every non-default layout begins with
	 * the same eight values, winScore through loseChip. The default layout begins with winScore
	 * and then playHand, and puts winScoreRank last. Any title number other than 2 to 9 uses the
	 * default layout.
	 */
	public String getScoreData() {
		String scoreData;
		switch (GameConfig.GAME_TITLE_NO) {
		// Titles 2 and 3 share one layout of 18 values.
		case 2:
		case 3:
			scoreData = ResourceHelper.mergeToString(new long[]{winScore, winScoreRank,
					playHand, winHand, loseHand, betChip, winChip, loseChip,
					royalFlushCount, straightFlushCount, fourCount, fullHouseCount,
					flushCount, straightCount, threeCount, twoPairCount, onePairCount, highCardCount}, "=");
			break;

		// A layout of 14 values. fiveCardHand sits where title 5 keeps surrenderHand, so a title 4
		// string read under title 5 would load the five-card count into surrenderHand.
		case 4:
			scoreData = ResourceHelper.mergeToString(new long[]{winScore, winScoreRank,
					playHand, winHand, loseHand, betChip, winChip, loseChip,
					blackjackHand, bustHand, splitHand, doubleHand,
					fiveCardHand, pushHand}, "=");
			break;

		case 5:
			scoreData = ResourceHelper.mergeToString(new long[]{winScore, winScoreRank,
					playHand, winHand, loseHand, betChip, winChip, loseChip,
					blackjackHand, bustHand, splitHand, doubleHand, surrenderHand, pushHand}, "=");
			break;

		// A layout of 38 values, the largest one. A layout longer than 40 values would overflow
		// the parse buffer in setScoreData.
		case 6:
			scoreData = ResourceHelper.mergeToString(new long[]{winScore, winScoreRank,
					playHand, winHand, loseHand, betChip, winChip, loseChip,
					betCount, winCount, loseCount, naturalCount, baccaratCount,
					bankerWinCount, playerWinCount, tieCount, playerPairCount, bankerPairCount,
					betBankerCount, betBankerChips, betBankerWinCount, betBankerWinChips,
					betPlayerCount, betPlayerChips, betPlayerWinCount, betPlayerWinChips,
					betTieCount, betTieChips, betTieWinCount, betTieWinChips,
					betBankerPairCount, betBankerPairChips, betBankerPairWinCount, betBankerPairWinChips,
					betPlayerPairCount, betPlayerPairChips, betPlayerPairWinCount, betPlayerPairWinChips}, "=");
			break;

		// Extends the title 2 and 3 layout with six more counters, for 24 values in total. The
		// first 18 positions match, so a title 2 string read under title 7 fills the shared fields
		// and sets p54Count to p49Count to zero.
		case 7:
			scoreData = ResourceHelper.mergeToString(new long[]{winScore, winScoreRank,
					playHand, winHand, loseHand, betChip, winChip, loseChip,
					royalFlushCount, straightFlushCount, fourCount, fullHouseCount,
					flushCount, straightCount, threeCount, twoPairCount, onePairCount, highCardCount,
					p54Count, p53Count, p52Count, p51Count, p50Count, p49Count}, "=");
			break;

		// A layout of 22 values: the eight common ones followed by seven pairs of count and win
		// chips.
		case 8:
			scoreData = ResourceHelper.mergeToString(new long[]{winScore, winScoreRank,
					playHand, winHand, loseHand, betChip, winChip, loseChip,
					betOn17Count, betOn17WinChips, betOn18Count, betOn18WinChips,
					betOn19Count, betOn19WinChips, betOn20Count, betOn20WinChips,
					betOn21Count, betOn21WinChips, betOnBJCount, betOnBJWinChips,
					betOnBustCount, betOnBustWinChips}, "=");
			break;

		// A layout of 18 values. Here highCardCount sits at position 16, just before its chip
		// total.
		case 9:
			scoreData = ResourceHelper.mergeToString(new long[]{winScore, winScoreRank,
					playHand, winHand, loseHand, betChip, winChip, loseChip,
					ultimateCount, ultimateWinChips, niuCount, niuWinChips,
					bigPointCount, bigWinChips, smallPointCount, smallWinChips,
					highCardCount, highCardWinChips}, "=");
			break;
			
		// A layout of 13 values in an order unlike the others: winScoreRank comes last and betChip
		// is absent.
		default:
			scoreData = ResourceHelper.mergeToString(new long[]{winScore, playHand, winHand,
					blackjackHand, bustHand, splitHand, doubleHand, surrenderHand, 
					loseHand, pushHand, winChip, loseChip, winScoreRank}, "=");
			break;
		}
		return scoreData;
	}
	
    /**
     * Parses a string produced by getScoreData and assigns the fields directly, bypassing the
     * upward-only setters, so loading can lower any counter. All tokens are parsed into a
     * zero-filled buffer before any field is touched, so a failure during that stage leaves the
     * object unchanged.
     */
    public void setScoreData(String scoreData) {
    	try {
    		// String.split drops trailing empty strings, so a string ending in "=" yields fewer
    		// tokens, and the missing slots stay zero.
    		String[] scoreDataStrs = scoreData.split("=");
    		// Sized for the largest layout, which has 38 values. A string with more than 40 tokens
    		// throws at index 40; the outer catch logs it, and every field stays as it was.
    		long[] scoreDataLongs = new long[40];
    		for (int i = 0; i < scoreDataStrs.length; i++) {
    			// A token that is not a valid long, such as "12a" or an empty token between two
    			// separators, leaves 0 in its slot instead of stopping the load.
    			try {
    				scoreDataLongs[i] = Long.parseLong(scoreDataStrs[i]);
    			} catch (Exception ex) {
    			}
    		}
    		// Cursor into the buffer. Each case reads positions in order from 0, exactly as
    		// getScoreData wrote them, so reordering one list without the other shifts every later
    		// field.
    		int i = 0;
    		switch (GameConfig.GAME_TITLE_NO) {
    		// Under title 2, the input "120=3=7" sets winScore to 120, winScoreRank to 3 and
    		// playHand to 7, and sets the other 15 fields of the layout to zero.
    		case 2:
    		case 3:
    			winScore = scoreDataLongs[i++];
    			winScoreRank = scoreDataLongs[i++];
    			playHand = scoreDataLongs[i++];
    			winHand = scoreDataLongs[i++];
    			loseHand = scoreDataLongs[i++];
    			betChip = scoreDataLongs[i++];
    			winChip = scoreDataLongs[i++];
    			loseChip = scoreDataLongs[i++];
    			royalFlushCount = scoreDataLongs[i++];
    			straightFlushCount = scoreDataLongs[i++];
    			fourCount = scoreDataLongs[i++];
    			fullHouseCount = scoreDataLongs[i++];
    			flushCount = scoreDataLongs[i++];
    			straightCount = scoreDataLongs[i++];
    			threeCount = scoreDataLongs[i++];
    			twoPairCount = scoreDataLongs[i++];
    			onePairCount = scoreDataLongs[i++];
    			highCardCount = scoreDataLongs[i++];
    			break;
    			
    		// Reads the same 14 positions that getScoreData writes for title 4. Fields outside
    		// that list, such as surrenderHand, keep their previous values.
    		case 4:
    			winScore = scoreDataLongs[i++];
    			winScoreRank = scoreDataLongs[i++];
    			playHand = scoreDataLongs[i++];
    			winHand = scoreDataLongs[i++];
    			loseHand = scoreDataLongs[i++];
    			betChip = scoreDataLongs[i++];
    			winChip = scoreDataLongs[i++];
    			loseChip = scoreDataLongs[i++];
    			blackjackHand = scoreDataLongs[i++];
    			bustHand = scoreDataLongs[i++];
    			splitHand = scoreDataLongs[i++];
    			doubleHand = scoreDataLongs[i++];
    			fiveCardHand = scoreDataLongs[i++];
    			pushHand = scoreDataLongs[i++];
    			break;

    		case 5:
    			winScore = scoreDataLongs[i++];
    			winScoreRank = scoreDataLongs[i++];
    			playHand = scoreDataLongs[i++];
    			winHand = scoreDataLongs[i++];
    			loseHand = scoreDataLongs[i++];
    			betChip = scoreDataLongs[i++];
    			winChip = scoreDataLongs[i++];
    			loseChip = scoreDataLongs[i++];
    			blackjackHand = scoreDataLongs[i++];
    			bustHand = scoreDataLongs[i++];
    			splitHand = scoreDataLongs[i++];
    			doubleHand = scoreDataLongs[i++];
    			surrenderHand = scoreDataLongs[i++];
    			pushHand = scoreDataLongs[i++];
    			break;

    		// Reads buffer slots 0 to 37; slots 38 and 39 are never read.
    		case 6:
    			winScore = scoreDataLongs[i++];
    			winScoreRank = scoreDataLongs[i++];
    			playHand = scoreDataLongs[i++];
    			winHand = scoreDataLongs[i++];
    			loseHand = scoreDataLongs[i++];
    			betChip = scoreDataLongs[i++];
    			winChip = scoreDataLongs[i++];
    			loseChip = scoreDataLongs[i++];
    			betCount = scoreDataLongs[i++];
    			winCount = scoreDataLongs[i++];
    			loseCount = scoreDataLongs[i++];
    			naturalCount = scoreDataLongs[i++];
    			baccaratCount = scoreDataLongs[i++];
    			bankerWinCount = scoreDataLongs[i++];
    			playerWinCount = scoreDataLongs[i++];
    			tieCount = scoreDataLongs[i++];
    			playerPairCount = scoreDataLongs[i++];
    			bankerPairCount = scoreDataLongs[i++];
    			betBankerCount = scoreDataLongs[i++];
    			betBankerChips = scoreDataLongs[i++];
    			betBankerWinCount = scoreDataLongs[i++];
    			betBankerWinChips = scoreDataLongs[i++];
    			betPlayerCount = scoreDataLongs[i++];
    			betPlayerChips = scoreDataLongs[i++];
    			betPlayerWinCount = scoreDataLongs[i++];
    			betPlayerWinChips = scoreDataLongs[i++];
    			betTieCount = scoreDataLongs[i++];
    			betTieChips = scoreDataLongs[i++];
    			betTieWinCount = scoreDataLongs[i++];
    			betTieWinChips = scoreDataLongs[i++];
    			betBankerPairCount = scoreDataLongs[i++];
    			betBankerPairChips = scoreDataLongs[i++];
    			betBankerPairWinCount = scoreDataLongs[i++];
    			betBankerPairWinChips = scoreDataLongs[i++];
    			betPlayerPairCount = scoreDataLongs[i++];
    			betPlayerPairChips = scoreDataLongs[i++];
    			betPlayerPairWinCount = scoreDataLongs[i++];
    			betPlayerPairWinChips = scoreDataLongs[i++];
    			break;

    		// Positions 18 to 23 hold p54Count to p49Count, after the 18 values shared with titles
    		// 2 and 3.
    		case 7:
    			winScore = scoreDataLongs[i++];
    			winScoreRank = scoreDataLongs[i++];
    			playHand = scoreDataLongs[i++];
    			winHand = scoreDataLongs[i++];
    			loseHand = scoreDataLongs[i++];
    			betChip = scoreDataLongs[i++];
    			winChip = scoreDataLongs[i++];
    			loseChip = scoreDataLongs[i++];
    			royalFlushCount = scoreDataLongs[i++];
    			straightFlushCount = scoreDataLongs[i++];
    			fourCount = scoreDataLongs[i++];
    			fullHouseCount = scoreDataLongs[i++];
    			flushCount = scoreDataLongs[i++];
    			straightCount = scoreDataLongs[i++];
    			threeCount = scoreDataLongs[i++];
    			twoPairCount = scoreDataLongs[i++];
    			onePairCount = scoreDataLongs[i++];
    			highCardCount = scoreDataLongs[i++];
    			p54Count = scoreDataLongs[i++];
    			p53Count = scoreDataLongs[i++];
    			p52Count = scoreDataLongs[i++];
    			p51Count = scoreDataLongs[i++];
    			p50Count = scoreDataLongs[i++];
    			p49Count = scoreDataLongs[i++];
    			break;

    		// Reads seven pairs of count and win chips after the eight common values, matching the
    		// title 8 write order.
    		case 8:
    			winScore = scoreDataLongs[i++];
    			winScoreRank = scoreDataLongs[i++];
    			playHand = scoreDataLongs[i++];
    			winHand = scoreDataLongs[i++];
    			loseHand = scoreDataLongs[i++];
    			betChip = scoreDataLongs[i++];
    			winChip = scoreDataLongs[i++];
    			loseChip = scoreDataLongs[i++];
    			betOn17Count = scoreDataLongs[i++];
    			betOn17WinChips = scoreDataLongs[i++];
    			betOn18Count = scoreDataLongs[i++];
    			betOn18WinChips = scoreDataLongs[i++];
    			betOn19Count = scoreDataLongs[i++];
    			betOn19WinChips = scoreDataLongs[i++];
    			betOn20Count = scoreDataLongs[i++];
    			betOn20WinChips = scoreDataLongs[i++];
    			betOn21Count = scoreDataLongs[i++];
    			betOn21WinChips = scoreDataLongs[i++];
    			betOnBJCount = scoreDataLongs[i++];
    			betOnBJWinChips = scoreDataLongs[i++];
    			betOnBustCount = scoreDataLongs[i++];
    			betOnBustWinChips = scoreDataLongs[i++];
    			break;

    		// Reads highCardCount from slot 16, so within one object it shares a field with the
    		// poker layouts.
    		case 9:
    			winScore = scoreDataLongs[i++];
    			winScoreRank = scoreDataLongs[i++];
    			playHand = scoreDataLongs[i++];
    			winHand = scoreDataLongs[i++];
    			loseHand = scoreDataLongs[i++];
    			betChip = scoreDataLongs[i++];
    			winChip = scoreDataLongs[i++];
    			loseChip = scoreDataLongs[i++];
    			ultimateCount = scoreDataLongs[i++];
    			ultimateWinChips = scoreDataLongs[i++];
    			niuCount = scoreDataLongs[i++];
    			niuWinChips = scoreDataLongs[i++];
    			bigPointCount = scoreDataLongs[i++];
    			bigWinChips = scoreDataLongs[i++];
    			smallPointCount = scoreDataLongs[i++];
    			smallWinChips = scoreDataLongs[i++];
    			highCardCount = scoreDataLongs[i++];
    			highCardWinChips = scoreDataLongs[i++];
    			break;
    			
    		// Reads winScoreRank from slot 12, the last position, which matches the default write
    		// order.
    		default:
    			winScore = scoreDataLongs[i++];
    			playHand = scoreDataLongs[i++];
    			winHand = scoreDataLongs[i++];
    			blackjackHand = scoreDataLongs[i++];
    			bustHand = scoreDataLongs[i++];
    			splitHand = scoreDataLongs[i++];
    			doubleHand = scoreDataLongs[i++];
    			surrenderHand = scoreDataLongs[i++];
    			loseHand = scoreDataLongs[i++];
    			pushHand = scoreDataLongs[i++];
    			winChip = scoreDataLongs[i++];
    			loseChip = scoreDataLongs[i++];
    			winScoreRank = scoreDataLongs[i++];
    			break;
    		}
    	} catch (Exception e) {
    		// Any exception that escapes the per-token handler, such as one from null input or too
    		// many tokens, is logged here and swallowed. The caller gets no sign that loading
    		// failed.
    		Util.loge(e);
    	}
    }
    
	@Override
	public String toString() {
		String s;
		switch (GameConfig.GAME_TITLE_NO) {
		case 2:
		case 3:
			s = "GameScore [winScore=" + winScore + ", winScoreRank="
					+ winScoreRank + ", playHand=" + playHand + ", winHand="
					+ winHand + ", loseHand=" + loseHand + ", betChip="
					+ betChip + ", winChip=" + winChip + ", loseChip="
					+ loseChip + ", blackjackHand=" + blackjackHand
					+ ", bustHand=" + bustHand + ", splitHand=" + splitHand
					+ ", doubleHand=" + doubleHand + ", surrenderHand="
					+ surrenderHand + ", pushHand=" + pushHand
					+ ", royalFlushCount=" + royalFlushCount
					+ ", straightFlushCount=" + straightFlushCount
					+ ", fourCount=" + fourCount + ", fullHouseCount="
					+ fullHouseCount + ", flushCount=" + flushCount
					+ ", straightCount=" + straightCount + ", threeCount="
					+ threeCount + ", twoPairCount=" + twoPairCount
					+ ", onePairCount=" + onePairCount + ", highCardCount="
					+ highCardCount + "]";
			break;
			
		// The title 4 text lists fiveCardHand but not betChip, even though the title 4 score data
		// includes betChip.
		case 4:
			s = "GameScore [winScore=" + winScore + ", playHand=" + playHand
					+ ", winHand=" + winHand + ", blackjackHand=" + blackjackHand
					+ ", bustHand=" + bustHand + ", splitHand=" + splitHand
					+ ", doubleHand=" + doubleHand + ", fiveCardHand=" + fiveCardHand
					+ ", loseHand=" + loseHand + ", pushHand=" + pushHand
					+ ", winChip=" + winChip + ", loseChip=" + loseChip
					+ ", winScoreRank=" + winScoreRank + "]";
			break;
			
		case 6:
			s = "GameScore [winScore=" + winScore + ", winScoreRank="
					+ winScoreRank + ", playHand=" + playHand + ", winHand="
					+ winHand + ", loseHand=" + loseHand + ", betChip="
					+ betChip + ", winChip=" + winChip + ", loseChip="
					+ loseChip + ", betCount=" + betCount + ", winCount="
					+ winCount + ", loseCount=" + loseCount + ", naturalCount="
					+ naturalCount + ", baccaratCount=" + baccaratCount
					+ ", bankerWinCount=" + bankerWinCount + ", playerWinCount="
					+ playerWinCount + ", tieCount=" + tieCount
					+ ", playerPairCount=" + playerPairCount + ", bankerPairCount="
					+ bankerPairCount + ", betBankerCount=" + betBankerCount
					+ ", betBankerChips=" + betBankerChips + ", betBankerWinCount="
					+ betBankerWinCount + ", betBankerWinChips=" + betBankerWinChips
					+ ", betPlayerCount=" + betPlayerCount + ", betPlayerChips="
					+ betPlayerChips + ", betPlayerWinCount=" + betPlayerWinCount
					+ ", betPlayerWinChips=" + betPlayerWinChips + ", betTieCount="
					+ betTieCount + ", betTieChips=" + betTieChips
					+ ", betTieWinCount=" + betTieWinCount + ", betTieWinChips="
					+ betTieWinChips + ", betBankerPairCount=" + betBankerPairCount
					+ ", betBankerPairChips=" + betBankerPairChips
					+ ", betBankerPairWinCount=" + betBankerPairWinCount
					+ ", betBankerPairWinChips=" + betBankerPairWinChips
					+ ", betPlayerPairCount=" + betPlayerPairCount
					+ ", betPlayerPairChips=" + betPlayerPairChips
					+ ", betPlayerPairWinCount=" + betPlayerPairWinCount
					+ ", betPlayerPairWinChips=" + betPlayerPairWinChips + "]";
			break;
			
		// Includes fiveCardHand, which the title 7 score data does not carry.
		case 7:
			s = "GameScore [winScore=" + winScore + ", winScoreRank="
					+ winScoreRank + ", playHand=" + playHand + ", winHand="
					+ winHand + ", loseHand=" + loseHand + ", betChip="
					+ betChip + ", winChip=" + winChip + ", loseChip="
					+ loseChip + ", blackjackHand=" + blackjackHand
					+ ", bustHand=" + bustHand + ", splitHand=" + splitHand
					+ ", doubleHand=" + doubleHand + ", surrenderHand="
					+ surrenderHand + ", pushHand=" + pushHand
					+ ", royalFlushCount=" + royalFlushCount
					+ ", straightFlushCount=" + straightFlushCount
					+ ", fourCount=" + fourCount + ", fullHouseCount="
					+ fullHouseCount + ", flushCount=" + flushCount
					+ ", straightCount=" + straightCount + ", threeCount="
					+ threeCount + ", twoPairCount=" + twoPairCount
					+ ", onePairCount=" + onePairCount + ", highCardCount="
					+ highCardCount + ", fiveCardHand=" + fiveCardHand
					+ ", p54Count=" + p54Count + ", p53Count=" + p53Count
					+ ", p52Count=" + p52Count + ", p51Count=" + p51Count
					+ ", p50Count=" + p50Count + ", p49Count=" + p49Count + "]";
			break;
			
		case 8:
			s = "GameScore [winScore=" + winScore + ", winScoreRank="
					+ winScoreRank + ", playHand=" + playHand + ", winHand="
					+ winHand + ", loseHand=" + loseHand + ", betChip="
					+ betChip + ", winChip=" + winChip + ", loseChip="
					+ loseChip + ", betOn17Count=" + betOn17Count
					+ ", betOn17WinChips=" + betOn17WinChips + ", betOn18Count="
					+ betOn18Count + ", betOn18WinChips=" + betOn18WinChips
					+ ", betOn19Count=" + betOn19Count + ", betOn19WinChips="
					+ betOn19WinChips + ", betOn20Count=" + betOn20Count
					+ ", betOn20WinChips=" + betOn20WinChips + ", betOn21Count="
					+ betOn21Count + ", betOn21WinChips=" + betOn21WinChips
					+ ", betOnBJCount=" + betOnBJCount + ", betOnBJWinChips="
					+ betOnBJWinChips + ", betOnBustCount=" + betOnBustCount
					+ ", betOnBustWinChips=" + betOnBustWinChips + "]";
			break;
			
		// Prints highCardCount before the ultimate fields, whereas the score data stores it near
		// the end.
		case 9:
			s = "GameScore [winScore=" + winScore + ", winScoreRank="
					+ winScoreRank + ", playHand=" + playHand + ", winHand="
					+ winHand + ", loseHand=" + loseHand + ", betChip="
					+ betChip + ", winChip=" + winChip + ", loseChip="
					+ loseChip + ", highCardCount=" + highCardCount
					+ ", ultimateCount=" + ultimateCount + ", ultimateWinChips="
					+ ultimateWinChips + ", niuCount=" + niuCount
					+ ", niuWinChips=" + niuWinChips + ", bigPointCount="
					+ bigPointCount + ", bigWinChips=" + bigWinChips
					+ ", smallPointCount=" + smallPointCount + ", smallWinChips="
					+ smallWinChips + ", highCardWinChips=" + highCardWinChips + "]";
			break;
			
		// Covers title 5 as well as any title number outside 2 to 9.
		default:
			s = "GameScore [winScore=" + winScore + ", playHand=" + playHand
				+ ", winHand=" + winHand + ", blackjackHand=" + blackjackHand
				+ ", bustHand=" + bustHand + ", splitHand=" + splitHand
				+ ", doubleHand=" + doubleHand + ", surrenderHand="
				+ surrenderHand + ", loseHand=" + loseHand + ", pushHand="
				+ pushHand + ", winChip=" + winChip + ", loseChip=" + loseChip
				+ ", winScoreRank=" + winScoreRank + "]";
			break;
		}
		return s;
	}
}
