import com.xmiles.game.commongamenew.StringDecoder;

import unnamed.Entry;
import unnamed.EntryRegistry;

/**
 * Registers three tokens, drives them through a few lifecycle calls and prints each uid and state.
 */
public class RegistryExample {
	public static void main(String[] args) {
		// Tokens are built from the same delimiters and prefix that register reads them with.
		String delimiter = StringDecoder.decode("eEg=").substring(0, 1);
		String prefix = StringDecoder.decode("NQpa");
		String[] tokens = {
			"id" + delimiter + prefix + "42",
			"id" + delimiter + "anon",
			prefix + "abc" + delimiter + prefix + "7"
		};
		for(String token : tokens) {
			EntryRegistry.register(token);
		}

		EntryRegistry.create(tokens[0]);
		EntryRegistry.start(tokens[0]);
		EntryRegistry.pause(tokens[1]);
		EntryRegistry.fail(tokens[2]);
		EntryRegistry.stop("never registered");

		for(String token : tokens) {
			Entry entry = EntryRegistry.getEntry(token);
			System.out.println(token + ": uid " + entry.getUid() + ", state " + entry.getState());
		}
		System.out.println("never registered: " + EntryRegistry.getEntry("never registered"));
	}
}
