/*
 * Stand-in for SmartFoxServer 2X's client IRequest, which no served package provides: a request
 * sent to the server.
 */
package sfs2x.client.requests;

public interface IRequest {
}
