// Stand-in of the game's API.
package quametix.bi;

public record Event(EventKind kind, Object param, Integer sender)
	{
	public Event(EventKind kind, Object param)
		{
		this(kind, param, null);
		}
	}
