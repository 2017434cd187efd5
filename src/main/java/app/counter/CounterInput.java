package app.counter;

/** The input a counter step is invoked with: the value it works on. */
public final class CounterInput {
    public final Object value;

    public CounterInput(Object value) {
        this.value = value;
    }
}
