/*
 * Settings type for the cache; it adds nothing to HttpConfig.Options.
 */
package unnamed;

public class CacheSettings {

	public static class Config extends HttpConfig.Options {
	}
}
