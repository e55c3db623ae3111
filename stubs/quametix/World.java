// Stand-in of the game's world (its server): it loads the beings named and plays a game.
package quametix;

import java.util.*;

import quametix.bi.*;
import quametix.util.Util;

public class World implements BeingInterface
	{
	public final float[] food = new float[100]; // 10 by 10 points, the edges joined
	final List<Body> bodies = new ArrayList<Body>(); // by id - 1
	final Map<Being, Body> bodyOf = new LinkedHashMap<Being, Body>();

	public class Body
		{
		Being being;
		Object owner;
		BeingParams params;
		int id = bodies.size() + 1;
		int at;
		float energy;
		}

	class Point implements PointInfo
		{
		final int at;

		Point(int at)
			{
			this.at = at;
			}

		public float getCount(Being b)
			{
			return food[at];
			}

		public Object getLocation()
			{
			return at;
			}

		public Integer[] getEntities(Being b, Integer[] buf)
			{
			List<Integer> ids = new ArrayList<Integer>();
			for (Body o : bodyOf.values())
				if (o.at == at)
					ids.add(o.id);
			return ids.toArray(buf);
			}
		}

		{
		for (int i = 0; i < food.length; i++)
			food[i] = Util.frnd() * 10;
		}

	public static void main(String[] args) throws Exception
		{
		World w = new World();
		Being[][] players = new Being[args.length][5];
		for (int p = 0; p < args.length; p++)
			{
			for (int k = 0; k < 5; k++)
				players[p][k] = (Being) Class.forName(args[p]).getDeclaredConstructor().newInstance();
			players[p][0].reinit(new UserGameInfo("stand-in", 50));
			}
		for (int p = 0; p < args.length; p++)
			{
			Object owner = players[p][0].getOwnerName() + " " + (p + 1);
			for (Being b : players[p])
				w.add(b, owner, Util.rnd(0, 99), 5, b.getParams());
			}
		for (int t = 0; t < 50; t++)
			for (Body b : new ArrayList<Body>(w.bodyOf.values()))
				w.turn(b);
		for (Body b : w.bodyOf.values())
			System.out.println(b.id + " " + b.being.getName() + " " + b.owner + " " + b.energy);
		}

	public Body add(Being being, Object owner, int at, float energy, BeingParams params)
		{
		Body b = new Body();
		b.being = being;
		b.owner = owner;
		b.params = params;
		b.at = at;
		b.energy = energy;
		bodies.add(b);
		bodyOf.put(being, b);
		being.processEvent(this, new Event(EventKind.BEING_BORN, params));
		return b;
		}

	public void turn(Body b) throws Exception
		{
		b.energy -= b.params.S;
		if (b.energy <= 0)
			{
			bodyOf.remove(b.being);
			b.being.processEvent(this, new Event(EventKind.BEING_DEAD, null));
			return;
			}
		Event e = b.being.makeTurn(this);
		if (e == null)
			return;
		System.out.println(b.id + " " + e.kind() + " " + e.param());
		switch (e.kind())
			{
		case ACTION_MOVE_TO:
			b.at = (Integer) e.param();
			break;
		case ACTION_EAT:
			float f = Math.min(Math.min((Float) e.param(), food[b.at]), b.params.M - b.energy);
			food[b.at] -= f;
			b.energy += f;
			break;
		case ACTION_BORN:
			Body c = add(b.being.getClass().getDeclaredConstructor().newInstance(), b.owner, b.at, b.energy / 2, (BeingParams) e.param());
			b.energy -= c.energy;
			c.being.processEvent(this, new Event(EventKind.BEING_ENERGY_GIVEN, c.energy, b.id));
			break;
		case ACTION_ATTACK:
			Body v = bodies.get((Integer) e.param() - 1);
			if (bodyOf.containsKey(v.being) && v.at == b.at)
				{
				float d = Math.min(b.energy / 2, v.energy);
				v.energy -= d;
				b.energy = Math.min(b.params.M, b.energy + d);
				v.being.processEvent(this, new Event(EventKind.BEING_ATTACKED, d, b.id));
				}
			break;
			}
		}

	public PointInfo getPointInfo(Being b)
		{
		return new Point(bodyOf.get(b).at);
		}

	public float getEnergy(Being b)
		{
		return bodyOf.get(b).energy;
		}

	public List getNeighbourInfo(Being b)
		{
		int at = bodyOf.get(b).at;
		List<PointInfo> l = new ArrayList<PointInfo>();
		for (int y = 9; y <= 11; y++)
			for (int x = 9; x <= 11; x++)
				if (x != 10 || y != 10)
					l.add(new Point((at / 10 + y) % 10 * 10 + (at + x) % 10));
		return l;
		}

	public Object getOwner(Being b, Integer id)
		{
		return bodies.get(id - 1).owner;
		}

	public Integer getId(Being b)
		{
		return bodyOf.get(b).id;
		}

	public void log(Being b, String text)
		{
		System.out.println(getId(b) + ": " + text);
		}
	}
