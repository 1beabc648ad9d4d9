package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

public final class JsonNumbers {
	private JsonNumbers() {}

	/** The next number, or the first number of an array (the rest of the array is skipped). */
	public static float readFloat(JsonReader reader) throws IOException {
		if (reader.peek() != JsonToken.BEGIN_ARRAY) {
			return (float) reader.nextDouble();
		}
		reader.beginArray();
		float value = (float) reader.nextDouble();
		while (reader.hasNext()) {
			reader.skipValue();
		}
		reader.endArray();
		return value;
	}
}
