/*
 * Stand-in for SmartFoxServer 2X's client ExtensionRequest, which no served package provides: a
 * command with its parameters for the server's game extension.
 */
package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.ISFSObject;

public class ExtensionRequest implements IRequest {
	private final String cmd;
	private final ISFSObject params;

	public ExtensionRequest(String cmd, ISFSObject params) {
		this.cmd = cmd;
		this.params = params;
	}

	public String getCmd() {
		return cmd;
	}

	public ISFSObject getParams() {
		return params;
	}
}
