// Stand-in of the game's API, which is not in this repo: only what NoName calls.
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
