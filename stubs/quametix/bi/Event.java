// Stand-in of the game's API, which is not in this repo: only what NoName calls.
package quametix.bi;

public record Event(EventKind kind, Object param, Integer sender)
	{
	public Event(EventKind kind, Object param)
		{
		this(kind, param, null);
		}
	}
