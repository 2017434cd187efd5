package applier;

/** Gives the value it stands for. */
public interface Applier {
    Object getValue();
}
