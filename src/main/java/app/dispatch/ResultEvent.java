package app.dispatch;

/** One result to hand to its listener on the dispatcher's thread. */
public abstract class ResultEvent {
    public abstract void deliver();
}
