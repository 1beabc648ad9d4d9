/*
 * Converter singleton that reads a JSON number as a float and multiplies it by the scale.
 */
package unnamed;

import java.io.IOException;

public class FloatReader implements Converter<Float> {

	public static final FloatReader INSTANCE = new FloatReader();

	private FloatReader() {}

	@Override
	public Float convert(JsonReader reader, float scale) throws IOException {
		return JsonNumbers.readFloat(reader) * scale;
	}
}
