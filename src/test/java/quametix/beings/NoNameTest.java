/*
 * Drives NoName beings through a small World: World.add sends each one BEING_BORN, then tests call
 * makeTurn or processEvent and check the returned event or NoName's static fields. Those statics
 * are shared by every test, so reset restores them and zeroes the food that the World fills at
 * random.
 */
package quametix.beings;

import static org.junit.Assert.*;

import java.io.*;
import java.util.Arrays;

import org.junit.*;

import quametix.World;
import quametix.bi.*;

public class NoNameTest
	{
	World w = new World();
	NoName a = new NoName(), b = new NoName();

	@Before
	public void reset()
		{
		NoName.currentCount = 0;
		NoName.bossHandle = null;
		NoName.maxCount = 200;
		Arrays.fill(w.food, 0);
		}

	World.Body add(NoName n, Object owner, float energy)
		{
		return w.add(n, owner, 0, energy, n.getParams());
		}

	/**
	 * Returns the first event of kind k within 500 calls of makeTurn, else null. The turns are not
	 * applied through the World, so energy and place stay fixed between calls.
	 */
	Event until(NoName n, EventKind k)
		{
		for (int i = 0; i < 500; i++)
			{
			Event e = n.makeTurn(w);
			if (e != null && e.kind() == k)
				return e;
			}
		return null;
		}

	@Test
	public void newGameClearsCountAndBoss()
		{
		add(a, "Alex 1", 5);
		b.reinit(new UserGameInfo("t", 1));
		assertEquals(0, NoName.currentCount);
		assertNull(NoName.bossHandle);
		}

	@Test
	public void birthGivesIdCountAndFirstOwnerAsBoss()
		{
		add(a, "Alex 1", 5);
		add(b, "Bob 2", 5);
		assertEquals(Integer.valueOf(2), b.id);
		assertEquals(2, NoName.currentCount);
		assertSame("Alex 1", NoName.bossHandle);
		}

	@Test
	public void eatsBelowNineTenthsOfM()
		{
		w.add(a, "Alex 1", 0, 17.9F, new BeingParams(20, 1));
		w.add(b, "Alex 1", 0, 18, new BeingParams(20, 1));
		w.food[0] = 1;
		assertEquals(new Event(EventKind.ACTION_EAT, 20F), a.makeTurn(w));
		assertNotEquals(new Event(EventKind.ACTION_EAT, 20F), b.makeTurn(w));
		}

	@Test
	public void movesToFirstNeighbourOverThreeElseNeighbourTwo()
		{
		add(a, "Alex 1", 5);
		// The World lists point 0's neighbours as 99, 90, 91, 9, 1, 19, 10, 11, so the third one
		// is 91. Later point 1 holds only 3, which is not over three, so 10 comes first.
		assertEquals(new Event(EventKind.ACTION_MOVE_TO, 91), a.makeTurn(w));
		w.food[1] = 3;
		w.food[10] = 4;
		w.food[11] = 5;
		assertEquals(new Event(EventKind.ACTION_MOVE_TO, 10), a.makeTurn(w));
		}

	@Test
	public void breedsWithOwnIdAsFatherBelowMaxCount()
		{
		add(a, "Alex 1", 9.5F);
		NoName.maxCount = 1;
		assertNull(until(a, EventKind.ACTION_BORN));
		NoName.maxCount = 2;
		assertEquals(a.id, ((BeingParams) until(a, EventKind.ACTION_BORN).param()).parameter);
		}

	@Test
	public void attacksOtherOwnersButNeverTheBoss()
		{
		add(a, "Alex 1", 9.5F);
		add(b, "Bob 2", 9.5F);
		assertEquals(b.id, until(a, EventKind.ACTION_ATTACK).param());
		assertNull(until(b, EventKind.ACTION_ATTACK));
		}

	@Test
	public void deathLetsACappedPopulationBreed() throws Exception
		{
		add(a, "Alex 1", 9.5F);
		NoName.maxCount = 2;
		// If S takes b's 0.5 energy to zero or below, the World drops b and sends BEING_DEAD,
		// which must free a place under maxCount 2.
		w.turn(add(b, "Alex 1", 0.5F));
		assertNotNull(until(a, EventKind.ACTION_BORN));
		}

	@Test
	public void logsAttacksAndEnergyGiven()
		{
		add(a, "Alex 1", 5);
		add(b, "Bob 2", 5);
		// Output is captured because the World's log prints "id: text" to System.out, and sender 1
		// resolves to the first owner.
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log));
		b.processEvent(w, new Event(EventKind.BEING_ATTACKED, 2F, 1));
		b.processEvent(w, new Event(EventKind.BEING_ENERGY_GIVEN, 3F, 1));
		System.setOut(out);
		assertEquals("2: attacked by 1 of Alex 1 damage: 2.0\n2: got 3.0 energy from 1\n", log.toString());
		}
	}
