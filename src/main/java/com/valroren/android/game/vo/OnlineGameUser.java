/*
 * Holds the signed-in player's identity, credentials and profile statistics in one lazily created,
 * process-wide instance. The credential fields combine with a device footprint into the composite
 * user id that decides validity. The same data feeds the identifier string built by getTicketNo,
 * which appends the current game round id when one is set. The daily bonus is stored as an
 * absolute time when the minute count is set, so the countdown string and the availability check
 * are measured against the clock at call time. Logout clears only credentials, the rn code and the
 * round id.
 */
package com.valroren.android.game.vo;

import android.text.TextUtils;

import com.seltevel.android.game.util.Installation;
import com.seltevel.android.game.util.ResourceHelper;
import com.seltevel.util.Util;

import java.util.Calendar;
import java.util.Date;

public class OnlineGameUser {

	/**
	 * Created on the first getInstance call; the synchronized accessor keeps concurrent first
	 * calls from creating two instances.
	 */
	private static OnlineGameUser globalGameUser = null;

	public static synchronized OnlineGameUser getInstance() {
		if (globalGameUser == null)
			globalGameUser = new OnlineGameUser(); 
		
		return globalGameUser;
	}
	
	private String gameId;

	/**
	 * Together with its signature, must be non-null for getUserId to return anything.
	 */
	private String userPointId;

	private String userPointIdSignature;
	
	private String rnCode;
	
	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getUserPointId() {
		return userPointId;
	}

	public void setUserPointId(String userPointId) {
		this.userPointId = userPointId;
	}

	public String getUserPointIdSignature() {
		return userPointIdSignature;
	}

	public void setUserPointIdSignature(String userPointIdSignature) {
		this.userPointIdSignature = userPointIdSignature;
	}
	
	
	private String nickname;

	private long pointamt;

	private long score;

	private long rank;

	private String avatarUrl;

	private int freerollCount;

	/**
	 * in minutes
	 */
	private int nextDailyBonusMinutes;

	private int nextDailyBonus;

	/**
	 * local user profile picture
	 */
	private String cachedAvatarFile;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public long getPointamt() {
		return pointamt;
	}

	public void setPointamt(long pointamt) {
		this.pointamt = pointamt;
	}

	public long getScore() {
		return score;
	}

	public void setScore(long score) {
		this.score = score;
	}

	public long getRank() {
		return rank;
	}

	public void setRank(long rank) {
		this.rank = rank;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	/**
	 * Empty strings are stored as null, so callers only need a null check to detect a missing
	 * avatar.
	 */
	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
		if (TextUtils.isEmpty(this.avatarUrl))
			this.avatarUrl = null;
	}

	public int getFreerollCount() {
		return freerollCount;
	}

	public void setFreerollCount(int freerollCount) {
		this.freerollCount = freerollCount;
	}

	public int getNextDailyBonusMinutes() {
		return this.nextDailyBonusMinutes;
	}

	/**
	 * Absolute due time derived by setNextDailyBonusMinutes; null means no bonus is scheduled.
	 */
	Date nextDailyBonusTime;

	public void setNextDailyBonusMinutes(int nextDailyBonusMinutes) {
		try {
			this.nextDailyBonusMinutes = nextDailyBonusMinutes;
			// A negative minute count clears the due time, making the countdown string null and
			// availability false; zero schedules it for the current moment.
			if (this.nextDailyBonusMinutes < 0) {
				this.nextDailyBonusTime = null;
			} else {
				Calendar calendar = Calendar.getInstance();
				// Example: 90 minutes set at 10:00 local time gives a due time of 11:30.
				calendar.add(Calendar.MINUTE, this.nextDailyBonusMinutes);
				this.nextDailyBonusTime = calendar.getTime();
			}
		} catch (Exception e) {
			Util.loge(e);
		}
	}
	
	public String getNextDailyBonusTimeStr() {
		String str = null;
		
		if (this.nextDailyBonusTime == null) {
			return null;
		}
		long nextDailyBonusTime = this.nextDailyBonusTime.getTime();
		long nowTime = Calendar.getInstance().getTimeInMillis();
		
		// Reaching or passing the due time shows 00:00, although isNextDailyBonusAvail still
		// reports false at the exact same millisecond because it requires now to be strictly
		// later.
		if (nextDailyBonusTime <= nowTime) {
			str = "00:00";
		} else {
			long diff = (nextDailyBonusTime - nowTime) / 1000;
			// Rounds the remaining seconds up to whole minutes: 3725 seconds becomes (3725 + 59) /
			// 60 = 63 minutes, shown as 01:03, and 61 seconds becomes 2 minutes, shown as 00:02.
			int minutes = (int) (diff + 60 - 1/*for round up*/) / 60;
			// Hours are not capped, so 1500 minutes prints as 25:00.
			int hours = minutes / 60;
			minutes %= 60;
			str = String.format("%02d:%02d", hours, minutes);
		}
		
		return str;
	}
	
	/**
	 * True only once the current time is strictly after the due time; false when no due time is
	 * set or when reading the clock throws.
	 */
	public boolean isNextDailyBonusAvail() {
		try {
			if (this.nextDailyBonusTime == null)
				return false;
			
			Calendar calendar = Calendar.getInstance();
			long now = calendar.getTimeInMillis();
			long nextDailyBonusTime = this.nextDailyBonusTime.getTime();
			if (now > nextDailyBonusTime)
				return true;
		} catch (Exception e) {
			Util.loge(e);
		}
		
		return false;
	}

	public int getNextDailyBonus() {
		return nextDailyBonus;
	}

