// Stand-in of the game's API.
package quametix.bi;

public enum EventKind
	{
	ACTION_MOVE_TO, ACTION_EAT, ACTION_BORN, ACTION_ATTACK,
	BEING_BORN, BEING_DEAD, BEING_ATTACKED, BEING_ENERGY_GIVEN
	}
