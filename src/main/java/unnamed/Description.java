package unnamed;

/** Hamcrest's text description: appendValue quotes strings, writes null as "null"; toString() gives the text. */
public class Description extends org.hamcrest.StringDescription {
}
