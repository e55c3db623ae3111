// Stand-in of the game's API.
package quametix.bi;

public interface Being
	{
	Event makeTurn(BeingInterface bi);
	void processEvent(BeingInterface bi, Event e);
	String getName();
	void reinit(UserGameInfo ui);
	BeingParams getParams();
	String getOwnerName();
	}
