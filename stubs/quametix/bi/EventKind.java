// Stand-in of the game's API, which is not in this repo: only what NoName calls.
package quametix.bi;

public enum EventKind
	{
	ACTION_MOVE_TO, ACTION_EAT, ACTION_BORN, ACTION_ATTACK,
	BEING_BORN, BEING_DEAD, BEING_ATTACKED, BEING_ENERGY_GIVEN
	}
