// Stand-in of the game's API.
package quametix.bi;

public class BeingParams
	{
	public float M; // max energy
	public float S; // energy lost each turn
	public Integer parameter;

	public BeingParams(float M, float S)
		{
		this.M = M;
		this.S = S;
		}
	}
