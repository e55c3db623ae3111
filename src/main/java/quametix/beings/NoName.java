/*
 * Decides each turn of a being in a grid game and reacts to game events. makeTurn reads the
 * being's energy and the food count here through the BeingInterface, then picks one event in
 * priority order: eat, then move, then give birth, then attack. Static fields are shared by every
 * instance: a population counter that is kept up to date by processEvent and caps births, and the
 * owner handle recorded at the first init, whose beings are never attacked. reinit resets both
 * static fields.
 */
package quametix.beings;

import java.util.Iterator;
import java.util.List;

import quametix.bi.Being;
import quametix.bi.BeingInterface;
import quametix.bi.BeingParams;
import quametix.bi.Event;
import quametix.bi.EventKind;
import quametix.bi.PointInfo;
import quametix.bi.UserGameInfo;
import quametix.util.Util;

/**
 * User being.
 */
public class NoName implements Being
   {
	static final String boss="Alex";
	/**
	 * Compared by reference in maybeAttack, so beings whose owner is this same object are spared.
	 */
	static Object bossHandle=null;

	static final float M0=10F;
	static final float S0=1F;
	static final float E_min=3F;
	static final float E_min2=3F;
	static final float E_born=0.8F;
	static final float E_attack=0.8F;
   
   	private float M;     // max energy
   	private float S;     // energy loss factor
   	private float E_eat; 
	private int count = 0;
	private int dir;
   
	Integer [] others;
	
   	Integer id;

	static int maxCount=200; // max population as a whole
	/**
	 * Incremented on BEING_BORN and decremented on BEING_DEAD for every instance; maybeBorn only
	 * fires while it is below maxCount.
	 */
	static int currentCount=0;
	
	//************ functions
	public NoName()
		{
		}

	public synchronized Event makeTurn(BeingInterface bi)
		{
		Event res = null;
		PointInfo pi = bi.getPointInfo(this);
		float E=bi.getEnergy(this);
		float c=pi.getCount(this);
		
		// if there is little here and energy is low - move to a richer location
		if(c < E_min && E < E_eat)
			{
			// where to move
			List l = bi.getNeighbourInfo(this);

			for(Iterator i=l.iterator(); i.hasNext();)
				{
				PointInfo p = (PointInfo) i.next(); // look out for the others
				
				if(p.getCount(this) > E_min2)
					{
					res = new Event(EventKind.ACTION_MOVE_TO, p.getLocation());
					break;
					}
				}
				
			if(res == null) // none
				{
			    // Fallback when no neighbour holds more than E_min2. The neighbour list must have
			    // at least eight entries because direction() returns index 2 or 7. The count of
			    // such moves drives that choice.
			    PointInfo p = (PointInfo) l.get(direction());
			    res = new Event(EventKind.ACTION_MOVE_TO, p.getLocation());
				count++;
                }
			}
			
			// eat
		if(E<0.9F*M && c>0.1F)
			return new Event(EventKind.ACTION_EAT,new Float(M));
		
		// Reached only if the eat check did not return; a move chosen above still blocks births
		// and attacks.
		if(res == null)
			res = maybeBorn(E);
			
		// detect beings and attack them
		others = pi.getEntities(this, others);
		// Scanning stops at the first null. Each visited slot is cleared so that the reused array
		// carries no stale ids into the next turn.
		for(int i=0; i<others.length && others[i] != null; i++)
			{
			if(id != null && others[i].intValue() != id.intValue() && res == null) // detect others
				{
				res = maybeAttack(bi, E, others[i]);
				}
			others[i] = null;
			}

		return res;
		}

	private Event maybeAttack(BeingInterface bi, float E, Integer e)
		{
		
		if(bossHandle == bi.getOwner(this, e))
			return null;
		
		 // if we have more than e_attack*M, then attack 
		if(E > M * E_attack && Util.frnd() < 0.2F)
			{
			// attack
			return new Event(EventKind.ACTION_ATTACK, e);
			}
		else
			return null;
		}

	private Event maybeBorn(float E)
		{
		// For example, with M=10, E must exceed 8, and the birth then happens with a 10% chance
		// per turn.
		if(currentCount < maxCount && E > E_born * M && Util.frnd() < 0.1F)
			{
			BeingParams bp = getParams();
			bp.parameter = id; // the father
			return new Event(EventKind.ACTION_BORN,bp);
			}
		return null;
		}

	public synchronized void processEvent(BeingInterface bi,Event e)
		{
		switch(e.kind())
			{
		case BEING_BORN:
			currentCount++;
			init(bi, bi.getId(this),(BeingParams)e.param());
			break;
		case BEING_DEAD:
			currentCount--;
			return;
			
		case BEING_ATTACKED: // attacked by other
			bi.log(this, "attacked by " + e.sender() +" of " + bi.getOwner(this, e.sender())+ " damage: " + e.param());
			return;

		case BEING_ENERGY_GIVEN:
			bi.log(this, "got " + e.param() + " energy from " + e.sender());
			return;
		default:
			break;
			}
		}

	public String getName()
		{
		return "NoName";
		}

	public void reinit(UserGameInfo ui)
		{
		currentCount=0;
		bossHandle = null;
		System.out.println("game "+ui.kind+" maxTurns="+ui.maxTurns);
		}

	public BeingParams getParams()
		{
		return new BeingParams(M0,S0);
		}

	public String getOwnerName()
		{
		return boss;
		}
	
	// --- non-interface
	
	private void init(BeingInterface bi, Integer id, BeingParams bp)
		{
		this.id = id;
		M = bp.M;
		S = bp.S;
		// For example, M=10 gives E_eat=6; below this, a being on a poor cell looks for a richer
		// one.
		E_eat = M*0.6F;
		others = new Integer[1];
		
		if(bossHandle == null)
			{
			bossHandle = bi.getOwner(this, id);
			}
		}
	 
	   // picks neighbour index 2 or 7 depending on the number of random moves made
	   private int direction(){
	              
	    	  int f = 1;
	    	  int even = 0;
	    	  int n=Util.rnd(35, 55);
	   
	      for(int i=0; i<100; i++) {
	    	  
	    	  // Sets f to count/(n/2), or to 0 if that is 100 or more. For example, with n=40 and
	    	  // count=50, f is 2.
	    	  if(count/(n/2)==i) {
	    		  
	    		  f = i;
	    		  break;
	    	  }
	    	  else {
	    		  
	    		  f = 0;
	    	  }
	      }
	      
	      // even becomes 1 when f/2 is even. With f=2, f/2 is 1, so the method returns 7; with
	      // count=10, f is 0 and it returns 2.
	      for(int i=0; i<100; i=i+2){
	    	  
	    	  if(f/2==i) {
	    		  
	    		  even = 1;
	    		  break;	
	    	  }
	    	  else {
	    		  
	    		  even = 0;
	    	  }
	      }
	      
	      if(even==1)
	    	  return 2;
	      else
	    	  return 7;

	    }
   }