	public void setNextDailyBonus(int nextDailyBonus) {
		this.nextDailyBonus = nextDailyBonus;
	}

	/**
	 * played hands
	 */
	private long playHand;
	/**
	 * won hands
	 */
	private long winHand;
	/**
	 * lost hands
	 */
	private long loseHand;
	/**
	 * total played chips
	 */
	private long betChip;
	/**
	 * total won chips
	 */
	private long winChip;
	/**
	 * total lost chips
	 */
	private long loseChip;

	public long getPlayHand() {
		return playHand;
	}

	public void setPlayHand(long playHand) {
		this.playHand = playHand;
	}

	public long getWinHand() {
		return winHand;
	}

	public void setWinHand(long winHand) {
		this.winHand = winHand;
	}

	public long getLoseHand() {
		return loseHand;
	}

	public void setLoseHand(long loseHand) {
		this.loseHand = loseHand;
	}

	public long getBetChip() {
		return betChip;
	}

	public void setBetChip(long betChip) {
		this.betChip = betChip;
	}

	public long getWinChip() {
		return winChip;
	}

	public void setWinChip(long winChip) {
		this.winChip = winChip;
	}

	public long getLoseChip() {
		return loseChip;
	}

	public void setLoseChip(long loseChip) {
		this.loseChip = loseChip;
	}

	public String getDeviceId() {
		// Recomputed from the application context on every call rather than stored.
		return Installation.makeFootprint(ResourceHelper.getApplicationContext());
	}

	public String getUserId() {
		// Both the point id and its signature are required; without either, isValid reports the
		// user as not logged in.
		if (userPointId == null || userPointIdSignature == null)
			return null;
		
		// Joins game id, point id, signature and device footprint with '=' separators plus a fixed
		// final field; because the result always contains separators, it is never empty once
		// returned.
		return gameId + "=" + userPointId + "=" + userPointIdSignature + "=" + getDeviceId() + "=" + "XX";
	}

	public String getCachedAvatarFile() {
		return cachedAvatarFile;
	}

	public void setCachedAvatarFile(String cachedAvatarFile) {
		this.cachedAvatarFile = cachedAvatarFile;
	}
	
	private int uid;

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getRnCode() {
		return rnCode;
	}

	public void setRnCode(String rnCode) {
		this.rnCode = rnCode;
	}
	
	
	private String enterShareCode;
	
	public String getEnterShareCode() {
		return enterShareCode;
	}

	public void setEnterShareCode(String enterShareCode) {
		this.enterShareCode = enterShareCode;
	}
	
	private String enterFriendName;
	
	public String getEnterFriendName() {
		return enterFriendName;
	}

	public void setEnterFriendName(String enterFriendName) {
		this.enterFriendName = enterFriendName;
	}

	private String appUpdateUrl;
	
	public String getAppUpdateUrl() {
		return appUpdateUrl;
	}

	public void setAppUpdateUrl(String appUpdateUrl) {
		this.appUpdateUrl = appUpdateUrl;
	}

	private String gameRoundId;
	
	public String getGameRoundId() {
		return gameRoundId;
	}

	public void setGameRoundId(String gameRoundId) {
		this.gameRoundId = gameRoundId;
	}
	
	public boolean isValid() {
		// Equivalent to both point id and signature being non-null, because getUserId otherwise
		// returns a non-empty string.
		return !TextUtils.isEmpty(this.getUserId());
	}
	
	public String getTicketNo() {
		// Invalid users get an empty string instead of null.
		if (!this.isValid()) return "";
		
		if (!TextUtils.isEmpty(gameRoundId)) {
			// Example: point id P with 500 points and round R gives P-500;footprint;pseudo id;R,
			// and the round part is present only when a non-empty round id was set, as the
			// game-start handler does.
			return String.format("%s-%s;%s;%s;%s", this.getUserPointId(), Long.toString(this.getPointamt()), this.getDeviceId(), Installation.pseudoDeviceId(ResourceHelper.getApplicationContext()), gameRoundId);
		} else {
			return String.format("%s-%s;%s;%s", this.getUserPointId(), Long.toString(this.getPointamt()), this.getDeviceId(), Installation.pseudoDeviceId(ResourceHelper.getApplicationContext()));
		}
	}
	
	/**
	 * Clears credentials, so isValid turns false, but leaves nickname, points, statistics, uid and
	 * avatar data untouched.
	 */
	public void onLogout() {
	    gameId = null;
	    userPointId = null;
	    userPointIdSignature = null;
	    
	    rnCode = null;
	    
        gameRoundId = null;
    }
	
	@Override
	public String toString() {
		return "OnlineGameUser [gameId=" + gameId + ", userPointId=" + userPointId + ", userPointIdSignature=" + userPointIdSignature + ", rnCode=" + rnCode + ", nickname=" + nickname + ", pointamt=" + pointamt + ", score=" + score + ", rank=" + rank + ", avatarUrl=" + avatarUrl + ", freerollCount=" + freerollCount + ", nextDailyBonusMinutes=" + nextDailyBonusMinutes + ", nextDailyBonus=" + nextDailyBonus
				+ ", cachedAvatarFile=" + cachedAvatarFile + ", playHand=" + playHand + ", winHand=" + winHand + ", loseHand=" + loseHand + ", betChip=" + betChip + ", winChip=" + winChip + ", loseChip=" + loseChip + ", uid=" + uid + ", nextDailyBonusTime=" + nextDailyBonusTime + ", enterShareCode=" + enterShareCode
				+ ", enterFriendName=" + enterFriendName + ", appUpdateUrl=" + appUpdateUrl + "]";
	}
	
	
}
