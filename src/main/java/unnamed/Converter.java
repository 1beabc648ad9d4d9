/*
 * Reads one T from a JsonReader; each call also gets a scale factor.
 */
package unnamed;

import java.io.IOException;

public interface Converter<T> {
	T convert(JsonReader reader, float scale) throws IOException;
}
