/*
 * A gson JsonReader under this package's name that adds nothing; JsonNumbers reads from it.
 */
package unnamed;

import java.io.Reader;

public class JsonReader extends com.google.gson.stream.JsonReader {
	public JsonReader(Reader in) {
		super(in);
	}
}
