package capture;

/** Follows the state of an owner and deactivates it in its closing states. */
public final class StateObserver {
    /** The observed object: state is its state code, setActive switches it on or off. */
    public static class Owner {
        public int state;
        public boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    public final Owner owner;

    public StateObserver(Owner owner) {
        this.owner = owner;
    }
}
