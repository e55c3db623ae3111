// Stand-in of the game's API.
package quametix.bi;

public interface PointInfo
	{
	float getCount(Being b); // the food here
	Object getLocation();
	Integer[] getEntities(Being b, Integer[] buf); // ids of the beings here, as List.toArray(buf)
	}
