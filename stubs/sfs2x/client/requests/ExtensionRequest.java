/*
 * Stand-in for SmartFoxServer 2X's client ExtensionRequest, which no served package provides: a
 * command for the server's game extension. No server reads the parameters, so only the command
 * is kept.
 */
package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.ISFSObject;

public class ExtensionRequest implements IRequest {
	private final String cmd;

	public ExtensionRequest(String cmd, ISFSObject params) {
		this.cmd = cmd;
	}

	public String getCmd() {
		return cmd;
	}
}
