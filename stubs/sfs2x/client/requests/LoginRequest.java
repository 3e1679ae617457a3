/*
 * Stand-in for SmartFoxServer 2X's client LoginRequest, which no served package provides: logs a
 * user into a zone.
 */
package sfs2x.client.requests;

public class LoginRequest implements IRequest {
	private final String userName;
	private final String zoneName;

	public LoginRequest(String userName, String zoneName) {
		this.userName = userName;
		this.zoneName = zoneName;
	}

	public String getUserName() {
		return userName;
	}

	public String getZoneName() {
		return zoneName;
	}
}
