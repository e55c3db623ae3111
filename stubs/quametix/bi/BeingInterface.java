// Stand-in of the game's API.
package quametix.bi;

import java.util.List;

public interface BeingInterface
	{
	PointInfo getPointInfo(Being b);
	float getEnergy(Being b);
	List getNeighbourInfo(Being b); // the 8 points around b, as PointInfo
	Object getOwner(Being b, Integer id);
	Integer getId(Being b);
	void log(Being b, String text);
	}
