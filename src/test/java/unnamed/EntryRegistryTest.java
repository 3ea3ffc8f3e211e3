/*
 * Checks, through the static EntryRegistry calls, how a token's uid is read and how lifecycle
 * calls reach entries. Registry state is shared across tests, so each test uses its own keys.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.xmiles.game.commongamenew.StringDecoder;

import org.junit.Test;

public class EntryRegistryTest {
	/**
	 * Only the first character of the decoded text is used to join a token's pieces.
	 */
	private static final String D = StringDecoder.decode("eEg=").substring(0, 1);
	private static final String P = StringDecoder.decode("NQpa");

	private static long uidOf(String token) {
		EntryRegistry.register(token);
		return EntryRegistry.getEntry(token).getUid();
	}

	@Test
	public void uidComesFromFirstPrefixedPiece() {
		// The uid is 42, from the first prefixed piece; the later 7 is not read.
		assertEquals(42, uidOf("a" + D + P + "42" + D + P + "7"));
	}

	@Test
	public void noPrefixedPieceGivesZero() {
		assertEquals(0, uidOf("a" + D + "42"));
	}

	@Test
	public void malformedFirstPrefixedPieceGivesZeroDespiteLaterGoodOne() {
		// "x1" is not a number, so the uid is 0 and the later "7" is not used.
		assertEquals(0, uidOf("b" + D + P + "x1" + D + P + "7"));
	}

	@Test
	public void registeringAgainReplacesEntry() {
		String token = P + "5";
		EntryRegistry.register(token);
		Entry first = EntryRegistry.getEntry(token);
		EntryRegistry.start(token);
		EntryRegistry.register(token);
		assertNotSame(first, EntryRegistry.getEntry(token));
		assertNull(EntryRegistry.getEntry(token).getState());
	}

	@Test
	public void lifecycleCallReachesOnlyItsEntry() throws Exception {
		String key = P + "1";
		String other = P + "2";
		EntryRegistry.register(key);
		EntryRegistry.register(other);
		String[] calls = {"create", "start", "show", "hide", "pause", "resume", "stop", "restart",
			"reload", "attach", "detach", "render", "complete", "cancel", "load", "dispose", "fail"};
		for(String call : calls) {
			// Each name is a static method taking the key, so invoke gets a null receiver.
			EntryRegistry.class.getMethod(call, String.class).invoke(null, key);
			assertEquals(call, EntryRegistry.getEntry(key).getState());
		}
		assertNull(EntryRegistry.getEntry(other).getState());
	}

	@Test
	public void unknownKeyIsIgnored() {
		EntryRegistry.start("unknown");
		assertNull(EntryRegistry.getEntry("unknown"));
	}
}
