package android.arch.lifecycle;

/**
 * Stand-in for the support library's live-data holder, which the app's build named l: l(value)
 * sets the value and g() gets the last one set.
 */
public class l<T> {
    private T value;

    public void l(T value) {
        this.value = value;
    }

    public T g() {
        return value;
    }
}
