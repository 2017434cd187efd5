package app.counter;

/** Runs a counter step on its input and gives the step's result. */
public interface Invoker {
    Object handle(CounterInput input);
}
