package inject;

public interface Provider extends gi.a_2 {
}
