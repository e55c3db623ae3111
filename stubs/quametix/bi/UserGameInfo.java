// Stand-in of the game's API.
package quametix.bi;

public class UserGameInfo
	{
	public String kind;
	public int maxTurns;

	public UserGameInfo(String kind, int maxTurns)
		{
		this.kind = kind;
		this.maxTurns = maxTurns;
		}
	}
