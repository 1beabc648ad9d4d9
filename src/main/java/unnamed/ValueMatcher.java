/*
 * Matcher holding one value, which it describes by appending that value to the Description.
 */
package unnamed;

public class ValueMatcher<T> implements Matcher {

    private T value;

    public ValueMatcher(T value) {
        this.value = value;
    }

    @Override
    public void describeTo(Description description) {
        description.appendValue(value);
    }

}
